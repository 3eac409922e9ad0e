/*
 * Immutable holder whose getText returns exactly the text given to the constructor.
 */
package fr.pcsoft.wdjava.agenda;

/**
 * An agenda value: its text and the part written after it.
 */
final class AgendaItem {
	private final String text;

	AgendaItem(String text, String detail) {
		this.text = text;
	}
	String getText() {
		return text;
	}
}
