/*
 * Shows a screen with a single start button that opens PlayActivity for video playback. The
 * playback settings go into a Bundle that is attached as the "data" extra, so the receiver must
 * unwrap that extra rather than read top-level extras.
 */
package com.soldatro.shufa42;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soldatro.shufa42.main.PlayActivity;

public class TryActivity extends Activity implements View.OnClickListener {
	
    String uuid = "YOUR_LECLOUD_UUID";
    String vuid = "29b9493374";
    String puid = "7ce0c14147";
    String playPath = "http://cache.utovr.com/201601131107187320.mp4";
    boolean hasSkin;
    String mPU="ffffffffff";
    private ImageView mBack;
    private TextView mTitle;
    private Button mStartVod;
    private CheckBox checkBoxPano; 
    private EditText mPUContent;
    private EditText mVodPathContent;
	private Button mVodId;
	private Button mVodPath;
    private LinearLayout mUUid;
	private LinearLayout mVUid;
	private LinearLayout mPlayPath;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vod);
        // hasSkin is set before the view is built and is later passed under the "hasSkin" key.
        hasSkin = true;
        initView();
		setOnClickListener();
    }
    
    /**
     * Only the start button is looked up here; the other view fields are not assigned in this
     * class.
     */
    private void initView() {
    	mStartVod = (Button) findViewById(R.id.startVod);
    }
    private void setOnClickListener() {
    	mStartVod.setOnClickListener(this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

	@Override
	public void onClick(View v) {
		// Only the start button is handled; clicks on any other view do nothing.
		switch (v.getId()) {
		case R.id.startVod:
			startLecloudVod();
			break;

		default:
			break;
		}
	}

	private void startLecloudVod() {
		Intent intent = new Intent(this, PlayActivity.class);
		Bundle mBundle = new Bundle();
		// create the item data
		mBundle.putInt("playMode", 10000);
		mBundle.putString("uuid", uuid);
		// The "vuid" key gets this literal value, not the vuid field.
		mBundle.putString("vuid", "a7c0884c97");
		mBundle.putString("checkCode", "");
		mBundle.putString("payname", "0");
		mBundle.putString("userkey", "YOUR_LECLOUD_USER_KEY");
		mBundle.putString("pu", mPU);
		mBundle.putString("path", playPath);
		mBundle.putBoolean("pano", false);
		mBundle.putBoolean("hasSkin", hasSkin);
		// All settings travel inside one nested Bundle under "data".
		intent.putExtra("data", mBundle);
		startActivity(intent);
	}
}
