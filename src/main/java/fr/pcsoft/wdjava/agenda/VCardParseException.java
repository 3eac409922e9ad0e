package fr.pcsoft.wdjava.agenda;

/**
 * A line that is not a property line.
 */
final class VCardParseException extends Exception {
	VCardParseException(String line, int lineNumber) {
		super("Line " + lineNumber + ": " + line);
	}
}
