/*
 * Opens a page in a WebView with JavaScript on, titled from the "title" extra and loaded from the
 * "url" extra, with a progress dialog until the page finishes; the close button ends the activity.
 */
package com.soldatro.shufa42.main;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.soldatro.shufa42.R;
import com.soldatro.shufa42.common.Constants;

/**
 * Shows a guxian page ("url") under its "title".
 */
public class FontWebview extends Activity {

	private ProgressDialog loading;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_font);
		((TextView) findViewById(R.id.font_title)).setText(getIntent().getStringExtra("title"));
		findViewById(R.id.font_close).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		loading = ProgressDialog.show(this, null, Constants.LoadGuxian);
		WebView webView = (WebView) findViewById(R.id.webView1);
		webView.getSettings().setJavaScriptEnabled(true);
		// The client keeps link loads inside this WebView and dismisses the dialog once a page
		// finishes.
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageFinished(WebView view, String url) {
				loading.dismiss();
			}
		});
		webView.loadUrl(getIntent().getStringExtra("url"));
	}

	@Override
	protected void onDestroy() {
		// If the activity closes before the page finishes, this call takes the dialog down with
		// its window.
		loading.dismiss();
		super.onDestroy();
	}
}
