/*
 * ContactDataValue subclass for phone rows; both of its constructors only delegate to the parent.
 */
package fr.pcsoft.wdjava.contact.data;

import android.database.Cursor;

/**
 * A contact's phone number; its type ids are Android's own, and its value is not read here.
 */
public class WDContactTelephone extends ContactDataValue {
	public WDContactTelephone() {
		super();
	}
	public WDContactTelephone(Cursor cur) {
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
