/*
 * Bare mutable record: its package-private fields have no accessors, so they are read and written
 * directly.
 */
package fr.pcsoft.wdjava.agenda;

/**
 * One property line: its name, its value and its parameters (null when it has none).
 */
final class ParsedLine {
	String name;
	String value;
	PropertyMap params;
}
