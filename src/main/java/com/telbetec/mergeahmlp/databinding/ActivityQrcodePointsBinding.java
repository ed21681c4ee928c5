/*
 * Holds typed references to the activity_qrcode_points views and offers static factories for them.
 * Each inflate overload supplies the default binding component when none is passed and ends in
 * inflateInternal with this layout's resource id, while each bind overload wraps a view that
 * already exists. Both paths return a concrete subclass whose constructor fills the final fields
 * exactly once.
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

import com.telbetec.mergeahmlp.R;

/**
 * Holds the id-bearing views of activity_qrcode_points, one final field per id, in field-name
 * order. A new id in the layout also needs a new field and constructor parameter here.
 */
public abstract class ActivityQrcodePointsBinding extends ViewDataBinding {
  @NonNull
  public final Button done;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtMsg;

  @NonNull
  public final TextView txtPart;

  @NonNull
  public final TextView txtPoints;

  /**
   * Parameters follow field-name order, not layout order, so the subclass passes done (its slot 5)
   * first. _localFieldCount goes straight to the base class as the number of observed fields.
   */
  protected ActivityQrcodePointsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button done, Toolbar toolbar, TextView txtMsg, TextView txtPart, TextView txtPoints) {
    super(_bindingComponent, _root, _localFieldCount);
    this.done = done;
    this.toolbar = toolbar;
    this.txtMsg = txtMsg;
    this.txtPart = txtPart;
    this.txtPoints = txtPoints;
  }

  @NonNull
  public static ActivityQrcodePointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, so callers need not hold one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQrcodePointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQrcodePointsBinding>inflateInternal(inflater, R.layout.activity_qrcode_points, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQrcodePointsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add binding.getRoot() to a
    // view hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQrcodePointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityQrcodePointsBinding>inflateInternal(inflater, R.layout.activity_qrcode_points, null, false, component);
  }

  public static ActivityQrcodePointsBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQrcodePointsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_qrcode_points, or the cast to this binding type fails.
    return (ActivityQrcodePointsBinding)bind(component, view, R.layout.activity_qrcode_points);
  }
}
