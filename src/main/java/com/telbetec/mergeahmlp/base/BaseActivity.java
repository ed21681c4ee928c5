/*
 * Screens call bindView with their layout, which sets the content view and keeps the binding in
 * dataBinding for later view access. showProgress and hideProgress share one lazily built progress
 * dialog for each activity. The static location fields are shared by all screens.
 */
package com.telbetec.mergeahmlp.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.Window;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.telbetec.mergeahmlp.R;

/**
 * Base of the data-binding screens: binds the layout to dataBinding, holds the progress dialog and
 * the last known location.
 */
public class BaseActivity<T extends ViewDataBinding> extends AppCompatActivity {

    /**
     * Written by LocationReceiver, read by the screens. Null until the first fix arrives.
     */
    public static Location location;
    /**
     * Being static, this flag is one value for the whole process, not one per screen.
     */
    public static boolean haveLocation;

    /**
     * This stays null until bindView runs, so subclasses call bindView before they touch any view.
     */
    protected T dataBinding;
    protected Activity activity = this;
    protected Dialog progress;

    protected void bindView(@LayoutRes int layout) {
        dataBinding = DataBindingUtil.setContentView(this, layout);
    }

    /**
     * The dialog is built on first use and reused after that. It cannot be cancelled, so only
     * hideProgress closes it, and the isShowing check keeps repeated calls from showing it again.
     */
    public void showProgress() {
        if (progress == null) {
            progress = new Dialog(this);
            progress.requestWindowFeature(Window.FEATURE_NO_TITLE);
            progress.setContentView(R.layout.progress_layout);
            progress.setCancelable(false);
        }
        if (!progress.isShowing()) {
            progress.show();
        }
    }

    /**
     * Does nothing if the dialog was never built or is already hidden.
     */
    public void hideProgress() {
        if (progress != null && progress.isShowing()) {
            progress.dismiss();
        }
    }

    protected boolean isGPSEnabled() {
        LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Returns false when no LocationManager is available or the GPS provider is off.
        return manager != null && manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    protected void addFragment(Fragment fragment, FragmentManager manager, @IdRes int container) {
        // replace removes any fragment already in the container; the commit is applied later, not
        // on return.
        manager.beginTransaction().replace(container, fragment).commit();
    }
}
