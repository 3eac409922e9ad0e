package fr.pcsoft.wdjava.agenda;

import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.utils.LineReader;
import fr.pcsoft.wdjava.core.utils.StringTools;

final class VCardReader extends LineReader {
	private static final String[] keywords = {
			decodeChars(toKeyChars("")),
			decodeChars(toKeyChars("")),
			decodeChars(toKeyChars("")),
			decodeChars(toKeyChars("")),
			decodeChars(toKeyChars(""))
	};
	private VCardVersion version = null;
	private final List<String> blocs = new ArrayList<>();

	public VCardReader(Reader r) {
		super(r);
	}

	public final VCardVersion getVersion() {
		return version;
	}

	public boolean parseLine(ParsedLine parsedLine) throws IOException, VCardParseException {
		String line = nextLine();
		if (line == null) {
			return false;
		}
		StringBuilder current = new StringBuilder();
		char escape = '\0';
		boolean quoted = false;
		String propName = null;
		String value = null;
		PropertyMap params = null;
		String curParamName = null;
		int i = 0;
		for (int nbr = line.length(); i < nbr; ++i) {
			char ch = line.charAt(i);
			if (escape != '\u0000') {
				// Il y a eu un backslash avant
				switch (escape) {
					case '\\':
						switch (ch) {
							case '\\':
								current.append(ch);
								break;
							case 'n':
							case 'N':
								current.append(keywords[0]);
								break;
							default:
								if (ch == '"' && version != VCardVersion.V1_0) {
									current.append(ch);
								}
								else if (ch == ';' && version == VCardVersion.V1_0) {
									current.append(ch);
								}
								else {
									current.append(escape).append(ch);
								}
						}
						break;
					case '^':
						switch (ch) {
							case '^':
								current.append(ch);
								break;
							case 'n':
								current.append(keywords[0]);
								break;
							case '\'': // ^'
								current.append('"');
								break;
							default:
								current.append(escape).append(ch);
						}
				}
				escape = '\0'; // Valeur d'initialisation
			}
			else {
				if (ch == '\\' || (ch == '^' && version != VCardVersion.V1_0)) {
					escape = ch;
				}
				else if (((ch == ';') || (ch == ':')) && !quoted) {
					if (propName == null) {
						propName = current.toString();
					}
					else {
						String paramValue = current.toString();
						if (version == VCardVersion.V1_0) {
							paramValue = StringTools.decodeValue(paramValue);
						}
						if (params == null) {
							params = new PropertyMap();
						}
						params.add(curParamName, paramValue);
						curParamName = null;
					}
					current.setLength(0);
					if (ch == ':') {
						// La valeur est le reste de la ligne
						value = (i < line.length() - 1) ? line.substring(i + 1) : "";
						break;
					}
				}
				else if (ch == '=' && curParamName == null) {
					curParamName = current.toString();
					if (version == VCardVersion.V1_0) {
						curParamName = StringTools.formatName(curParamName);
					}
					current.setLength(0);
				}
				else {
					if (ch == '"' && version != VCardVersion.V1_0) {
						quoted = !quoted;
					}
					else if (ch == ',' && !quoted && version != VCardVersion.V1_0) {
						if (params == null) {
							params = new PropertyMap();
						}
						params.add(curParamName, current.toString());
						current.setLength(0);
					}
					else {
						current.append(ch);
					}
				}
			}
		}
		if (propName != null && value != null) {
			if (keywords[2].equalsIgnoreCase(propName)) {
				blocs.add(value.toUpperCase());
			}
			else if (keywords[3].equalsIgnoreCase(propName)) {
				int in = blocs.lastIndexOf(value.toUpperCase());
				if (in >= 0) {
					blocs.subList(in, blocs.size()).clear();
				}
			}
			else if (keywords[4].equalsIgnoreCase(propName)) {
				int in = blocs.indexOf(keywords[1]);
				if ((in >= 0) && (in == blocs.lastIndexOf(keywords[1]))) {
					if (in == blocs.size() - 1) {
						VCardVersion newVersion = VCardVersion.get(value);
						if (newVersion != null) {
							this.version = newVersion;
							// On redemande une recup de la ligne en tenant compte de la version
							return this.parseLine(parsedLine);
						}
					}
				}
			}
			parsedLine.name = propName;
			parsedLine.value = value;
			parsedLine.params = params;
			return true;
		}
		throw new VCardParseException(line, this.getLineNumber());
	}

	/* encode / decode */
	private static String decodeChars(char[] cc) {
		for (int i = 0, max = cc.length; i < max; i++) {
			switch (i % 5) {
				case 0:
					cc[i] = (char) (cc[i] ^ 0x62);
					break;
				case 1:
					cc[i] = (char) (cc[i] ^ 0x5C);
					break;
				case 2:
					cc[i] = (char) (cc[i] ^ 0x3);
					break;
				case 3:
					cc[i] = (char) (cc[i] ^ 0x26);
					break;
				default:
					cc[i] = (char) (cc[i] ^ 0x49);
					break;
			}
		}
		return new String(cc).intern();
	}
	private static char[] toKeyChars(String s) {
		char[] r = s.toCharArray();
		if(r.length < 2) {
			r[0] = (char) (r[0] ^ 0x49);
		}
		return r;
	}
}
