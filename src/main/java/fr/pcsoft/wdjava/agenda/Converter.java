/*
 * Contract for turning a T into text with format, and back into a T with parse.
 */
package fr.pcsoft.wdjava.agenda;

/**
 * Turns a T into its text and back.
 */
interface Converter<T> {
	String format(T object);

	T parse(String string);
}
