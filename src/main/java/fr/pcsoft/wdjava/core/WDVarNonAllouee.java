/*
 * Sentinel for variables that are not allocated. The three value accessors throw
 * IllegalStateException, while the inherited property and lifecycle methods keep the base no-op
 * behaviour.
 */
package fr.pcsoft.wdjava.core;

/**
 * The value of a variable before it is allocated: reading or writing it is an error.
 */
public final class WDVarNonAllouee extends WDObjet {
	/**
	 * The private constructor makes this the only instance, so callers can compare by identity
	 * with ref.
	 */
	public static final WDVarNonAllouee ref = new WDVarNonAllouee();

	private WDVarNonAllouee() {
	}
	@Override
	public String getString() {
		throw erreur();
	}
	@Override
	public int getInt() {
		throw erreur();
	}
	@Override
	public void setValeur(WDObjet valeur) {
		throw erreur();
	}
	private static IllegalStateException erreur() {
		return new IllegalStateException("Variable non allouée");
	}
}
