/*
 * Loads lazily. The first get or addElement calls queryCursor on the owner, turns each row into an
 * element through createFromCursor and caches the list. Later calls work only on that cached list,
 * so additions live in memory and the source is never read again. Subclasses supply the query, the
 * row mapping and the item type.
 */
package fr.pcsoft.wdjava.core.poo.collection;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.collection.CollectionParcours;

/**
 * The elements of type E that an owner of type T holds, read once from the owner's cursor.
 */
public abstract class CursorCollection<T, E extends WDObjet> extends WDObjet {
	private final T owner;
	/**
	 * Null means the elements are not loaded yet.
	 */
	private List<WDObjet> elements = null;

	public CursorCollection(T owner) {
		this.owner = owner;
	}
	public abstract int getVersion();

	public abstract WDObjet createEmpty();

	protected abstract E createFromCursor(Cursor cursor);

	public abstract Class<E> getItemClass();

	protected abstract Cursor queryCursor(T owner);

	private List<WDObjet> getElements() {
		if (elements == null) {
			elements = new ArrayList<>();
			Cursor cursor = queryCursor(owner);
			// A null cursor leaves an empty list.
			if (cursor != null) {
				try {
					while (cursor.moveToNext()) {
						elements.add(createFromCursor(cursor));
					}
				} finally {
					// Closed in finally, so a createFromCursor that throws still does not leak the
					// cursor.
					cursor.close();
				}
			}
		}
		return elements;
	}
	/**
	 * Adds the value at index i, or at the end when i is negative.
	 */
	public void addElement(WDObjet value, WDObjet extra, int i) {
		// On [a, b], i = 1 inserts between them, i = 2 appends, and i = 3 throws
		// IndexOutOfBoundsException.
		if (i < 0) {
			getElements().add(value);
		} else {
			getElements().add(i, value);
		}
	}
	public WDObjet get(int i) {
		return getElements().get(i);
	}
	public IWDParcours createTraversal(WDObjet first, WDObjet second, WDObjet third, WDObjet fourth, boolean firstFlag, boolean secondFlag) {
		return new CollectionParcours(this, first, second, third, firstFlag, secondFlag);
	}
}
