/*
 * Reads and writes app settings in the private preferences file "share". Each method opens the
 * file on its own and writes with commit(), which saves on the calling thread and returns a
 * success flag that is ignored here. setPhoneNum and setUserInfo share the "phoneNum" key. Each
 * getter has its own default, returned while its key has never been written.
 */
package com.soldatro.util;

import android.content.Context;
import android.content.SharedPreferences;

public class ShareFileUtil {

	public static void setPhoneNum(String phoneNum, Context context) {
		SharedPreferences preferences = context.getSharedPreferences("share",
				context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString("phoneNum", phoneNum);
		// Saves on the calling thread.
		editor.commit();
	}

	public static String getPhoneNum(Context context) {
		SharedPreferences preferences = context.getSharedPreferences("share",
				context.MODE_PRIVATE);
		// Returns "error" when no number has been stored.
		return preferences.getString("phoneNum", "error");
	}

	public static void setUserInfo(int id, String phoneNum, int memberStatus,
			Context context) {
		SharedPreferences preferences = context.getSharedPreferences("share",
				context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		// Same key as setPhoneNum, so whichever writes last wins.
		editor.putString("phoneNum", phoneNum);
		editor.putInt("id", id);
		// The member status is stored under "exist", the key returnMemberStatus reads.
		editor.putInt("exist", memberStatus);
		editor.commit();
	}

	public static int returnID(Context context) {
		SharedPreferences preferences = context.getSharedPreferences("share",
				context.MODE_PRIVATE);

		// Returns 0 when no user has been saved.
		return preferences.getInt("id", 0);
	}

	public static int returnMemberStatus(Context context) {
		SharedPreferences preferences = context.getSharedPreferences("share",
				context.MODE_PRIVATE);

		return preferences.getInt("exist", 0);
	}

	public static int returnAssetFileVersion(Context context) {
		SharedPreferences preferences = context.getSharedPreferences("share",
				context.MODE_PRIVATE);

		// "aversion" and "version" are separate counters, with defaults 2 and 1.
		return preferences.getInt("aversion", 2);
	}

	public static void setAssetFileVersion(Context context, int aversion) {
		SharedPreferences preferences = context.getSharedPreferences("share",
				context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putInt("aversion", aversion);
		editor.commit();
	}

	public static int returnFileVersion(Context context) {
		SharedPreferences preferences = context.getSharedPreferences("share",
				context.MODE_PRIVATE);

		return preferences.getInt("version", 1);
	}

	public static void setFileVersion(Context context, int version) {
		SharedPreferences preferences = context.getSharedPreferences("share",
				context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putInt("version", version);
		editor.commit();
	}

	public static boolean returnDelete(Context context) {
		SharedPreferences preferences = context.getSharedPreferences("share",
				context.MODE_PRIVATE);
		// Set by both buttons of the AlertDialogUtil dialog from its checkbox.
		return preferences.getBoolean("delete", false);
	}

	public static void setDelete(Context context, boolean bool) {
		SharedPreferences preferences = context.getSharedPreferences("share",
				context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putBoolean("delete", bool);
		editor.commit();
	}

	/**
	 * @Description: 设置下载文件的下载状态
	 * @param context
	 * @param vu
	 *            key
	 * @param status
	 *            下载状态
	 */
	public static void setDownloadStatus(Context context, String vu,
			boolean status) {
		SharedPreferences preferences = context.getSharedPreferences("share",
				context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		// The caller's key shares the file with the fixed keys. A key such as "size" would
		// overwrite that int with a boolean, and reading it back with getInt would then throw
		// ClassCastException.
		editor.putBoolean(vu, status);
		editor.commit();
	}

	/**
	 * @Description: 返回下载文件的下载状态
	 * @param context
	 * @param vu
	 *            key
	 * @return 下载状态
	 */
	public static boolean returnDownloadStatus(Context context, String vu) {
		SharedPreferences preferences = context.getSharedPreferences("share",
				context.MODE_PRIVATE);
		// Returns false for any key never marked.
		return preferences.getBoolean(vu, false);
	}

	public static void setListSize(Context context, int size) {
		SharedPreferences preferences = context.getSharedPreferences("share",
				context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putInt("size", size);
		editor.commit();
	}

	public static int returnListSize(Context context) {
		SharedPreferences preferences = context.getSharedPreferences("share",
				context.MODE_PRIVATE);

		// Returns 1 when no size has been stored.
		return preferences.getInt("size", 1);
	}

	/**
	 * The fonts service's base address; the list check and the version check are paths under it.
	 */
	public static String returnServiceUrl(Context context) {
		SharedPreferences preferences = context.getSharedPreferences("share",
				context.MODE_PRIVATE);
		// This default is returned until setServiceUrl stores another address.
		return preferences.getString("serviceUrl", "http://www.fonts-service.example");
	}

	public static void setServiceUrl(Context context, String serviceUrl) {
		SharedPreferences preferences = context.getSharedPreferences("share",
				context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString("serviceUrl", serviceUrl);
		editor.commit();
	}
}
