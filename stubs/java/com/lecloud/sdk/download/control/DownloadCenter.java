// Stand-in for the LeCloud download SDK's download center: fetches videos from the cloud address
// (LeCloudSetting) into the save path, keeps records in SharedPreferences and tells observers on
// the main thread.
package com.lecloud.sdk.download.control;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.lecloud.sdk.download.info.LeDownloadInfo;
import com.lecloud.sdk.download.observer.LeDownloadObserver;
import com.lecloud.sdk.utils.LeCloudSetting;
import com.lecloud.sdk.utils.LeLog;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class DownloadCenter {
	private static final String TAG = "DownloadCenter";
	private static final String PREFS = "lecloud_download";
	private static final int START = 0, PROGRESS = 1, SUCCESS = 2, FAILED = 3, CANCEL = 4;

	private static DownloadCenter instance;

	private final Context context;
	private final Handler mainHandler = new Handler(Looper.getMainLooper());
	private final List<LeDownloadObserver> observers = new CopyOnWriteArrayList<LeDownloadObserver>();
	/** vu -> token of the download running for it; guards records too. */
	private final Map<String, Object> tasks = new HashMap<String, Object>();
	private final ThreadPoolExecutor executor;
	private volatile boolean showMsg;
	private volatile String savePath;

	public static synchronized DownloadCenter getInstances(Context context) {
		Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
		if (instance == null || instance.context != app) {
			instance = new DownloadCenter(app);
		}
		return instance;
	}

	private DownloadCenter(Context context) {
		this.context = context;
		executor = new ThreadPoolExecutor(2, 2, 10, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(),
				new ThreadFactory() {
					@Override
					public Thread newThread(Runnable r) {
						Thread t = new Thread(r, "lecloud-download");
						t.setDaemon(true);
						return t;
					}
				});
		executor.allowCoreThreadTimeOut(true);
	}

	public void allowShowMsg(boolean allow) {
		showMsg = allow;
	}

	public void registerDownloadObserver(LeDownloadObserver observer) {
		if (observer != null && !observers.contains(observer)) {
			observers.add(observer);
		}
	}

	public void unregisterDownloadObserver(LeDownloadObserver observer) {
		observers.remove(observer);
	}

	public void setDownloadSavePath(String dir) {
		savePath = dir;
	}

	public void downloadVideo(String unused, String uu, String vu) {
		LeDownloadInfo info = new LeDownloadInfo();
		info.setUu(uu);
		info.setVu(vu);
		downloadVideo(info);
	}

	/** Starts downloading info's vu; ignored while a download of the same vu is running. */
	public void downloadVideo(final LeDownloadInfo info) {
		final String vu = info.getVu();
		final Object token = new Object();
		final File file = new File(saveDir(), vu + ".mp4");
		info.setFileName(file.getName());
		info.setProgress(0);
		info.setFileLength(0);
		info.setState(LeDownloadInfo.STATE_WAIT);
		synchronized (tasks) {
			if (tasks.containsKey(vu)) {
				return;
			}
			tasks.put(vu, token);
			saveRecord(info.getUu(), vu, file, 0, 0, LeDownloadInfo.STATE_WAIT);
		}
		final String url = LeCloudSetting.getVideoUrl(context, info.getUu(), vu);
		executor.execute(new Runnable() {
			@Override
			public void run() {
				fetch(info, url, file, token);
			}
		});
	}

	public LeDownloadInfo findDownloadInfo(String vu) {
		JSONObject rec = readRecord(vu);
		if (rec == null) {
			return null;
		}
		LeDownloadInfo info = new LeDownloadInfo();
		info.setUu(rec.optString("uu"));
		info.setVu(rec.optString("vu"));
		info.setFileName(rec.optString("fileName"));
		info.setFileLength(rec.optLong("fileLength"));
		info.setProgress(rec.optLong("progress"));
		info.setState(rec.optInt("state"));
		return info;
	}

	/** Stops a running download of info's vu, removes its record and, if asked, its file. */
	public void cancelDownload(final LeDownloadInfo info, boolean deleteFile) {
		if (info == null) {
			return;
		}
		String vu = info.getVu();
		JSONObject rec;
		synchronized (tasks) {
			tasks.remove(vu);
			rec = readRecord(vu);
			prefs().edit().remove(vu).commit();
		}
		if (deleteFile) {
			File file = rec != null ? new File(rec.optString("path")) : new File(saveDir(), vu + ".mp4");
			file.delete();
		}
		post(info, info.getState(), info.getProgress(), -1, CANCEL, null);
	}

	private void fetch(LeDownloadInfo info, String url, File file, Object token) {
		String vu = info.getVu();
		HttpURLConnection conn = null;
		InputStream in = null;
		OutputStream out = null;
		long done = 0;
		try {
			post(info, LeDownloadInfo.STATE_DOWNLOADING, 0, -1, START, null);
			File dir = file.getParentFile();
			if (!dir.isDirectory() && !dir.mkdirs()) {
				throw new IOException("cannot create " + dir);
			}
			conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setConnectTimeout(10000);
			conn.setReadTimeout(30000);
			int code = conn.getResponseCode();
			if (code != HttpURLConnection.HTTP_OK) {
				throw new IOException("HTTP " + code);
			}
			long length = conn.getContentLengthLong();
			in = conn.getInputStream();
			out = new FileOutputStream(file);
			byte[] buf = new byte[8192];
			int n;
			while ((n = in.read(buf)) != -1) {
				if (!isCurrent(vu, token)) {
					return; // cancelled
				}
				out.write(buf, 0, n);
				done += n;
				post(info, LeDownloadInfo.STATE_DOWNLOADING, done, length, PROGRESS, null);
			}
			out.close();
			out = null;
			if (length < 0) {
				length = done;
			}
			synchronized (tasks) {
				if (tasks.get(vu) != token) {
					return; // cancelled
				}
				tasks.remove(vu);
				saveRecord(info.getUu(), vu, file, length, done, LeDownloadInfo.STATE_FINISHED);
			}
			post(info, LeDownloadInfo.STATE_FINISHED, done, length, SUCCESS, null);
		} catch (Exception e) {
			String msg = e.getMessage() != null ? e.getMessage() : e.toString();
			LeLog.d(TAG, "download " + vu + " failed: " + msg);
			closeQuietly(out);
			out = null;
			synchronized (tasks) {
				if (tasks.get(vu) != token) {
					return; // cancelled
				}
				tasks.remove(vu);
				prefs().edit().remove(vu).commit();
			}
			file.delete();
			post(info, LeDownloadInfo.STATE_FAILED, done, -1, FAILED, msg);
		} finally {
			closeQuietly(out);
			closeQuietly(in);
			if (conn != null) {
				conn.disconnect();
			}
		}
	}

	/** Updates info and calls the observers, on the main thread. */
	private void post(final LeDownloadInfo info, final int state, final long progress, final long length,
			final int event, final String msg) {
		mainHandler.post(new Runnable() {
			@Override
			public void run() {
				info.setState(state);
				info.setProgress(progress);
				if (length >= 0) {
					info.setFileLength(length);
				}
				for (LeDownloadObserver o : observers) {
					switch (event) {
					case START:
						o.onDownloadStart(info);
						break;
					case PROGRESS:
						o.onDownloadProgress(info);
						break;
					case SUCCESS:
						o.onDownloadSuccess(info);
						break;
					case FAILED:
						o.onDownloadFailed(info, msg);
						break;
					default:
						o.onDownloadCancel(info);
						break;
					}
				}
				if (event == FAILED && showMsg) {
					Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
				}
			}
		});
	}

	private boolean isCurrent(String vu, Object token) {
		synchronized (tasks) {
			return tasks.get(vu) == token;
		}
	}

	private File saveDir() {
		String dir = savePath;
		return dir != null ? new File(dir) : new File(context.getFilesDir(), "download");
	}

	private SharedPreferences prefs() {
		return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
	}

	private JSONObject readRecord(String vu) {
		String json = prefs().getString(vu, null);
		if (json == null) {
			return null;
		}
		try {
			return new JSONObject(json);
		} catch (JSONException e) {
			return null;
		}
	}

	private void saveRecord(String uu, String vu, File file, long length, long progress, int state) {
		try {
			JSONObject rec = new JSONObject();
			rec.put("uu", uu);
			rec.put("vu", vu);
			rec.put("fileName", file.getName());
			rec.put("path", file.getAbsolutePath());
			rec.put("fileLength", length);
			rec.put("progress", progress);
			rec.put("state", state);
			prefs().edit().putString(vu, rec.toString()).commit();
		} catch (JSONException e) {
			throw new RuntimeException(e);
		}
	}

	private static void closeQuietly(java.io.Closeable c) {
		if (c != null) {
			try {
				c.close();
			} catch (IOException ignored) {
			}
		}
	}
}
