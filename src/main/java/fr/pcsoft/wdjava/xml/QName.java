/*
 * Holds an XML qualified name as namespace URI, local part and prefix, turning null arguments into
 * empty strings so no getter returns null. Equality and hashing use only namespace and local part,
 * ignoring case.
 */
package fr.pcsoft.wdjava.xml;

public class QName {
	private final String namespaceURI;
	private final String localPart;
	private final String prefix;
	private static final String EMPTY_PREFIX = "";
	private static final String EMPTY_NAMESPACE = "";
	private static final boolean CASE_SENSITIVE = false;
	public QName(String p_namespaceURI,String p_localPart,String p_prefix) {
		super();
		// A null URI becomes empty, so new QName(null, "a") equals new QName("", "a").
		namespaceURI = p_namespaceURI!=null?p_namespaceURI:EMPTY_NAMESPACE;
		localPart = p_localPart!=null?p_localPart:"";
		prefix = p_prefix!=null?p_prefix:EMPTY_PREFIX;
	}
	public QName(String p_namespaceURI,String p_localPart) {
		this(p_namespaceURI, p_localPart,EMPTY_PREFIX);
	}
	public QName(String p_localPart) {
		this(EMPTY_NAMESPACE, p_localPart,EMPTY_PREFIX);
	}
	public final String getLocalPart() {
		return localPart;
	}
	public final String getNamespaceURI() {
		return namespaceURI;
	}
	@Override
	public int hashCode() {
		// Lowercasing before the XOR keeps hashCode in step with the case-ignoring equals, so
		// "Item" and "item" hash alike.
		return (CASE_SENSITIVE?namespaceURI:namespaceURI.toLowerCase()).hashCode()^(CASE_SENSITIVE?localPart:localPart.toLowerCase()).hashCode();
	}
	@Override
	public boolean equals(Object obj) {
		boolean result = false;
		if (obj instanceof QName) {
			QName q = (QName)obj;
			// The prefix is not compared, so names differing only in prefix are equal.
			result = (namespaceURI.equalsIgnoreCase(q.namespaceURI) && localPart.equalsIgnoreCase(q.localPart));
		}
		return result;
	}
	public final String getPrefix() {
		return prefix;
	}
}
