/*
 * Holds typed references to the activity_scan views (a FrameLayout container, a LinearLayout
 * qrDetail, two buttons and three TextViews) and offers static factories for them. The inflate
 * overloads supply the default binding component when none is given and then call inflateInternal
 * with this layout's resource id, while the bind overloads wrap a view that already exists. A
 * concrete subclass's constructor sets each final field once.
 */
package com.telbetec.mergeahmlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telbetec.mergeahmlp.R;

/**
 * Holds the id-bearing views of activity_scan, one final field per id, in field-name order. A new
 * id in the layout also needs a new field and constructor parameter here.
 */
public abstract class ActivityScanBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final Button done;

  @NonNull
  public final LinearLayout qrDetail;

  @NonNull
  public final Button scan;

  @NonNull
  public final TextView txtMsg;

  @NonNull
  public final TextView txtPart;

  @NonNull
  public final TextView txtPoints;

  /**
   * Parameters are in field-name order: container, done, qrDetail, scan, txtMsg, txtPart,
   * txtPoints. done and scan are both Button and the three text fields share TextView, so a
   * swapped argument compiles and binds the wrong view.
   */
  protected ActivityScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, Button done, LinearLayout qrDetail, Button scan, TextView txtMsg,
      TextView txtPart, TextView txtPoints) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.done = done;
    this.qrDetail = qrDetail;
    this.scan = scan;
    this.txtMsg = txtMsg;
    this.txtPart = txtPart;
    this.txtPoints = txtPoints;
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScanBinding>inflateInternal(inflater, R.layout.activity_scan, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller adds the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityScanBinding>inflateInternal(inflater, R.layout.activity_scan, null, false, component);
  }

  public static ActivityScanBinding bind(@NonNull View view) {
    // Wraps an already-inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScanBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_scan, or the cast to this binding type fails.
    return (ActivityScanBinding)bind(component, view, R.layout.activity_scan);
  }
}
