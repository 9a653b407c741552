/*
 * Reads a whole stream or file into a UTF-8 string; getJson opens the path and maps any read
 * failure, a missing file included, to "".
 */
package com.soldatro.util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileUtil {

	/**
	 * The text of the file at path, or "" when it can't be read.
	 */
	public static String getJson(Context context, String path) {
		try {
			return readText(new FileInputStream(path));
		} catch (IOException e) {
			e.printStackTrace();
			return "";
		}
	}

	static String readText(InputStream in) throws IOException {
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			int n;
			while ((n = in.read(buffer)) != -1) {
				out.write(buffer, 0, n);
			}
			// Decoding once at the end keeps a multi-byte character that straddles two 4096-byte
			// chunks intact; the finally closes the stream on success and failure alike.
			return out.toString("UTF-8");
		} finally {
			in.close();
		}
	}
}
