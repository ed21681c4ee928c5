/*
 * Gives typed access to eleven views of activity_new_remark: four EditTexts, face image and text
 * views, a menu ImageView, a LinearLayout, a duty Spinner, a submit TextView and a Toolbar.
 * Inflate overloads without a component fill in DataBindingUtil.getDefaultComponent() and funnel
 * into inflateInternal with this layout id. The bind overloads do the same for a view that has
 * already been inflated. A concrete subclass supplies the views through the protected constructor,
 * which hands the root and an observable-field count to ViewDataBinding before storing each view
 * once.
 */
package com.telbetec.mergeahmlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telbetec.mergeahmlp.R;

/**
 * Holds the id-bearing views of activity_new_remark, one final field per id, in field-name order. A
 * new id in the layout also needs a new field and constructor parameter here.
 */
public abstract class ActivityNewRemarkBinding extends ViewDataBinding {
  @NonNull
  public final EditText distList;

  @NonNull
  public final ImageView faceImg;

  @NonNull
  public final TextView faceText;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final EditText mktList;

  @NonNull
  public final EditText remark;

  @NonNull
  public final EditText secValue;

  @NonNull
  public final Spinner spinnerDuty;

  @NonNull
  public final TextView submit;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameter order must match the subclass's super call exactly. Several parameters share a type,
   * such as the four EditTexts distList, mktList, remark and secValue, so a swap would still
   * compile but would bind the wrong view.
   */
  protected ActivityNewRemarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText distList, ImageView faceImg, TextView faceText, LinearLayout ll, ImageView menu,
      EditText mktList, EditText remark, EditText secValue, Spinner spinnerDuty, TextView submit,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.distList = distList;
    this.faceImg = faceImg;
    this.faceText = faceText;
    this.ll = ll;
    this.menu = menu;
    this.mktList = mktList;
    this.remark = remark;
    this.secValue = secValue;
    this.spinnerDuty = spinnerDuty;
    this.submit = submit;
    this.toolbar = toolbar;
  }

  /**
   * With attachToRoot true the inflated tree is added to root. With false, root only supplies
   * layout parameters, and a null root gives none.
   */
  @NonNull
  public static ActivityNewRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_new_remark and returns its binding, typed to this
    // class by the type argument.
    return ViewDataBinding.<ActivityNewRemarkBinding>inflateInternal(inflater, R.layout.activity_new_remark, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view has no parent layout parameters until it is
    // attached somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewRemarkBinding>inflateInternal(inflater, R.layout.activity_new_remark, null, false, component);
  }

  /**
   * Used for a view that already came from this layout, such as an activity's content view. No
   * inflation happens here.
   */
  public static ActivityNewRemarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewRemarkBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_new_remark, or the cast to this binding type fails.
    return (ActivityNewRemarkBinding)bind(component, view, R.layout.activity_new_remark);
  }
}
