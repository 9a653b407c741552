package com.soldatro.shufa42.main;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import com.soldatro.shufa42.R;

/**
 * Shows help document "help" (2: the lesson list, 3: the mine tab) from assets.
 */
public class HelpActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_help);
		WebView webView = (WebView) findViewById(R.id.help_webView1);
		webView.loadUrl("file:///android_asset/help" + getIntent().getIntExtra("help", 2) + ".html");
	}
}
