package com.soldatro.shufa42;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lecloud.sdk.utils.LeCloudSetting;
import com.soldatro.util.ShareFileUtil;

import java.io.File;
import java.util.concurrent.Callable;

import com.sun.net.httpserver.HttpServer;

import standin.StandInServer;

/** Test helpers: the stand-in server, and waiting for work posted to the paused main looper. */
public class Looping {

	/** Starts the stand-in server on a free port and points the app and the SDK stand-in at it. */
	public static HttpServer startServer() throws Exception {
		HttpServer server = StandInServer.start(0, new File("stubs/server/data"));
		String base = "http://127.0.0.1:" + server.getAddress().getPort();
		ShareFileUtil.setServiceUrl(MyApplication.getInstance(), base);
		LeCloudSetting.setCloudUrl(MyApplication.getInstance(), base);
		return server;
	}

	/** Runs the main looper until done is true, for at most ten seconds. */
	public static boolean until(Callable<Boolean> done) throws Exception {
		for (int i = 0; i < 1000; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			if (done.call()) {
				return true;
			}
			Thread.sleep(10);
		}
		return false;
	}
}
