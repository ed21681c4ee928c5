/*
 * Holds typed, non-null references to eighteen views of the activity_enroll layout: eight edit
 * texts, three image views, two spinners, two relative layouts, a progress bar, a button and a
 * toolbar. The static inflate overloads create the view tree, and bind wraps a view already
 * inflated from this layout. Both go through the data binding library, which passes the views to
 * the protected constructor in its parameter order. That constructor assigns each final field
 * once, and nothing here reassigns or clears them.
 */
package com.telbetec.mergeahmlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telbetec.mergeahmlp.R;

public abstract class ActivityEnrollBinding extends ViewDataBinding {
  /**
   * edtRemark is one of eight EditText fields. All eight are read and written through the standard
   * EditText API.
   */
  @NonNull
  public final EditText edtRemark;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etCity;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPincode;

  @NonNull
  public final EditText etShop;

  @NonNull
  public final EditText etUser;

  /**
   * imageView1, imageView2 and imageView3 are separate ImageViews, each bound to its own id in the
   * layout.
   */
  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout r;

  @NonNull
  public final RelativeLayout rl;

  /**
   * spinnerType and spinnerTypeState are two independent Spinners. Each needs its own adapter and
   * selection handling.
   */
  @NonNull
  public final Spinner spinnerType;

  @NonNull
  public final Spinner spinnerTypeState;

  @NonNull
  public final Button submit;

  @NonNull
  public final Toolbar toolbar;

  protected ActivityEnrollBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtRemark, EditText etAddress, EditText etCity, EditText etEmail, EditText etName,
      EditText etPincode, EditText etShop, EditText etUser, ImageView imageView1,
      ImageView imageView2, ImageView imageView3, ProgressBar progress, RelativeLayout r,
      RelativeLayout rl, Spinner spinnerType, Spinner spinnerTypeState, Button submit,
      Toolbar toolbar) {
    // The parent stores the root and the component first. The eighteen views follow in
    // alphabetical order by field name. Whatever creates this binding must supply them in exactly
    // this order, or fields receive the wrong views.
    super(_bindingComponent, _root, _localFieldCount);
    this.edtRemark = edtRemark;
    this.etAddress = etAddress;
    this.etCity = etCity;
    this.etEmail = etEmail;
    this.etName = etName;
    this.etPincode = etPincode;
    this.etShop = etShop;
    this.etUser = etUser;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.progress = progress;
    this.r = r;
    this.rl = rl;
    this.spinnerType = spinnerType;
    this.spinnerTypeState = spinnerTypeState;
    this.submit = submit;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityEnrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the library's default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEnrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_enroll under root and attaches it only when attachToRoot is true. It
    // returns the binding for the new views.
    return ViewDataBinding.<ActivityEnrollBinding>inflateInternal(inflater, R.layout.activity_enroll, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEnrollBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, like the three-argument overload does.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEnrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the new root has no parent. Its layout_
    // attributes take effect only once the caller adds it to a container.
    return ViewDataBinding.<ActivityEnrollBinding>inflateInternal(inflater, R.layout.activity_enroll, null, false, component);
  }

  public static ActivityEnrollBinding bind(@NonNull View view) {
    // Uses the default component, matching the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEnrollBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for a view inflated from activity_enroll. The cast narrows the library's
    // general ViewDataBinding result to this type.
    return (ActivityEnrollBinding)bind(component, view, R.layout.activity_enroll);
  }
}
