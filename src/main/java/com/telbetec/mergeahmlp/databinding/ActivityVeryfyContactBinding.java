/*
 * Exposes five views of activity_veryfy_contact as final fields: two TextViews, a Pinview, a
 * Button and a Toolbar. It also provides static factories that create or wrap the binding. The
 * inflate overloads inflate that layout through ViewDataBinding.inflateInternal, which returns a
 * subclass whose fields are already set. The bind overloads wrap a view tree that was inflated
 * earlier. Overloads without a component fall back to DataBindingUtil.getDefaultComponent(), which
 * makes the deprecated component-taking variants unnecessary in normal use.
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

import com.goodiebag.pinview.Pinview;
import com.telbetec.mergeahmlp.R;

/**
 * Holds the id-bearing views of activity_veryfy_contact, one final field per id, in field-name
 * order. A new id in the layout also needs a new field and constructor parameter here.
 */
public abstract class ActivityVeryfyContactBinding extends ViewDataBinding {
  @NonNull
  public final TextView notice;

  @NonNull
  public final Pinview otp;

  @NonNull
  public final Button submit;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtResend;

  /**
   * Only subclasses call this, passing views they have already cast from the mapped array.
   * _localFieldCount tells the base class how many observable fields it tracks.
   */
  protected ActivityVeryfyContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView notice, Pinview otp, Button submit, Toolbar toolbar, TextView txtResend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notice = notice;
    this.otp = otp;
    this.submit = submit;
    this.toolbar = toolbar;
    this.txtResend = txtResend;
  }

  @NonNull
  public static ActivityVeryfyContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component. When attachToRoot is true, the inflated root is added
    // to root. When it is false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVeryfyContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVeryfyContactBinding>inflateInternal(inflater, R.layout.activity_veryfy_contact, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVeryfyContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the XML layout parameters of the root are
    // not applied. The caller adds the view to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVeryfyContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVeryfyContactBinding>inflateInternal(inflater, R.layout.activity_veryfy_contact, null, false, component);
  }

  public static ActivityVeryfyContactBinding bind(@NonNull View view) {
    // The view must already be inflated. This call only wraps it with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVeryfyContactBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_veryfy_contact, or the cast to this binding type fails.
    return (ActivityVeryfyContactBinding)bind(component, view, R.layout.activity_veryfy_contact);
  }
}
