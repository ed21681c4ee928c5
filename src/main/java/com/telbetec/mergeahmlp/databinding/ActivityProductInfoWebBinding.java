/*
 * Gives typed access to eight views of activity_product_info_web: an add-cart Button, back, heart
 * and image ImageViews, two TextViews, and a TabLayout paired with a ViewPager. Instances come
 * from inflating the layout or binding an existing root. Component-less overloads use
 * DataBindingUtil.getDefaultComponent() and pass this layout id to inflateInternal or bind. A
 * concrete subclass sets the final fields through the protected constructor.
 */
package com.telbetec.mergeahmlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telbetec.mergeahmlp.R;

/**
 * Holds the id-bearing views of activity_product_info_web, one final field per id, in field-name
 * order. A new id in the layout also needs a new field and constructor parameter here.
 */
public abstract class ActivityProductInfoWebBinding extends ViewDataBinding {
  @NonNull
  public final Button addCart;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView heart;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView inr;

  @NonNull
  public final TextView proName;

  @NonNull
  public final TabLayout tablayout1;

  @NonNull
  public final ViewPager viewpager1;

  /**
   * Arguments follow field-name order. back, heart and img are all ImageView, and inr and proName
   * are both TextView, so swapping two of the same type compiles but binds the wrong view.
   */
  protected ActivityProductInfoWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addCart, ImageView back, ImageView heart, ImageView img, TextView inr,
      TextView proName, TabLayout tablayout1, ViewPager viewpager1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCart = addCart;
    this.back = back;
    this.heart = heart;
    this.img = img;
    this.inr = inr;
    this.proName = proName;
    this.tablayout1 = tablayout1;
    this.viewpager1 = viewpager1;
  }

  @NonNull
  public static ActivityProductInfoWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root. False takes only root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProductInfoWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_product_info_web and returns its binding typed as this class.
    return ViewDataBinding.<ActivityProductInfoWebBinding>inflateInternal(inflater, R.layout.activity_product_info_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductInfoWebBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root starts without parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProductInfoWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProductInfoWebBinding>inflateInternal(inflater, R.layout.activity_product_info_web, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout without inflating again.
   */
  public static ActivityProductInfoWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductInfoWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_product_info_web, or the cast to this binding type fails.
    return (ActivityProductInfoWebBinding)bind(component, view, R.layout.activity_product_info_web);
  }
}
