/*
 * Binds the progress_layout_normal tree, a RelativeLayout root holding one WP10ProgressBar from
 * the ir.alirezabdn.wp7progress library. inflate creates the tree, and bind looks up
 * wp7progressBar by id, returning the binding or throwing with that id's resource name if the view
 * is absent.
 */
package com.telbetec.mergeahmlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telbetec.mergeahmlp.R;

import ir.alirezabdn.wp7progress.WP10ProgressBar;

public final class ProgressLayoutNormalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The class is WP10ProgressBar even though the field and id are named wp7progressBar, so the
   * view carrying that id in the layout must be of this class.
   */
  @NonNull
  public final WP10ProgressBar wp7progressBar;

  private ProgressLayoutNormalBinding(@NonNull RelativeLayout rootView,
      @NonNull WP10ProgressBar wp7progressBar) {
    this.rootView = rootView;
    this.wp7progressBar = wp7progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressLayoutNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressLayoutNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the parent must be non-null, since addView is called on it
    // after inflation.
    View root = inflater.inflate(R.layout.progress_layout_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressLayoutNormalBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.wp7progressBar;
      WP10ProgressBar wp7progressBar = ViewBindings.findChildViewById(rootView, id);
      if (wp7progressBar == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout.
      return new ProgressLayoutNormalBinding((RelativeLayout) rootView, wp7progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
