// Stand-in for the LeCloud SDK's stats log helper: flattens two bundles into one key=value string.
package com.lecloud.sdk.utils;

import android.os.Bundle;

import java.util.TreeSet;

public final class StatsLogUtil {
	private StatsLogUtil() {
	}

	/** "k=v&k=v..." for the first bundle's keys (sorted), then the second's; null bundles add nothing. */
	public static String getLogContent(Bundle first, Bundle second) {
		StringBuilder sb = new StringBuilder();
		append(sb, first);
		append(sb, second);
		return sb.toString();
	}

	@SuppressWarnings("deprecation")
	private static void append(StringBuilder sb, Bundle bundle) {
		if (bundle == null) {
			return;
		}
		for (String key : new TreeSet<>(bundle.keySet())) {
			if (sb.length() > 0) {
				sb.append('&');
			}
			sb.append(key).append('=').append(bundle.get(key));
		}
	}
}
