/*
 * Gives typed access to the toolbar, the search EditText and the RecyclerView of
 * activity_distributor_meet_list, and the entry points that create this binding. Each inflate
 * overload ends in inflateInternal and each bind overload ends in the base bind, both with
 * R.layout.activity_distributor_meet_list and a cast to this type. The overloads that take no
 * component use DataBindingUtil.getDefaultComponent(). The constructor only stores the three views
 * handed to it, so a subclass must find them beforehand and pass them in this field order.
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
 * Holds the id-bearing views of activity_distributor_meet_list, one final field per id, in
 * field-name order. A new id in the layout also needs a new field and constructor parameter here.
 */
public abstract class ActivityDistributorMeetListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView retailerRecycler;

  @NonNull
  public final EditText search;

  @NonNull
  public final Toolbar toolbar;

  protected ActivityDistributorMeetListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView retailerRecycler, EditText search, Toolbar toolbar) {
    // The superclass is set up first. The final view fields are then assigned once, so references
    // held by callers stay valid.
    super(_bindingComponent, _root, _localFieldCount);
    this.retailerRecycler = retailerRecycler;
    this.search = search;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityDistributorMeetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only lends layout parameters and
    // the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDistributorMeetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is also added to root. The binding is returned in
    // both cases.
    return ViewDataBinding.<ActivityDistributorMeetListBinding>inflateInternal(inflater, R.layout.activity_distributor_meet_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDistributorMeetListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. Layout parameters on the root element then have
    // no parent to resolve against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDistributorMeetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDistributorMeetListBinding>inflateInternal(inflater, R.layout.activity_distributor_meet_list, null, false, component);
  }

  public static ActivityDistributorMeetListBinding bind(@NonNull View view) {
    // Wraps an activity_distributor_meet_list root that is already inflated, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDistributorMeetListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_distributor_meet_list, or the cast to this binding type fails.
    return (ActivityDistributorMeetListBinding)bind(component, view, R.layout.activity_distributor_meet_list);
  }
}
