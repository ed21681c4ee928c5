/*
 * Holds typed references to the sixteen id-bearing views of activity_main, from the DrawerLayout
 * root through the NavigationView, toolbar, RecyclerView, layouts, image and text views. It
 * creates the binding by inflating the layout or by wrapping an existing root. The public inflate
 * and bind overloads add DataBindingUtil's default component and hand off to deprecated overloads
 * that pass R.layout.activity_main to the base class helpers. ActivityMainBindingImpl fills every
 * field through the protected constructor.
 */
package com.telbetec.mergeahmlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.telbetec.mergeahmlp.R;

/**
 * Holds the id-bearing views of activity_main, one final field per id, in field-name order. A new
 * id in the layout also needs a new field and constructor parameter here.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * A LinearLayout inside the root, filled from slot 1; it is a different view from drawerLayout.
   */
  @NonNull
  public final LinearLayout activityMain;

  @NonNull
  public final LinearLayout counterHeader;

  /**
   * The root view of the layout, passed in from slot 0 rather than from an id lookup.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final LinearLayout llAttendance;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final RecyclerView options;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtAttendance;

  @NonNull
  public final TextView txtDist;

  @NonNull
  public final TextView txtIncentive;

  @NonNull
  public final TextView txtKm;

  @NonNull
  public final TextView txtMarket;

  @NonNull
  public final TextView txtMlpPoint;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtRlpPoint;

  /**
   * Parameters follow field-name order, while ActivityMainBindingImpl reads them from layout-order
   * slots, so adding a view means updating both orders together.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout activityMain, LinearLayout counterHeader, DrawerLayout drawerLayout,
      ImageView imgProfile, LinearLayout llAttendance, NavigationView navView, RecyclerView options,
      Toolbar toolbar, TextView txtAttendance, TextView txtDist, TextView txtIncentive,
      TextView txtKm, TextView txtMarket, TextView txtMlpPoint, TextView txtName,
      TextView txtRlpPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityMain = activityMain;
    this.counterHeader = counterHeader;
    this.drawerLayout = drawerLayout;
    this.imgProfile = imgProfile;
    this.llAttendance = llAttendance;
    this.navView = navView;
    this.options = options;
    this.toolbar = toolbar;
    this.txtAttendance = txtAttendance;
    this.txtDist = txtDist;
    this.txtIncentive = txtIncentive;
    this.txtKm = txtKm;
    this.txtMarket = txtMarket;
    this.txtMlpPoint = txtMlpPoint;
    this.txtName = txtName;
    this.txtRlpPoint = txtRlpPoint;
  }

  /**
   * attachToRoot true adds the inflated drawer tree to root; false uses root only for layout
   * params.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload: null parent, not attached, caller-chosen component.
   */
  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * Wraps a root already inflated from activity_main, using DataBindingUtil's default component.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_main, or the cast to this binding type fails.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
