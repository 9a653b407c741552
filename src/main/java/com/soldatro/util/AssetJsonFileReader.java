/*
 * Turns the bundled list file into lesson beans: getJson reads an asset as UTF-8 text and
 * setListBean parses its "list" array, each step falling back to an empty result instead of
 * throwing.
 */
package com.soldatro.util;

import android.content.Context;

import com.soldatro.shufa42.common.JSONBean;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the lesson list: {"version": N, "list": [{"uuid", "vuid", "jumptype", "title", "url",
 * "thumb", "desc"}, ...]}.
 */
public class AssetJsonFileReader {

	/** Thumbnails ship in assets/thumbs; the list names only the file. */
	public static final String thumbUrl = "assets://thumbs/";

	public static String getJson(Context context, String fileName) {
		try {
			return FileUtil.readText(context.getAssets().open(fileName));
		} catch (IOException e) {
			e.printStackTrace();
			// An unreadable asset gives "", which setListBean then turns into an empty list.
			return "";
		}
	}

	public static List<JSONBean> setListBean(String strJson) {
		List<JSONBean> list = new ArrayList<JSONBean>();
		try {
			JSONArray array = new JSONObject(strJson).getJSONArray("list");
			for (int i = 0; i < array.length(); i++) {
				JSONObject item = array.getJSONObject(i);
				list.add(new JSONBean(item.optString("uuid"), item.optString("vuid"),
						item.optString("jumptype"), item.optString("title"),
						item.optString("url"), item.optString("thumb"), item.optString("desc")));
			}
		} catch (JSONException e) {
			// Items parsed before a bad one stay in the list; text without a "list" array, such as
			// "", yields zero lessons.
			e.printStackTrace();
		}
		return list;
	}
}
