/*
 * Declares the FEN_EditService window, which adds nothing to WDFenetre beyond its name.
 */
package com.jaltatia.abkiosk.wdgen;

/**
 * Fenêtre : FEN_EditService
 */
public class GWDFFEN_EditService extends fr.pcsoft.wdjava.ui.fenetre.WDFenetre
{

	public GWDFFEN_EditService()
	{
		super("FEN_EditService");
	}

}
