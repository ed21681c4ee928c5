/*
 * Exposes the five id-bearing views of activity_track as typed fields, together with static
 * inflate and bind entry points. The views are the EditText date1, the ImageView filter, the
 * TextView km, the RecyclerView locList and the toolbar. Overloads without a component fetch
 * DataBindingUtil's default component and forward to deprecated overloads that inflate or bind by
 * the layout's resource id. A concrete subclass passes the views once through the protected
 * constructor.
 */
package com.telbetec.mergeahmlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telbetec.mergeahmlp.R;

/**
 * Holds the id-bearing views of activity_track, one final field per id, in field-name order. A new
 * id in the layout also needs a new field and constructor parameter here.
 */
public abstract class ActivityTrackBinding extends ViewDataBinding {
  @NonNull
  public final EditText date1;

  @NonNull
  public final ImageView filter;

  @NonNull
  public final TextView km;

  @NonNull
  public final RecyclerView locList;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters follow field-name order, date1 through toolbar, and the subclass must cast each
   * slot to the matching type.
   */
  protected ActivityTrackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText date1, ImageView filter, TextView km, RecyclerView locList, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date1 = date1;
    this.filter = filter;
    this.km = km;
    this.locList = locList;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root gives the inflated view its layout parameters, and becomes its parent only if
   * attachToRoot is true.
   */
  @Deprecated
  @NonNull
  public static ActivityTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTrackBinding>inflateInternal(inflater, R.layout.activity_track, root, attachToRoot, component);
  }

  /**
   * Same as the three-argument form with a null parent and no attach, using the default component.
   */
  @NonNull
  public static ActivityTrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns a detached view with no layout parameters from a parent.
   */
  @Deprecated
  @NonNull
  public static ActivityTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTrackBinding>inflateInternal(inflater, R.layout.activity_track, null, false, component);
  }

  public static ActivityTrackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTrackBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_track, or the cast to this binding type fails.
    return (ActivityTrackBinding)bind(component, view, R.layout.activity_track);
  }
}
