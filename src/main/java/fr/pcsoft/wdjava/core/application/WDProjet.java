/*
 * Holds the registries that the project fills while declaring its resources. Windows, global
 * variables and associated file ids are kept by name in registration order. Associated files may
 * also be copied out of raw resources at that time. The launcher sets the context first, then
 * calls declarerRessources and then trtInitProjet. The abstract getters answer the project's
 * configuration queries.
 */
package fr.pcsoft.wdjava.core.application;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.ui.fenetre.WDFenetre;

/**
 * Base of the generated project class: it registers the project's windows, global variables and
 * associated files by name, and declares the configuration queries the project answers.
 */
public abstract class WDProjet {
	/**
	 * Stands for the app's files folder in the target of an associated file.
	 */
	private static final String DOSSIER_FICHIERS = "##FILES##";

	private int[] langues;
	private int[] paletteCouleurGabarit;
	/**
	 * Stays null until the launcher calls setContexte; ajouterFichierAssocie needs it for any
	 * target that is not empty.
	 */
	private Context contexte;
	/**
	 * LinkedHashMap keeps registration order. Adding a name again replaces its value but keeps its
	 * first position.
	 */
	private final Map<String, WDFenetre> fenetres = new LinkedHashMap<>();
	private final Map<String, WDObjet> variablesGlobales = new LinkedHashMap<>();
	private final Map<String, Integer> fichiersAssocies = new LinkedHashMap<>();

	protected void setLangueProjet(int[] langues, int[] alphabets, int langueDefaut, boolean langueSysteme) {
		this.langues = langues;
	}
	protected void setPaletteCouleurGabarit(int[] palette) {
		paletteCouleurGabarit = palette;
	}
	void setContexte(Context contexte) {
		this.contexte = contexte;
	}
	protected void ajouterFenetre(String nom, WDFenetre fenetre) {
		fenetres.put(nom, fenetre);
	}
	protected void ajouterVariableGlobale(String nom, WDObjet valeur) {
		variablesGlobales.put(nom, valeur);
	}
	/**
	 * Maps the name to the resource id; with a target, copies the resource there.
	 */
	protected void ajouterFichierAssocie(String nom, int idRessource, String cible) {
		// The name is registered before the copy, so it stays known even when the copy fails;
		// cible must not be null.
		fichiersAssocies.put(nom, idRessource);
		if (cible.isEmpty()) {
			return;
		}
		// The placeholder becomes the files folder path, so "##FILES##/data.db" becomes that
		// folder plus "/data.db". A target without the placeholder is used as given.
		File fichier = new File(cible.replace(DOSSIER_FICHIERS, contexte.getFilesDir().getPath()));
		try (InputStream ressource = contexte.getResources().openRawResource(idRessource)) {
			// REPLACE_EXISTING overwrites a file left by an earlier start, so the resource content
			// replaces it each time.
			Files.copy(ressource, fichier.toPath(), StandardCopyOption.REPLACE_EXISTING);
		} catch (IOException e) {
			// An I/O failure is only logged, so startup goes on without the file.
			DebugLog.logException("Copie de " + nom + " impossible", e);
		}
	}
	/**
	 * The windows by name: the same objects the project's fields hold.
	 */
	public Map<String, WDFenetre> getFenetres() {
		// A read-only view rather than a copy, so windows added later show up in it.
		return Collections.unmodifiableMap(fenetres);
	}
	/**
	 * The global variables by name: the same objects the project's static fields hold.
	 */
	public Map<String, WDObjet> getVariablesGlobales() {
		return Collections.unmodifiableMap(variablesGlobales);
	}
	/**
	 * The resource id of an associated file, 0 for a name that is not one.
	 */
	public int getIdFichierAssocie(String nom) {
		// Answers 0 for unknown names; Android never uses 0 as a valid resource id.
		return fichiersAssocies.getOrDefault(nom, 0);
	}

	public abstract void trtInitProjet();

	protected abstract void declarerRessources();

	public abstract int getInfoPlateforme(EWDInfoPlateforme info);

	public abstract String getAdresseEmail();

	public abstract String getFichierWDM();

	public abstract int getIdIconeApplication();

	public abstract int getIdNomApplication();

	public abstract String getMotDePasseAnalyse();

	public abstract String getNomAPK();

	public abstract String getNomAnalyse();

	public abstract String getNomConfiguration();

	public abstract String getNomProjet();

	public abstract String getNomSociete();

	public abstract String getPackageRacine();

	public abstract String getVersionApplication();

	public abstract boolean isActiveThemeMaterialDesign();

	public abstract boolean isAffectationTableauParCopie();

	public abstract boolean isAssistanceAutoHFActive();

	public abstract boolean isCreationAutoFichierDonnees();

	public abstract boolean isIgnoreErreurCertificatHTTPS();

	public abstract boolean isModeAnsi();

	public abstract boolean isModeGestionFichierMultiUtilisateur();

	public abstract boolean isUniteAffichageLogique();
}
