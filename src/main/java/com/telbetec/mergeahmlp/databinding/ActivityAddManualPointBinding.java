/*
 * Gives typed access to the views of activity_add_manual_point and creates bindings for it.
 * Inflating builds the views from that layout id. Binding wraps a root that already exists. Each
 * path goes through ViewDataBinding, which returns the concrete subclass, and that subclass
 * assigns the final fields from its slot table.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telbetec.mergeahmlp.R;

/**
 * Holds the id-bearing views of activity_add_manual_point, one final field per id, in field-name
 * order. A new id in the layout also needs a new field and constructor parameter here.
 */
public abstract class ActivityAddManualPointBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAdd;

  @NonNull
  public final Button btnFinish;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EditText txtCode;

  @NonNull
  public final TextView txtDetail;

  /**
   * _localFieldCount counts observed local fields. The five views come in field-name order, and
   * the subclass's casts must match that order.
   */
  protected ActivityAddManualPointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAdd, Button btnFinish, Toolbar toolbar, EditText txtCode, TextView txtDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.btnFinish = btnFinish;
    this.toolbar = toolbar;
    this.txtCode = txtCode;
    this.txtDetail = txtDetail;
  }

  @NonNull
  public static ActivityAddManualPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddManualPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding tied to its root. When
    // attachToRoot is true, that root is added to the given parent.
    return ViewDataBinding.<ActivityAddManualPointBinding>inflateInternal(inflater, R.layout.activity_add_manual_point, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddManualPointBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the parent-less overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddManualPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no container layout params, and the caller must add it
    // to a view tree.
    return ViewDataBinding.<ActivityAddManualPointBinding>inflateInternal(inflater, R.layout.activity_add_manual_point, null, false, component);
  }

  public static ActivityAddManualPointBinding bind(@NonNull View view) {
    // Forwards to the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddManualPointBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_add_manual_point, or the cast to this binding type fails.
    return (ActivityAddManualPointBinding)bind(component, view, R.layout.activity_add_manual_point);
  }
}
