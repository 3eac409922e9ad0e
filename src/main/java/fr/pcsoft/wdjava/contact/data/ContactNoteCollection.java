/*
 * Exposes a contact's notes as a cursor-backed collection of WDContactNote items, queried through
 * WDContact.queryData with three values from a static table filled at class load. Unlike the plain
 * variants it reshapes input: addElement wraps whatever value it receives in a new note before
 * handing it to the base class. createTraversal builds a CollectionParcours over this collection.
 */
package fr.pcsoft.wdjava.contact.data;

import android.database.Cursor;

import fr.pcsoft.wdjava.contact.WDContact;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.collection.CollectionParcours;
import fr.pcsoft.wdjava.core.poo.collection.CursorCollection;

public class ContactNoteCollection extends CursorCollection<WDContact, WDContactNote> {
    private static final String[] strings = {decodeString(stringToChars("")), decodeString(stringToChars("")), decodeString(stringToChars(""))};

    // Decodes an obfuscated string with a five-character XOR key.
    private static String decodeString(char[] chars) {
        int length = chars.length;
        for (int i = 0; length > i; i++) {
            char ch = chars[i];
            int mod = i % 5;
            // Keys by position mod 5 are 22, 101, 69, 42, 5.
            chars[i] = (char) (ch ^ (mod != 0 ? mod != 1 ? mod != 2 ? mod != 3 ? 5 : 42 : 69 : 101 : 22));
        }
        return new String(chars).intern();
    }

    private static char[] stringToChars(String str) {
        char[] charArray = str.toCharArray();
        if (charArray.length < 2) {
            // A one-character input is XORed with 5, the position-4 key.
            charArray[0] = (char) (charArray[0] ^ 5);
        }
        return charArray;
    }

    @Override
    public WDObjet createEmpty() {
        return new WDContactNote();
    }

    @Override
    protected WDContactNote createFromCursor(Cursor cursor) {
        return new WDContactNote(cursor);
    }

    // Any value is wrapped into a contact note before being added.
    @Override
    public void addElement(WDObjet value, WDObjet extra, int i) {
        // A new note is built even when value is already a WDContactNote, so the element handed to
        // the base class is a fresh object whose value was set through setValeur.
        WDContactNote contactNote = new WDContactNote();
        contactNote.setValeur(value);
        super.addElement(contactNote, extra, i);
    }

    @Override
    public Class<WDContactNote> getItemClass() {
        return WDContactNote.class;
    }

    @Override
    public IWDParcours createTraversal(WDObjet first, WDObjet second, WDObjet third, WDObjet fourth, boolean firstFlag, boolean secondFlag) {
        return new CollectionParcours(this, first, second, third, firstFlag, secondFlag);
    }

    @Override
    protected Cursor queryCursor(WDContact contact) {
        // Uses table entries 1, 2 and 0, in that order.
        return WDContact.queryData(contact, strings[1], strings[2], strings[0]);
    }

    public ContactNoteCollection(WDContact contact) {
        super(contact);
    }

    @Override
    public int getVersion() {
        return 2021;
    }
}
