/*
 * Declares the FEN_Login window, which adds nothing to WDFenetre beyond its name.
 */
package com.jaltatia.abkiosk.wdgen;

/**
 * Fenêtre : FEN_Login
 */
public class GWDFFEN_Login extends fr.pcsoft.wdjava.ui.fenetre.WDFenetre
{

	public GWDFFEN_Login()
	{
		super("FEN_Login");
	}

}
