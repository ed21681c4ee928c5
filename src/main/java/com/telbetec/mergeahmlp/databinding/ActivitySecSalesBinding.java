/*
 * Exposes the seven id-bearing views of activity_sec_sales as typed fields and provides the static
 * ways to obtain the binding. The views include the toolbar, a RadioGroup with two RadioButtons,
 * an EditText and a RecyclerView. The inflate and bind overloads without a component look up
 * DataBindingUtil's default component and pass it to the deprecated overloads, which inflate or
 * bind the layout by its resource id. A concrete subclass supplies every view once through the
 * protected constructor, and the final fields never change afterwards.
 */
package com.telbetec.mergeahmlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telbetec.mergeahmlp.R;

/**
 * Holds the id-bearing views of activity_sec_sales, one final field per id, in field-name order. A
 * new id in the layout also needs a new field and constructor parameter here.
 */
public abstract class ActivitySecSalesBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton app;

  @NonNull
  public final EditText distList;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final RecyclerView salesList;

  @NonNull
  public final RadioButton tally;

  @NonNull
  public final RadioGroup toggle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Views arrive in the same alphabetical order as the fields, so a caller must match that order
   * and not the order the views appear in the layout.
   */
  protected ActivitySecSalesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton app, EditText distList, ImageView menu, RecyclerView salesList, RadioButton tally,
      RadioGroup toggle, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.app = app;
    this.distList = distList;
    this.menu = menu;
    this.salesList = salesList;
    this.tally = tally;
    this.toggle = toggle;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivitySecSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only shapes the layout parameters of the inflated view.
   */
  @Deprecated
  @NonNull
  public static ActivitySecSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySecSalesBinding>inflateInternal(inflater, R.layout.activity_sec_sales, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySecSalesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the view is returned detached.
   */
  @Deprecated
  @NonNull
  public static ActivitySecSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySecSalesBinding>inflateInternal(inflater, R.layout.activity_sec_sales, null, false, component);
  }

  public static ActivitySecSalesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySecSalesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_sec_sales, or the cast to this binding type fails.
    return (ActivitySecSalesBinding)bind(component, view, R.layout.activity_sec_sales);
  }
}
