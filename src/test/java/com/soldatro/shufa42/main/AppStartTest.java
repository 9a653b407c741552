/*
 * Checks the home screen as it starts, after tab switches and after recreation. Starting enables
 * the push agent and shows the list tab with as many rows as the bundled list.json has, because
 * the base test points the list service at a path with no answer. Tab clicks swap which fragment
 * is visible and which tab button is highlighted.
 */
package com.soldatro.shufa42.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.soldatro.shufa42.AppTest;
import com.soldatro.shufa42.R;
import com.soldatro.util.AssetJsonFileReader;
import com.umeng.message.PushAgent;

import org.android.agoo.client.BaseRegistrar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest extends AppTest {

	@Test
	public void startsOnTheListTabAndSwitchesTabs() throws Exception {
		final MyFragmentHomeActivity activity = startHome();
		assertTrue(PushAgent.getInstance(activity).isEnabled());
		assertFalse(BaseRegistrar.getRegistrationId(activity).isEmpty());
		Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.show_layout);
		assertTrue(shown instanceof HomeFragment);
		assertTrue(shown.isVisible());
		ListView list = (ListView) activity.findViewById(R.id.pull_refresh_list);
		// Parsing the asset again gives the expected count without hard-coding it; it only holds
		// while the list is not updated from the service.
		assertEquals(AssetJsonFileReader.setListBean(AssetJsonFileReader.getJson(activity, "list.json")).size(),
				list.getAdapter().getCount());
		assertTabFocus(activity, R.id.home_list, R.id.home_mine);

		activity.findViewById(R.id.home_mine).performClick();
		// The tab switch is committed through the main looper, so it must be idled before
		// visibility is checked.
		shadowOf(android.os.Looper.getMainLooper()).idle();
		assertTabFocus(activity, R.id.home_mine, R.id.home_list);
		assertFalse(shown.isVisible());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.textView5).getVisibility());

		activity.findViewById(R.id.home_list).performClick();
		shadowOf(android.os.Looper.getMainLooper()).idle();
		assertTabFocus(activity, R.id.home_list, R.id.home_mine);
		assertTrue(shown.isVisible());
	}

	@Test
	public void aRecreatedActivityShowsOneTabAndOneListHearsTheDownloads() throws Exception {
		MyFragmentHomeActivity.mark = 2;
		ActivityController<MyFragmentHomeActivity> controller = Robolectric.buildActivity(MyFragmentHomeActivity.class)
				.setup();
		controller.get().findViewById(R.id.home_mine).performClick();
		// After recreation with the mine tab shown, and again after switching back, exactly one
		// child of the tab container may be visible.
		controller.recreate();
		shadowOf(Looper.getMainLooper()).idle();
		assertShownTabs(controller.get(), 1);
		controller.get().findViewById(R.id.home_list).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertShownTabs(controller.get(), 1);

		assertTrue(until(() -> HomeFragment.listView.getChildCount() > 0));
		// With the server down the row's download fails; exactly one toast after the extra 200 ms
		// shows that only one list reacted to the failure.
		server.stop(0);
		row(0).findViewById(R.id.item_status).performClick();
		assertTrue(until(() -> ShadowToast.shownToastCount() > 0));
		until(() -> false, 20);
		assertEquals(1, ShadowToast.shownToastCount());
	}

	private static void assertShownTabs(MyFragmentHomeActivity activity, int count) {
		ViewGroup tabs = (ViewGroup) activity.findViewById(R.id.show_layout);
		int shown = 0;
		for (int i = 0; i < tabs.getChildCount(); i++) {
			shown += tabs.getChildAt(i).getVisibility() == View.VISIBLE ? 1 : 0;
		}
		assertEquals(count, shown);
	}

	private static void assertTabFocus(MyFragmentHomeActivity activity, int focused, int other) {
		// The focused tab is drawn with green_off and the other with green.
		assertEquals(activity.getResources().getColor(R.color.green_off),
				((ColorDrawable) activity.findViewById(focused).getBackground()).getColor());
		assertEquals(activity.getResources().getColor(R.color.green),
				((ColorDrawable) activity.findViewById(other).getBackground()).getColor());
	}
}
