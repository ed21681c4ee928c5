/*
 * Exposes the five id-bearing views of activity_make_order as typed fields: the myCart image, the
 * recyclerProducts list, the search field, the toolbar and tv. It creates the binding by inflating
 * that layout or by wrapping an existing root. Every public factory supplies DataBindingUtil's
 * default component and defers to a deprecated overload that names R.layout.activity_make_order.
 */
package com.telbetec.mergeahmlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telbetec.mergeahmlp.R;

/**
 * Holds the id-bearing views of activity_make_order, one final field per id, in field-name order. A
 * new id in the layout also needs a new field and constructor parameter here.
 */
public abstract class ActivityMakeOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView myCart;

  @NonNull
  public final RecyclerView recyclerProducts;

  @NonNull
  public final EditText search;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tv;

  /**
   * Assigns the views unchanged; the caller casts each one from its slot and passes the local
   * field count up to the base class.
   */
  protected ActivityMakeOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView myCart, RecyclerView recyclerProducts, EditText search, Toolbar toolbar,
      TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myCart = myCart;
    this.recyclerProducts = recyclerProducts;
    this.search = search;
    this.toolbar = toolbar;
    this.tv = tv;
  }

  /**
   * If attachToRoot is true the tree is added to root; if false, root only lends layout params.
   */
  @NonNull
  public static ActivityMakeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMakeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMakeOrderBinding>inflateInternal(inflater, R.layout.activity_make_order, root, attachToRoot, component);
  }

  /**
   * With no parent, the tree comes back unattached and without parent layout params.
   */
  @NonNull
  public static ActivityMakeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated: takes a caller-chosen component with a null, unattached parent.
   */
  @Deprecated
  @NonNull
  public static ActivityMakeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMakeOrderBinding>inflateInternal(inflater, R.layout.activity_make_order, null, false, component);
  }

  /**
   * Use on the root of an activity_make_order tree that was inflated some other way.
   */
  public static ActivityMakeOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMakeOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_make_order, or the cast to this binding type fails.
    return (ActivityMakeOrderBinding)bind(component, view, R.layout.activity_make_order);
  }
}
