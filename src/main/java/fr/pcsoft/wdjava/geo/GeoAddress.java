package fr.pcsoft.wdjava.geo;

/**
 * A geographic address; the object that is one answers its parts as properties.
 */
public interface GeoAddress {
}
