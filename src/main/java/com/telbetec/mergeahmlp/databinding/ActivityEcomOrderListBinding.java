/*
 * Gives typed access to the id-bearing views of activity_ecom_order_list. The inflate overloads
 * build a new view tree from that layout, and the bind overloads wrap a tree that is already
 * inflated. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin, which calls into ViewDataBinding
 * and returns an instance of this class. A subclass fills the view fields once through the
 * protected constructor, and they cannot change after that.
 */
package com.telbetec.mergeahmlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telbetec.mergeahmlp.R;

/**
 * Holds the id-bearing views of activity_ecom_order_list, one final field per id, in field-name
 * order. A new id in the layout also needs a new field and constructor parameter here.
 */
public abstract class ActivityEcomOrderListBinding extends ViewDataBinding {
  @NonNull
  public final Button addFleet;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final EditText search;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The four view arguments come in the same alphabetical order as the fields, not in layout
   * order. _localFieldCount tells the base class how many observed fields it tracks.
   */
  protected ActivityEcomOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addFleet, RecyclerView recycler, EditText search, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addFleet = addFleet;
    this.recycler = recycler;
    this.search = search;
    this.toolbar = toolbar;
  }

  /**
   * root may be null. The new tree is added to root only when attachToRoot is true, as with
   * LayoutInflater.
   */
  @NonNull
  public static ActivityEcomOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEcomOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEcomOrderListBinding>inflateInternal(inflater, R.layout.activity_ecom_order_list, root, attachToRoot, component);
  }

  /**
   * This reaches the overload that passes a null root and attachToRoot false, so the caller must
   * attach getRoot() to a view tree itself.
   */
  @NonNull
  public static ActivityEcomOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEcomOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEcomOrderListBinding>inflateInternal(inflater, R.layout.activity_ecom_order_list, null, false, component);
  }

  /**
   * Wraps an existing tree instead of inflating a new one.
   */
  public static ActivityEcomOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEcomOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_ecom_order_list, or the cast to this binding type fails.
    return (ActivityEcomOrderListBinding)bind(component, view, R.layout.activity_ecom_order_list);
  }
}
