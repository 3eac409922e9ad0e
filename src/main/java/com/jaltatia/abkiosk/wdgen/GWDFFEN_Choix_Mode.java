/*
 * Declares the FEN_Choix_Mode window, which adds nothing to WDFenetre beyond its name.
 */
package com.jaltatia.abkiosk.wdgen;

/**
 * Fenêtre : FEN_Choix_Mode
 */
public class GWDFFEN_Choix_Mode extends fr.pcsoft.wdjava.ui.fenetre.WDFenetre
{

	public GWDFFEN_Choix_Mode()
	{
		super("FEN_Choix_Mode");
	}

}
