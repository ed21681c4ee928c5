/*
 * Reads the employee record from the "info" extra and titles the toolbar "Target Report" with that
 * employee's name. It then loads the report page for the employee's login id into a WebView with
 * JavaScript on. Up finishes the screen.
 */
package com.telbetec.mergeahmlp;

import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.webkit.WebViewClient;

import com.telbetec.mergeahmlp.base.BaseActivity;
import com.telbetec.mergeahmlp.databinding.ActivityTargetReportBinding;
import com.telbetec.mergeahmlp.models.beat_emp.Detail;
import com.telbetec.mergeahmlp.utils.Util;

/**
 * Shows the target report page of the employee passed in "info".
 */
public class TargetReportActivity extends BaseActivity<ActivityTargetReportBinding> {
    Detail empDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_target_report);
        // The intent must carry a beat_emp Detail under "info", as the title and the URL read it
        // without a check.
        empDetail = (Detail) getIntent().getSerializableExtra("info");
        dataBinding.toolbar.setTitle(String.format("Target Report - %s", empDetail.getName()));
        setSupportActionBar(dataBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        dataBinding.webview.getSettings().setJavaScriptEnabled(true);
        dataBinding.webview.getSettings().setDefaultTextEncodingName("utf-8");
        // Links stay inside this WebView rather than opening a browser.
        dataBinding.webview.setWebViewClient(new WebViewClient());
        // The page address is the base URL with the login id appended.
        dataBinding.webview.loadUrl(Util.URL_TARGET_REPORT + empDetail.getLgnId());
        Log.e("url", Util.URL_TARGET_REPORT + empDetail.getLgnId());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up finishes the activity, and super still sees the item.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
