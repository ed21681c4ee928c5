/*
 * Gives typed access to the ten id-bearing views of activity_edit_mech: one button, one spinner,
 * one toolbar and seven EditText fields. The inflate overloads create a fresh tree from the
 * layout, and the bind overloads wrap an existing one. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones, which call ViewDataBinding. A
 * subclass supplies every view once through the protected constructor, and the fields stay fixed
 * after that.
 */
package com.telbetec.mergeahmlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telbetec.mergeahmlp.R;

/**
 * Holds the id-bearing views of activity_edit_mech, one final field per id, in field-name order. A
 * new id in the layout also needs a new field and constructor parameter here.
 */
public abstract class ActivityEditMechBinding extends ViewDataBinding {
  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final EditText edtMarket;

  @NonNull
  public final Spinner spinnerState;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EditText txtAddress;

  @NonNull
  public final EditText txtCity;

  @NonNull
  public final EditText txtMobile;

  @NonNull
  public final EditText txtName;

  @NonNull
  public final EditText txtPincode;

  @NonNull
  public final EditText txtShop;

  /**
   * Seven parameters share the type EditText, so swapping two of them still compiles but binds a
   * field to the wrong view, for example txtCity to the view with id txt_address. Keep the
   * alphabetical field order.
   */
  protected ActivityEditMechBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnUpdate, EditText edtMarket, Spinner spinnerState, Toolbar toolbar,
      EditText txtAddress, EditText txtCity, EditText txtMobile, EditText txtName,
      EditText txtPincode, EditText txtShop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpdate = btnUpdate;
    this.edtMarket = edtMarket;
    this.spinnerState = spinnerState;
    this.toolbar = toolbar;
    this.txtAddress = txtAddress;
    this.txtCity = txtCity;
    this.txtMobile = txtMobile;
    this.txtName = txtName;
    this.txtPincode = txtPincode;
    this.txtShop = txtShop;
  }

  /**
   * root may be null. The new tree is added to root only when attachToRoot is true.
   */
  @NonNull
  public static ActivityEditMechBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditMechBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditMechBinding>inflateInternal(inflater, R.layout.activity_edit_mech, root, attachToRoot, component);
  }

  /**
   * This reaches the overload that passes a null root and attachToRoot false, which leaves the
   * caller to attach getRoot() itself.
   */
  @NonNull
  public static ActivityEditMechBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditMechBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditMechBinding>inflateInternal(inflater, R.layout.activity_edit_mech, null, false, component);
  }

  /**
   * Takes a view already inflated from activity_edit_mech instead of inflating a new one.
   */
  public static ActivityEditMechBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditMechBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_edit_mech, or the cast to this binding type fails.
    return (ActivityEditMechBinding)bind(component, view, R.layout.activity_edit_mech);
  }
}
