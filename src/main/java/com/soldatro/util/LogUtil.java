/*
 * Writes one info line of the form "name=value" under the public, changeable TAG.
 */
package com.soldatro.util;

import android.util.Log;

public class LogUtil {
	public static String TAG = "aa";

	public static void printLog(String string, String value) {
		Log.i(TAG, string + "=" + value);
	}
}
