/*
 * Gives typed access to the four id-bearing views of activity_enroll_list. The inflate overloads
 * build a new tree from that layout, and the bind overloads wrap one that already exists. The
 * overloads that take no component forward DataBindingUtil.getDefaultComponent() to the deprecated
 * variants, which call ViewDataBinding and return this type. A subclass sets each view field
 * exactly once through the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.telbetec.mergeahmlp.R;

/**
 * Holds the id-bearing views of activity_enroll_list, one final field per id, in field-name order.
 * A new id in the layout also needs a new field and constructor parameter here.
 */
public abstract class ActivityEnrollListBinding extends ViewDataBinding {
  @NonNull
  public final Button addFleet;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final EditText search;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The view arguments are ordered alphabetically like the fields, not as the views appear in the
   * layout. _localFieldCount is passed straight to ViewDataBinding.
   */
  protected ActivityEnrollListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addFleet, RecyclerView recycler, EditText search, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addFleet = addFleet;
    this.recycler = recycler;
    this.search = search;
    this.toolbar = toolbar;
  }

  /**
   * When attachToRoot is false the tree is not added to root, which may then be null.
   */
  @NonNull
  public static ActivityEnrollListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEnrollListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEnrollListBinding>inflateInternal(inflater, R.layout.activity_enroll_list, root, attachToRoot, component);
  }

  /**
   * Uses a null root and attachToRoot false, so the caller must add getRoot() to the screen.
   */
  @NonNull
  public static ActivityEnrollListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEnrollListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEnrollListBinding>inflateInternal(inflater, R.layout.activity_enroll_list, null, false, component);
  }

  /**
   * Reuses a tree already inflated from activity_enroll_list rather than creating one.
   */
  public static ActivityEnrollListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEnrollListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_enroll_list, or the cast to this binding type fails.
    return (ActivityEnrollListBinding)bind(component, view, R.layout.activity_enroll_list);
  }
}
