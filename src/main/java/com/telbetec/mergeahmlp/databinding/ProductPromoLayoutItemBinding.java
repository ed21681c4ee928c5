/*
 * Wraps the product_promo_layout_item layout, a RelativeLayout holding a Button and two
 * ImageViews, in an object whose fields point at those views. inflate builds the tree and hands it
 * to bind, which checks go_to_product, image and skip in that order and throws, naming the first
 * one not found.
 */
package com.telbetec.mergeahmlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telbetec.mergeahmlp.R;

public final class ProductPromoLayoutItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button goToProduct;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView skip;

  private ProductPromoLayoutItemBinding(@NonNull RelativeLayout rootView,
      @NonNull Button goToProduct, @NonNull ImageView image, @NonNull ImageView skip) {
    this.rootView = rootView;
    this.goToProduct = goToProduct;
    this.image = image;
    this.skip = skip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductPromoLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductPromoLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Calling with attachToParent true and a null parent fails at addView, so callers that attach
    // must supply the container.
    View root = inflater.inflate(R.layout.product_promo_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductPromoLayoutItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Control reaches the constructor call only when all three lookups succeed; any null jumps
    // past it to the exception.
    missingId: {
      id = R.id.go_to_product;
      Button goToProduct = ViewBindings.findChildViewById(rootView, id);
      if (goToProduct == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.skip;
      ImageView skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ProductPromoLayoutItemBinding((RelativeLayout) rootView, goToProduct, image, skip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
