/*
 * Checks that QName equality and hash code ignore the prefix and letter case, while a different
 * local part or namespace still makes two names unequal.
 */
package fr.pcsoft.wdjava.xml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class QNameTest {
	@Test
	public void equalWhateverPrefixAndCaseButNotForAnotherPartOrNamespace() {
		QName name = new QName("urn:kiosk", "Service", "k");
		QName other = new QName("URN:KIOSK", "service", "x");

		assertEquals(name, other);
		assertEquals(name.hashCode(), other.hashCode());
		assertNotEquals(name, new QName("urn:kiosk", "Services", "k"));
		assertNotEquals(name, new QName("urn:other", "Service", "k"));
	}
}
