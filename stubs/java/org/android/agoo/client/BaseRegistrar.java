// Stand-in for the agoo push registrar: returns the device token the Umeng push stand-in issued.
package org.android.agoo.client;

import android.content.Context;

public final class BaseRegistrar {
	private BaseRegistrar() {
	}

	/** The token PushAgent.enable() stored, "" when none was issued. */
	public static String getRegistrationId(Context context) {
		return context.getSharedPreferences("umeng_push", Context.MODE_PRIVATE).getString("device_token", "");
	}
}
