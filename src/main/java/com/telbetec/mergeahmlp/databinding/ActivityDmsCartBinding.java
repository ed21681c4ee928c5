/*
 * Exposes the cartRecycler, order, toolbar and totalAmt views of activity_dms_cart as typed fields
 * and offers static ways to get them. inflate creates a new tree from R.layout.activity_dms_cart
 * through ViewDataBinding.inflateInternal, and bind wraps an existing tree through
 * ViewDataBinding.bind. The overloads taking a component do the work; the shorter ones supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.telbetec.mergeahmlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telbetec.mergeahmlp.R;

/**
 * Holds the id-bearing views of activity_dms_cart, one final field per id, in field-name order. A
 * new id in the layout also needs a new field and constructor parameter here.
 */
public abstract class ActivityDmsCartBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView cartRecycler;

  @NonNull
  public final Button order;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView totalAmt;

  /**
   * Only subclasses call this; it passes the component, root and observed-field count up and keeps
   * the views as given.
   */
  protected ActivityDmsCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView cartRecycler, Button order, Toolbar toolbar, TextView totalAmt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cartRecycler = cartRecycler;
    this.order = order;
    this.toolbar = toolbar;
    this.totalAmt = totalAmt;
  }

  /**
   * With attachToRoot true the new tree becomes a child of root; with false, root only supplies
   * layout parameters and may be null.
   */
  @NonNull
  public static ActivityDmsCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDmsCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDmsCartBinding>inflateInternal(inflater, R.layout.activity_dms_cart, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching, so the caller places getRoot() in a hierarchy.
   */
  @NonNull
  public static ActivityDmsCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDmsCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDmsCartBinding>inflateInternal(inflater, R.layout.activity_dms_cart, null, false, component);
  }

  /**
   * Use after the view tree was created by other means to get typed access to its views.
   */
  public static ActivityDmsCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDmsCartBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_dms_cart, or the cast to this binding type fails.
    return (ActivityDmsCartBinding)bind(component, view, R.layout.activity_dms_cart);
  }
}
