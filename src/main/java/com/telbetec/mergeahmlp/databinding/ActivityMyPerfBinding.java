package com.telbetec.mergeahmlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telbetec.mergeahmlp.R;

/**
 * Holds the id-bearing views of activity_my_perf, one final field per id, in field-name order. A
 * new id in the layout also needs a new field and constructor parameter here.
 */
public abstract class ActivityMyPerfBinding extends ViewDataBinding {
  @NonNull
  public final ImageView menu;

  @NonNull
  public final WebView target;

  protected ActivityMyPerfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView menu, WebView target) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menu = menu;
    this.target = target;
  }

  @NonNull
  public static ActivityMyPerfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyPerfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyPerfBinding>inflateInternal(inflater, R.layout.activity_my_perf, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyPerfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyPerfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyPerfBinding>inflateInternal(inflater, R.layout.activity_my_perf, null, false, component);
  }

  public static ActivityMyPerfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyPerfBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_my_perf, or the cast to this binding type fails.
    return (ActivityMyPerfBinding)bind(component, view, R.layout.activity_my_perf);
  }
}
