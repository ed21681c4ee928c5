/*
 * Gives typed access to the RecyclerView and toolbar of activity_distributor_not_sync, and the
 * entry points that create this binding. Each inflate overload ends in inflateInternal and each
 * bind overload ends in the base bind, both with R.layout.activity_distributor_not_sync and a cast
 * to this type. The overloads without a component pass DataBindingUtil.getDefaultComponent(). The
 * constructor only stores the two views it receives, so a subclass must resolve them first and
 * pass them in this field order.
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
import androidx.recyclerview.widget.RecyclerView;

import com.telbetec.mergeahmlp.R;

/**
 * Holds the id-bearing views of activity_distributor_not_sync, one final field per id, in
 * field-name order. A new id in the layout also needs a new field and constructor parameter here.
 */
public abstract class ActivityDistributorNotSyncBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView retailerRecycler;

  @NonNull
  public final Toolbar toolbar;

  protected ActivityDistributorNotSyncBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView retailerRecycler, Toolbar toolbar) {
    // The superclass is set up before the two final view fields are assigned. After that, they
    // never change.
    super(_bindingComponent, _root, _localFieldCount);
    this.retailerRecycler = retailerRecycler;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityDistributorNotSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only supplies layout parameters
    // and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDistributorNotSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to root as well. The binding is
    // returned either way.
    return ViewDataBinding.<ActivityDistributorNotSyncBinding>inflateInternal(inflater, R.layout.activity_distributor_not_sync, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDistributorNotSyncBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. Layout parameters on the root element then have
    // no parent to resolve against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDistributorNotSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDistributorNotSyncBinding>inflateInternal(inflater, R.layout.activity_distributor_not_sync, null, false, component);
  }

  public static ActivityDistributorNotSyncBinding bind(@NonNull View view) {
    // Wraps an activity_distributor_not_sync root that is already inflated, for example a content
    // view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDistributorNotSyncBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_distributor_not_sync, or the cast to this binding type fails.
    return (ActivityDistributorNotSyncBinding)bind(component, view, R.layout.activity_distributor_not_sync);
  }
}
