// Stand-in for the LeCloud SDK's cloud address setting: where videos are fetched from.
package com.lecloud.sdk.utils;

import android.content.Context;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class LeCloudSetting {
	private static final String PREFS = "lecloud";
	private static final String KEY_CLOUD = "cloud";
	public static final String DEFAULT_CLOUD = "http://127.0.0.1:8642";

	public static String getCloudUrl(Context context) {
		return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
				.getString(KEY_CLOUD, DEFAULT_CLOUD);
	}

	public static void setCloudUrl(Context context, String url) {
		context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
				.putString(KEY_CLOUD, url).commit();
	}

	/** The online address of a video: cloud + "/video/" + vu + "?uu=" + uu. */
	public static String getVideoUrl(Context context, String uu, String vu) {
		String cloud = getCloudUrl(context);
		while (cloud.endsWith("/")) {
			cloud = cloud.substring(0, cloud.length() - 1);
		}
		return cloud + "/video/" + encode(vu) + "?uu=" + encode(uu);
	}

	private static String encode(String s) {
		try {
			return URLEncoder.encode(s == null ? "" : s, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new RuntimeException(e);
		}
	}
}
