// Stand-in for the LeCloud SDK's log helper: forwards to android.util.Log.
package com.lecloud.sdk.utils;

import android.util.Log;

public class LeLog {
	public static void d(String tag, String msg) {
		Log.d(tag, msg);
	}
}
