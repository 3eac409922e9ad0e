/*
 * Multimap built on LinkedHashMap, so parameter names iterate in the order they were first added.
 */
package fr.pcsoft.wdjava.agenda;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * A line's parameters: each name with its values, in the order read; a value without a name is
 * kept under null.
 */
final class PropertyMap extends LinkedHashMap<String, List<String>> {
	/**
	 * Creates the list on a name's first use and appends after that, so add("TYPE","a") then
	 * add("TYPE","b") gives TYPE=[a, b].
	 */
	void add(String name, String value) {
		computeIfAbsent(name, k -> new ArrayList<>()).add(value);
	}
}
