/*
 * Exposes a contact's web addresses as a cursor-backed collection of WDContactAdresseWeb items,
 * built from the cursor that WDContact.queryData returns for five values of a static table
 * computed once at class load.
 */
package fr.pcsoft.wdjava.contact.data;

import android.database.Cursor;

import fr.pcsoft.wdjava.contact.WDContact;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.collection.CursorCollection;

public class ContactWebAddressCollection extends CursorCollection<WDContact, WDContactAdresseWeb> {
    private static final String[] strings = {decodeString(stringToChars("")), decodeString(stringToChars("")), decodeString(stringToChars("")), decodeString(stringToChars("")), decodeString(stringToChars(""))};

    // Decodes an obfuscated string with a five-character XOR key.
    private static String decodeString(char[] chars) {
        int length = chars.length;
        for (int i = 0; length > i; i++) {
            char ch = chars[i];
            int mod = i % 5;
            // Keys by position mod 5 are 78, 45, 14, 107, 99; position 3, for example, uses 107.
            chars[i] = (char) (ch ^ (mod != 0 ? mod != 1 ? mod != 2 ? mod != 3 ? 99 : 107 : 14 : 45 : 78));
        }
        // Interning lets equal results share one String instance.
        return new String(chars).intern();
    }

    private static char[] stringToChars(String str) {
        char[] charArray = str.toCharArray();
        if (charArray.length < 2) {
            // A one-character input is XORed with 'c' (99), the position-4 key.
            charArray[0] = (char) (charArray[0] ^ 'c');
        }
        return charArray;
    }

    @Override
    public WDObjet createEmpty() {
        return new WDContactAdresseWeb();
    }

    @Override
    protected WDContactAdresseWeb createFromCursor(Cursor cursor) {
        return new WDContactAdresseWeb(cursor);
    }

    @Override
    public Class<WDContactAdresseWeb> getItemClass() {
        return WDContactAdresseWeb.class;
    }

    @Override
    protected Cursor queryCursor(WDContact contact) {
        // Entries are passed as 3, 2, 1, 0, 4, which is the first four in reverse order.
        return WDContact.queryData(contact, strings[3], strings[2], strings[1], strings[0], strings[4]);
    }

    public ContactWebAddressCollection(WDContact contact) {
        super(contact);
    }

    @Override
    public int getVersion() {
        return 2017;
    }
}
