/*
 * Gives typed access to the dms_cart_card layout: a CardView root and nine children, namely two
 * ImageViews, an ImageButton, an EditText and five fields typed TextView. inflate creates the tree
 * and passes its root to bind. bind looks up each child by id in field order and hands them to the
 * private constructor only when all nine are found. Unlike the cart_cardview binding, btn_remove
 * is typed ImageButton here, so a layout where that id is a plain Button fails at the typed
 * assignment.
 */
package com.telbetec.mergeahmlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telbetec.mergeahmlp.R;

public final class DmsCartCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView addQty;

  @NonNull
  public final ImageButton btnRemove;

  @NonNull
  public final TextView pName;

  @NonNull
  public final TextView pPrice;

  @NonNull
  public final TextView pcs;

  @NonNull
  public final TextView pkg;

  @NonNull
  public final EditText qty;

  @NonNull
  public final TextView stk;

  @NonNull
  public final ImageView subQty;

  private DmsCartCardBinding(@NonNull CardView rootView, @NonNull ImageView addQty,
      @NonNull ImageButton btnRemove, @NonNull TextView pName, @NonNull TextView pPrice,
      @NonNull TextView pcs, @NonNull TextView pkg, @NonNull EditText qty,
      @NonNull TextView stk, @NonNull ImageView subQty) {
    this.rootView = rootView;
    this.addQty = addQty;
    this.btnRemove = btnRemove;
    this.pName = pName;
    this.pPrice = pPrice;
    this.pcs = pcs;
    this.pkg = pkg;
    this.qty = qty;
    this.stk = stk;
    this.subQty = subQty;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DmsCartCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DmsCartCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does, and bind then runs on the same root, so a missing
    // id throws only after the card is already in parent.
    View root = inflater.inflate(R.layout.dms_cart_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DmsCartCardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run add_qty, btn_remove, p_name, p_price, pcs, pkg, qty, stk, sub_qty and break at
    // the first null; a card lacking both pcs and sub_qty reports pcs.
    missingId: {
      id = R.id.add_qty;
      ImageView addQty = ViewBindings.findChildViewById(rootView, id);
      if (addQty == null) {
        break missingId;
      }

      id = R.id.btn_remove;
      // The result is assigned as ImageButton, so a view with this id of another class throws
      // ClassCastException instead of returning null.
      ImageButton btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.p_name;
      TextView pName = ViewBindings.findChildViewById(rootView, id);
      if (pName == null) {
        break missingId;
      }

      id = R.id.p_price;
      TextView pPrice = ViewBindings.findChildViewById(rootView, id);
      if (pPrice == null) {
        break missingId;
      }

      id = R.id.pcs;
      TextView pcs = ViewBindings.findChildViewById(rootView, id);
      if (pcs == null) {
        break missingId;
      }

      id = R.id.pkg;
      TextView pkg = ViewBindings.findChildViewById(rootView, id);
      if (pkg == null) {
        break missingId;
      }

      id = R.id.qty;
      EditText qty = ViewBindings.findChildViewById(rootView, id);
      if (qty == null) {
        break missingId;
      }

      id = R.id.stk;
      TextView stk = ViewBindings.findChildViewById(rootView, id);
      if (stk == null) {
        break missingId;
      }

      id = R.id.sub_qty;
      ImageView subQty = ViewBindings.findChildViewById(rootView, id);
      if (subQty == null) {
        break missingId;
      }

      return new DmsCartCardBinding((CardView) rootView, addQty, btnRemove, pName, pPrice, pcs, pkg,
          qty, stk, subQty);
    }
    // id still holds the failing lookup, and getResourceName turns it into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
