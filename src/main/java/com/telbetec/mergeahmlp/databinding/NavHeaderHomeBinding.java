/*
 * Gives typed access to the nine id-bearing views of nav_header_home through final fields that the
 * constructor sets once. The inflate overloads that take no component pass DataBindingUtil's
 * default component to their deprecated counterparts. Those call inflateInternal with this layout
 * id, which yields the implementation subclass. bind does the same for a view tree that is already
 * inflated. The subclass casts each view out of its bindings array and hands it to the
 * constructor.
 */
package com.telbetec.mergeahmlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telbetec.mergeahmlp.R;

/**
 * Holds the id-bearing views of nav_header_home, one final field per id, in field-name order. A new
 * id in the layout also needs a new field and constructor parameter here.
 */
public abstract class NavHeaderHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView contactUs;

  @NonNull
  public final TextView devBy;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView home;

  @NonNull
  public final TextView logout;

  @NonNull
  public final TextView profile;

  /**
   * profileImage is the only ImageView; the other eight fields are TextViews.
   */
  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final TextView user;

  @NonNull
  public final TextView version;

  /**
   * Parameters follow field-name order, not layout order, so a subclass must pass views in this
   * exact sequence: contactUs comes first although its view sits sixth in the layout.
   */
  protected NavHeaderHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contactUs, TextView devBy, TextView email, TextView home, TextView logout,
      TextView profile, ImageView profileImage, TextView user, TextView version) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactUs = contactUs;
    this.devBy = devBy;
    this.email = email;
    this.home = home;
    this.logout = logout;
    this.profile = profile;
    this.profileImage = profileImage;
    this.user = user;
    this.version = version;
  }

  @NonNull
  public static NavHeaderHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NavHeaderHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, LayoutInflater adds the inflated header to root. When it is
    // false, root only supplies layout parameters.
    return ViewDataBinding.<NavHeaderHomeBinding>inflateInternal(inflater, R.layout.nav_header_home, root, attachToRoot, component);
  }

  @NonNull
  public static NavHeaderHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NavHeaderHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means no parent layout parameters are applied to the
    // header's root.
    return ViewDataBinding.<NavHeaderHomeBinding>inflateInternal(inflater, R.layout.nav_header_home, null, false, component);
  }

  public static NavHeaderHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavHeaderHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of nav_header_home, or the cast to this binding type fails.
    return (NavHeaderHomeBinding)bind(component, view, R.layout.nav_header_home);
  }
}
