/*
 * Exposes a contact's instant messaging entries as a cursor-backed collection of
 * WDContactMessagerieInstantanee items, built row by row from the cursor that queryCursor obtains
 * from WDContact.queryData. The six query values come from a static table computed once at class
 * load by stringToChars followed by decodeString.
 */
package fr.pcsoft.wdjava.contact.data;

import android.database.Cursor;

import fr.pcsoft.wdjava.contact.WDContact;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.collection.CursorCollection;

public class ContactInstantMessagingCollection extends CursorCollection<WDContact, WDContactMessagerieInstantanee> {
    private static final String[] strings = {decodeString(stringToChars("")), decodeString(stringToChars("")), decodeString(stringToChars("")), decodeString(stringToChars("")), decodeString(stringToChars("")), decodeString(stringToChars(""))};

    // Decodes an obfuscated string with a five-character XOR key.
    private static String decodeString(char[] chars) {
        int length = chars.length;
        for (int i = 0; length > i; i++) {
            char ch = chars[i];
            int mod = i % 5;
            // The nested conditional picks the key from position mod 5 as 8, 20, 18, 100, 97;
            // position 6 has mod 1 and so uses key 20.
            chars[i] = (char) (ch ^ (mod != 0 ? mod != 1 ? mod != 2 ? mod != 3 ? 97 : 100 : 18 : 20 : 8));
        }
        // Interning lets equal results share a single String instance.
        return new String(chars).intern();
    }

    private static char[] stringToChars(String str) {
        char[] charArray = str.toCharArray();
        if (charArray.length < 2) {
            charArray[0] = (char) (charArray[0] ^ 'a');
        }
        return charArray;
    }

    @Override
    public WDObjet createEmpty() {
        return new WDContactMessagerieInstantanee();
    }

    @Override
    protected WDContactMessagerieInstantanee createFromCursor(Cursor cursor) {
        return new WDContactMessagerieInstantanee(cursor);
    }

    @Override
    public Class<WDContactMessagerieInstantanee> getItemClass() {
        return WDContactMessagerieInstantanee.class;
    }

    @Override
    protected Cursor queryCursor(WDContact contact) {
        // All six table entries are used, in the order 5, 2, 3, 1, 0, 4.
        return WDContact.queryData(contact, strings[5], strings[2], strings[3], strings[1], strings[0], strings[4]);
    }

    public ContactInstantMessagingCollection(WDContact contact) {
        super(contact);
    }

    @Override
    public int getVersion() {
        return 2018;
    }
}
