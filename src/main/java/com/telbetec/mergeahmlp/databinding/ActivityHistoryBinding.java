/*
 * Gives typed access to the three id-bearing views of activity_history: a TabLayout, a toolbar and
 * a ViewPager. The inflate overloads build a new tree from the layout, and the bind overloads wrap
 * an existing one. The overloads without a component pass DataBindingUtil.getDefaultComponent() to
 * the deprecated ones, which call ViewDataBinding and return this type. A subclass sets each field
 * once through the protected constructor.
 */
package com.telbetec.mergeahmlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telbetec.mergeahmlp.R;

/**
 * Holds the id-bearing views of activity_history, one final field per id, in field-name order. A
 * new id in the layout also needs a new field and constructor parameter here.
 */
public abstract class ActivityHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tablayout1;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewpager1;

  /**
   * The view arguments follow the alphabetical field order, tablayout1, toolbar, viewpager1, and
   * not layout order.
   */
  protected ActivityHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tablayout1, Toolbar toolbar, ViewPager viewpager1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tablayout1 = tablayout1;
    this.toolbar = toolbar;
    this.viewpager1 = viewpager1;
  }

  /**
   * root may be null, and the new tree is added to it only when attachToRoot is true.
   */
  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHistoryBinding>inflateInternal(inflater, R.layout.activity_history, root, attachToRoot, component);
  }

  /**
   * Ends in the overload with a null root and attachToRoot false, so the caller must attach
   * getRoot().
   */
  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHistoryBinding>inflateInternal(inflater, R.layout.activity_history, null, false, component);
  }

  /**
   * Wraps a tree already inflated from activity_history instead of inflating one.
   */
  public static ActivityHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_history, or the cast to this binding type fails.
    return (ActivityHistoryBinding)bind(component, view, R.layout.activity_history);
  }
}
