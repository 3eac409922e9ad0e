/*
 * Sends exceptions to Android's error log under the fixed tag WDJava, with the message and the
 * stack trace.
 */
package fr.pcsoft.wdjava.core.debug;

import android.util.Log;

public final class DebugLog {
	private static final String TAG = "WDJava";

	private DebugLog() {
	}
	public static void logException(String message, Exception e) {
		Log.e(TAG, message, e);
	}
}
