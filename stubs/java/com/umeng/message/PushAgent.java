// Stand-in for Umeng push: enabling issues one random device token, kept with the enabled state in SharedPreferences "umeng_push".
package com.umeng.message;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.UUID;

public final class PushAgent {
	private static PushAgent instance;

	private final Context appContext;

	private PushAgent(Context appContext) {
		this.appContext = appContext;
	}

	/** One agent per application. */
	public static synchronized PushAgent getInstance(Context context) {
		Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
		if (instance == null || instance.appContext != app) {
			instance = new PushAgent(app);
		}
		return instance;
	}

	/** Enables push; the first enable issues the device token. */
	public void enable() {
		SharedPreferences prefs = prefs();
		SharedPreferences.Editor editor = prefs.edit().putBoolean("enabled", true);
		if (prefs.getString("device_token", "").isEmpty()) {
			editor.putString("device_token", UUID.randomUUID().toString().replace("-", ""));
		}
		editor.commit();
		Log.i("PushAgent", "push enabled, device token " + prefs.getString("device_token", ""));
	}

	public void setPushCheck(boolean pushCheck) {
		Log.i("PushAgent", "push check " + pushCheck);
	}

	public boolean isEnabled() {
		return prefs().getBoolean("enabled", false);
	}

	private SharedPreferences prefs() {
		return appContext.getSharedPreferences("umeng_push", Context.MODE_PRIVATE);
	}
}
