/*
 * Tracks only whether the window is open. ouvrir marks it open, checkOuverture raises when it was
 * never opened, and nothing in this class closes it.
 */
package fr.pcsoft.wdjava.ui.fenetre;

/**
 * A window of the project: it knows its name and whether it is open.
 */
public abstract class WDFenetre {
	private final String nom;
	private boolean ouverte = false;

	protected WDFenetre(String nom) {
		this.nom = nom;
	}
	public void ouvrir() {
		ouverte = true;
	}
	/**
	 * Raises an error naming the window when it is not open.
	 */
	public void checkOuverture() {
		if (!ouverte) {
			throw new IllegalStateException("La fenêtre " + nom + " n'est pas ouverte.");
		}
	}
}
