/*
 * Collects the twelve id-bearing views of activity_my_report into final fields filled once by the
 * protected constructor; these include four radio buttons, two date fields, a spinner and a list.
 * Static inflate overloads create a new tree from the layout resource, and bind attaches to a root
 * already inflated from it. Each overload without a component argument passes DataBindingUtil's
 * default component to the overload that takes one, so the layout is named only there.
 */
package com.telbetec.mergeahmlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telbetec.mergeahmlp.R;

/**
 * Holds the id-bearing views of activity_my_report, one final field per id, in field-name order. A
 * new id in the layout also needs a new field and constructor parameter here.
 */
public abstract class ActivityMyReportBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton all;

  @NonNull
  public final RadioButton approved;

  @NonNull
  public final EditText date1;

  @NonNull
  public final EditText date2;

  @NonNull
  public final ImageView filter;

  @NonNull
  public final RecyclerView listRecycler;

  @NonNull
  public final ImageView logout;

  @NonNull
  public final TextView noData;

  @NonNull
  public final RadioButton pending;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rejected;

  @NonNull
  public final Spinner spinnerType;

  /**
   * Four RadioButton parameters and two EditText parameters share types. A subclass that passes
   * all, approved, pending or rejected out of order, or swaps date1 and date2, still compiles but
   * fills the wrong fields; follow field-name order.
   */
  protected ActivityMyReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton all, RadioButton approved, EditText date1, EditText date2, ImageView filter,
      RecyclerView listRecycler, ImageView logout, TextView noData, RadioButton pending,
      RadioGroup radioGroup, RadioButton rejected, Spinner spinnerType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.all = all;
    this.approved = approved;
    this.date1 = date1;
    this.date2 = date2;
    this.filter = filter;
    this.listRecycler = listRecycler;
    this.logout = logout;
    this.noData = noData;
    this.pending = pending;
    this.radioGroup = radioGroup;
    this.rejected = rejected;
    this.spinnerType = spinnerType;
  }

  /**
   * A non-null root provides layout params for the new root view; attachToRoot true also adds the
   * tree to root.
   */
  @NonNull
  public static ActivityMyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyReportBinding>inflateInternal(inflater, R.layout.activity_my_report, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ActivityMyReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument inflate with root null and attachToRoot false.
    return ViewDataBinding.<ActivityMyReportBinding>inflateInternal(inflater, R.layout.activity_my_report, null, false, component);
  }

  /**
   * Wraps an already inflated activity_my_report root with the default component; nothing is
   * inflated.
   */
  public static ActivityMyReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_my_report, or the cast to this binding type fails.
    return (ActivityMyReportBinding)bind(component, view, R.layout.activity_my_report);
  }
}
