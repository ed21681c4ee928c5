/*
 * Binds the red_list_r layout, whose CardView root carries the same five TextView ids as red_list,
 * into an object of final fields. A root from either inflate overload, or one supplied by the
 * caller, goes through bind, which fetches the views one by one and stops at the first absent id
 * with a NullPointerException naming it. RedListBinding has matching field names and types, but
 * the two classes share no type beyond ViewBinding.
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

public final class RedListRBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView dist;

  @NonNull
  public final TextView lstDt;

  @NonNull
  public final TextView mobile;

  @NonNull
  public final TextView passbook;

  @NonNull
  public final TextView rName;

  /**
   * Private, so the only way to get an instance is bind, which passes views already checked for
   * null.
   */
  private RedListRBinding(@NonNull CardView rootView, @NonNull TextView dist,
      @NonNull TextView lstDt, @NonNull TextView mobile, @NonNull TextView passbook,
      @NonNull TextView rName) {
    this.rootView = rootView;
    this.dist = dist;
    this.lstDt = lstDt;
    this.mobile = mobile;
    this.passbook = passbook;
    this.rName = rName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RedListRBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent is given, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedListRBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees the parent only for layout params; the explicit addView below does the
    // attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.red_list_r, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedListRBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // With several views missing, only the first in this order reaches the error message.
    missingId: {
      id = R.id.dist;
      TextView dist = ViewBindings.findChildViewById(rootView, id);
      if (dist == null) {
        break missingId;
      }

      id = R.id.lst_dt;
      TextView lstDt = ViewBindings.findChildViewById(rootView, id);
      if (lstDt == null) {
        break missingId;
      }

      id = R.id.mobile;
      TextView mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.passbook;
      TextView passbook = ViewBindings.findChildViewById(rootView, id);
      if (passbook == null) {
        break missingId;
      }

      id = R.id.r_name;
      TextView rName = ViewBindings.findChildViewById(rootView, id);
      if (rName == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views; the cast needs a CardView root.
      return new RedListRBinding((CardView) rootView, dist, lstDt, mobile, passbook, rName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the resource name, for example
    // "com.telbetec.mergeahmlp:id/dist" when dist is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
