/*
 * Bridges JavaScript running in a WebView to the hosting activity. Each method takes strings from
 * page script and either starts another activity with them, shows a toast, or only logs. The
 * activity given to the constructor serves as the Context for all intents and toasts. viewUser
 * passes the order screen its target through SharedPref, not through intent extras.
 */
package com.telbetec.mergeahmlp.utils;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import com.telbetec.mergeahmlp.BeatPatronSelectionActivity;
import com.telbetec.mergeahmlp.MakeOrderActivity;
import com.telbetec.mergeahmlp.MechDetailsActivity;
import com.telbetec.mergeahmlp.NewReport;

/** Instantiate the interface and set the context */
public class WebAppInterface {
    private Activity activity;

    public WebAppInterface(Activity a) {
        activity=a;
    }
    @JavascriptInterface
    public void viewUser(String tgtUsr,String tp,String r_type) {
        Log.e("view user", tgtUsr+ "-" +tp);
        // Only exactly "M" opens the details screen; any other type, even lowercase "m", goes to
        // the order screen.
        if(tp.equals("M")) {
            Intent intent=new Intent(activity,MechDetailsActivity.class);
            intent.putExtra("usr",tgtUsr);
            activity.startActivity(intent);
        }else {
            Intent intent=new Intent(activity,MakeOrderActivity.class);
            // The order screen gets an empty "did" extra and reads its target from the "rid" and
            // "r_type" SharedPref keys, which are written before startActivity.
            intent.putExtra("did","");
            SharedPref.write("rid",tgtUsr);
            SharedPref.write("r_type",r_type);
            activity.startActivity(intent);
        }
    }

    @JavascriptInterface
    public void noWork(String tgtUsr,String day,String tp) {
        Log.e("view user", tgtUsr+ "-" +day);
            Intent intent=new Intent(activity,NewReport.class);
            intent.putExtra("usr",tgtUsr);
        // NewReport reads "tp" as the M/R type, so tp goes there and the day under "stp".
        intent.putExtra("tp",tp);
        intent.putExtra("stp",day);
            activity.startActivity(intent);

    }
    @JavascriptInterface
    public void showToast(String userId) {
        Log.e("bullet run", "clicked showToast");
        Toast.makeText(activity,userId,Toast.LENGTH_SHORT).show();
    }

    @JavascriptInterface
    public void Logout( String outlet_name) {

        // Only logs; outlet_name is ignored.
        Log.e("bullet run", "clicked Logout");

    }

    @JavascriptInterface
    public void selectPatron(final String day, final String id,final String vtp) {
        Log.e("bullet run", "clicked bulletin");
        // Script calls arrive on a WebView background thread, so this method posts the activity
        // start to the UI thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.startActivity(new Intent(activity, BeatPatronSelectionActivity.class).putExtra("day",day).putExtra("emp_id", id).putExtra("vtp", vtp));
            }
        });
    }

}
