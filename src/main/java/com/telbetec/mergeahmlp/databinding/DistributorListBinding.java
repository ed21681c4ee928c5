/*
 * Holds typed references to the distributor_list layout: a CardView root and five TextView fields.
 * inflate builds the tree from the layout and hands its root to bind. bind finds history, lgn_id,
 * order, password and r_name in that order and passes them to the private constructor only when
 * all five exist, so the public fields are never null. A missing id stops the lookups and throws
 * with that id's resource name.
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

public final class DistributorListBinding implements ViewBinding {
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

  private DistributorListBinding(@NonNull CardView rootView, @NonNull TextView history,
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
  public static DistributorListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root's layout params are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DistributorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.distributor_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DistributorListBinding bind(@NonNull View rootView) {
    int id;
    // Each check breaks out at the first null, leaving id on the failing view; if order is absent,
    // the message names order, and password and r_name are never searched.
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

      return new DistributorListBinding((CardView) rootView, history, lgnId, order, password,
          rName);
    }
    // getResourceName maps the int id to its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
