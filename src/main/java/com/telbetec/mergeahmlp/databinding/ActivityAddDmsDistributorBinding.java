/*
 * Gives typed access to the views of activity_add_dms_distributor and creates bindings for it. It
 * holds twenty views: seventeen EditTexts, two Spinners and one Button. The inflate overloads
 * build the views from the layout id. The bind overloads wrap a root that is already inflated.
 * Each path goes through ViewDataBinding, which returns the concrete subclass, and that subclass
 * fills the final fields from its slot table. A field or parameter out of order would put the
 * wrong view in a field, or throw a ClassCastException when a Spinner meets an EditText slot.
 */
package com.telbetec.mergeahmlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telbetec.mergeahmlp.R;

/**
 * Holds the id-bearing views of activity_add_dms_distributor, one final field per id, in field-name
 * order. A new id in the layout also needs a new field and constructor parameter here.
 */
public abstract class ActivityAddDmsDistributorBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtHandledProduct;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etBankerName;

  @NonNull
  public final EditText etCName;

  @NonNull
  public final EditText etCity;

  @NonNull
  public final EditText etDispatchTo;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etFirm;

  @NonNull
  public final EditText etGst;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etOperatingSince;

  @NonNull
  public final EditText etPan;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPincode;

  @NonNull
  public final EditText etTallyNo;

  @NonNull
  public final EditText etTransporterName;

  /**
   * The two Spinner fields sit after every EditText in field-name order, so a new EditText must be
   * placed before them in both the field list and the constructor.
   */
  @NonNull
  public final Spinner spinnerTypeState;

  @NonNull
  public final Spinner spinnerUserType;

  @NonNull
  public final Button submit;

  /**
   * _localFieldCount counts observed local fields. The twenty views arrive in field-name order,
   * and the subclass must cast its slots into that same sequence.
   */
  protected ActivityAddDmsDistributorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtHandledProduct, EditText etAddress, EditText etBankerName, EditText etCName,
      EditText etCity, EditText etDispatchTo, EditText etEmail, EditText etFirm, EditText etGst,
      EditText etMobile, EditText etName, EditText etOperatingSince, EditText etPan,
      EditText etPhone, EditText etPincode, EditText etTallyNo, EditText etTransporterName,
      Spinner spinnerTypeState, Spinner spinnerUserType, Button submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtHandledProduct = edtHandledProduct;
    this.etAddress = etAddress;
    this.etBankerName = etBankerName;
    this.etCName = etCName;
    this.etCity = etCity;
    this.etDispatchTo = etDispatchTo;
    this.etEmail = etEmail;
    this.etFirm = etFirm;
    this.etGst = etGst;
    this.etMobile = etMobile;
    this.etName = etName;
    this.etOperatingSince = etOperatingSince;
    this.etPan = etPan;
    this.etPhone = etPhone;
    this.etPincode = etPincode;
    this.etTallyNo = etTallyNo;
    this.etTransporterName = etTransporterName;
    this.spinnerTypeState = spinnerTypeState;
    this.spinnerUserType = spinnerUserType;
    this.submit = submit;
  }

  @NonNull
  public static ActivityAddDmsDistributorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddDmsDistributorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout through inflateInternal and returns the binding found for its root. When
    // attachToRoot is true, the root is also added to the given parent.
    return ViewDataBinding.<ActivityAddDmsDistributorBinding>inflateInternal(inflater, R.layout.activity_add_dms_distributor, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddDmsDistributorBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddDmsDistributorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No container supplies layout params here, so the caller must attach the returned root to a
    // view tree.
    return ViewDataBinding.<ActivityAddDmsDistributorBinding>inflateInternal(inflater, R.layout.activity_add_dms_distributor, null, false, component);
  }

  public static ActivityAddDmsDistributorBinding bind(@NonNull View view) {
    // Delegates to the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddDmsDistributorBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_add_dms_distributor, or the cast to this binding type fails.
    return (ActivityAddDmsDistributorBinding)bind(component, view, R.layout.activity_add_dms_distributor);
  }
}
