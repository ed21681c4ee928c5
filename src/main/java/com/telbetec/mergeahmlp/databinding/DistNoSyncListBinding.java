/*
 * Exposes the dist_no_sync_list layout, rooted at a LinearLayout, as three TextView fields found
 * by the ids lgn_id, password and r_name. Both inflate overloads end in bind, which builds the
 * instance through the private constructor only after all three lookups succeed. The checks and
 * ids match those of DistEnrollListBinding; the two differ in the layout inflated and the root
 * type cast.
 */
package com.telbetec.mergeahmlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telbetec.mergeahmlp.R;

public final class DistNoSyncListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lgnId;

  @NonNull
  public final TextView password;

  @NonNull
  public final TextView rName;

  private DistNoSyncListBinding(@NonNull LinearLayout rootView, @NonNull TextView lgnId,
      @NonNull TextView password, @NonNull TextView rName) {
    this.rootView = rootView;
    this.lgnId = lgnId;
    this.password = password;
    this.rName = rName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DistNoSyncListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DistNoSyncListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because inflation never attaches, a root added through addView is the same view later passed
    // to bind; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dist_no_sync_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DistNoSyncListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lgn_id;
      TextView lgnId = ViewBindings.findChildViewById(rootView, id);
      if (lgnId == null) {
        break missingId;
      }

      id = R.id.password;
      TextView password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.r_name;
      TextView rName = ViewBindings.findChildViewById(rootView, id);
      if (rName == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; a layout whose root is another class
      // throws ClassCastException here.
      return new DistNoSyncListBinding((LinearLayout) rootView, lgnId, password, rName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
