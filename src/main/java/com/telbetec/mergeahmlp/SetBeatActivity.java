package com.telbetec.mergeahmlp;

import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.webkit.WebViewClient;

import com.telbetec.mergeahmlp.base.BaseActivity;
import com.telbetec.mergeahmlp.databinding.ActivitySetBeatBinding;
import com.telbetec.mergeahmlp.models.beat_emp.Detail;
import com.telbetec.mergeahmlp.utils.Util;
import com.telbetec.mergeahmlp.utils.WebAppInterface;

/**
 * Shows the weekly beat plan page of the employee passed in "info". The page picks the customers of
 * a day through the "Android" bridge (WebAppInterface.selectPatron).
 */
public class SetBeatActivity extends BaseActivity<ActivitySetBeatBinding> {
    Detail empDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_set_beat);
        empDetail = (Detail) getIntent().getSerializableExtra("info");
        dataBinding.toolbar.setTitle(String.format("Set Beat - %s", empDetail.getName()));
        setSupportActionBar(dataBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        dataBinding.webview.getSettings().setJavaScriptEnabled(true);
        dataBinding.webview.getSettings().setDefaultTextEncodingName("utf-8");
        dataBinding.webview.setWebViewClient(new WebViewClient());
        dataBinding.webview.addJavascriptInterface(new WebAppInterface(activity), "Android");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loaded on every resume, so a plan saved on the selection screen shows on return.
        dataBinding.webview.loadUrl(Util.URL_SET_BEAT + empDetail.getLgnId());
        Log.e("url", Util.URL_SET_BEAT + empDetail.getLgnId());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
