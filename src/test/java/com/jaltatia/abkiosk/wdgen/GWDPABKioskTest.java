/*
 * Builds the launcher activity under Robolectric and checks, in one test, what starting the
 * project leaves behind: the splash layout, six allocated global variables, the window map, the
 * copied sound file and the guard on an unopened window. Every later check depends on setup()
 * having run the launcher first.
 */
package com.jaltatia.abkiosk.wdgen;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaltatia.abkiosk.R;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDEntier4;

@RunWith(RobolectricTestRunner.class)
public class GWDPABKioskTest {
	@Test
	public void launcherStartsTheProjectAndShowsTheSplashScreen() throws Exception {
		Activity lanceur = Robolectric.buildActivity(GWDPABKiosk.WDLanceur.class).setup().get();

		// The splash is the first child of the content frame. Its first child must be an image
		// with a drawable, and its TextViews are collected in child order, so the assertion also
		// fixes their order.
		ViewGroup splash = (ViewGroup) ((ViewGroup) lanceur.findViewById(android.R.id.content)).getChildAt(0);
		assertNotNull(((ImageView) splash.getChildAt(0)).getDrawable());
		List<String> textes = new ArrayList<>();
		for (int i = 0; i < splash.getChildCount(); i++) {
			if (splash.getChildAt(i) instanceof TextView) {
				textes.add(((TextView) splash.getChildAt(i)).getText().toString());
			}
		}
		assertEquals(List.of(lanceur.getString(R.string.splashscreen_title), lanceur.getString(R.string.splashscreen_message),
				lanceur.getString(R.string.splashscreen_version)), textes);

		GWDPABKiosk projet = GWDPABKiosk.getInstance();
		assertNotNull(projet);
		Map<String, WDObjet> globales = projet.getVariablesGlobales();
		assertEquals(6, globales.size());
		// Each global must be allocated, which means it is not the shared WDVarNonAllouee.ref
		// instance.
		for (WDObjet globale : globales.values()) {
			assertNotSame(WDVarNonAllouee.ref, globale);
		}
		// Writing through the static field and reading through the map shows that the map sees
		// values set on that field.
		GWDPABKiosk.vWD_gsMemoireNom.setValeur(new WDChaine("Dupont"));
		assertEquals("Dupont", globales.get("gsMemoireNom").getString());
		GWDPABKiosk.vWD_gnMemoireLigne.setValeur(new WDEntier4(7));
		assertEquals(7, globales.get("gnMemoireLigne").getInt());

		assertEquals(Map.of("FEN_Checkin_Success", projet.mWD_FEN_Checkin_Success, "FEN_Checkin", projet.mWD_FEN_Checkin,
				"FEN_Choix_Mode", projet.mWD_FEN_Choix_Mode, "FEN_Login", projet.mWD_FEN_Login,
				"FEN_EditService", projet.mWD_FEN_EditService, "FEN_Reglages", projet.mWD_FEN_Reglages,
				"FEN_OperateurListe", projet.mWD_FEN_OperateurListe), projet.getFenetres());

		// The raw resource must be copied byte for byte to success.mp3 in the files directory, and
		// that name must map back to the same resource id.
		File son = new File(lanceur.getFilesDir(), "success.mp3");
		try (InputStream ressource = lanceur.getResources().openRawResource(R.raw.success_4)) {
			assertArrayEquals(ressource.readAllBytes(), Files.readAllBytes(son.toPath()));
		}
		assertEquals(R.raw.success_4, projet.getIdFichierAssocie("success.mp3"));

		// Before ouvrir() the getter throws with the window name in its message. After it, the
		// getter returns the very same instance.
		IllegalStateException erreur = assertThrows(IllegalStateException.class, projet::getFEN_Login);
		assertTrue(erreur.getMessage().contains("FEN_Login"));
		projet.mWD_FEN_Login.ouvrir();
		assertSame(projet.mWD_FEN_Login, projet.getFEN_Login());
	}
}
