/*
 * Declares the FEN_Checkin_Success window, which adds nothing to WDFenetre beyond its name.
 */
package com.jaltatia.abkiosk.wdgen;

/**
 * Fenêtre : FEN_Checkin_Success
 */
public class GWDFFEN_Checkin_Success extends fr.pcsoft.wdjava.ui.fenetre.WDFenetre
{

	public GWDFFEN_Checkin_Success()
	{
		super("FEN_Checkin_Success");
	}

}
