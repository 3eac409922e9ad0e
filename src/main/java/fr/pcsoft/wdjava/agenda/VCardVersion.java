/*
 * Known versions, each matched by its exact written text.
 */
package fr.pcsoft.wdjava.agenda;

enum VCardVersion {
	V1_0("1.0");

	private final String text;

	VCardVersion(String text) {
		this.text = text;
	}
	/**
	 * The version written as the given text, or null when there is none.
	 */
	static VCardVersion get(String text) {
		for (VCardVersion version : values()) {
			// The argument is trimmed before comparing, so " 1.0 " finds V1_0; it must not be
			// null.
			if (version.text.equals(text.trim())) {
				return version;
			}
		}
		return null;
	}
}
