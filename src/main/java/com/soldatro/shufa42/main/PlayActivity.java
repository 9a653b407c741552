package com.soldatro.shufa42.main;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import com.lecloud.sdk.utils.LeCloudSetting;
import com.soldatro.shufa42.R;
import com.soldatro.shufa42.common.Constants;

/**
 * Plays one lesson from the "data" bundle: the downloaded file "name" when "exist" is set, else the
 * online video of "uuid"/"vuid"; "hasSkin" adds the player's controls.
 */
public class PlayActivity extends Activity {

	private VideoView videoView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.video_play);
		Bundle data = getIntent().getBundleExtra("data");
		((TextView) findViewById(R.id.video_title)).setText(data.getString("title"));
		videoView = (VideoView) findViewById(R.id.videoContainer);
		if (data.getBoolean("hasSkin")) {
			videoView.setMediaController(new MediaController(this));
		}
		if (data.getBoolean("exist")) {
			videoView.setVideoPath(Environment.getExternalStorageDirectory().getPath()
					+ Constants.localPath + data.getString("name"));
		} else {
			videoView.setVideoURI(Uri.parse(LeCloudSetting.getVideoUrl(this,
					data.getString("uuid"), data.getString("vuid"))));
		}
		videoView.start();
	}
}
