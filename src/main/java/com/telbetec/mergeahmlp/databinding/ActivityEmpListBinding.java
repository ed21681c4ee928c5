/*
 * Holds typed, non-null references to three views of the activity_emp_list layout: a text view, a
 * recycler view and a toolbar. The static inflate overloads create a new view tree. The bind
 * overloads wrap a view already inflated from that layout. Every path ends in the data binding
 * library, which builds the concrete subclass and passes the views to the protected constructor.
 * That constructor assigns each final field once.
 */
package com.telbetec.mergeahmlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telbetec.mergeahmlp.R;

public abstract class ActivityEmpListBinding extends ViewDataBinding {
  @NonNull
  public final TextView noData;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  protected ActivityEmpListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView noData, RecyclerView recyclerView, Toolbar toolbar) {
    // The superclass keeps the root view and the binding component. The three view fields are
    // assigned only after that, and they never change afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.noData = noData;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityEmpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the library's default binding component, so most callers never handle a component
    // object themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEmpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_emp_list under root and attaches it only when attachToRoot is true. It
    // returns the binding that holds the resulting views.
    return ViewDataBinding.<ActivityEmpListBinding>inflateInternal(inflater, R.layout.activity_emp_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEmpListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEmpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the new root has no parent. Its layout_
    // attributes are not resolved against a container until the caller adds it to one.
    return ViewDataBinding.<ActivityEmpListBinding>inflateInternal(inflater, R.layout.activity_emp_list, null, false, component);
  }

  public static ActivityEmpListBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEmpListBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for a view inflated from activity_emp_list. The cast narrows the library's
    // general ViewDataBinding result to this type.
    return (ActivityEmpListBinding)bind(component, view, R.layout.activity_emp_list);
  }
}
