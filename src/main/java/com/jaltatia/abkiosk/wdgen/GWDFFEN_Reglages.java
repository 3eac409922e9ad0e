/*
 * Declares the FEN_Reglages window, which adds nothing to WDFenetre beyond its name.
 */
package com.jaltatia.abkiosk.wdgen;

/**
 * Fenêtre : FEN_Reglages
 */
public class GWDFFEN_Reglages extends fr.pcsoft.wdjava.ui.fenetre.WDFenetre
{

	public GWDFFEN_Reglages()
	{
		super("FEN_Reglages");
	}

}
