/*
 * Shows a web page for the logged-in user inside an in-app WebView. The address is the fixed base
 * URL with the stored login id appended, and tapping the menu view closes the screen.
 */
package com.telbetec.mergeahmlp;

import android.os.Bundle;
import android.util.Log;
import android.webkit.WebViewClient;

import com.telbetec.mergeahmlp.base.BaseActivity;
import com.telbetec.mergeahmlp.databinding.ActivityMyPerfBinding;
import com.telbetec.mergeahmlp.utils.SharedPref;
import com.telbetec.mergeahmlp.utils.Util;

public class DailyPerfActivity extends BaseActivity<ActivityMyPerfBinding> {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		bindView(R.layout.activity_my_perf);

		dataBinding.menu.setOnClickListener(v -> finish());

		dataBinding.target.getSettings().setBuiltInZoomControls(false);
		dataBinding.target.getSettings().setJavaScriptEnabled(true);
		dataBinding.target.getSettings().setDefaultTextEncodingName("utf-8");
		// A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
		// an external browser.
		dataBinding.target.setWebViewClient(new WebViewClient());

		// If no login id is stored, the empty default leaves just the base URL.
		dataBinding.target.loadUrl(Util.DWN_DPR_URL + SharedPref.read("login_id", ""));

		Log.e("url", Util.DWN_DPR_URL + SharedPref.read("login_id", ""));
	}
}
