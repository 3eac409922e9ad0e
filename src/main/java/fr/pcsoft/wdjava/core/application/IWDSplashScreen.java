/*
 * WDAbstractLanceur reads this to build the splash view. The ids are Android resource ids, and
 * both colours go through its 0xBBGGRR conversion before use.
 */
package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.ui.style.degrade.IWDDegrade;

/**
 * What the splash screen shows while the project starts. Colours are 0xBBGGRR; 0 for the
 * background image and null for the gradient mean none.
 */
public interface IWDSplashScreen {
	int getIdNomApplication();

	int getIdMessageChargement();

	int getIdInfoVersion();

	int getIdLogo();

	int getIdImageFond();

	int getModeAffichageImageFond();

	boolean isAvecAnimationChargement();

	int getCouleurFond();

	IWDDegrade getFondDegrade();

	int getCouleurLibelle();
}
