/*
 * Wraps the activity_my_attendance layout, keeping its toolbar and web view in final fields filled
 * once by the protected constructor. Static inflate overloads create a new tree from the layout
 * resource, and bind attaches to an existing one. Overloads that take no component pass
 * DataBindingUtil's default component to the overload that does, so only the component-taking
 * methods name the layout.
 */
package com.telbetec.mergeahmlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telbetec.mergeahmlp.R;

/**
 * Holds the id-bearing views of activity_my_attendance, one final field per id, in field-name
 * order. A new id in the layout also needs a new field and constructor parameter here.
 */
public abstract class ActivityMyAttendanceBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webview;

  /**
   * Order is toolbar then webview; _localFieldCount goes to ViewDataBinding as given.
   */
  protected ActivityMyAttendanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.webview = webview;
  }

  /**
   * A non-null root provides layout params for the new root view; attachToRoot true also adds the
   * tree to root.
   */
  @NonNull
  public static ActivityMyAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyAttendanceBinding>inflateInternal(inflater, R.layout.activity_my_attendance, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Equivalent to the four-argument inflate with root null and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static ActivityMyAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyAttendanceBinding>inflateInternal(inflater, R.layout.activity_my_attendance, null, false, component);
  }

  /**
   * Expects the root view of an already inflated activity_my_attendance tree and inflates nothing.
   */
  public static ActivityMyAttendanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyAttendanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_my_attendance, or the cast to this binding type fails.
    return (ActivityMyAttendanceBinding)bind(component, view, R.layout.activity_my_attendance);
  }
}
