/*
 * Binds the redeem_history_list layout, a CardView root holding six TextViews, to an object with
 * one final field per view. Both inflate overloads create the view tree and hand it to bind, which
 * can also take a root inflated elsewhere. bind checks the ids in declaration order and throws a
 * NullPointerException naming the first one missing, so it never returns a half-built binding.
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

public final class RedeemHistoryListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView date2;

  @NonNull
  public final TextView gift;

  @NonNull
  public final TextView munalPoint;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView remark;

  /**
   * Private and reached only from bind, after all six views were found non-null.
   */
  private RedeemHistoryListBinding(@NonNull CardView rootView, @NonNull TextView date,
      @NonNull TextView date2, @NonNull TextView gift, @NonNull TextView munalPoint,
      @NonNull TextView orderStatus, @NonNull TextView remark) {
    this.rootView = rootView;
    this.date = date;
    this.date2 = date2;
    this.gift = gift;
    this.munalPoint = munalPoint;
    this.orderStatus = orderStatus;
    this.remark = remark;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RedeemHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, leaving the root unattached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedeemHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater size the root for that container
    // while addView below does the attaching; a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.redeem_history_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedeemHistoryListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // If date2 and gift are both absent, the lookup order means the error names date2.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.date2;
      TextView date2 = ViewBindings.findChildViewById(rootView, id);
      if (date2 == null) {
        break missingId;
      }

      id = R.id.gift;
      TextView gift = ViewBindings.findChildViewById(rootView, id);
      if (gift == null) {
        break missingId;
      }

      id = R.id.munal_point;
      TextView munalPoint = ViewBindings.findChildViewById(rootView, id);
      if (munalPoint == null) {
        break missingId;
      }

      id = R.id.order_status;
      TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      // The cast requires a CardView root; any other root type raises a ClassCastException instead
      // of the missing-view message.
      return new RedeemHistoryListBinding((CardView) rootView, date, date2, gift, munalPoint,
          orderStatus, remark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
