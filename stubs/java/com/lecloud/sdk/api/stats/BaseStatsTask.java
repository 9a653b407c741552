// Stand-in for the LeCloud SDK's stats tasks: sends the params as one HTTP GET to the stats receiver.
package com.lecloud.sdk.api.stats;

import android.content.Context;
import android.util.Log;

import com.lecloud.sdk.utils.LeCloudSetting;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public abstract class BaseStatsTask {
	private static final String TAG = "StatsTask";

	private static final ExecutorService POOL = Executors.newFixedThreadPool(2, r -> {
		Thread t = new Thread(r, "lecloud-stats");
		t.setDaemon(true);
		return t;
	});

	private final Context context;
	private final String kind;
	private final Map<String, String> params = new TreeMap<>();

	/** kind: the receiver path after "/stats/", e.g. "start". */
	protected BaseStatsTask(Context context, String kind) {
		this.context = context;
		this.kind = kind;
	}

	public void setParams(Map<String, String> params) {
		this.params.clear();
		if (params != null) {
			this.params.putAll(params);
		}
	}

	/** Queues the GET on the shared pool; the future yields the HTTP status, or -1 on failure. */
	public Future<Integer> executeOnPoolExecutor() {
		final String address;
		try {
			address = LeCloudSetting.getCloudUrl(context) + "/stats/" + kind + "?" + query();
		} catch (Exception e) {
			Log.w(TAG, "stats " + kind + " not sent", e);
			return POOL.submit(() -> -1);
		}
		return POOL.submit(() -> send(address));
	}

	private String query() throws Exception {
		StringBuilder sb = new StringBuilder();
		for (Map.Entry<String, String> e : params.entrySet()) {
			if (sb.length() > 0) {
				sb.append('&');
			}
			String value = e.getValue() == null ? "" : e.getValue();
			sb.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
					.append(URLEncoder.encode(value, "UTF-8"));
		}
		return sb.toString();
	}

	private int send(String address) {
		HttpURLConnection conn = null;
		try {
			conn = (HttpURLConnection) new URL(address).openConnection();
			conn.setRequestMethod("GET");
			conn.setConnectTimeout(10000);
			conn.setReadTimeout(10000);
			int code = conn.getResponseCode();
			if (code / 100 != 2) {
				Log.w(TAG, "stats " + kind + " got HTTP " + code);
			} else {
				InputStream in = conn.getInputStream();
				while (in.read() != -1) {
					// drain
				}
				in.close();
			}
			return code;
		} catch (Exception e) {
			Log.w(TAG, "stats " + kind + " failed: " + address, e);
			return -1;
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
	}
}
