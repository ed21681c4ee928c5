/*
 * Gives typed access to the remarks_list row layout, whose root is a CardView, and to its eleven
 * text views, so callers can fill a row without looking views up again. A binding is made in one
 * of two ways: inflate builds the layout and passes the root to bind, or bind is called directly
 * on a view that already exists. bind resolves the children by id in a fixed order. It returns
 * only when all eleven are found; otherwise it throws, naming the first id it could not resolve.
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

public final class RemarksListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView location;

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

  private RemarksListBinding(@NonNull CardView rootView, @NonNull TextView date,
      @NonNull TextView location, @NonNull TextView market, @NonNull TextView pts,
      @NonNull TextView remarks, @NonNull TextView sov, @NonNull TextView st,
      @NonNull TextView txtMobile, @NonNull TextView txtName, @NonNull TextView txtShop,
      @NonNull TextView txtType) {
    this.rootView = rootView;
    this.date = date;
    this.location = location;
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
  public static RemarksListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemarksListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given, so the parent only supplies
    // layout params. Attaching happens below through addView. Passing attachToParent true with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.remarks_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a child view is missing, the root is already in the
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static RemarksListBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the error.
    int id;
    // A failed lookup breaks out of this labeled block and skips the constructor call, with id
    // still holding the id that failed. For example, if date is found but location is not, the
    // block exits with id equal to R.id.location.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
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

      return new RemarksListBinding((CardView) rootView, date, location, market, pts, remarks, sov,
          st, txtMobile, txtName, txtShop, txtType);
    }
    // Turns the numeric id into its full resource name (package, type and entry) so the message
    // can say which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
