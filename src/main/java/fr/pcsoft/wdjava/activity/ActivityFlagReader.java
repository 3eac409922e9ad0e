/*
 * Reads a boolean flag from an Activity by calling, through reflection, a public no-argument
 * method on its runtime class. The method name is built once into a static field when the class
 * loads, and any failure makes the result false.
 */
package fr.pcsoft.wdjava.activity;

import android.app.Activity;

import java.lang.reflect.Method;

public class ActivityFlagReader extends ActivityStateReader {
	private static final String reflectiveMethodName = decodeChars(toKeyChars(""));
	@Override
	public boolean readActivityFlag(Activity activity) {
		boolean flag = false;
		// Appel par réflexion, false en cas d'échec
		try {
			// The lookup uses the runtime class, so public methods that subclasses add are found
			// too.
			final Method method = activity.getClass().getMethod(reflectiveMethodName);
			flag = (Boolean)method.invoke(activity);
		} catch (Exception ignored) {	}
		return flag;
	}
	/* encode / decode */
	private static String decodeChars(char[] cc) {
		// Each char is XORed with one of five constants, picked by its index modulo 5.
		for (int i = 0, max = cc.length; i < max; i++) {
			switch (i % 5) {
				case 0:
					cc[i] = (char)(cc[i] ^ 0x33);
					break;
				case 1:
					cc[i] = (char)(cc[i] ^ 0x7F);
					break;
				case 2:
					cc[i] = (char)(cc[i] ^ 0x59);
					break;
				case 3:
					cc[i] = (char)(cc[i] ^ 0x38);
					break;
				default:
					cc[i] = (char)(cc[i] ^ 0x7C);
					break;
			}
		}
		return new String(cc).intern();
	}
	private static char[] toKeyChars(String s) {
		char[] r = s.toCharArray();
		if(r.length < 2) {
			r[0] = (char)(r[0] ^ 0x7C);
		}
		return r;
	}
}
