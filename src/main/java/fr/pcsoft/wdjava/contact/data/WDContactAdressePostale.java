/*
 * ContactDataValue subclass for postal address rows; both of its constructors only delegate to the
 * parent.
 */
package fr.pcsoft.wdjava.contact.data;

import android.database.Cursor;

/**
 * A contact's postal address; its type ids are Android's own, and its value is not read here.
 */
public class WDContactAdressePostale extends ContactDataValue {
	public WDContactAdressePostale() {
		super();
	}
	public WDContactAdressePostale(Cursor cur) {
		super(cur);
	}
	@Override
	protected int convertType(int identifier) {
		// Identity mapping: an id of 2 comes back as 2.
		return identifier;
	}
	@Override
	protected String getValue() {
		return "";
	}
}
