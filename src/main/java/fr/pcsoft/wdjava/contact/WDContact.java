/*
 * A WDObjet standing for a contact, whose static queryData builds the cursors that the contact
 * data collections read.
 */
package fr.pcsoft.wdjava.contact;

import android.database.Cursor;
import android.database.MatrixCursor;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * A contact. Nothing here links one to the device's address book, so it holds no data rows.
 */
public class WDContact extends WDObjet {
	/**
	 * The contact's data rows with the given columns: none for a contact that is not linked.
	 */
	public static Cursor queryData(WDContact contact, String... columns) {
		// A new MatrixCursor has the requested columns and no rows, so callers that iterate it
		// read nothing.
		return new MatrixCursor(columns);
	}
}
