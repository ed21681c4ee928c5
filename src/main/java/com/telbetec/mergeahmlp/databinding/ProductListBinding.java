/*
 * Wraps the product_list layout, a LinearLayout root holding eight child views, in an object with
 * one final field per view. Both inflate overloads create the view tree and hand it to bind, which
 * can also take a root inflated elsewhere. bind looks up each child by id and builds the object
 * only when all eight are found; otherwise it throws, naming the first id that was absent. Because
 * the fields are set once, a binding stays tied to the view tree it was built from.
 */
package com.telbetec.mergeahmlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telbetec.mergeahmlp.R;

public final class ProductListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addToCart;

  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView mrp;

  @NonNull
  public final TextView pCrossRef;

  @NonNull
  public final TextView pPrice;

  @NonNull
  public final TextView pTitle;

  @NonNull
  public final TextView rlp;

  /**
   * Private, so instances come only from bind, which has already checked that none of the views is
   * null.
   */
  private ProductListBinding(@NonNull LinearLayout rootView, @NonNull ImageView addToCart,
      @NonNull TextView description, @NonNull LinearLayout ll, @NonNull TextView mrp,
      @NonNull TextView pCrossRef, @NonNull TextView pPrice, @NonNull TextView pTitle,
      @NonNull TextView rlp) {
    this.rootView = rootView;
    this.addToCart = addToCart;
    this.description = description;
    this.ll = ll;
    this.mrp = mrp;
    this.pCrossRef = pCrossRef;
    this.pPrice = pPrice;
    this.pTitle = pTitle;
    this.rlp = rlp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is inflated without layout params from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attach set to false, so the root gets layout params for
    // that parent while the addView below does the attaching; parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Lookups run in field order, so if both ll and mrp are missing, the error names ll because it
    // fails first.
    missingId: {
      id = R.id.add_to_cart;
      ImageView addToCart = ViewBindings.findChildViewById(rootView, id);
      if (addToCart == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.mrp;
      TextView mrp = ViewBindings.findChildViewById(rootView, id);
      if (mrp == null) {
        break missingId;
      }

      id = R.id.p_cross_ref;
      TextView pCrossRef = ViewBindings.findChildViewById(rootView, id);
      if (pCrossRef == null) {
        break missingId;
      }

      id = R.id.p_price;
      TextView pPrice = ViewBindings.findChildViewById(rootView, id);
      if (pPrice == null) {
        break missingId;
      }

      id = R.id.p_title;
      TextView pTitle = ViewBindings.findChildViewById(rootView, id);
      if (pTitle == null) {
        break missingId;
      }

      id = R.id.rlp;
      TextView rlp = ViewBindings.findChildViewById(rootView, id);
      if (rlp == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; a root of another type ends in a
      // ClassCastException here instead of the missing-view error.
      return new ProductListBinding((LinearLayout) rootView, addToCart, description, ll, mrp,
          pCrossRef, pPrice, pTitle, rlp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
