package com.soldatro.shufa42;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.lecloud.sdk.utils.LeCloudSetting;
import com.soldatro.shufa42.main.HomeFragment;
import com.soldatro.shufa42.main.MyFragmentHomeActivity;
import com.soldatro.util.ShareFileUtil;

import java.io.File;
import java.util.concurrent.Callable;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/**
 * The tests' base: a stand-in server for each test, and waiting for work posted to the paused main
 * looper.
 */
public abstract class AppTest {

	protected HttpServer server;
	protected Context context;

	/** Whether the fonts service answers; else it is at a path that has none, so the list stays. */
	protected boolean listUpdates() {
		return false;
	}

	/** Starts the stand-in server on a free port and points the app and the SDK stand-in at it. */
	@Before
	public void startServer() throws Exception {
		context = RuntimeEnvironment.getApplication();
		server = StandInServer.start(0, new File("stubs/server/data"));
		String base = "http://127.0.0.1:" + server.getAddress().getPort();
		ShareFileUtil.setServiceUrl(context, listUpdates() ? base : base + "/none");
		LeCloudSetting.setCloudUrl(context, base);
	}

	@After
	public void stopServer() {
		server.stop(0);
	}

	/** Starts the app on its list tab and waits for the rows. */
	public static MyFragmentHomeActivity startHome() throws Exception {
		MyFragmentHomeActivity.mark = 2;
		MyFragmentHomeActivity activity = Robolectric.buildActivity(MyFragmentHomeActivity.class).setup().get();
		until(() -> HomeFragment.listView.getAdapter() != null && HomeFragment.listView.getChildCount() > 0);
		return activity;
	}

	/** The list tab's fragment of the activity started last. */
	public static HomeFragment homeFragment() {
		return (HomeFragment) ((FragmentActivity) HomeFragment.listView.getContext()).getSupportFragmentManager()
				.findFragmentById(R.id.show_layout);
	}

	/** The visible row at position. */
	public static View row(int position) {
		return HomeFragment.listView.getChildAt(position - HomeFragment.listView.getFirstVisiblePosition());
	}

	/** Downloads the lesson of the visible row at position with its button, and waits for it. */
	protected void download(int position, String vu) throws Exception {
		row(position).findViewById(R.id.item_status).performClick();
		assertTrue(until(() -> ShareFileUtil.returnDownloadStatus(context, vu)));
	}

	/** Runs the main looper until done is true, for at most ten seconds. */
	public static boolean until(Callable<Boolean> done) throws Exception {
		return until(done, 1000);
	}

	/** Runs the main looper until done is true, for at most rounds of ten milliseconds. */
	public static boolean until(Callable<Boolean> done, int rounds) throws Exception {
		for (int i = 0; i < rounds; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			if (done.call()) {
				return true;
			}
			Thread.sleep(10);
		}
		return false;
	}
}
