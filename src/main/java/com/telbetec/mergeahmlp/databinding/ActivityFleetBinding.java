/*
 * Gives typed access to the seven id-bearing views of activity_fleet: five EditText fields, a
 * submit button and a toolbar. The inflate overloads create a tree from the layout, and the bind
 * overloads wrap an existing one. The overloads without a component hand
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which call ViewDataBinding and
 * return this type. A subclass fills the fields once through the protected constructor.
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
 * Holds the id-bearing views of activity_fleet, one final field per id, in field-name order. A new
 * id in the layout also needs a new field and constructor parameter here.
 */
public abstract class ActivityFleetBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etFirm;

  @NonNull
  public final EditText etGst;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etName;

  @NonNull
  public final Button submit;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Five parameters are EditText, so swapping two of them compiles but binds, for example, etGst
   * to the view with id et_firm. Keep the alphabetical field order.
   */
  protected ActivityFleetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAddress, EditText etFirm, EditText etGst, EditText etMobile, EditText etName,
      Button submit, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAddress = etAddress;
    this.etFirm = etFirm;
    this.etGst = etGst;
    this.etMobile = etMobile;
    this.etName = etName;
    this.submit = submit;
    this.toolbar = toolbar;
  }

  /**
   * root may be null, and it receives the new tree only when attachToRoot is true.
   */
  @NonNull
  public static ActivityFleetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFleetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFleetBinding>inflateInternal(inflater, R.layout.activity_fleet, root, attachToRoot, component);
  }

  /**
   * Reaches the overload that uses a null root and attachToRoot false, so the caller attaches
   * getRoot() itself.
   */
  @NonNull
  public static ActivityFleetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFleetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFleetBinding>inflateInternal(inflater, R.layout.activity_fleet, null, false, component);
  }

  /**
   * Wraps a tree already inflated from activity_fleet instead of inflating one.
   */
  public static ActivityFleetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFleetBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_fleet, or the cast to this binding type fails.
    return (ActivityFleetBinding)bind(component, view, R.layout.activity_fleet);
  }
}
