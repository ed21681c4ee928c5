/*
 * Holds typed references to the activity_red_counter views, including a RecyclerView and a
 * Material TextInputLayout, and offers static factories for them. The inflate overloads fill in
 * the default binding component when none is given and then call inflateInternal with this
 * layout's resource id, while the bind overloads wrap a view that already exists. A concrete
 * subclass's constructor sets each final field once.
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

import com.google.android.material.textfield.TextInputLayout;
import com.telbetec.mergeahmlp.R;

/**
 * Holds the id-bearing views of activity_red_counter, one final field per id, in field-name order.
 * A new id in the layout also needs a new field and constructor parameter here.
 */
public abstract class ActivityRedCounterBinding extends ViewDataBinding {
  @NonNull
  public final EditText distList;

  @NonNull
  public final RecyclerView retailerRecycler;

  @NonNull
  public final EditText search;

  @NonNull
  public final TextInputLayout tipDist;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters run in field-name order: distList, retailerRecycler, search, tipDist, toolbar.
   * distList and search are both EditText, so passing them swapped would compile and silently bind
   * the wrong views.
   */
  protected ActivityRedCounterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText distList, RecyclerView retailerRecycler, EditText search, TextInputLayout tipDist,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.distList = distList;
    this.retailerRecycler = retailerRecycler;
    this.search = search;
    this.tipDist = tipDist;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityRedCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not hold one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRedCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is also added to root.
    return ViewDataBinding.<ActivityRedCounterBinding>inflateInternal(inflater, R.layout.activity_red_counter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRedCounterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRedCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller adds the root view itself.
    return ViewDataBinding.<ActivityRedCounterBinding>inflateInternal(inflater, R.layout.activity_red_counter, null, false, component);
  }

  public static ActivityRedCounterBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated rather than creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRedCounterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_red_counter, or the cast to this binding type fails.
    return (ActivityRedCounterBinding)bind(component, view, R.layout.activity_red_counter);
  }
}
