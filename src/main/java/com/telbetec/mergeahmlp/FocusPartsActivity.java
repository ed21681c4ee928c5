/*
 * Shows focus part info for the logged-in user in a WebView. The page URL is built by filling
 * Util.URL_FOCUS_PART_INFO with the stored login id and an empty second value.
 */
package com.telbetec.mergeahmlp;

import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.webkit.WebSettings;

import com.telbetec.mergeahmlp.base.BaseActivity;
import com.telbetec.mergeahmlp.databinding.ActivityWebFocusPartsBinding;
import com.telbetec.mergeahmlp.utils.SharedPref;
import com.telbetec.mergeahmlp.utils.Util;

public class FocusPartsActivity extends BaseActivity<ActivityWebFocusPartsBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_web_focus_parts);
        dataBinding.toolbar.setTitle("Focus Part Info");
        setSupportActionBar(dataBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Log.e("url",String.format(Util.URL_FOCUS_PART_INFO,SharedPref.read("login_id",""),""));
        dataBinding.webview.loadUrl(String.format(Util.URL_FOCUS_PART_INFO,SharedPref.read("login_id",""),""));
        WebSettings ws = dataBinding.webview.getSettings();
        // LOAD_DEFAULT serves cached copies while they are still valid under normal HTTP caching.
        // JavaScript is turned on for the page.
        ws.setCacheMode(WebSettings.LOAD_DEFAULT);
        ws.setJavaScriptEnabled(true);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // Up closes this screen with finish and returns to whatever opened it.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
