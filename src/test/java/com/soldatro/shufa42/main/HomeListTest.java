/*
 * Drives the lesson list on the home screen against the test server's five lessons: row contents,
 * the filter menu, single downloads, download all and delete. Flagging a lesson with
 * ShareFileUtil.setDownloadStatus before startHome makes the list treat it as downloaded without
 * any download record, which several tests use to split lessons between the filters.
 */
package com.soldatro.shufa42.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lecloud.sdk.download.control.DownloadCenter;
import com.soldatro.shufa42.AppTest;
import com.soldatro.shufa42.R;
import com.soldatro.shufa42.common.Constants;
import com.soldatro.shufa42.common.JSONBean;
import com.soldatro.view.RoundProgressBarWidthNumber;
import com.soldatro.util.ShareFileUtil;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The lesson list: rows, filter menu, download, download all and delete. */
@RunWith(RobolectricTestRunner.class)
public class HomeListTest extends AppTest {

	@Test
	public void rowsShowThumbnailTitleDescriptionAndTheirButton() throws Exception {
		// Only the flag is set, so row 1 shows the delete button while no file or record exists.
		ShareFileUtil.setDownloadStatus(context, "kaishu0002", true);
		startHome();
		ListView list = HomeFragment.listView;
		assertEquals(5, list.getAdapter().getCount());
		final View first = row(0);
		assertEquals("第一课 横", ((TextView) first.findViewById(R.id.item_title)).getText().toString());
		assertEquals("长横与短横的起笔、行笔和收笔", ((TextView) first.findViewById(R.id.item_desc)).getText().toString());
		// The thumbnail loads asynchronously through the image loader, so the test waits for a
		// drawable instead of checking at once.
		assertTrue(until(() -> ((ImageView) first.findViewById(R.id.item_character_iv)).getDrawable() != null));
		assertButton(0, View.VISIBLE, R.drawable.download);
		assertButton(1, View.VISIBLE, R.drawable.delete);
		// The fifth row may not be on screen, so its view is built straight from the adapter; its
		// button is invisible, unlike the first two rows.
		assertEquals(View.INVISIBLE, list.getAdapter().getView(4, null, list).findViewById(R.id.item_status).getVisibility());
	}

	@Test
	public void filterMenuShowsEachSelectionWithItsCheckMarkAndHides() throws Exception {
		ShareFileUtil.setDownloadStatus(context, "kaishu0002", true);
		MyFragmentHomeActivity activity = startHome();
		View menu = activity.findViewById(R.id.home_layout);
		activity.findViewById(R.id.main_iv_slide).performClick();
		assertEquals(View.VISIBLE, menu.getVisibility());

		// choose checks that only the chosen entry's mark is visible; with lesson 2 flagged, the
		// downloaded filter leaves only that lesson and the not-downloaded filter three others.
		choose(activity, R.id.list_download, R.id.hide_downloaded_mark);
		assertTitles("第二课 竖");
		assertEquals(View.INVISIBLE, menu.getVisibility());
		choose(activity, R.id.list_not_download, R.id.hide_notdownload_mark);
		assertTitles("第一课 横", "第三课 撇", "第四课 点");
		choose(activity, R.id.list_guxian, R.id.hide_guxian_mark);
		assertTitles("古现 运笔");
		choose(activity, R.id.list_all, R.id.hide_all_mark);
		// The full list may come back after a delay, hence the wait for all five rows.
		assertTrue(until(() -> HomeFragment.listView.getAdapter().getCount() == 5));
	}

	@Test
	public void rowButtonDownloadsItsLessonAndAFailureToasts() throws Exception {
		startHome();
		download(0, "kaishu0001");
		File file = new File(Environment.getExternalStorageDirectory().getPath() + Constants.localPath
				+ DownloadCenter.getInstances(context).findDownloadInfo("kaishu0001").getFileName());
		assertTrue(file.exists());
		// The progress maximum equals the file's length, so progress is counted in bytes.
		assertEquals(file.length(), ((RoundProgressBarWidthNumber) row(0).findViewById(R.id.item_status)).getMax());
		assertButton(0, View.VISIBLE, R.drawable.delete);

		// With the server stopped the next download fails, its flag stays unset and its button
		// keeps the download picture.
		server.stop(0);
		row(1).findViewById(R.id.item_status).performClick();
		assertTrue(until(() -> Constants.toastFailDownload2.equals(ShadowToast.getTextOfLatestToast())));
		assertFalse(ShareFileUtil.returnDownloadStatus(context, "kaishu0002"));
		assertButton(1, View.VISIBLE, R.drawable.download);
	}

	@Test
	public void aFilteredListShowsTheProgressOnTheDownloadingRow() throws Exception {
		ShareFileUtil.setDownloadStatus(context, "kaishu0002", true);
		MyFragmentHomeActivity activity = startHome();
		choose(activity, R.id.list_not_download, R.id.hide_notdownload_mark);
		// In the not-downloaded view position 1 is lesson 3, not lesson 2; a maximum matching the
		// served file's size shows the progress reached the row at its filtered position.
		download(1, "kaishu0003");
		assertEquals(new File("stubs/server/data/videos/kaishu0003.mp4").length(),
				((RoundProgressBarWidthNumber) row(1).findViewById(R.id.item_status)).getMax());
	}

	@Test
	public void downloadAllFetchesEveryLessonLeftThenSaysAllAreDownloaded() throws Exception {
		ShareFileUtil.setDownloadStatus(context, "kaishu0002", true);
		MyFragmentHomeActivity activity = startHome();
		activity.findViewById(R.id.list_all_download).performClick();
		confirm();
		assertTrue(until(() -> ShareFileUtil.returnDownloadStatus(context, "kaishu0001")
				&& ShareFileUtil.returnDownloadStatus(context, "kaishu0003")
				&& ShareFileUtil.returnDownloadStatus(context, "kaishu0004")));
		// Lesson 2 was only flagged, so download all counts it as downloaded and makes no record
		// for it.
		assertNull(DownloadCenter.getInstances(context).findDownloadInfo("kaishu0002"));

		activity.findViewById(R.id.list_all_download).performClick();
		confirm();
		// A second run finds nothing left and answers with the all-downloaded toast.
		assertEquals(Constants.toastAllDownloaded, ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void deleteRemovesRecordFileAndFlagAndWithoutARecordToasts() throws Exception {
		startHome();
		final DownloadCenter center = DownloadCenter.getInstances(context);
		download(0, "kaishu0001");
		File file = new File(Environment.getExternalStorageDirectory().getPath() + Constants.localPath
				+ center.findDownloadInfo("kaishu0001").getFileName());

		// The same button now deletes, behind a confirmation dialog.
		row(0).findViewById(R.id.item_status).performClick();
		confirm();
		assertNull(center.findDownloadInfo("kaishu0001"));
		assertFalse(file.exists());
		assertFalse(ShareFileUtil.returnDownloadStatus(context, "kaishu0001"));
		assertButton(0, View.VISIBLE, R.drawable.download);

		// A flag without a download record: delete reports failure with a toast, yet still clears
		// the flag.
		ShareFileUtil.setDownloadStatus(context, "kaishu0003", true);
		row(2).findViewById(R.id.item_status).performClick();
		confirm();
		assertEquals(Constants.toastFailDelete, ShadowToast.getTextOfLatestToast());
		assertFalse(ShareFileUtil.returnDownloadStatus(context, "kaishu0003"));
	}

	private static void choose(MyFragmentHomeActivity activity, int entry, int mark) {
		activity.findViewById(R.id.main_iv_slide).performClick();
		activity.findViewById(entry).performClick();
		for (int id : new int[] { R.id.hide_all_mark, R.id.hide_notdownload_mark, R.id.hide_downloaded_mark,
				R.id.hide_all_download_mark, R.id.hide_guxian_mark }) {
			assertEquals(id == mark ? View.VISIBLE : View.INVISIBLE, activity.findViewById(id).getVisibility());
		}
		// Runs the main looper 200 ms ahead so delayed work posted by the filter has run before
		// the list is checked.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
	}

	private static void assertTitles(String... titles) {
		assertEquals(titles.length, HomeFragment.listView.getAdapter().getCount());
		for (int i = 0; i < titles.length; i++) {
			assertEquals(titles[i], ((JSONBean) HomeFragment.listView.getAdapter().getItem(i)).getTitle());
		}
	}

	private static void assertButton(int position, int visibility, int drawable) {
		View button = row(position).findViewById(R.id.item_status);
		assertEquals(visibility, button.getVisibility());
		// Robolectric's shadow records which drawable resource the background was made from, so
		// the picture can be compared by id.
		assertEquals(drawable, shadowOf(button.getBackground()).getCreatedFromResId());
	}

	private static void confirm() {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertNotNull(dialog);
		// The dialog's own positive button is clicked, then the looper is idled so the result is
		// applied before the asserts.
		dialog.findViewById(R.id.dialog_positive).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}
}
