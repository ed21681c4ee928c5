/*
 * Ties the scan_history_list card layout to four text views. inflate builds the card and bind
 * looks up each child by id in a fixed order. bind either builds the binding with all four views
 * or throws NullPointerException naming the first id it could not find.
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

public final class ScanHistoryListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView gift;

  @NonNull
  public final TextView munalPoint;

  @NonNull
  public final TextView orderStatus;

  private ScanHistoryListBinding(@NonNull CardView rootView, @NonNull TextView date,
      @NonNull TextView gift, @NonNull TextView munalPoint, @NonNull TextView orderStatus) {
    this.rootView = rootView;
    this.date = date;
    this.gift = gift;
    this.munalPoint = munalPoint;
    this.orderStatus = orderStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the card stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.scan_history_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanHistoryListBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the error.
    int id;
    // With four lookups, the break leaves id at whichever of date, gift, munal_point or
    // order_status failed first. Later ids are not searched.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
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

      return new ScanHistoryListBinding((CardView) rootView, date, gift, munalPoint, orderStatus);
    }
    // Resolves the stored id to its resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
