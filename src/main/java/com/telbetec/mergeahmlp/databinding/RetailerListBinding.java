/*
 * Connects the retailer_list card layout to thirteen view references, twelve text views and one
 * image view, so a list row can be populated through plain fields. inflate builds the card and
 * forwards its root to bind, and bind is also usable on its own for an existing view. bind looks
 * up children in a fixed sequence, stops at the first missing one and throws with that id's
 * resource name. It constructs the binding only when all thirteen lookups succeed.
 */
package com.telbetec.mergeahmlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telbetec.mergeahmlp.R;

public final class RetailerListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView addRemark;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView approve;

  @NonNull
  public final TextView city;

  @NonNull
  public final TextView dName;

  @NonNull
  public final TextView order;

  @NonNull
  public final ImageView phone;

  @NonNull
  public final TextView rContact;

  @NonNull
  public final TextView rName;

  @NonNull
  public final TextView rShop;

  @NonNull
  public final TextView rlp;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView updateKyc;

  private RetailerListBinding(@NonNull CardView rootView, @NonNull TextView addRemark,
      @NonNull TextView address, @NonNull TextView approve, @NonNull TextView city,
      @NonNull TextView dName, @NonNull TextView order, @NonNull ImageView phone,
      @NonNull TextView rContact, @NonNull TextView rName, @NonNull TextView rShop,
      @NonNull TextView rlp, @NonNull TextView state, @NonNull TextView updateKyc) {
    this.rootView = rootView;
    this.addRemark = addRemark;
    this.address = address;
    this.approve = approve;
    this.city = city;
    this.dName = dName;
    this.order = order;
    this.phone = phone;
    this.rContact = rContact;
    this.rName = rName;
    this.rShop = rShop;
    this.rlp = rlp;
    this.state = state;
    this.updateKyc = updateKyc;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RetailerListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so no layout params come from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RetailerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call; when attachToParent is true the root is added
    // afterwards with addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.retailer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because bind follows the attach step, a missing child throws only after the card has already
    // been added to the parent.
    return bind(root);
  }

  @NonNull
  public static RetailerListBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the error.
    int id;
    // Thirteen lookups share one exit: each null result breaks out with id set to that lookup's
    // id. Example: if add_remark through d_name all resolve but order does not, id equals
    // R.id.order and the six views after it are never searched.
    missingId: {
      id = R.id.add_remark;
      TextView addRemark = ViewBindings.findChildViewById(rootView, id);
      if (addRemark == null) {
        break missingId;
      }

      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.approve;
      TextView approve = ViewBindings.findChildViewById(rootView, id);
      if (approve == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.d_name;
      TextView dName = ViewBindings.findChildViewById(rootView, id);
      if (dName == null) {
        break missingId;
      }

      id = R.id.order;
      TextView order = ViewBindings.findChildViewById(rootView, id);
      if (order == null) {
        break missingId;
      }

      id = R.id.phone;
      ImageView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.r_contact;
      TextView rContact = ViewBindings.findChildViewById(rootView, id);
      if (rContact == null) {
        break missingId;
      }

      id = R.id.r_name;
      TextView rName = ViewBindings.findChildViewById(rootView, id);
      if (rName == null) {
        break missingId;
      }

      id = R.id.r_shop;
      TextView rShop = ViewBindings.findChildViewById(rootView, id);
      if (rShop == null) {
        break missingId;
      }

      id = R.id.rlp;
      TextView rlp = ViewBindings.findChildViewById(rootView, id);
      if (rlp == null) {
        break missingId;
      }

      id = R.id.state;
      TextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.update_kyc;
      TextView updateKyc = ViewBindings.findChildViewById(rootView, id);
      if (updateKyc == null) {
        break missingId;
      }

      // Only reached after every lookup returns a view; the root cast happens here, after the
      // children have been checked.
      return new RetailerListBinding((CardView) rootView, addRemark, address, approve, city, dName,
          order, phone, rContact, rName, rShop, rlp, state, updateKyc);
    }
    // Converts the id left by the break into its resource name for the error text; the exception
    // type is NullPointerException even though no dereference failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
