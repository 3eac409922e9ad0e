/*
 * Builds ContentProviderOperation builders on ContactsContract.Data for one stored contact data
 * row. Update and delete select the row by its id and give null while no id is known. Insert links
 * the new row to a group id and stores the value from getValue(). Column names are built once at
 * class load. Subclasses such as ContactDataValue add their own columns to these builders.
 */
package fr.pcsoft.wdjava.contact.data;

import android.content.ContentProviderOperation;
import android.database.Cursor;
import android.provider.ContactsContract;

import fr.pcsoft.wdjava.contact.WDContact;
import fr.pcsoft.wdjava.core.poo.data.DataElement;

public abstract class ContactDataOperation extends DataElement<WDContact> {
	private static final String[] columnKeys = {
			decodeChars(toKeyChars("")),
			decodeChars(toKeyChars("")),
			decodeChars(toKeyChars("")),
	};

	public ContactDataOperation(){
		super();
	}
	public ContactDataOperation(Cursor cur){
		super(cur);
	}

	/**
	 * Supplies the main value that is written on insert.
	 */
	protected abstract String getValue();

	@Override
	public ContentProviderOperation.Builder getUpdateOperation() {
		// A negative id means the row has no stored id yet, so there is nothing to update and the
		// result is null.
		if(id < 0){
			return null;
		}
		return ContentProviderOperation
				.newUpdate(ContactsContract.Data.CONTENT_URI)
				.withSelection(columnKeys[2], new String[]{String.valueOf(id)});
	}
	@Override
	public ContentProviderOperation.Builder getInsertOperation(long idGrp) {
		// Insert needs no row id. It takes the group id from the caller, so the same object can be
		// inserted under any group.
		return ContentProviderOperation
				.newInsert(ContactsContract.Data.CONTENT_URI)
				.withValue(columnKeys[1], idGrp)
				.withValue(columnKeys[0], getValue());
	}
	@Override
	public ContentProviderOperation.Builder getDeleteOperation() {
		if(id < 0){
			return null;
		}
		return ContentProviderOperation.newDelete(ContactsContract.Data.CONTENT_URI).withSelection(columnKeys[2], new String[]{String.valueOf(id)});
	}

	/* encode / decode */
	private static String decodeChars(char[] cc) {
		// Each char is XORed with a key chosen by index modulo 5.
		for (int i = 0, max = cc.length; i < max; i++) {
			switch (i % 5) {
				case 0:
					cc[i] = (char) (cc[i] ^ 0x27);
					break;
				case 1:
					cc[i] = (char) (cc[i] ^ 0x5F);
					break;
				case 2:
					cc[i] = (char) (cc[i] ^ 0x52);
					break;
				case 3:
					cc[i] = (char) (cc[i] ^ 0x4A);
					break;
				default:
					cc[i] = (char) (cc[i] ^ 0x23);
					break;
			}
		}
		return new String(cc).intern();
	}
	private static char[] toKeyChars(String s) {
		char[] r = s.toCharArray();
		if(r.length < 2) {
			r[0] = (char)(r[0] ^ 0x23);
		}
		return r;
	}
}
