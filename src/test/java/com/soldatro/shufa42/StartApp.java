package com.soldatro.shufa42;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;

import com.lecloud.sdk.utils.LeCloudSetting;
import com.soldatro.shufa42.common.JSONBean;
import com.soldatro.shufa42.main.MyFragmentHomeActivity;
import com.soldatro.util.ShareFileUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the app under Robolectric and prints what the home screen shows:
 * mvn -q test -Dtest=StartApp -Dserver=http://127.0.0.1:8642
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() throws Exception {
		String server = System.getProperty("server");
		if (server != null) {
			ShareFileUtil.setServiceUrl(MyApplication.getInstance(), server);
			LeCloudSetting.setCloudUrl(MyApplication.getInstance(), server);
		}
		ActivityController<MyFragmentHomeActivity> controller = Robolectric
				.buildActivity(MyFragmentHomeActivity.class).setup();
		// The list is read on a thread, and a newer one may come from the service: wait for both.
		for (int i = 0; i < 300; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
		ListView list = (ListView) controller.get().findViewById(R.id.pull_refresh_list);
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			JSONBean row = (JSONBean) list.getAdapter().getItem(i);
			System.out.println(row.getTitle() + " | " + row.getDesc());
		}
	}
}
