/*
 * Gives typed access to the toolbar and the catalogue RecyclerView of the activity_catalogue
 * layout, and the entry points that create this binding. Inflate overloads end in inflateInternal,
 * and bind overloads end in the base bind, both with R.layout.activity_catalogue and a cast to
 * this type. Overloads without a component use DataBindingUtil.getDefaultComponent(). The
 * constructor only stores the two views it receives, so a subclass must find them first.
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
 * Holds the id-bearing views of activity_catalogue, one final field per id, in field-name order. A
 * new id in the layout also needs a new field and constructor parameter here.
 */
public abstract class ActivityCatalogueBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView catalogueList;

  @NonNull
  public final Toolbar toolbar;

  protected ActivityCatalogueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView catalogueList, Toolbar toolbar) {
    // The superclass is set up before the two final view fields are assigned. After that, the
    // fields are never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.catalogueList = catalogueList;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityCatalogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only supplies layout parameters
    // and nothing is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCatalogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to root. The binding is returned in
    // both cases.
    return ViewDataBinding.<ActivityCatalogueBinding>inflateInternal(inflater, R.layout.activity_catalogue, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCatalogueBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, for use as a whole screen.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCatalogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCatalogueBinding>inflateInternal(inflater, R.layout.activity_catalogue, null, false, component);
  }

  public static ActivityCatalogueBinding bind(@NonNull View view) {
    // Wraps an activity_catalogue root view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCatalogueBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_catalogue, or the cast to this binding type fails.
    return (ActivityCatalogueBinding)bind(component, view, R.layout.activity_catalogue);
  }
}
