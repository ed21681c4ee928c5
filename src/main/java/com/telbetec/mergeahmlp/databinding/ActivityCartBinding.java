/*
 * Gives typed access to the six id-bearing views of the activity_cart layout, and the entry points
 * that create this binding. Every inflate overload ends in inflateInternal with
 * R.layout.activity_cart. Every bind overload ends in the base bind with the same layout id. Each
 * one casts its result to this type. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The constructor only stores views it is handed, so a
 * subclass must find the views before calling it and pass them in this field order.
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
 * Holds the id-bearing views of activity_cart, one final field per id, in field-name order. A new
 * id in the layout also needs a new field and constructor parameter here.
 */
public abstract class ActivityCartBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView cartRecycler;

  @NonNull
  public final Button order;

  @NonNull
  public final TextView subTotal;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView totalAmt;

  @NonNull
  public final TextView totalGst;

  protected ActivityCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView cartRecycler, Button order, TextView subTotal, Toolbar toolbar,
      TextView totalAmt, TextView totalGst) {
    // The superclass is set up first. Each view field is then assigned once and never reassigned,
    // so callers can hold the references for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.cartRecycler = cartRecycler;
    this.order = order;
    this.subTotal = subTotal;
    this.toolbar = toolbar;
    this.totalAmt = totalAmt;
    this.totalGst = totalGst;
  }

  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Behaves like the four-argument form with the default component. With attachToRoot false,
    // root only supplies layout parameters and the caller adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to root as well as parented by it. The
    // binding is returned either way.
    return ViewDataBinding.<ActivityCartBinding>inflateInternal(inflater, R.layout.activity_cart, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. Layout parameters on the root element then have
    // no parent to resolve against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCartBinding>inflateInternal(inflater, R.layout.activity_cart, null, false, component);
  }

  public static ActivityCartBinding bind(@NonNull View view) {
    // Wraps a root view that is already inflated, for example one passed to setContentView, using
    // the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCartBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_cart, or the cast to this binding type fails.
    return (ActivityCartBinding)bind(component, view, R.layout.activity_cart);
  }
}
