/*
 * Binds the distributor_meet_list layout, rooted at a CardView, to five TextView fields under the
 * same R.id constants DistributorListBinding uses: history, lgn_id, order, password and r_name.
 * inflate creates the tree and passes its root to bind. bind finds each child in that order and
 * builds the instance only once all five are present. The two bindings therefore run identical
 * checks and differ only in the layout resource they inflate.
 */
package com.telbetec.mergeahmlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telbetec.mergeahmlp.R;

public final class DistributorMeetListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView history;

  @NonNull
  public final TextView lgnId;

  @NonNull
  public final TextView order;

  @NonNull
  public final TextView password;

  @NonNull
  public final TextView rName;

  private DistributorMeetListBinding(@NonNull CardView rootView, @NonNull TextView history,
      @NonNull TextView lgnId, @NonNull TextView order, @NonNull TextView password,
      @NonNull TextView rName) {
    this.rootView = rootView;
    this.history = history;
    this.lgnId = lgnId;
    this.order = order;
    this.password = password;
    this.rName = rName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DistributorMeetListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DistributorMeetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is never passed to the inflater; attachment goes through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.distributor_meet_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DistributorMeetListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup skip the constructor, and id then names the first
    // missing view; a tree lacking all five reports history.
    missingId: {
      id = R.id.history;
      TextView history = ViewBindings.findChildViewById(rootView, id);
      if (history == null) {
        break missingId;
      }

      id = R.id.lgn_id;
      TextView lgnId = ViewBindings.findChildViewById(rootView, id);
      if (lgnId == null) {
        break missingId;
      }

      id = R.id.order;
      TextView order = ViewBindings.findChildViewById(rootView, id);
      if (order == null) {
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

      // The cast requires a CardView root.
      return new DistributorMeetListBinding((CardView) rootView, history, lgnId, order, password,
          rName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
