/*
 * ContactDataValue subclass for web address rows; both of its constructors only delegate to the
 * parent.
 */
package fr.pcsoft.wdjava.contact.data;

import android.database.Cursor;

/**
 * A contact's web address; its type ids are Android's own, and its value is not read here.
 */
public class WDContactAdresseWeb extends ContactDataValue {
	public WDContactAdresseWeb() {
		super();
	}
	public WDContactAdresseWeb(Cursor cur) {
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
