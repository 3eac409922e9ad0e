/*
 * Lists a contact's email addresses as WDContactAdresseEmail items. queryCursor asks
 * WDContact.queryData for five columns whose names are built once at class load. The
 * CursorCollection base then turns each returned row into an item through createFromCursor.
 * Because queryData answers an empty cursor, the list starts empty and grows only through
 * addElement.
 */
package fr.pcsoft.wdjava.contact.data;

import android.database.Cursor;

import fr.pcsoft.wdjava.contact.WDContact;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.collection.CursorCollection;

public class ContactEmailCollection extends CursorCollection<WDContact, WDContactAdresseEmail>{

	private static final String[] names = {
			decodeChars(toKeyChars("")),
			decodeChars(toKeyChars("")),
			decodeChars(toKeyChars("")),
			decodeChars(toKeyChars("")),
			decodeChars(toKeyChars("")),
	};

	public ContactEmailCollection(WDContact wdContact) {
		super(wdContact);
	}

	@Override
	public int getVersion() {
		return 2015;
	}
	@Override
	public WDObjet createEmpty() {
		return new WDContactAdresseEmail();
	}
	@Override
	protected WDContactAdresseEmail createFromCursor(Cursor cur) {
		return new WDContactAdresseEmail(cur);
	}
	@Override
	protected Cursor queryCursor(WDContact wdContact) {
		// The columns go in the order 2, 4, 1, 3, 0 of names, and that is the column order of the
		// returned cursor.
		return WDContact.queryData(wdContact, names[2], names[4], names[1], names[3], names[0]);
	}
	@Override
	public Class<WDContactAdresseEmail> getItemClass() {
		return WDContactAdresseEmail.class;
	}

	/* encode / decode */
	private static String decodeChars(char[] cc) {
		// Works in place on the given array, XORing each char with one of five constants chosen by
		// its index modulo 5. For example, index 7 uses the case-2 constant.
		for (int i = 0, max = cc.length; i < max; i++) {
			switch (i % 5) {
				case 0:
					cc[i] = (char) (cc[i] ^ 0x7d);
					break;
				case 1:
					cc[i] = (char) (cc[i] ^ 0x6b);
					break;
				case 2:
					cc[i] = (char) (cc[i] ^ 0x33);
					break;
				case 3:
					cc[i] = (char) (cc[i] ^ 0x22);
					break;
				default:
					cc[i] = (char) (cc[i] ^ 0x30);
					break;
			}
		}
		return new String(cc).intern();
	}
	private static char[] toKeyChars(String s) {
		char[] r = s.toCharArray();
		if(r.length < 2) {
			r[0] = (char)(r[0] ^ 0x30);
		}
		return r;
	}
}
