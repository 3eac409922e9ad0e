/*
 * Declares the FEN_Checkin window, which adds nothing to WDFenetre beyond its name.
 */
package com.jaltatia.abkiosk.wdgen;

/**
 * Fenêtre : FEN_Checkin
 */
public class GWDFFEN_Checkin extends fr.pcsoft.wdjava.ui.fenetre.WDFenetre
{

	public GWDFFEN_Checkin()
	{
		super("FEN_Checkin");
	}

}
