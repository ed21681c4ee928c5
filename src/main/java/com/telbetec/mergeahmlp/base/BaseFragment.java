/*
 * Gives each fragment a typed binding and one shared progress dialog. A subclass fills dataBinding
 * through bindView while creating its view, then wraps long work in showProgress and hideProgress.
 * The dialog is built on first show and reused after that.
 */
package com.telbetec.mergeahmlp.base;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.telbetec.mergeahmlp.R;

/**
 * Base of the data-binding fragments: inflates the layout into dataBinding and holds the progress
 * dialog.
 */
public class BaseFragment<T extends ViewDataBinding> extends Fragment {

    protected T dataBinding;
    protected Dialog progress;

    /**
     * attachToRoot is false: the container only supplies layout params, and the fragment framework
     * attaches the returned root itself.
     */
    protected void bindView(LayoutInflater inflater, ViewGroup container, @LayoutRes int layout) {
        dataBinding = DataBindingUtil.inflate(inflater, layout, container, false);
    }

    public void showProgress() {
        if (progress == null) {
            // requireActivity throws IllegalStateException when the fragment is not attached.
            progress = new Dialog(requireActivity());
            progress.requestWindowFeature(Window.FEATURE_NO_TITLE);
            progress.setContentView(R.layout.progress_layout);
            // It cannot be cancelled, so the back button leaves it up and only hideProgress closes
            // it.
            progress.setCancelable(false);
        }
        // This guard makes repeated calls harmless: a dialog already on screen is not shown again.
        if (!progress.isShowing()) {
            progress.show();
        }
    }

    public void hideProgress() {
        if (progress != null && progress.isShowing()) {
            progress.dismiss();
        }
    }
}
