/*
 * Gives typed access to the views of activity_add_market and creates bindings for it. The inflate
 * overloads build the views from that layout id, and the bind overloads wrap a root that is
 * already inflated. ViewDataBinding returns the concrete subclass in both cases, and that subclass
 * sets the final fields from its slot table.
 */
package com.telbetec.mergeahmlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telbetec.mergeahmlp.R;

/**
 * Holds the id-bearing views of activity_add_market, one final field per id, in field-name order. A
 * new id in the layout also needs a new field and constructor parameter here.
 */
public abstract class ActivityAddMarketBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAdd;

  @NonNull
  public final Button btnFinish;

  @NonNull
  public final EditText distList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EditText txtAddress;

  @NonNull
  public final EditText txtMarket;

  /**
   * _localFieldCount counts observed local fields. The six views follow field-name order, and the
   * subclass's casts must keep that order.
   */
  protected ActivityAddMarketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAdd, Button btnFinish, EditText distList, Toolbar toolbar, EditText txtAddress,
      EditText txtMarket) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.btnFinish = btnFinish;
    this.distList = distList;
    this.toolbar = toolbar;
    this.txtAddress = txtAddress;
    this.txtMarket = txtMarket;
  }

  @NonNull
  public static ActivityAddMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. When attachToRoot is true, the
    // root is also added to the given parent.
    return ViewDataBinding.<ActivityAddMarketBinding>inflateInternal(inflater, R.layout.activity_add_market, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddMarketBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no container, no layout params are applied, and the caller must attach the root.
    return ViewDataBinding.<ActivityAddMarketBinding>inflateInternal(inflater, R.layout.activity_add_market, null, false, component);
  }

  public static ActivityAddMarketBinding bind(@NonNull View view) {
    // Delegates to the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddMarketBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_add_market, or the cast to this binding type fails.
    return (ActivityAddMarketBinding)bind(component, view, R.layout.activity_add_market);
  }
}
