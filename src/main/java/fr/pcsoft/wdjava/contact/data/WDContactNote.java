/*
 * ContactDataOperation subclass whose value is its own text field, written by setValeur and read
 * back by getValue.
 */
package fr.pcsoft.wdjava.contact.data;

import android.database.Cursor;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * A note on a contact: its text.
 */
public class WDContactNote extends ContactDataOperation {
	private String text = "";

	public WDContactNote() {
		super();
	}
	public WDContactNote(Cursor cur) {
		super(cur);
	}
	@Override
	protected String getValue() {
		return text;
	}
	@Override
	public void setValeur(WDObjet valeur) {
		// Takes the other value's text, so passing WDVarNonAllouee.ref throws.
		text = valeur.getString();
	}
}
