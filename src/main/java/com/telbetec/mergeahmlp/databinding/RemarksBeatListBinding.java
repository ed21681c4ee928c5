/*
 * Binds the remarks_beat_list layout, a CardView root holding ten TextViews, to an object with a
 * final field for each. inflate builds the tree and passes it to bind, which can also be given a
 * root inflated elsewhere. bind resolves the ids one at a time in declaration order and returns
 * the binding only after all ten are found; the first absent id aborts with a NullPointerException
 * carrying its resource name. Fields are set once in the private constructor, so the binding stays
 * tied to the tree it was built from.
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

public final class RemarksBeatListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView market;

  @NonNull
  public final TextView pts;

  @NonNull
  public final TextView remarks;

  @NonNull
  public final TextView sov;

  @NonNull
  public final TextView st;

  @NonNull
  public final TextView txtMobile;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtShop;

  @NonNull
  public final TextView txtType;

  private RemarksBeatListBinding(@NonNull CardView rootView, @NonNull TextView date,
      @NonNull TextView market, @NonNull TextView pts, @NonNull TextView remarks,
      @NonNull TextView sov, @NonNull TextView st, @NonNull TextView txtMobile,
      @NonNull TextView txtName, @NonNull TextView txtShop, @NonNull TextView txtType) {
    this.rootView = rootView;
    this.date = date;
    this.market = market;
    this.pts = pts;
    this.remarks = remarks;
    this.sov = sov;
    this.st = st;
    this.txtMobile = txtMobile;
    this.txtName = txtName;
    this.txtShop = txtShop;
    this.txtType = txtType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RemarksBeatListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root comes back detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemarksBeatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; attaching happens through
    // addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.remarks_beat_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemarksBeatListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // The ten lookups run in sequence; with txt_name and txt_shop both missing, txt_name is
    // reported because it is checked first.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.market;
      TextView market = ViewBindings.findChildViewById(rootView, id);
      if (market == null) {
        break missingId;
      }

      id = R.id.pts;
      TextView pts = ViewBindings.findChildViewById(rootView, id);
      if (pts == null) {
        break missingId;
      }

      id = R.id.remarks;
      TextView remarks = ViewBindings.findChildViewById(rootView, id);
      if (remarks == null) {
        break missingId;
      }

      id = R.id.sov;
      TextView sov = ViewBindings.findChildViewById(rootView, id);
      if (sov == null) {
        break missingId;
      }

      id = R.id.st;
      TextView st = ViewBindings.findChildViewById(rootView, id);
      if (st == null) {
        break missingId;
      }

      id = R.id.txt_mobile;
      TextView txtMobile = ViewBindings.findChildViewById(rootView, id);
      if (txtMobile == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_shop;
      TextView txtShop = ViewBindings.findChildViewById(rootView, id);
      if (txtShop == null) {
        break missingId;
      }

      id = R.id.txt_type;
      TextView txtType = ViewBindings.findChildViewById(rootView, id);
      if (txtType == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a CardView; another root type raises a
      // ClassCastException here.
      return new RemarksBeatListBinding((CardView) rootView, date, market, pts, remarks, sov, st,
          txtMobile, txtName, txtShop, txtType);
    }
    // getResourceName yields a name like "com.telbetec.mergeahmlp:id/txt_type" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
