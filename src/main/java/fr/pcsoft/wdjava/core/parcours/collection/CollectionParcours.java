/*
 * Traversal object that CursorCollection.createTraversal returns, bound to the collection it
 * walks.
 */
package fr.pcsoft.wdjava.core.parcours.collection;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.poo.collection.CursorCollection;

/**
 * A traversal of a collection's elements.
 */
public class CollectionParcours implements IWDParcours {
	/**
	 * Final, so a traversal never switches to another collection.
	 */
	private final CursorCollection<?, ?> collection;

	public CollectionParcours(CursorCollection<?, ?> collection, WDObjet first, WDObjet second, WDObjet third, boolean firstFlag, boolean secondFlag) {
		this.collection = collection;
	}
}
