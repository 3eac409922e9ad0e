/*
 * Looks up the column by name on each call, then reads it from the cursor's current row.
 */
package fr.pcsoft.wdjava.database.cursor;

import android.database.Cursor;

/**
 * Reads a column of the cursor's current row by its name.
 */
public final class CursorReader {
	private CursorReader() {
	}
	public static int getInt(Cursor cur, String column) {
		// A missing column throws IllegalArgumentException instead of reading index -1.
		return cur.getInt(cur.getColumnIndexOrThrow(column));
	}
	public static String getString(Cursor cur, String column) {
		return cur.getString(cur.getColumnIndexOrThrow(column));
	}
}
