/*
 * Wraps LineNumberReader, so getLineNumber counts the lines that nextLine has returned.
 */
package fr.pcsoft.wdjava.core.utils;

import java.io.IOException;
import java.io.LineNumberReader;
import java.io.Reader;

/**
 * Reads a text line by line and counts the lines read.
 */
public class LineReader extends LineNumberReader {
	public LineReader(Reader r) {
		super(r);
	}
	/**
	 * The next line, or null at the end of the text.
	 */
	public String nextLine() throws IOException {
		// Line terminators are stripped from the returned text.
		return readLine();
	}
}
