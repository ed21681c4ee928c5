/*
 * Gives typed access to the toolbar and WebView of activity_target_report and provides the static
 * factory methods for the binding. Every overload without a component argument fetches
 * DataBindingUtil's default component and delegates to a deprecated overload. Those overloads
 * either inflate the layout through inflateInternal or bind an existing view by the layout's
 * resource id. A concrete subclass sets the fields once through the protected constructor.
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
 * Holds the id-bearing views of activity_target_report, one final field per id, in field-name
 * order. A new id in the layout also needs a new field and constructor parameter here.
 */
public abstract class ActivityTargetReportBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webview;

  /**
   * toolbar comes before webview to match field-name order.
   */
  protected ActivityTargetReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.webview = webview;
  }

  @NonNull
  public static ActivityTargetReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * If attachToRoot is true, the inflated view is added to root; otherwise root only supplies
   * layout parameters.
   */
  @Deprecated
  @NonNull
  public static ActivityTargetReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTargetReportBinding>inflateInternal(inflater, R.layout.activity_target_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTargetReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and without attaching, so the caller must add the returned root to
   * a container.
   */
  @Deprecated
  @NonNull
  public static ActivityTargetReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTargetReportBinding>inflateInternal(inflater, R.layout.activity_target_report, null, false, component);
  }

  public static ActivityTargetReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTargetReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_target_report, or the cast to this binding type fails.
    return (ActivityTargetReportBinding)bind(component, view, R.layout.activity_target_report);
  }
}
