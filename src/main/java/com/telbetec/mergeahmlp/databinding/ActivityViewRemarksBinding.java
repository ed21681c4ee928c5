/*
 * Exposes four views of activity_view_remarks as final fields: two Buttons, a Toolbar and a
 * RecyclerView. Static factories produce the binding in two ways. The inflate methods inflate the
 * layout through ViewDataBinding.inflateInternal and get back the generated subclass with the
 * fields filled. The bind methods wrap an existing tree of that layout. The variants without a
 * component forward to the deprecated ones with DataBindingUtil.getDefaultComponent().
 */
package com.telbetec.mergeahmlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telbetec.mergeahmlp.R;

/**
 * Holds the id-bearing views of activity_view_remarks, one final field per id, in field-name order.
 * A new id in the layout also needs a new field and constructor parameter here.
 */
public abstract class ActivityViewRemarksBinding extends ViewDataBinding {
  @NonNull
  public final Button addRemark;

  @NonNull
  public final Button empReport;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView viewRemarksRecyclerView;

  /**
   * Subclasses pass the views in field-name order. _localFieldCount is the number of observable
   * fields the base class should watch.
   */
  protected ActivityViewRemarksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addRemark, Button empReport, Toolbar toolbar, RecyclerView viewRemarksRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addRemark = addRemark;
    this.empReport = empReport;
    this.toolbar = toolbar;
    this.viewRemarksRecyclerView = viewRemarksRecyclerView;
  }

  @NonNull
  public static ActivityViewRemarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is used. attachToRoot chooses between adding the view to root and only
    // taking layout parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityViewRemarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityViewRemarksBinding>inflateInternal(inflater, R.layout.activity_view_remarks, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityViewRemarksBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the root's XML layout parameters are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityViewRemarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityViewRemarksBinding>inflateInternal(inflater, R.layout.activity_view_remarks, null, false, component);
  }

  public static ActivityViewRemarksBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityViewRemarksBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_view_remarks, or the cast to this binding type fails.
    return (ActivityViewRemarksBinding)bind(component, view, R.layout.activity_view_remarks);
  }
}
