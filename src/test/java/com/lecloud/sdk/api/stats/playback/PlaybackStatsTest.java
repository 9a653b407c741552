/*
 * Drives PlaybackStats and PlayerEventStats reports over HTTP to the test server and checks which
 * ones arrive and what parameters they carry. Both reporters share one player whose readiness the
 * test flips between calls, and the server's static report list is emptied before each test.
 */
package com.lecloud.sdk.api.stats.playback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.soldatro.shufa42.AppTest;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/** The stats reports, sent through their tasks to the stand-in server, as the README example. */
@RunWith(RobolectricTestRunner.class)
public class PlaybackStatsTest extends AppTest {

	private boolean ready;
	/**
	 * Fixed answers except isReady, which reads the field, so flipping ready changes the player's
	 * state for the following calls.
	 */
	private final BaseStatsReporter.Player player = new BaseStatsReporter.Player() {
		public boolean isReady() { return ready; }
		public long getPositionMs() { return 65400; }
		public int getMediaRetry() { return 0; }
		public int getGslbRetry() { return 1; }
		public int getJointFlag() { return 0; }
		public long getVideoLength() { return 300; }
	};

	@Before
	public void clearReports() {
		StandInServer.reports.clear();
	}

	@Test
	public void eachReportIsSentOnlyInItsPlayerState() throws Exception {
		PlaybackStats playback = new PlaybackStats(context);
		PlayerEventStats events = new PlayerEventStats(context);
		for (BaseStatsReporter stats : new BaseStatsReporter[] { playback, events }) {
			stats.player = player;
			stats.videoInfo = new BaseStatsReporter.VideoInfo("1", "2", "3", "uu42", "vu42");
			stats.uuid = "run-1";
			stats.eventName = "play";
			stats.playTime = 1500;
		}
		Bundle error = new Bundle();
		error.putInt("status_code", 404);

		ready = true;
		playback.reportStart();
		events.reportPlayerEvent();
		events.reportInit();
		ready = false;
		events.reportPlayerEvent();
		playback.reportStart();
		playback.reportProgress();
		playback.reportError(error);
		// Seven calls are made but five reports are expected, one per path, so one of the two
		// event calls and one of the two start calls must send nothing.
		assertTrue(until(() -> StandInServer.reports.size() >= 5));
		// Runs about 200 ms more so that any extra report would arrive before the count is
		// checked.
		until(() -> false, 20);

		List<String> reports = new ArrayList<String>(StandInServer.reports);
		assertEquals(5, reports.size());
		assertReport(reports, "/stats/event ", "act=play", "ut=1500", "uuid=run-1");
		assertReport(reports, "/stats/init ", "act=init");
		assertReport(reports, "/stats/start ", "uuid=run-1");
		assertReport(reports, "/stats/progress ", "prg=65", "ty=0", "vid=3");
		// The extra-parameter string is built from the fourth and fifth VideoInfo values, while
		// vid and cvid come from the third.
		assertReport(reports, "/stats/error ", "err=404", "ep=ch=bcloud_uu42&custid=uu42&uuid=uu42&vu=vu42");
	}

	@Test
	public void errorParamsReadTheErrorBundlesStatusCode() {
		PlaybackStats playback = new PlaybackStats(context);
		playback.videoInfo = new BaseStatsReporter.VideoInfo("1", "2", "3", "uu42", "vu42");
		Bundle error = new Bundle();
		error.putInt("status_code", 7);
		assertEquals("7", playback.buildErrorParams(error).get("ec"));
		assertEquals("3", playback.buildErrorParams(error).get("cvid"));
	}

	private static void assertReport(List<String> reports, String path, String... params) {
		for (String report : reports) {
			// The trailing space keeps one path from matching a longer one; only the first report
			// with the path is checked.
			if (report.startsWith(path)) {
				for (String param : params) {
					assertTrue(report, report.contains(param));
				}
				return;
			}
		}
		throw new AssertionError("no " + path + " in " + reports);
	}
}
