/*
 * Wraps the red_list layout, a CardView root holding five TextViews, so callers can reach those
 * views as final fields. The inflate overloads build the tree and pass it to bind, which looks the
 * views up in declaration order and throws a NullPointerException naming the first id not found.
 * RedListRBinding uses the same ids and types but binds red_list_r instead.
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

public final class RedListBinding implements ViewBinding {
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
   * Private and called only from bind, after each view has been checked for null.
   */
  private RedListBinding(@NonNull CardView rootView, @NonNull TextView dist, @NonNull TextView lstDt,
      @NonNull TextView mobile, @NonNull TextView passbook, @NonNull TextView rName) {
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
  public static RedListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated detached and with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.red_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Lookup order sets which id the error names: with lst_dt and mobile both absent, lst_dt is
    // reported.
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

      // The cast requires the layout's root to be a CardView.
      return new RedListBinding((CardView) rootView, dist, lstDt, mobile, passbook, rName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
