/*
 * Declares the twelve views of activity_call_report as public final fields, assigned once by a
 * subclass through the protected constructor. Static inflate overloads build the layout and
 * binding together; bind wraps an existing root. Each overload without a component argument
 * forwards DataBindingUtil's default component to its deprecated counterpart, which calls into
 * ViewDataBinding with this layout's id.
 */
package com.telbetec.mergeahmlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telbetec.mergeahmlp.R;

/**
 * Holds the id-bearing views of activity_call_report, one final field per id, in field-name order.
 * A new id in the layout also needs a new field and constructor parameter here.
 */
public abstract class ActivityCallReportBinding extends ViewDataBinding {
  @NonNull
  public final EditText city;

  @NonNull
  public final EditText distList;

  @NonNull
  public final Button goToOrder;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final EditText mobile;

  @NonNull
  public final EditText remark;

  @NonNull
  public final EditText secValue;

  @NonNull
  public final Spinner spinnerType;

  @NonNull
  public final Button startCall;

  @NonNull
  public final LinearLayout subPart;

  @NonNull
  public final Button submit;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Five parameters share the EditText type (city, distList, mobile, remark, secValue) and three
   * share Button (goToOrder, startCall, submit). An argument passed in the wrong position
   * therefore compiles and silently swaps fields, so field-name order is the rule.
   */
  protected ActivityCallReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText city, EditText distList, Button goToOrder, ImageView menu, EditText mobile,
      EditText remark, EditText secValue, Spinner spinnerType, Button startCall,
      LinearLayout subPart, Button submit, Toolbar toolbar) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.city = city;
    this.distList = distList;
    this.goToOrder = goToOrder;
    this.menu = menu;
    this.mobile = mobile;
    this.remark = remark;
    this.secValue = secValue;
    this.spinnerType = spinnerType;
    this.startCall = startCall;
    this.subPart = subPart;
    this.submit = submit;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityCallReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, then forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCallReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the new tree under root when attachToRoot is true; otherwise root only provides layout
    // parameters.
    return ViewDataBinding.<ActivityCallReportBinding>inflateInternal(inflater, R.layout.activity_call_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCallReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCallReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the returned binding's root view stands alone.
    return ViewDataBinding.<ActivityCallReportBinding>inflateInternal(inflater, R.layout.activity_call_report, null, false, component);
  }

  public static ActivityCallReportBinding bind(@NonNull View view) {
    // Wraps an existing activity_call_report root with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCallReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_call_report, or the cast to this binding type fails.
    return (ActivityCallReportBinding)bind(component, view, R.layout.activity_call_report);
  }
}
