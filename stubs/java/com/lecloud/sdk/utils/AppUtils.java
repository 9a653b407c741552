// Stand-in for the LeCloud SDK's app helper: tells whether the app's process is in the background.
package com.lecloud.sdk.utils;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

public final class AppUtils {
	private AppUtils() {
	}

	/** True unless the app's process is listed with foreground importance. */
	public static boolean isBackground(Context context) {
		ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningAppProcessInfo> processes = am != null ? am.getRunningAppProcesses() : null;
		if (processes == null) {
			return true;
		}
		for (ActivityManager.RunningAppProcessInfo info : processes) {
			if (context.getPackageName().equals(info.processName)) {
				return info.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
			}
		}
		return true;
	}
}
