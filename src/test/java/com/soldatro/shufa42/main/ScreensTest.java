/*
 * Drives the app's screens under Robolectric. A click on the home screen is captured as the Intent
 * it starts, the target activity is built from that Intent, and the test checks what the activity
 * shows, plays or loads. The helpers play and helpUrl do this second step for the player and help
 * screens. The AR test steers the shown ArTracker through the "ar.target" system property, and
 * tearDown clears that property.
 */
package com.soldatro.shufa42.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;

import com.lecloud.sdk.utils.LeCloudSetting;
import com.soldatro.shufa42.AppTest;
import com.soldatro.shufa42.R;
import com.soldatro.shufa42.TryActivity;
import com.soldatro.shufa42.ar.VideoPlayback;
import com.soldatro.shufa42.common.Constants;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The screens the app opens: player, guxian page, help, AR demo and the try screen. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest extends AppTest {

	@After
	public void tearDown() {
		// System properties are JVM-wide, so a leftover target would leak into later tests that
		// build VideoPlayback.
		System.clearProperty("ar.target");
	}

	@Test
	public void rowClickPlaysTheOnlineVideoOrTheDownloadedFile() throws Exception {
		MyFragmentHomeActivity home = startHome();
		ListView list = HomeFragment.listView;
		list.performItemClick(row(0), 0, 0);
		VideoView online = play(shadowOf(home).getNextStartedActivity(), "第一课 横");
		// Before the lesson is downloaded, the player streams by URI from
		// LeCloudSetting.getVideoUrl, built from uu "shufa42" and the row's vu "kaishu0001".
		assertEquals(LeCloudSetting.getVideoUrl(context, "shufa42", "kaishu0001"), shadowOf(online).getVideoURIString());

		// After kaishu0001 is downloaded, the same row plays by file path: the external storage
		// dir, then Constants.localPath, then vu + ".mp4".
		download(0, "kaishu0001");
		list.performItemClick(row(0), 0, 0);
		VideoView local = play(shadowOf(home).getNextStartedActivity(), "第一课 横");
		assertEquals(Environment.getExternalStorageDirectory().getPath() + Constants.localPath + "kaishu0001.mp4",
				shadowOf(local).getVideoPath());
	}

	@Test
	public void guxianRowOpensItsPageWithTitle() throws Exception {
		MyFragmentHomeActivity home = startHome();
		ListView list = HomeFragment.listView;
		// getView(4, null, list) builds a fresh view for row 4, the guxian row, to pass as the
		// clicked view.
		list.performItemClick(list.getAdapter().getView(4, null, list), 4, 4);
		Intent intent = shadowOf(home).getNextStartedActivity();
		FontWebview page = Robolectric.buildActivity(FontWebview.class, intent).setup().get();
		assertEquals("古现 运笔", ((TextView) page.findViewById(R.id.font_title)).getText().toString());
		assertEquals("http://www.fonts-service.example/guxian/index.html",
				shadowOf((WebView) page.findViewById(R.id.webView1)).getLastLoadedUrl());
		// The close button finishes the page.
		page.findViewById(R.id.font_close).performClick();
		assertTrue(page.isFinishing());
	}

	@Test
	public void helpIconsOpenTheirHelpPages() throws Exception {
		MyFragmentHomeActivity home = startHome();
		home.findViewById(R.id.myhome_help).performClick();
		assertEquals("file:///android_asset/help2.html", helpUrl(shadowOf(home).getNextStartedActivity()));
		home.findViewById(R.id.home_mine).performClick();
		// Runs the tab switch queued on the main looper, so the mine tab's imageView1 can be found
		// and clicked.
		shadowOf(Looper.getMainLooper()).idle();
		home.findViewById(R.id.imageView1).performClick();
		assertEquals("file:///android_asset/help3.html", helpUrl(shadowOf(home).getNextStartedActivity()));
		home.findViewById(R.id.home_list).performClick();
	}

	@Test
	public void arTabPlaysARecognisedDownloadedLessonElseShowsTheHint() throws Exception {
		MyFragmentHomeActivity home = startHome();
		// The lesson is downloaded before the AR tab opens, so a recognised kaishu0001 has a local
		// file to play.
		download(0, "kaishu0001");
		home.findViewById(R.id.home_ar).performClick();
		Intent intent = shadowOf(home).getNextStartedActivity();

		// ArTracker reads the property when start is called, so it must be set before the activity
		// is built; the idle then delivers the recognition posted on the main looper.
		System.setProperty("ar.target", "kaishu0001");
		VideoPlayback ar = Robolectric.buildActivity(VideoPlayback.class, intent).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Environment.getExternalStorageDirectory().getPath() + Constants.localPath + "kaishu0001.mp4",
				shadowOf((VideoView) ar.findViewById(R.id.videoContainer)).getVideoPath());
		assertNull(ShadowToast.getTextOfLatestToast());

		// kaishu0002 was never downloaded, so the second activity, built from the same Intent,
		// plays nothing and shows the no-file toast.
		System.setProperty("ar.target", "kaishu0002");
		ar = Robolectric.buildActivity(VideoPlayback.class, intent).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(shadowOf((VideoView) ar.findViewById(R.id.videoContainer)).getVideoPath());
		assertEquals(Constants.toastNoFileHint, ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void tryButtonOpensThePlayerWithItsOptions() {
		TryActivity activity = Robolectric.buildActivity(TryActivity.class).setup().get();
		activity.findViewById(R.id.startVod).performClick();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		Bundle data = intent.getBundleExtra("data");
		// The options travel in the "data" bundle extra; play is then given an empty expected
		// title.
		assertEquals("a7c0884c97", data.getString("vuid"));
		assertTrue(data.getBoolean("hasSkin"));
		VideoView video = play(intent, "");
		assertEquals(LeCloudSetting.getVideoUrl(context, "YOUR_LECLOUD_UUID", "a7c0884c97"),
				shadowOf(video).getVideoURIString());
	}

	/**
	 * Asserts that the Intent targets PlayActivity, builds it, checks the title and that
	 * videoContainer is playing, and returns the VideoView so the caller can check its URI or
	 * path.
	 */
	private static VideoView play(Intent intent, String title) {
		assertEquals(PlayActivity.class.getName(), intent.getComponent().getClassName());
		Activity player = Robolectric.buildActivity(PlayActivity.class, intent).setup().get();
		assertEquals(title, ((TextView) player.findViewById(R.id.video_title)).getText().toString());
		VideoView video = (VideoView) player.findViewById(R.id.videoContainer);
		assertTrue(video.isPlaying());
		return video;
	}

	/**
	 * Builds HelpActivity from the Intent and returns the URL last loaded into its WebView.
	 */
	private static String helpUrl(Intent intent) {
		HelpActivity help = Robolectric.buildActivity(HelpActivity.class, intent).setup().get();
		return shadowOf((WebView) help.findViewById(R.id.help_webView1)).getLastLoadedUrl();
	}
}
