/*
 * Gives typed access to four views of activity_veryfy__otp_: a TextView, a Pinview, a Button and a
 * Toolbar. Static factories produce the binding in two ways. The inflate methods inflate the
 * layout through ViewDataBinding.inflateInternal and get back a subclass whose fields are already
 * cast and assigned. The bind methods wrap a tree that was inflated from the same layout earlier.
 * Component-free overloads delegate to the component-taking ones with
 * DataBindingUtil.getDefaultComponent().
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

import com.goodiebag.pinview.Pinview;
import com.telbetec.mergeahmlp.R;

/**
 * Holds the id-bearing views of activity_veryfy__otp_, one final field per id, in field-name order.
 * A new id in the layout also needs a new field and constructor parameter here.
 */
public abstract class ActivityVeryfyOtpBinding extends ViewDataBinding {
  @NonNull
  public final TextView mobile;

  @NonNull
  public final Pinview otp;

  @NonNull
  public final Button submit;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Called by the generated subclass with views taken from its slot array. The fields are final,
   * so they stay fixed for the binding's lifetime.
   */
  protected ActivityVeryfyOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mobile, Pinview otp, Button submit, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mobile = mobile;
    this.otp = otp;
    this.submit = submit;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityVeryfyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the new view joins root or only
    // takes layout parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVeryfyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVeryfyOtpBinding>inflateInternal(inflater, R.layout.activity_veryfy__otp_, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVeryfyOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and its XML layout parameters are not
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVeryfyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVeryfyOtpBinding>inflateInternal(inflater, R.layout.activity_veryfy__otp_, null, false, component);
  }

  public static ActivityVeryfyOtpBinding bind(@NonNull View view) {
    // Wraps an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVeryfyOtpBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_veryfy__otp_, or the cast to this binding type fails.
    return (ActivityVeryfyOtpBinding)bind(component, view, R.layout.activity_veryfy__otp_);
  }
}
