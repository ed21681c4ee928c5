/*
 * Gives final-field access to the two radio buttons, the list and the toolbar of the
 * activity_my_order layout, all filled once by the protected constructor. The static inflate
 * overloads build a fresh tree from the layout resource, and bind wraps one already inflated.
 * Every overload lacking a component argument supplies DataBindingUtil's default component and
 * forwards to the overload that takes it.
 */
package com.telbetec.mergeahmlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telbetec.mergeahmlp.R;

/**
 * Holds the id-bearing views of activity_my_order, one final field per id, in field-name order. A
 * new id in the layout also needs a new field and constructor parameter here.
 */
public abstract class ActivityMyOrderBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton dms;

  @NonNull
  public final RecyclerView orderListRecycler;

  @NonNull
  public final RadioButton retailer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * dms and retailer are both RadioButton, so a subclass that swaps them still compiles but fills
   * each field with the other button; keep arguments in field-name order.
   */
  protected ActivityMyOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton dms, RecyclerView orderListRecycler, RadioButton retailer, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dms = dms;
    this.orderListRecycler = orderListRecycler;
    this.retailer = retailer;
    this.toolbar = toolbar;
  }

  /**
   * A non-null root lends layout params to the new root view; attachToRoot true also adds the tree
   * to root.
   */
  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyOrderBinding>inflateInternal(inflater, R.layout.activity_my_order, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the tree is neither attached nor given parent layout params.
   */
  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyOrderBinding>inflateInternal(inflater, R.layout.activity_my_order, null, false, component);
  }

  public static ActivityMyOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_my_order, or the cast to this binding type fails.
    return (ActivityMyOrderBinding)bind(component, view, R.layout.activity_my_order);
  }
}
