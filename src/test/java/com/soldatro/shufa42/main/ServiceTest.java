/*
 * Exercises the app against the fonts service whose address ShareFileUtil stores. The tests check
 * that a newer list downloads as 3.json and sets the file version to 3. They also check that a
 * failed download or a request with a wrong CHECKSUM leaves version 2 and the old list. Finally
 * they check that the mine tab's check either toasts and opens the apk link or reports the current
 * version. Several tests point the app at other addresses, so the real base is read first.
 */
package com.soldatro.shufa42.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.soldatro.shufa42.AppTest;
import com.soldatro.shufa42.R;
import com.soldatro.shufa42.common.Constants;
import com.soldatro.util.ConvertJsonUtil;
import com.soldatro.util.MD5;
import com.soldatro.util.ShareFileUtil;

import java.io.File;
import java.nio.file.Files;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** The fonts service: the list update at start and the mine tab's version check. */
@RunWith(RobolectricTestRunner.class)
public class ServiceTest extends AppTest {

	/**
	 * The service URL as stored before any test overrides it with setServiceUrl.
	 */
	private String base;

	/**
	 * Returns true from AppTest's listUpdates hook; the first test expects the start-up update to
	 * fetch 3.json.
	 */
	@Override
	protected boolean listUpdates() {
		return true;
	}

	@Before
	public void setUp() throws Exception {
		base = ShareFileUtil.returnServiceUrl(context);
	}

	@Test
	public void startDownloadsANewerListShowsItAndReadsItOnTheNextStart() throws Exception {
		startHome();
		final File downloaded = new File(context.getFilesDir(), "3.json");
		assertTrue(until(() -> downloaded.exists() && HomeFragment.listView.getAdapter().getCount() == 6));
		assertEquals(3, ShareFileUtil.returnFileVersion(context));

		// With the server stopped, the second start must read the saved 3.json, so the 6-row count
		// is checked without waiting.
		server.stop(0);
		startHome();
		assertEquals(6, HomeFragment.listView.getAdapter().getCount());
		assertEquals(3, ShareFileUtil.returnFileVersion(context));
	}

	@Test
	public void aFailedListDownloadKeepsTheListShown() throws Exception {
		File data = Files.createTempDirectory("data").toFile();
		// lists/4.json is made a directory, not a file, under the data dir the second server
		// serves.
		assertTrue(new File(data, "lists/4.json").mkdirs());
		HttpServer listsWithoutFile = StandInServer.start(0, data);
		// Port 0 lets the OS pick a free port, read back from the server's address.
		ShareFileUtil.setServiceUrl(context, "http://127.0.0.1:" + listsWithoutFile.getAddress().getPort());
		startHome();
		// The condition never holds and the result is not asserted, so this call only lets time
		// pass while the request runs.
		until(() -> false, 100);
		listsWithoutFile.stop(0);
		// The failed fetch leaves the version at 2, and the next start still shows the 5-row asset
		// list.
		assertEquals(2, ShareFileUtil.returnFileVersion(context));

		startHome();
		assertEquals(5, HomeFragment.listView.getAdapter().getCount());
	}

	@Test
	public void aRefusedChecksumChangesNothing() throws Exception {
		// Points the start-up update away from the list endpoint, so only the two direct
		// getServerList calls below reach it.
		ShareFileUtil.setServiceUrl(context, base + "/none");
		startHome();
		HomeFragment home = (HomeFragment) homeFragment();
		JSONObject body = ConvertJsonUtil.getInfoJson("0", "42", "2", "");
		// Replaces the checksum with the MD5 of unrelated text, so the request's fields no longer
		// match their signature.
		body.put("CHECKSUM", MD5.getMD5("not the signed fields"));
		home.getServerList(base + "/v1/list.php", body);
		until(() -> false, 100);
		assertEquals(2, ShareFileUtil.returnFileVersion(context));
		assertFalse(new File(context.getFilesDir(), "3.json").exists());

		// The same fields with their own CHECKSUM are accepted: 3.json appears and the version
		// becomes 3.
		home.getServerList(base + "/v1/list.php", ConvertJsonUtil.getInfoJson("0", "42", "2", ""));
		assertTrue(until(() -> new File(context.getFilesDir(), "3.json").exists()));
		assertEquals(3, ShareFileUtil.returnFileVersion(context));
	}

	@Test
	public void mineTabShowsVersionAndChecksForANewerOne() throws Exception {
		MyFragmentHomeActivity activity = startHome();
		activity.findViewById(R.id.home_mine).performClick();
		until(() -> activity.findViewById(R.id.textView5).isShown());
		assertEquals("1.0", ((TextView) activity.findViewById(R.id.textView5)).getText().toString());

		activity.findViewById(R.id.textView3).performClick();
		assertTrue(until(() -> Constants.toastUpdatversionHint.equals(ShadowToast.getTextOfLatestToast())));
		Intent open = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, open.getAction());
		assertEquals(base + "/app/shufa42.apk", open.getDataString());

		// The service's version is thus above 1.0 and not above 1.1; raising the installed
		// versionName to 1.1 turns the same click into the current-version toast.
		shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).versionName = "1.1";
		activity.findViewById(R.id.textView3).performClick();
		assertTrue(until(() -> Constants.toastCurrentVersionHint.equals(ShadowToast.getTextOfLatestToast())));
	}
}
