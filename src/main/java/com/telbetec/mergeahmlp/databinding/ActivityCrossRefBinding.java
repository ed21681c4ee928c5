/*
 * Gives typed access to the six id-bearing views of activity_cross_ref: three EditTexts, a
 * LinearLayout, a RecyclerView and a toolbar. It also holds the entry points that create this
 * binding. Every inflate overload ends in inflateInternal and every bind overload ends in the base
 * bind, both with R.layout.activity_cross_ref and a cast to this type. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). The constructor only stores the views it
 * is given, so a subclass must resolve them first and pass them in this field order.
 */
package com.telbetec.mergeahmlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telbetec.mergeahmlp.R;

/**
 * Holds the id-bearing views of activity_cross_ref, one final field per id, in field-name order. A
 * new id in the layout also needs a new field and constructor parameter here.
 */
public abstract class ActivityCrossRefBinding extends ViewDataBinding {
  @NonNull
  public final EditText category;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RecyclerView recyclerProducts;

  @NonNull
  public final EditText search;

  @NonNull
  public final EditText subCategory;

  @NonNull
  public final Toolbar toolbar;

  protected ActivityCrossRefBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText category, LinearLayout ll, RecyclerView recyclerProducts, EditText search,
      EditText subCategory, Toolbar toolbar) {
    // The superclass is set up first. Each final view field is then set once, so references stay
    // valid while the binding lives.
    super(_bindingComponent, _root, _localFieldCount);
    this.category = category;
    this.ll = ll;
    this.recyclerProducts = recyclerProducts;
    this.search = search;
    this.subCategory = subCategory;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityCrossRefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only provides layout parameters
    // and the caller attaches the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCrossRefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is also added to root. A binding is returned
    // either way.
    return ViewDataBinding.<ActivityCrossRefBinding>inflateInternal(inflater, R.layout.activity_cross_ref, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCrossRefBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. Layout parameters on the root element then have
    // no parent to resolve against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCrossRefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCrossRefBinding>inflateInternal(inflater, R.layout.activity_cross_ref, null, false, component);
  }

  public static ActivityCrossRefBinding bind(@NonNull View view) {
    // Wraps an activity_cross_ref root that is already inflated, for example one set as the
    // content view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCrossRefBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_cross_ref, or the cast to this binding type fails.
    return (ActivityCrossRefBinding)bind(component, view, R.layout.activity_cross_ref);
  }
}
