/*
 * Gives typed access to six views of activity_product: a cart RelativeLayout with a quantity
 * TextView, a segment Spinner, a search EditText, a product RecyclerView and a Toolbar. Callers
 * get an instance by inflating the layout or by binding an already inflated root. Overloads
 * without a component supply DataBindingUtil.getDefaultComponent() and delegate to inflateInternal
 * or bind with this layout id. A concrete subclass fills the final fields through the protected
 * constructor.
 */
package com.telbetec.mergeahmlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telbetec.mergeahmlp.R;

/**
 * Holds the id-bearing views of activity_product, one final field per id, in field-name order. A
 * new id in the layout also needs a new field and constructor parameter here.
 */
public abstract class ActivityProductBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout cart;

  @NonNull
  public final TextView cartQty;

  @NonNull
  public final RecyclerView recyclerProducts;

  @NonNull
  public final EditText search;

  @NonNull
  public final Spinner segmentSpin;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Arguments arrive in field-name order. Each type appears only once here, so a reordered call
   * usually fails to compile rather than binding the wrong view.
   */
  protected ActivityProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout cart, TextView cartQty, RecyclerView recyclerProducts, EditText search,
      Spinner segmentSpin, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cart = cart;
    this.cartQty = cartQty;
    this.recyclerProducts = recyclerProducts;
    this.search = search;
    this.segmentSpin = segmentSpin;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root. False uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_product and returns its binding typed as this class.
    return ViewDataBinding.<ActivityProductBinding>inflateInternal(inflater, R.layout.activity_product, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProductBinding>inflateInternal(inflater, R.layout.activity_product, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  public static ActivityProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_product, or the cast to this binding type fails.
    return (ActivityProductBinding)bind(component, view, R.layout.activity_product);
  }
}
