/*
 * Startup activity. onCreate creates the concrete project and its splash screen class by
 * reflection, gives the project the application context, and lets it declare its resources. It
 * then runs the project's initialisation and only after that builds a centred vertical
 * LinearLayout holding the logo, three texts and an optional progress bar.
 */
package fr.pcsoft.wdjava.core.application;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The activity Android starts: it builds the project from getClasseProjet(), initialises it and
 * shows the splash screen the project ships beside its class.
 */
public abstract class WDAbstractLanceur extends Activity {
	/**
	 * Name of the splash screen class under the project's root package.
	 */
	private static final String CLASSE_SPLASH_SCREEN = ".wdgen.WDSplashScreenGen";

	/**
	 * Must name a class with a no-argument constructor, because onCreate creates it by reflection.
	 */
	public abstract Class<? extends WDProjet> getClasseProjet();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WDProjet projet;
		IWDSplashScreen splashScreen;
		try {
			projet = getClasseProjet().getDeclaredConstructor().newInstance();
			// The class name is the root package plus the fixed suffix, so root com.x gives
			// com.x.wdgen.WDSplashScreenGen. A class that does not implement IWDSplashScreen fails
			// with ClassCastException, which the catch does not cover.
			splashScreen = (IWDSplashScreen) Class.forName(projet.getPackageRacine() + CLASSE_SPLASH_SCREEN)
					.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			// Any reflective failure, including a constructor that throws, ends startup with this
			// exception wrapping the cause.
			throw new IllegalStateException("Lancement du projet impossible", e);
		}
		// Must come before declarerRessources, because ajouterFichierAssocie reads the context to
		// find the files folder and to open resources.
		projet.setContexte(getApplicationContext());
		projet.declarerRessources();
		projet.trtInitProjet();
		afficherSplashScreen(splashScreen);
	}

	private void afficherSplashScreen(IWDSplashScreen splashScreen) {
		LinearLayout vue = new LinearLayout(this);
		vue.setOrientation(LinearLayout.VERTICAL);
		vue.setGravity(Gravity.CENTER);
		vue.setBackgroundColor(toCouleurAndroid(splashScreen.getCouleurFond()));
		// A nonzero image replaces the colour background set just above; 0 keeps the colour.
		if (splashScreen.getIdImageFond() != 0) {
			vue.setBackgroundResource(splashScreen.getIdImageFond());
		}
		ImageView logo = new ImageView(this);
		logo.setImageResource(splashScreen.getIdLogo());
		vue.addView(logo);
		int[] idTextes = { splashScreen.getIdNomApplication(), splashScreen.getIdMessageChargement(),
				splashScreen.getIdInfoVersion() };
		int couleurLibelle = toCouleurAndroid(splashScreen.getCouleurLibelle());
		for (int idTexte : idTextes) {
			TextView texte = new TextView(this);
			texte.setText(idTexte);
			texte.setTextColor(couleurLibelle);
			texte.setGravity(Gravity.CENTER);
			vue.addView(texte);
		}
		if (splashScreen.isAvecAnimationChargement()) {
			vue.addView(new ProgressBar(this));
		}
		setContentView(vue);
	}

	/**
	 * 0xBBGGRR to Android's opaque 0xAARRGGBB.
	 */
	private static int toCouleurAndroid(int couleur) {
		// Red is the low byte and blue the high one: 0x0000FF gives Color.rgb(255, 0, 0), which is
		// opaque red 0xFFFF0000.
		return Color.rgb(couleur & 0xFF, (couleur >> 8) & 0xFF, (couleur >> 16) & 0xFF);
	}
}
