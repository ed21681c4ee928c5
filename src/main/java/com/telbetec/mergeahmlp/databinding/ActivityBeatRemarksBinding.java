/*
 * Declares the six views of activity_beat_remarks as public final fields, filled once by a
 * subclass through the protected constructor. Static inflate overloads create the layout and its
 * binding together, while bind attaches a binding to an already inflated root. The simpler
 * overloads forward DataBindingUtil's default component to the deprecated ones.
 */
package com.telbetec.mergeahmlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telbetec.mergeahmlp.R;

/**
 * Holds the id-bearing views of activity_beat_remarks, one final field per id, in field-name order.
 * A new id in the layout also needs a new field and constructor parameter here.
 */
public abstract class ActivityBeatRemarksBinding extends ViewDataBinding {
  @NonNull
  public final EditText date1;

  @NonNull
  public final EditText date2;

  @NonNull
  public final ImageView filter;

  @NonNull
  public final Button missVisit;

  @NonNull
  public final RecyclerView remarksList;

  @NonNull
  public final Toolbar toolbar;

  /**
   * date1 and date2 are both EditText, so a subclass that swaps them in the argument list still
   * compiles, and each field then holds the other view.
   */
  protected ActivityBeatRemarksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText date1, EditText date2, ImageView filter, Button missVisit, RecyclerView remarksList,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date1 = date1;
    this.date2 = date2;
    this.filter = filter;
    this.missVisit = missVisit;
    this.remarksList = remarksList;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityBeatRemarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBeatRemarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree under root; false only borrows root's layout parameters.
    // A null root with false gives a detached view.
    return ViewDataBinding.<ActivityBeatRemarksBinding>inflateInternal(inflater, R.layout.activity_beat_remarks, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBeatRemarksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBeatRemarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityBeatRemarksBinding>inflateInternal(inflater, R.layout.activity_beat_remarks, null, false, component);
  }

  public static ActivityBeatRemarksBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBeatRemarksBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_beat_remarks, or the cast to this binding type fails.
    return (ActivityBeatRemarksBinding)bind(component, view, R.layout.activity_beat_remarks);
  }
}
