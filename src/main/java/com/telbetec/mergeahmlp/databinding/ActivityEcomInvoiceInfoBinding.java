/*
 * Declares typed fields for the six id-bearing views of activity_ecom_invoice_info (three
 * TextViews, a Button, a RecyclerView and a Toolbar), plus static factories for a binding. inflate
 * creates a tree through ViewDataBinding.inflateInternal and bind wraps an existing one through
 * ViewDataBinding.bind, both keyed by R.layout.activity_ecom_invoice_info. The library then picks
 * the subclass that fills the fields. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.telbetec.mergeahmlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telbetec.mergeahmlp.R;

/**
 * Holds the id-bearing views of activity_ecom_invoice_info, one final field per id, in field-name
 * order. A new id in the layout also needs a new field and constructor parameter here.
 */
public abstract class ActivityEcomInvoiceInfoBinding extends ViewDataBinding {
  /**
   * distName, invoiceDate and invoiceId share the TextView type, so if their slots are mixed up in
   * the subclass, no cast error is raised.
   */
  @NonNull
  public final TextView distName;

  @NonNull
  public final TextView invoiceDate;

  @NonNull
  public final TextView invoiceId;

  @NonNull
  public final Button orderEdit;

  @NonNull
  public final RecyclerView orderItemRecycler;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Keeps each view as given and forwards the component, root and observed-field count.
   */
  protected ActivityEcomInvoiceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView distName, TextView invoiceDate, TextView invoiceId, Button orderEdit,
      RecyclerView orderItemRecycler, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.distName = distName;
    this.invoiceDate = invoiceDate;
    this.invoiceId = invoiceId;
    this.orderEdit = orderEdit;
    this.orderItemRecycler = orderItemRecycler;
    this.toolbar = toolbar;
  }

  /**
   * With attachToRoot true the tree is added under root; with false, root only supplies layout
   * parameters and may be null.
   */
  @NonNull
  public static ActivityEcomInvoiceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEcomInvoiceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEcomInvoiceInfoBinding>inflateInternal(inflater, R.layout.activity_ecom_invoice_info, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching, so the caller places getRoot() in a hierarchy.
   */
  @NonNull
  public static ActivityEcomInvoiceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEcomInvoiceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEcomInvoiceInfoBinding>inflateInternal(inflater, R.layout.activity_ecom_invoice_info, null, false, component);
  }

  /**
   * For a view tree already inflated from this layout.
   */
  public static ActivityEcomInvoiceInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEcomInvoiceInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_ecom_invoice_info, or the cast to this binding type fails.
    return (ActivityEcomInvoiceInfoBinding)bind(component, view, R.layout.activity_ecom_invoice_info);
  }
}
