/*
 * Checks which font list the app reads after setUp puts a 6-row list named 3.json in its files
 * dir. Each test changes the stored versions through ShareFileUtil, then reads the row count from
 * the home screen's list view or from a FontListProgressAdapter.
 */
package com.soldatro.shufa42.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.soldatro.shufa42.AppTest;
import com.soldatro.shufa42.adapter.FontListProgressAdapter;
import com.soldatro.shufa42.common.JSONBean;
import com.soldatro.util.ShareFileUtil;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Which list is read: the downloaded <version>.json only when its version is above the asset's. */
@RunWith(RobolectricTestRunner.class)
public class ListSourceTest extends AppTest {

	@Before
	public void setUp() throws Exception {
		// Files.copy without options throws if 3.json is already in the files dir.
		Files.copy(new File("stubs/server/data/lists/3.json").toPath(), new File(context.getFilesDir(), "3.json").toPath());
	}

	@Test
	public void homeReadsTheDownloadedListOnlyWhenItsVersionIsHigher() throws Exception {
		ShareFileUtil.setFileVersion(context, 3);
		startHome();
		assertTrue(until(() -> HomeFragment.listView.getAdapter().getCount() == 6));

		// Lowering the file version to 2 makes the same start show the 5-row list.
		ShareFileUtil.setFileVersion(context, 2);
		startHome();
		assertTrue(until(() -> HomeFragment.listView.getAdapter().getCount() == 5));
	}

	@Test
	public void adapterReloadsTheListTheSameWay() throws Exception {
		final FontListProgressAdapter adapter = new FontListProgressAdapter(context, new ArrayList<JSONBean>());
		ShareFileUtil.setFileVersion(context, 3);
		adapter.initDataLocal();
		// Waits up to 1000 × 10 ms and stops early once a message is queued on the paused main
		// looper, which is not run yet.
		for (int i = 0; i < 1000 && shadowOf(Looper.getMainLooper()).isIdle(); i++) {
			Thread.sleep(10);
		}
		// The new rows arrive only when that queued message runs, so the count is still 0 at this
		// point.
		assertEquals("the list changes only with its message", 0, adapter.getCount());
		assertTrue(until(() -> adapter.getCount() == 6));

		// With both versions at 3 the downloaded file is no longer above the asset, so the 5-row
		// asset list is read.
		ShareFileUtil.setAssetFileVersion(context, 3);
		adapter.initDataLocal();
		assertTrue(until(() -> adapter.getCount() == 5));
		assertEquals("第一课 横", ((JSONBean) adapter.getItem(0)).getTitle());
	}
}
