/*
 * Gives typed access to seven views of activity_new_report: a menu ImageView, three EditTexts, a
 * remark-type Spinner, a submit Button and a Toolbar. Callers obtain an instance either by
 * inflating the layout or by binding an existing root view. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to inflateInternal or bind with this layout
 * id. The protected constructor is the only place the final fields are set, and a concrete
 * subclass calls it with views it has mapped.
 */
package com.telbetec.mergeahmlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telbetec.mergeahmlp.R;

/**
 * Holds the id-bearing views of activity_new_report, one final field per id, in field-name order. A
 * new id in the layout also needs a new field and constructor parameter here.
 */
public abstract class ActivityNewReportBinding extends ViewDataBinding {
  @NonNull
  public final ImageView menu;

  @NonNull
  public final EditText pointValue;

  @NonNull
  public final EditText remark;

  @NonNull
  public final EditText secValue;

  @NonNull
  public final Spinner spinnerRmkTp;

  @NonNull
  public final Button submit;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Arguments must arrive in field-name order. pointValue, remark and secValue are all EditText,
   * so a reordered call compiles but swaps which view each field holds.
   */
  protected ActivityNewReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView menu, EditText pointValue, EditText remark, EditText secValue, Spinner spinnerRmkTp,
      Button submit, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menu = menu;
    this.pointValue = pointValue;
    this.remark = remark;
    this.secValue = secValue;
    this.spinnerRmkTp = spinnerRmkTp;
    this.submit = submit;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityNewReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree joins root. Otherwise root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_new_report and returns the binding typed as this class.
    return ViewDataBinding.<ActivityNewReportBinding>inflateInternal(inflater, R.layout.activity_new_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewReportBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout parameters at inflation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewReportBinding>inflateInternal(inflater, R.layout.activity_new_report, null, false, component);
  }

  /**
   * Binds a view that already came from this layout rather than inflating a new one.
   */
  public static ActivityNewReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_new_report, or the cast to this binding type fails.
    return (ActivityNewReportBinding)bind(component, view, R.layout.activity_new_report);
  }
}
