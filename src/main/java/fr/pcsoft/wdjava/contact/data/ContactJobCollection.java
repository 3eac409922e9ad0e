/*
 * Exposes a contact's job entries as a cursor-backed collection of WDContactEmploi items. The rows
 * come from WDContact.queryData called with nine values from a static table that is filled at
 * class load. Each row then becomes an item through createFromCursor, while createEmpty yields a
 * blank WDContactEmploi.
 */
package fr.pcsoft.wdjava.contact.data;

import android.database.Cursor;

import fr.pcsoft.wdjava.contact.WDContact;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.collection.CursorCollection;

public class ContactJobCollection extends CursorCollection<WDContact, WDContactEmploi> {
    private static final String[] strings = {decodeString(stringToChars("")), decodeString(stringToChars("")), decodeString(stringToChars("")), decodeString(stringToChars("")), decodeString(stringToChars("")), decodeString(stringToChars("")), decodeString(stringToChars("")), decodeString(stringToChars("")), decodeString(stringToChars(""))};

    // Decodes an obfuscated string with a five-character XOR key.
    private static String decodeString(char[] chars) {
        int length = chars.length;
        for (int i = 0; length > i; i++) {
            char ch = chars[i];
            int mod = i % 5;
            // Position mod 5 selects the key: 7, 89, 73 (this default), 71, 3; position 0
            // therefore uses 7, not 73.
            int key = 73;
            if (mod != 0) {
                if (mod != 1) {
                    if (mod != 2) {
                        key = mod != 3 ? 3 : 71;
                    }
                } else {
                    key = 89;
                }
            } else {
                key = 7;
            }
            chars[i] = (char) (ch ^ key);
        }
        return new String(chars).intern();
    }

    private static char[] stringToChars(String str) {
        char[] charArray = str.toCharArray();
        if (charArray.length < 2) {
            // A one-character input is XORed with 3, which matches decodeString's key at position
            // 4.
            charArray[0] = (char) (charArray[0] ^ 3);
        }
        return charArray;
    }

    @Override
    public WDObjet createEmpty() {
        return new WDContactEmploi();
    }

    @Override
    protected WDContactEmploi createFromCursor(Cursor cursor) {
        return new WDContactEmploi(cursor);
    }

    @Override
    public Class<WDContactEmploi> getItemClass() {
        return WDContactEmploi.class;
    }

    @Override
    protected Cursor queryCursor(WDContact contact) {
        // All nine entries are used, in the order 8, 3, 5, 0, 7, 6, 2, 4, 1; swapping two of them
        // swaps what those queryData parameters receive.
        return WDContact.queryData(contact, strings[8], strings[3], strings[5], strings[0], strings[7], strings[6], strings[2], strings[4], strings[1]);
    }

    public ContactJobCollection(WDContact contact) {
        super(contact);
    }

    @Override
    public int getVersion() {
        return 2020;
    }
}
