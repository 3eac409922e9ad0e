/*
 * String-backed value whose number form is parsed from its text.
 */
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * A string value.
 */
public class WDChaine extends WDObjet {
	private String valeur;

	public WDChaine() {
		this("");
	}
	public WDChaine(String valeur) {
		this.valeur = valeur;
	}
	@Override
	public String getString() {
		return valeur;
	}
	/**
	 * The string read as a whole number, 0 when it is not one.
	 */
	@Override
	public int getInt() {
		try {
			// The text is trimmed first, so " 42 " gives 42. Text such as "4.2", "" or a number
			// beyond int range gives 0.
			return Integer.parseInt(valeur.trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}
	@Override
	public void setValeur(WDObjet valeur) {
		// Copying from WDEntier4(7) stores "7".
		this.valeur = valeur.getString();
	}
}
