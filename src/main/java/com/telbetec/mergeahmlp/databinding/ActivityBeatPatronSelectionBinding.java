/*
 * Gives typed access to the views of activity_beat_patron_selection and creates bindings for it.
 * The views are two RadioButtons, two RecyclerViews, a RadioGroup, a search EditText, a submit
 * Button and a Toolbar. Inflating builds them from the layout id, while binding wraps a root that
 * already exists. Both paths go through ViewDataBinding, which returns the concrete subclass that
 * fills these final fields.
 */
package com.telbetec.mergeahmlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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
 * Holds the id-bearing views of activity_beat_patron_selection, one final field per id, in
 * field-name order. A new id in the layout also needs a new field and constructor parameter here.
 */
public abstract class ActivityBeatPatronSelectionBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton mechanic;

  @NonNull
  public final RecyclerView mechanicRecycler;

  @NonNull
  public final RadioButton retailer;

  @NonNull
  public final RecyclerView retailerRecycler;

  @NonNull
  public final EditText search;

  @NonNull
  public final Button submit;

  @NonNull
  public final RadioGroup toggle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount counts observed local fields. The eight views come in field-name order, and
   * the subclass must cast its slots in that same order, or a RadioButton field could receive a
   * RecyclerView and throw a ClassCastException.
   */
  protected ActivityBeatPatronSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton mechanic, RecyclerView mechanicRecycler, RadioButton retailer,
      RecyclerView retailerRecycler, EditText search, Button submit, RadioGroup toggle,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mechanic = mechanic;
    this.mechanicRecycler = mechanicRecycler;
    this.retailer = retailer;
    this.retailerRecycler = retailerRecycler;
    this.search = search;
    this.submit = submit;
    this.toggle = toggle;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityBeatPatronSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBeatPatronSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding matched to its root. When
    // attachToRoot is true, the root is also added to the given parent.
    return ViewDataBinding.<ActivityBeatPatronSelectionBinding>inflateInternal(inflater, R.layout.activity_beat_patron_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBeatPatronSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the parent-less overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBeatPatronSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so no container layout params are applied, and the caller must place the
    // root in a view tree.
    return ViewDataBinding.<ActivityBeatPatronSelectionBinding>inflateInternal(inflater, R.layout.activity_beat_patron_selection, null, false, component);
  }

  public static ActivityBeatPatronSelectionBinding bind(@NonNull View view) {
    // Forwards to the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBeatPatronSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_beat_patron_selection, or the cast to this binding type fails.
    return (ActivityBeatPatronSelectionBinding)bind(component, view, R.layout.activity_beat_patron_selection);
  }
}
