/*
 * Loads the beat-plan page for the stored login id into a WebView with JavaScript on, so the page
 * can call the bridged interface.
 */
package com.telbetec.mergeahmlp;

import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.webkit.WebViewClient;

import com.telbetec.mergeahmlp.base.BaseActivity;
import com.telbetec.mergeahmlp.databinding.ActivityBeatPlanBinding;
import com.telbetec.mergeahmlp.utils.SharedPref;
import com.telbetec.mergeahmlp.utils.Util;
import com.telbetec.mergeahmlp.utils.WebAppInterface;

/**
 * Today's beat of the logged-in user as a web page. The page calls back into the app through
 * WebAppInterface, registered as "Android".
 */
public class BeatPlanActivity extends BaseActivity<ActivityBeatPlanBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_beat_plan);
        dataBinding.toolbar.setTitle("Today's Beat");
        setSupportActionBar(dataBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        dataBinding.webview.getSettings().setJavaScriptEnabled(true);
        dataBinding.webview.getSettings().setDefaultTextEncodingName("utf-8");
        dataBinding.webview.addJavascriptInterface(new WebAppInterface(activity), "Android");
        // A plain WebViewClient keeps followed links inside this WebView instead of handing them
        // to a browser app.
        dataBinding.webview.setWebViewClient(new WebViewClient());

        // The login id is concatenated with no separator, so Util.URL_BEAT_PLAN has to end just
        // where the id value belongs.
        dataBinding.webview.loadUrl(Util.URL_BEAT_PLAN + SharedPref.read("login_id", ""));

        Log.e("url", Util.URL_BEAT_PLAN + SharedPref.read("login_id", ""));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow finishes the activity and returns to whichever screen opened it.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
