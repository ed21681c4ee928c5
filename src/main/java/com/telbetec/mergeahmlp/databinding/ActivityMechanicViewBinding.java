/*
 * Gives typed handles to the views of the activity_mechanic_view layout. A subclass hands every
 * view to the protected constructor, which stores it in a final field. The static factories either
 * inflate the layout or attach to a view tree already inflated from it. Each factory that takes no
 * component fetches DataBindingUtil's default component and forwards to the overload that does, so
 * only inflateInternal and bind name the layout resource. Fields are assigned once, so a binding
 * stays tied to the single tree it was built from.
 */
package com.telbetec.mergeahmlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telbetec.mergeahmlp.R;

/**
 * Holds the id-bearing views of activity_mechanic_view, one final field per id, in field-name
 * order. A new id in the layout also needs a new field and constructor parameter here.
 */
public abstract class ActivityMechanicViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout approve;

  @NonNull
  public final Button btnApprove;

  @NonNull
  public final Button btnReject;

  @NonNull
  public final TextView idNumber;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtCity;

  @NonNull
  public final TextView txtDist;

  @NonNull
  public final TextView txtMobile;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPincode;

  @NonNull
  public final TextView txtShop;

  @NonNull
  public final TextView txtState;

  /**
   * Parameters follow field-name order, not layout order, and many share a type. A subclass that
   * passes two TextViews in swapped positions still compiles but fills the wrong fields.
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ActivityMechanicViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout approve, Button btnApprove, Button btnReject, TextView idNumber,
      ImageView imageView1, ImageView imageView2, ImageView imageView3, Toolbar toolbar,
      TextView txtAddress, TextView txtCity, TextView txtDist, TextView txtMobile, TextView txtName,
      TextView txtPincode, TextView txtShop, TextView txtState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.approve = approve;
    this.btnApprove = btnApprove;
    this.btnReject = btnReject;
    this.idNumber = idNumber;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.toolbar = toolbar;
    this.txtAddress = txtAddress;
    this.txtCity = txtCity;
    this.txtDist = txtDist;
    this.txtMobile = txtMobile;
    this.txtName = txtName;
    this.txtPincode = txtPincode;
    this.txtShop = txtShop;
    this.txtState = txtState;
  }

  /**
   * With attachToRoot true the new tree is added to root; a non-null root also supplies layout
   * params to the new root view.
   */
  @NonNull
  public static ActivityMechanicViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMechanicViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMechanicViewBinding>inflateInternal(inflater, R.layout.activity_mechanic_view, root, attachToRoot, component);
  }

  /**
   * No parent is passed, so the root view gets no parent layout params until it is added to a
   * container.
   */
  @NonNull
  public static ActivityMechanicViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMechanicViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the four-argument inflate with root null and attachToRoot false.
    return ViewDataBinding.<ActivityMechanicViewBinding>inflateInternal(inflater, R.layout.activity_mechanic_view, null, false, component);
  }

  /**
   * Nothing is inflated here; the view must already be the root of an inflated
   * activity_mechanic_view tree.
   */
  public static ActivityMechanicViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMechanicViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_mechanic_view, or the cast to this binding type fails.
    return (ActivityMechanicViewBinding)bind(component, view, R.layout.activity_mechanic_view);
  }
}
