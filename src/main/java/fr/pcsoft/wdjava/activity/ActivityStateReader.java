/*
 * Strategy for reading one boolean flag from an Activity; each subclass decides which flag and
 * how.
 */
package fr.pcsoft.wdjava.activity;

import android.app.Activity;

public abstract class ActivityStateReader {
	public abstract boolean readActivityFlag(Activity activity);
}
