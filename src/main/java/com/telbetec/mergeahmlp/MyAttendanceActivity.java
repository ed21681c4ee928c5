/*
 * Loads the signed-in user's attendance page into a WebView, and Up finishes the screen. The page
 * is keyed by the login id stored in SharedPref, so the screen needs no intent extras.
 */
package com.telbetec.mergeahmlp;

import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.webkit.WebViewClient;

import com.telbetec.mergeahmlp.base.BaseActivity;
import com.telbetec.mergeahmlp.databinding.ActivityMyAttendanceBinding;
import com.telbetec.mergeahmlp.utils.SharedPref;
import com.telbetec.mergeahmlp.utils.Util;

/**
 * Shows the logged-in user's attendance page inside this screen's WebView.
 */
public class MyAttendanceActivity extends BaseActivity<ActivityMyAttendanceBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_my_attendance);
        dataBinding.toolbar.setTitle("My Attendance");
        setSupportActionBar(dataBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Zoom controls are turned off, and JavaScript is on so the page's scripts run; utf-8
        // applies to pages that declare no charset.
        dataBinding.webview.getSettings().setBuiltInZoomControls(false);
        dataBinding.webview.getSettings().setJavaScriptEnabled(true);
        dataBinding.webview.getSettings().setDefaultTextEncodingName("utf-8");
        // Keeps link navigation inside this WebView.
        dataBinding.webview.setWebViewClient(new WebViewClient());

        // If "login_id" was never stored, the default is an empty string, so the request goes to
        // the bare base address.
        dataBinding.webview.loadUrl(Util.URL_MY_ATTENDANCE + SharedPref.read("login_id", ""));

        Log.e("url", Util.URL_MY_ATTENDANCE + SharedPref.read("login_id", ""));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up finishes the activity; the item is still passed to super.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
