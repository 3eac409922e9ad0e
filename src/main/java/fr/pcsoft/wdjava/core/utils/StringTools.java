/*
 * Static helpers for the text of structured values and parameter names.
 */
package fr.pcsoft.wdjava.core.utils;

import java.util.Locale;

public final class StringTools {
	private StringTools() {
	}
	public static boolean isEmpty(String s) {
		return s == null || s.isEmpty();
	}
	/**
	 * The parts of a structured value, separated by ';'.
	 */
	public static String[] split(String s) {
		// Limit -1 keeps trailing empty parts, so "a;;b;" gives [a, , b, ]; null or "" gives no
		// parts.
		return isEmpty(s) ? new String[0] : s.split(";", -1);
	}
	/**
	 * A parameter value without the quotes around it.
	 */
	public static String decodeValue(String s) {
		String value = s.trim();
		// Removes one pair of quotes only when both ends have one: "\"x\"" gives x, while a lone
		// quote is kept.
		if (value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
			value = value.substring(1, value.length() - 1);
		}
		return value;
	}
	/**
	 * A parameter name in its one written form: trimmed and upper case.
	 */
	public static String formatName(String s) {
		// Locale.ROOT keeps the case mapping the same whatever the device language.
		return s.trim().toUpperCase(Locale.ROOT);
	}
}
