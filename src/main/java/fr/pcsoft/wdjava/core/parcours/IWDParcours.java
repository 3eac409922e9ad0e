package fr.pcsoft.wdjava.core.parcours;

/**
 * A traversal of the elements of a collection.
 */
public interface IWDParcours {
}
