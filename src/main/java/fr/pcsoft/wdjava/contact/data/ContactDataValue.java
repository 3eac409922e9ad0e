/*
 * Adds a type and a label to a contact data row. Both are read from cursor columns, written into
 * the parent's update and insert builders, read and set through PROP_TYPE and PROP_ETIQUETTE, and
 * reset by razVariable. The setters mark the object modified only when the value really changes.
 * They also require a stored id; a row without one carries its current values in the insert
 * anyway.
 */
package fr.pcsoft.wdjava.contact.data;

import android.content.ContentProviderOperation;
import android.database.Cursor;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.database.cursor.CursorReader;

public abstract class ContactDataValue extends ContactDataOperation{
	private static final String[] columnKeys = {
			decodeChars(toKeyChars("")),
			decodeChars(toKeyChars("")),
	};

	protected int type = 0;

	protected String label = "";

	public ContactDataValue(){
		super();
	}
	public ContactDataValue(Cursor cur){
		super(cur);
		// The raw column value passes through the subclass's convertType before it is stored.
		type = convertType(CursorReader.getInt(cur, columnKeys[0]));
		label = CursorReader.getString(cur, columnKeys[1]);
	}

	protected abstract int convertType(int identifier);

	@Override
	public ContentProviderOperation.Builder getUpdateOperation() {
		// Type and label are added to the builder the parent made, which selects the row by id.
		return super.getUpdateOperation()
				.withValue(columnKeys[0], type)
				.withValue(columnKeys[1], label);
	}
	@Override
	public ContentProviderOperation.Builder getInsertOperation(long idGrp) {
		return super.getInsertOperation(idGrp)
				.withValue(columnKeys[0], type)
				.withValue(columnKeys[1], label);
	}

	/**
	 * The type goes through convertType again, so a copy from another subclass gets this
	 * subclass's mapping.
	 */
	protected void copyFrom(ContactDataValue v){
		super.copyDataFrom(v);
		type = convertType(v.type);
		label = v.label;
	}
	@Override
	public WDObjet getProp(EWDPropriete nProp) {
		switch(nProp){
		case PROP_TYPE:
			return new WDEntier4(getType());
		case PROP_ETIQUETTE:
			return new WDChaine(getLabel());
		default:
			return super.getProp(nProp);
		}
	}
	@Override
	public void setProp(EWDPropriete nProp, WDObjet val) {
		switch(nProp){
		case PROP_TYPE:
			setType(val.getInt());
			break;
		case PROP_ETIQUETTE:
			setLabel(val.getString());
			break;
		default:
			super.setProp(nProp, val);
			break;
		}
	}
	/**
	 * This overload handles only the label; any other property, PROP_TYPE included, goes to the
	 * parent.
	 */
	@Override
	public void setProp(EWDPropriete nProp, String val) {
		switch(nProp){
		case PROP_ETIQUETTE:
			setLabel(val);
			break;
		default:
			super.setProp(nProp, val);
			break;
		}
	}
	/**
	 * This overload handles only the type; any other property goes to the parent.
	 */
	@Override
	public void setProp(EWDPropriete nProp, int val) {
		switch(nProp){
		case PROP_TYPE:
			setType(val);
			break;
		default:
			super.setProp(nProp, val);
			break;
		}
	}
	@Override
	public void razVariable() {
		super.razVariable();
		type = 0;
		label = "";
	}
	@Override
	public void release() {
		// Only the label is dropped here; type and the parent's state stay as they are.
		label = null;
	}
	private int getType() {
		return type;
	}
	private void setType(int val) {
		if(type != val){
			type = val;
			// Example: for a new row with id -1, changing the type from 0 to 2 leaves modified
			// false. Later the insert writes type 2 anyway.
			modified = (id >= 0);
		}
	}
	private final String getLabel() {
		return label;
	}
	private final void setLabel(String val) {
		// An equal label returns early, so setting the same text leaves modified unchanged.
		if(!label.equals(val)){
			label = val;
			modified = (id >= 0);
		}
	}

	/* encode / decode */
	private static String decodeChars(char[] cc) {
		// The key cycles over five constants by index modulo 5, and the result is interned.
		for (int i = 0, max = cc.length; i < max; i++) {
			switch (i % 5) {
				case 0:
					cc[i] = (char) (cc[i] ^ 0x76);
					break;
				case 1:
					cc[i] = (char) (cc[i] ^ 0x7);
					break;
				case 2:
					cc[i] = (char) (cc[i] ^ 0x32);
					break;
				case 3:
					cc[i] = (char) (cc[i] ^ 0x27);
					break;
				default:
					cc[i] = (char) (cc[i] ^ 0x57);
					break;
			}
		}
		return new String(cc).intern();
	}
	private static char[] toKeyChars(String s) {
		char[] r = s.toCharArray();
		if(r.length < 2) {
			r[0] = (char)(r[0] ^ 0x57);
		}
		return r;
	}
}
