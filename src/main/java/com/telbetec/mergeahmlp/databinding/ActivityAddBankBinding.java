/*
 * Gives typed access to the views of activity_add_bank and creates bindings for it. The inflate
 * overloads build the views from that layout id. The bind overloads wrap a root that already
 * exists. Every path ends in ViewDataBinding, which returns the concrete subclass, and that
 * subclass fills these final fields from its slot table.
 */
package com.telbetec.mergeahmlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telbetec.mergeahmlp.R;

/**
 * Holds the id-bearing views of activity_add_bank, one final field per id, in field-name order. A
 * new id in the layout also needs a new field and constructor parameter here.
 */
public abstract class ActivityAddBankBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAccNumber;

  @NonNull
  public final EditText etBankName;

  @NonNull
  public final EditText etBenfName;

  @NonNull
  public final EditText etIfscCode;

  @NonNull
  public final Button submit;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount is the number of observed local fields. The views follow field-name order,
   * and the subclass's casts must supply them in that same order.
   */
  protected ActivityAddBankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAccNumber, EditText etBankName, EditText etBenfName, EditText etIfscCode,
      Button submit, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAccNumber = etAccNumber;
    this.etBankName = etBankName;
    this.etBenfName = etBenfName;
    this.etIfscCode = etIfscCode;
    this.submit = submit;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityAddBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding matched to its root. When
    // attachToRoot is true, that root is also added to the given parent.
    return ViewDataBinding.<ActivityAddBankBinding>inflateInternal(inflater, R.layout.activity_add_bank, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddBankBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the parent-less overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout params from a container, and the caller must add it
    // to a view tree.
    return ViewDataBinding.<ActivityAddBankBinding>inflateInternal(inflater, R.layout.activity_add_bank, null, false, component);
  }

  public static ActivityAddBankBinding bind(@NonNull View view) {
    // Forwards to the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddBankBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_add_bank, or the cast to this binding type fails.
    return (ActivityAddBankBinding)bind(component, view, R.layout.activity_add_bank);
  }
}
