/*
 * Runs the launcher under Robolectric and prints what it finds. First come the splash view's
 * children in order and the logo's resource entry name. Then come the project's registered windows
 * and global variables, each global with its type and text.
 */
package com.jaltatia.abkiosk.wdgen;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Not a test: starts the app as Android does and prints what the screen shows and what the project
 * registered (README: mvn -q test -Dtest=Demarrage).
 */
@RunWith(RobolectricTestRunner.class)
public class Demarrage {
	@Test
	public void afficher() {
		// setup drives the activity to resumed, so onCreate has already built the project and the
		// splash view.
		Activity lanceur = Robolectric.buildActivity(GWDPABKiosk.WDLanceur.class).setup().get();
		// The content frame's first child is the LinearLayout passed to setContentView.
		ViewGroup ecran = (ViewGroup) ((ViewGroup) lanceur.findViewById(android.R.id.content)).getChildAt(0);
		for (int i = 0; i < ecran.getChildCount(); i++) {
			View vue = ecran.getChildAt(i);
			System.out.println(vue instanceof TextView ? "Texte : " + ((TextView) vue).getText()
					: vue.getClass().getSimpleName());
		}
		System.out.println("Logo : " + lanceur.getResources().getResourceEntryName(new WDSplashScreenGen().getIdLogo()));
		GWDPABKiosk projet = GWDPABKiosk.getInstance();
		projet.getFenetres().forEach((nom, fenetre) -> System.out.println("Fenêtre : " + nom));
		// A global still holding WDVarNonAllouee.ref would throw here, because its getString
		// raises.
		projet.getVariablesGlobales().forEach((nom, valeur) -> System.out.println("Globale : " + nom + " ("
				+ valeur.getClass().getSimpleName() + ") = '" + valeur.getString() + "'"));
	}
}
