/*
 * Converts an AgendaItem to and from a string. Formatting puts a fixed prefix before the item's
 * text, and parsing splits a string and builds the item from the first two parts.
 */
package fr.pcsoft.wdjava.agenda;

import fr.pcsoft.wdjava.core.utils.StringTools;

final class AgendaItemConverter implements Converter<AgendaItem> {

	private static final String prefix = decodeChars(toKeyChars(""));

	@Override
	public String format(AgendaItem object) {
		// A null item is treated like one with empty text, so both give "" and not a bare prefix.
		String value = (object != null) ? object.getText() : "";
		return StringTools.isEmpty(value) ? "" : (prefix + value);
	}

	@Override
	public AgendaItem parse(String string) {
		// Missing parts become "", so one part gives (params[0], "") and extra parts are ignored.
		String[] params = StringTools.split(string);
		return new AgendaItem(
				(params.length > 0) ? params[0] : "",
				(params.length > 1) ? params[1] : ""
		);
	}

	/* encode / decode */
	private static String decodeChars(char[] cc) {
		// The key cycles over five values by index modulo 5, and the result is interned.
		for (int i = 0, max = cc.length; i < max; i++) {
			switch (i % 5) {
				case 0:
					cc[i] = (char)(cc[i] ^ 0x15);
					break;
				case 1:
					cc[i] = (char)(cc[i] ^ 0x33);
					break;
				case 2:
					cc[i] = (char)(cc[i] ^ 0x5e);
					break;
				case 3:
					cc[i] = (char)(cc[i] ^ 0x38);
					break;
				default:
					cc[i] = (char)(cc[i] ^ 0x3c);
					break;
			}
		}
		return new String(cc).intern();
	}
	private static char[] toKeyChars(String s) {
		char[] r = s.toCharArray();
		if(r.length < 2) {
			r[0] = (char)(r[0] ^ 0x3c);
		}
		return r;
	}
}
