/*
 * Holds typed references to the views of one wh_list_rw row: eight text and container children
 * plus the LinearLayout root. inflate creates the row with a LayoutInflater and optionally
 * attaches it to a parent, then delegates to bind. bind, which can also be used on an already
 * inflated row, looks up every child by id and only constructs the binding once all nine are
 * found. Otherwise it throws a NullPointerException carrying the resource name of the first id
 * that was missing, so a constructed binding never has null fields.
 */
package com.telbetec.mergeahmlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telbetec.mergeahmlp.R;

public final class WhListRwBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView emp;

  /**
   * Looked up by id like the other children, so it is a nested LinearLayout inside the root,
   * separate from rootView.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final CardView productCard;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView type;

  private WhListRwBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull TextView date, @NonNull TextView emp, @NonNull LinearLayout ll,
      @NonNull TextView orderId, @NonNull TextView orderStatus, @NonNull CardView productCard,
      @NonNull TextView remark, @NonNull TextView type) {
    this.rootView = rootView;
    this.address = address;
    this.date = date;
    this.emp = emp;
    this.ll = ll;
    this.orderId = orderId;
    this.orderStatus = orderStatus;
    this.productCard = productCard;
    this.remark = remark;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WhListRwBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false gives a detached row whose root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhListRwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below makes inflate return the row's own root, which
    // bind then casts to LinearLayout.
    View root = inflater.inflate(R.layout.wh_list_rw, parent, false);
    // If attachToParent is true, parent must be non-null, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhListRwBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in alphabetical order of field name, and that order decides which id is
      // reported when several views are absent.
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.emp;
      TextView emp = ViewBindings.findChildViewById(rootView, id);
      if (emp == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.order_id;
      TextView orderId = ViewBindings.findChildViewById(rootView, id);
      if (orderId == null) {
        break missingId;
      }

      id = R.id.order_status;
      TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.product_card;
      CardView productCard = ViewBindings.findChildViewById(rootView, id);
      if (productCard == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type passed to bind
      // throws ClassCastException.
      return new WhListRwBinding((LinearLayout) rootView, address, date, emp, ll, orderId,
          orderStatus, productCard, remark, type);
    }
    // Only reached via break, so id is the first id that failed. For example, if both remark and
    // type are missing, only remark is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
