/*
 * Gives typed access to the five id-bearing views of activity_login, including a SlideToActView
 * from the slidetoact library. It builds the binding either by inflating that layout or by
 * wrapping a root that is already inflated. The non-deprecated factories only add
 * DataBindingUtil's default component before delegating to the deprecated overloads that name
 * R.layout.activity_login.
 */
package com.telbetec.mergeahmlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ncorti.slidetoact.SlideToActView;
import com.telbetec.mergeahmlp.R;

/**
 * Holds the id-bearing views of activity_login, one final field per id, in field-name order. A new
 * id in the layout also needs a new field and constructor parameter here.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView isGps;

  @NonNull
  public final Button login;

  @NonNull
  public final EditText mobile;

  @NonNull
  public final EditText pass;

  @NonNull
  public final SlideToActView product;

  /**
   * Stores the views as given; ActivityLoginBindingImpl supplies them cast from the slots
   * mapBindings filled, and passes 0 for _localFieldCount.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView isGps, Button login, EditText mobile, EditText pass, SlideToActView product) {
    super(_bindingComponent, _root, _localFieldCount);
    this.isGps = isGps;
    this.login = login;
    this.mobile = mobile;
    this.pass = pass;
    this.product = product;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding made for its root;
    // attachToRoot decides whether the tree joins root.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the result is a detached tree.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * Expects the root of an activity_login tree, not one of its child views.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_login, or the cast to this binding type fails.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
