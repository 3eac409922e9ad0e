/*
 * Declares the FEN_OperateurListe window, which adds nothing to WDFenetre beyond its name.
 */
package com.jaltatia.abkiosk.wdgen;

/**
 * Fenêtre : FEN_OperateurListe
 */
public class GWDFFEN_OperateurListe extends fr.pcsoft.wdjava.ui.fenetre.WDFenetre
{

	public GWDFFEN_OperateurListe()
	{
		super("FEN_OperateurListe");
	}

}
