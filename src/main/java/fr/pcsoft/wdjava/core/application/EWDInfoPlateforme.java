/*
 * Keys passed to WDProjet.getInfoPlateforme; each project implements that method to answer the
 * chosen screen metric.
 */
package fr.pcsoft.wdjava.core.application;

/**
 * The screen metrics a project answers through getInfoPlateforme.
 */
public enum EWDInfoPlateforme {
	DPI_ECRAN,
	HAUTEUR_BARRE_SYSTEME,
	HAUTEUR_ECRAN,
	LARGEUR_ECRAN,
	HAUTEUR_ACTION_BAR,
	HAUTEUR_BARRE_BAS,
	HAUTEUR_BARRE_TITRE
}
