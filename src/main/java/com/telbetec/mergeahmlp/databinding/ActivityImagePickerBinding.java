package com.telbetec.mergeahmlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telbetec.mergeahmlp.R;

/**
 * Holds the id-bearing views of activity_image_picker, one final field per id, in field-name order.
 * A new id in the layout also needs a new field and constructor parameter here.
 */
public abstract class ActivityImagePickerBinding extends ViewDataBinding {
  @NonNull
  public final Button camera;

  @NonNull
  public final Button gallery;

  protected ActivityImagePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button camera, Button gallery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.camera = camera;
    this.gallery = gallery;
  }

  @NonNull
  public static ActivityImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityImagePickerBinding>inflateInternal(inflater, R.layout.activity_image_picker, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImagePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityImagePickerBinding>inflateInternal(inflater, R.layout.activity_image_picker, null, false, component);
  }

  public static ActivityImagePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImagePickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_image_picker, or the cast to this binding type fails.
    return (ActivityImagePickerBinding)bind(component, view, R.layout.activity_image_picker);
  }
}
