/*
 * Plays a lesson's downloaded video when the AR tracker reports that lesson's vu. The lesson list
 * arrives as the serializable "list" extra, and tracking runs between onResume and onPause. Each
 * recognition is resolved by downloadedFile against the list, the saved-download flag and the
 * download record, and a toast is shown when no file on disk passes those checks.
 */
package com.soldatro.shufa42.ar;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;
import android.widget.VideoView;

import com.lecloud.sdk.download.control.DownloadCenter;
import com.lecloud.sdk.download.info.LeDownloadInfo;
import com.soldatro.shufa42.R;
import com.soldatro.shufa42.common.Constants;
import com.soldatro.shufa42.common.JSONBean;
import com.soldatro.util.ShareFileUtil;

import java.io.File;
import java.util.List;

import ar.tracker.ArTracker;

/**
 * The AR stroke demo: when the tracker recognises a lesson's vu over the camera, that lesson's
 * downloaded video plays.
 */
public class VideoPlayback extends Activity implements ArTracker.Listener {

	private List<JSONBean> list;
	private ArTracker tracker;
	private VideoView videoView;

	@SuppressWarnings("unchecked")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.camera_overlay);
		list = (List<JSONBean>) getIntent().getSerializableExtra("list");
		videoView = (VideoView) findViewById(R.id.videoContainer);
		tracker = new ArTracker(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Started here and stopped in onPause, so recognitions only arrive while the activity is
		// in front.
		tracker.start(this);
		findViewById(R.id.loading_indicator).setVisibility(View.GONE);
	}

	@Override
	protected void onPause() {
		super.onPause();
		tracker.stop();
	}

	@Override
	public void onTargetRecognised(String vu) {
		File file = downloadedFile(vu);
		if (file != null) {
			videoView.setVideoPath(file.getPath());
			videoView.start();
		} else {
			Toast.makeText(this, Constants.toastNoFileHint, Toast.LENGTH_LONG).show();
		}
	}

	/** The lesson's file, found as the list finds it: saved flag, recorded file name, file present. */
	private File downloadedFile(String vu) {
		for (JSONBean bean : list) {
			if (bean.getVuID().equals(vu) && ShareFileUtil.returnDownloadStatus(this, vu)) {
				LeDownloadInfo info = DownloadCenter.getInstances(getApplicationContext()).findDownloadInfo(vu);
				// A saved flag without a download record gives no path, so the search goes on to
				// the next lesson instead of failing.
				if (info != null) {
					File file = new File(Environment.getExternalStorageDirectory().getPath()
							+ Constants.localPath + info.getFileName());
					// A record whose file is gone is skipped too; the null at the end means no
					// lesson passed all three checks.
					if (file.exists()) {
						return file;
					}
				}
			}
		}
		return null;
	}
}
