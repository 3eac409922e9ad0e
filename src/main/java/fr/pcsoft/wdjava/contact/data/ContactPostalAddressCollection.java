/*
 * Exposes a contact's postal addresses as a cursor-backed collection of WDContactAdressePostale
 * items, queried through WDContact.queryData with nine values from an eleven-entry static table
 * filled at class load. Conversion happens at both ends: addElement turns a GeoAddress into a
 * contact postal address, and get turns each stored postal address into a fresh object of a class
 * loaded by name. The same seven properties are copied in each direction. Entries 0 and 1 serve
 * get, and the other nine feed the query.
 */
package fr.pcsoft.wdjava.contact.data;

import android.database.Cursor;

import fr.pcsoft.wdjava.contact.WDContact;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.poo.collection.CursorCollection;
import fr.pcsoft.wdjava.geo.GeoAddress;

public class ContactPostalAddressCollection extends CursorCollection<WDContact, WDContactAdressePostale> {
    private static final String[] strings = {decodeString(stringToChars("")), decodeString(stringToChars("")), decodeString(stringToChars("")), decodeString(stringToChars("")), decodeString(stringToChars("")), decodeString(stringToChars("")), decodeString(stringToChars("")), decodeString(stringToChars("")), decodeString(stringToChars("")), decodeString(stringToChars("")), decodeString(stringToChars(""))};

    // Decodes an obfuscated string with a five-character XOR key.
    private static String decodeString(char[] chars) {
        int length = chars.length;
        for (int i = 0; length > i; i++) {
            char ch = chars[i];
            int mod = i % 5;
            // Keys by position mod 5 are 54, 13, 66, 112, 85.
            chars[i] = (char) (ch ^ (mod != 0 ? mod != 1 ? mod != 2 ? mod != 3 ? 85 : 112 : 66 : 13 : 54));
        }
        return new String(chars).intern();
    }

    private static char[] stringToChars(String str) {
        char[] charArray = str.toCharArray();
        if (charArray.length < 2) {
            // A one-character input is XORed with 85, the position-4 key.
            charArray[0] = (char) (charArray[0] ^ 85);
        }
        return charArray;
    }

    @Override
    public WDObjet createEmpty() {
        return new WDContactAdressePostale();
    }

    @Override
    protected WDContactAdressePostale createFromCursor(Cursor cursor) {
        return new WDContactAdressePostale(cursor);
    }

    // A geographic address is converted into a contact postal address before being added.
    @Override
    public void addElement(WDObjet value, WDObjet extra, int i) {
        // When checkType gives null, value reaches the base class unchanged.
        GeoAddress geoAddress = value.checkType(GeoAddress.class);
        if (geoAddress != null) {
            // The GeoAddress is read through the WDObjet property interface, and only the seven
            // properties copied below carry over; any other property of the source is not copied.
            WDObjet source = (WDObjet) geoAddress;
            value = new WDContactAdressePostale();
            value.setProp(EWDPropriete.PROP_TYPE, source.getProp(EWDPropriete.PROP_TYPE));
            value.setProp(EWDPropriete.PROP_ETIQUETTE, source.getProp(EWDPropriete.PROP_ETIQUETTE));
            value.setProp(EWDPropriete.PROP_VILLE, source.getProp(EWDPropriete.PROP_VILLE));
            value.setProp(EWDPropriete.PROP_PAYS, source.getProp(EWDPropriete.PROP_PAYS));
            value.setProp(EWDPropriete.PROP_REGION, source.getProp(EWDPropriete.PROP_REGION));
            value.setProp(EWDPropriete.PROP_CODEPOSTAL, source.getProp(EWDPropriete.PROP_CODEPOSTAL));
            value.setProp(EWDPropriete.PROP_RUE, source.getProp(EWDPropriete.PROP_RUE));
        }
        super.addElement(value, extra, i);
    }

    @Override
    public Class<WDContactAdressePostale> getItemClass() {
        return WDContactAdressePostale.class;
    }

    // Returns the postal address copied into an instance of the class named by strings[0].
    @Override
    public WDObjet get(int i) {
        // Items that do not check as WDContactAdressePostale are returned as they are.
        WDObjet item = super.get(i);
        WDContactAdressePostale postalAddress = item.checkType(WDContactAdressePostale.class);
        if (postalAddress != null) {
            try {
                // The class is resolved by name and instantiated on every call, which needs a
                // no-argument constructor reachable through Class.newInstance; each successful
                // call returns a new object rather than the stored item.
                WDObjet address = (WDObjet) Class.forName(strings[0]).newInstance();
                address.setProp(EWDPropriete.PROP_TYPE, postalAddress.getProp(EWDPropriete.PROP_TYPE));
                address.setProp(EWDPropriete.PROP_ETIQUETTE, postalAddress.getProp(EWDPropriete.PROP_ETIQUETTE));
                address.setProp(EWDPropriete.PROP_VILLE, postalAddress.getProp(EWDPropriete.PROP_VILLE));
                address.setProp(EWDPropriete.PROP_PAYS, postalAddress.getProp(EWDPropriete.PROP_PAYS));
                address.setProp(EWDPropriete.PROP_REGION, postalAddress.getProp(EWDPropriete.PROP_REGION));
                address.setProp(EWDPropriete.PROP_CODEPOSTAL, postalAddress.getProp(EWDPropriete.PROP_CODEPOSTAL));
                address.setProp(EWDPropriete.PROP_RUE, postalAddress.getProp(EWDPropriete.PROP_RUE));
                return address;
            } catch (Exception e) {
                // Any failure while loading, creating or filling the object is logged under
                // strings[1], and the stored postal address is returned instead.
                DebugLog.logException(strings[1], e);
            }
        }
        return item;
    }

    @Override
    protected Cursor queryCursor(WDContact contact) {
        // Entries are passed in the order 8, 5, 7, 10, 4, 9, 2, 6, 3.
        return WDContact.queryData(contact, strings[8], strings[5], strings[7], strings[10], strings[4], strings[9], strings[2], strings[6], strings[3]);
    }

    public ContactPostalAddressCollection(WDContact contact) {
        super(contact);
    }

    @Override
    public int getVersion() {
        return 2010;
    }
}
