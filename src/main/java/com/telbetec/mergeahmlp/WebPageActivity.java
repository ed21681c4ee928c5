/*
 * Shows one web page in a full-screen WebView. The toolbar title comes from the launching Intent's
 * "tittle" extra and the address from its "url" extra, and the toolbar's up arrow closes the
 * screen.
 */
package com.telbetec.mergeahmlp;

import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebSettings;

import com.telbetec.mergeahmlp.base.BaseActivity;
import com.telbetec.mergeahmlp.databinding.ActivityWebPageBinding;

public class WebPageActivity extends BaseActivity<ActivityWebPageBinding> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_web_page);
        dataBinding.toolbar.setTitle(getIntent().getStringExtra("tittle"));
        setSupportActionBar(dataBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        dataBinding.webview.loadUrl(getIntent().getStringExtra("url"));
        WebSettings webSettings = dataBinding.webview.getSettings();
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setJavaScriptEnabled(true);

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the toolbar's up arrow, enabled in onCreate, and finishing returns
        // to the screen that launched this one.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
