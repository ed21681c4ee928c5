/*
 * Declares typed fields for the distList, stockList and toolbar views of activity_dms_stock, along
 * with the static factories that create or attach a binding. inflate builds a new tree through
 * ViewDataBinding.inflateInternal and bind wraps an existing one through ViewDataBinding.bind,
 * both keyed by R.layout.activity_dms_stock. The library then picks the subclass that fills the
 * fields. The shorter overloads pass DataBindingUtil.getDefaultComponent() on.
 */
package com.telbetec.mergeahmlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telbetec.mergeahmlp.R;

/**
 * Holds the id-bearing views of activity_dms_stock, one final field per id, in field-name order. A
 * new id in the layout also needs a new field and constructor parameter here.
 */
public abstract class ActivityDmsStockBinding extends ViewDataBinding {
  /**
   * Typed as EditText, so the subclass's cast fails unless the dist_list view is an EditText or a
   * subclass of it.
   */
  @NonNull
  public final EditText distList;

  @NonNull
  public final RecyclerView stockList;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Keeps the views as given and passes the observed-field count to the superclass.
   */
  protected ActivityDmsStockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText distList, RecyclerView stockList, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.distList = distList;
    this.stockList = stockList;
    this.toolbar = toolbar;
  }

  /**
   * With attachToRoot true the new tree is added under root; with false, root only lends layout
   * parameters.
   */
  @NonNull
  public static ActivityDmsStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDmsStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDmsStockBinding>inflateInternal(inflater, R.layout.activity_dms_stock, root, attachToRoot, component);
  }

  /**
   * Detached inflation, so the caller must add getRoot() to a hierarchy.
   */
  @NonNull
  public static ActivityDmsStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDmsStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDmsStockBinding>inflateInternal(inflater, R.layout.activity_dms_stock, null, false, component);
  }

  public static ActivityDmsStockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDmsStockBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_dms_stock, or the cast to this binding type fails.
    return (ActivityDmsStockBinding)bind(component, view, R.layout.activity_dms_stock);
  }
}
