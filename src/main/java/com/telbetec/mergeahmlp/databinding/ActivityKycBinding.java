/*
 * Exposes the eight id-bearing views of activity_kyc as typed fields, and offers factories that
 * either inflate the layout or wrap a root that is already inflated. Each public factory fills in
 * DataBindingUtil's default component and hands off to a deprecated overload. That overload passes
 * the layout id to inflateInternal or bind, and ActivityKycBindingImpl then fills the fields
 * through the protected constructor.
 */
package com.telbetec.mergeahmlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telbetec.mergeahmlp.R;

/**
 * Holds the id-bearing views of activity_kyc, one final field per id, in field-name order. A new id
 * in the layout also needs a new field and constructor parameter here.
 */
public abstract class ActivityKycBinding extends ViewDataBinding {
  @NonNull
  public final EditText idNumber;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Spinner spinnerDocs;

  @NonNull
  public final Button submit;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Receives views that are already found and cast; _localFieldCount sizes the base class's
   * watched-field slots, and ActivityKycBindingImpl passes 0.
   */
  protected ActivityKycBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText idNumber, ImageView imageView1, ImageView imageView2, ImageView imageView3,
      ProgressBar progress, Spinner spinnerDocs, Button submit, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idNumber = idNumber;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.progress = progress;
    this.spinnerDocs = spinnerDocs;
    this.submit = submit;
    this.toolbar = toolbar;
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, root only supplies layout
   * params and the tree comes back unattached.
   */
  @NonNull
  public static ActivityKycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated for callers passing their own component; the three-argument form passes the default
   * one.
   */
  @Deprecated
  @NonNull
  public static ActivityKycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityKycBinding>inflateInternal(inflater, R.layout.activity_kyc, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root gets no layout params from one and stays unattached until the
   * caller adds it.
   */
  @NonNull
  public static ActivityKycBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityKycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityKycBinding>inflateInternal(inflater, R.layout.activity_kyc, null, false, component);
  }

  /**
   * Wraps a root inflated elsewhere instead of inflating a new one.
   */
  public static ActivityKycBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKycBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_kyc, or the cast to this binding type fails.
    return (ActivityKycBinding)bind(component, view, R.layout.activity_kyc);
  }
}
