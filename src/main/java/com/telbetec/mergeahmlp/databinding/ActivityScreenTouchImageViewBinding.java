/*
 * Gives typed access to the ViewPager in activity_screen_touch_image_view and offers the static
 * entry points that create this binding. Each inflate overload without a component argument
 * fetches DataBindingUtil's default component and forwards to the deprecated overload that takes
 * one, which inflates the layout through inflateInternal. bind does the same for a view that is
 * already inflated. A concrete subclass supplies the ViewPager once through the protected
 * constructor.
 */
package com.telbetec.mergeahmlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.telbetec.mergeahmlp.R;

/**
 * Holds the id-bearing views of activity_screen_touch_image_view, one final field per id, in
 * field-name order. A new id in the layout also needs a new field and constructor parameter here.
 */
public abstract class ActivityScreenTouchImageViewBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager viewpager1;

  /**
   * _localFieldCount tells the superclass how many observed fields to track; the subclass passes
   * 0.
   */
  protected ActivityScreenTouchImageViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager viewpager1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewpager1 = viewpager1;
  }

  @NonNull
  public static ActivityScreenTouchImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * If attachToRoot is true, the inflated view is added to root; otherwise root only supplies its
   * layout parameters.
   */
  @Deprecated
  @NonNull
  public static ActivityScreenTouchImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScreenTouchImageViewBinding>inflateInternal(inflater, R.layout.activity_screen_touch_image_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScreenTouchImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and without attaching, so the returned view gets no layout
   * parameters from a container and must be added by the caller.
   */
  @Deprecated
  @NonNull
  public static ActivityScreenTouchImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityScreenTouchImageViewBinding>inflateInternal(inflater, R.layout.activity_screen_touch_image_view, null, false, component);
  }

  public static ActivityScreenTouchImageViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScreenTouchImageViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_screen_touch_image_view, or the cast to this binding type fails.
    return (ActivityScreenTouchImageViewBinding)bind(component, view, R.layout.activity_screen_touch_image_view);
  }
}
