package com.soldatro.shufa42.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.soldatro.shufa42.Looping;
import com.soldatro.shufa42.adapter.FontListProgressAdapter;
import com.soldatro.shufa42.common.JSONBean;
import com.soldatro.util.ShareFileUtil;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Which list is read: the downloaded <version>.json only when its version is above the asset's. */
@RunWith(RobolectricTestRunner.class)
public class ListSourceTest {

	private HttpServer server;
	private Context context;

	@Before
	public void setUp() throws Exception {
		server = Looping.startServer(false);
		context = RuntimeEnvironment.getApplication();
		Files.copy(new File("stubs/server/data/lists/3.json").toPath(), new File(context.getFilesDir(), "3.json").toPath());
	}

	@After
	public void tearDown() {
		server.stop(0);
	}

	@Test
	public void homeReadsTheDownloadedListOnlyWhenItsVersionIsHigher() throws Exception {
		ShareFileUtil.setFileVersion(context, 3);
		Looping.startHome();
		assertTrue(Looping.until(() -> HomeFragment.listView.getAdapter().getCount() == 6));

		ShareFileUtil.setFileVersion(context, 2);
		Looping.startHome();
		assertTrue(Looping.until(() -> HomeFragment.listView.getAdapter().getCount() == 5));
	}

	@Test
	public void adapterReloadsTheListTheSameWay() throws Exception {
		final FontListProgressAdapter adapter = new FontListProgressAdapter(context, new ArrayList<JSONBean>());
		ShareFileUtil.setFileVersion(context, 3);
		adapter.initDataLocal();
		assertTrue(Looping.until(() -> adapter.getCount() == 6));

		ShareFileUtil.setAssetFileVersion(context, 3);
		adapter.initDataLocal();
		assertTrue(Looping.until(() -> adapter.getCount() == 5));
		assertEquals("第一课 横", ((JSONBean) adapter.getItem(0)).getTitle());
	}
}
