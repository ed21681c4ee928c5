/*
 * Holds typed, non-null references to fourteen views of the activity_emp_report layout: a linear
 * layout, two LazyDatePicker pickers, two image views, a radio group, four radio buttons, a
 * recycler view, two text views and a toolbar. The static inflate overloads create the view tree,
 * and bind wraps a view already inflated from this layout. Both go through the data binding
 * library, which passes the views to the protected constructor. That constructor assigns each
 * final field once.
 */
package com.telbetec.mergeahmlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telbetec.mergeahmlp.R;
import com.mikhaellopez.lazydatepicker.LazyDatePicker;

public abstract class ActivityEmpReportBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout activityMain;

  @NonNull
  public final RadioButton all;

  @NonNull
  public final RadioButton approved;

  @NonNull
  public final ImageView filter;

  /**
   * LazyDatePicker comes from an outside library, not from the Android widget set. frm and to are
   * two separate pickers of that type.
   */
  @NonNull
  public final LazyDatePicker frm;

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
  public final TextView submit;

  @NonNull
  public final LazyDatePicker to;

  @NonNull
  public final Toolbar toolbar;

  protected ActivityEmpReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout activityMain, RadioButton all, RadioButton approved, ImageView filter,
      LazyDatePicker frm, RecyclerView listRecycler, ImageView logout, TextView noData,
      RadioButton pending, RadioGroup radioGroup, RadioButton rejected, TextView submit,
      LazyDatePicker to, Toolbar toolbar) {
    // The parent stores the root and the component first. The fourteen views follow in
    // alphabetical order by field name. The concrete subclass must pass its casts in exactly this
    // order, or fields receive the wrong views.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityMain = activityMain;
    this.all = all;
    this.approved = approved;
    this.filter = filter;
    this.frm = frm;
    this.listRecycler = listRecycler;
    this.logout = logout;
    this.noData = noData;
    this.pending = pending;
    this.radioGroup = radioGroup;
    this.rejected = rejected;
    this.submit = submit;
    this.to = to;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityEmpReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the library's default binding component for callers that do not use one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEmpReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_emp_report under root and attaches it only when attachToRoot is true. It
    // returns the binding for the new views.
    return ViewDataBinding.<ActivityEmpReportBinding>inflateInternal(inflater, R.layout.activity_emp_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEmpReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEmpReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The new root has no parent. Its layout_ attributes take effect only once the caller adds it
    // to a container.
    return ViewDataBinding.<ActivityEmpReportBinding>inflateInternal(inflater, R.layout.activity_emp_report, null, false, component);
  }

  public static ActivityEmpReportBinding bind(@NonNull View view) {
    // Uses the default component, matching the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEmpReportBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for a view inflated from activity_emp_report. The cast narrows the general
    // ViewDataBinding result to this type.
    return (ActivityEmpReportBinding)bind(component, view, R.layout.activity_emp_report);
  }
}
