/*
 * Int-backed value; its text form is the decimal number.
 */
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * A 4-byte integer value.
 */
public class WDEntier4 extends WDObjet {
	private int valeur;

	public WDEntier4() {
		this(0);
	}
	public WDEntier4(int valeur) {
		this.valeur = valeur;
	}
	@Override
	public String getString() {
		return String.valueOf(valeur);
	}
	@Override
	public int getInt() {
		return valeur;
	}
	@Override
	public void setValeur(WDObjet valeur) {
		// Copying from WDChaine("abc") stores 0, because text that is not a number reads as 0.
		this.valeur = valeur.getInt();
	}
}
