/*
 * A row built from a cursor takes its id from the _ID column, while a row built empty keeps -1.
 * Subclasses supply the content provider operations that update, insert or delete the row.
 */
package fr.pcsoft.wdjava.core.poo.data;

import android.content.ContentProviderOperation;
import android.database.Cursor;
import android.provider.BaseColumns;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.database.cursor.CursorReader;

/**
 * One row of data that belongs to an owner of type T: id is the row's id, -1 for a row not yet
 * stored, and modified tells that a stored row has changed.
 */
public abstract class DataElement<T> extends WDObjet {
	protected long id = -1;
	protected boolean modified = false;

	public DataElement() {
	}
	public DataElement(Cursor cur) {
		// The cursor must be on a row that has an _ID column, or getColumnIndexOrThrow throws.
		id = CursorReader.getInt(cur, BaseColumns._ID);
	}
	public abstract ContentProviderOperation.Builder getUpdateOperation();

	public abstract ContentProviderOperation.Builder getInsertOperation(long idGrp);

	public abstract ContentProviderOperation.Builder getDeleteOperation();

	/**
	 * Copies only the two fields declared in this class.
	 */
	protected void copyDataFrom(DataElement<T> element) {
		id = element.id;
		modified = element.modified;
	}
}
