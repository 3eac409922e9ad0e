/*
 * The setters, razVariable and release do nothing here, so a subclass that does not override one
 * silently ignores the call. A subclass that overrides none of the getters reads as text "" and
 * number 0.
 */
package fr.pcsoft.wdjava.core;

/**
 * Base of every value the generated code handles: a variable, a property holder or a collection.
 * A type answers only what it knows; the base answers an empty value.
 */
public abstract class WDObjet {
	public String getString() {
		return "";
	}
	public int getInt() {
		return 0;
	}
	public void setValeur(WDObjet valeur) {
	}
	/**
	 * This object when it is of the given type, else null.
	 */
	public <T> T checkType(Class<T> type) {
		// Subtypes count, so checkType(WDChaine.class) on a WDChaineU returns it.
		return type.isInstance(this) ? type.cast(this) : null;
	}
	public WDObjet getProp(EWDPropriete nProp) {
		// The base answers null rather than an empty value, so callers must check the result
		// before using it.
		return null;
	}
	public void setProp(EWDPropriete nProp, WDObjet val) {
	}
	public void setProp(EWDPropriete nProp, String val) {
	}
	public void setProp(EWDPropriete nProp, int val) {
	}
	public void razVariable() {
	}
	public void release() {
	}
}
