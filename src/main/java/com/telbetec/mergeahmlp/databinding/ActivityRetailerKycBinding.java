/*
 * Declares the binding for the retailer KYC screen, with one public final field for each view in
 * activity_retailer_kyc that has an ID. A concrete subclass fills these fields once through the
 * protected constructor. Static factories either inflate that layout or attach to a view that
 * already exists. Every factory goes through ViewDataBinding's inflateInternal or bind with the
 * same fixed layout resource. The overloads without a component argument substitute
 * DataBindingUtil's default component and delegate to the deprecated overloads that take one.
 */
package com.telbetec.mergeahmlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telbetec.mergeahmlp.R;

public abstract class ActivityRetailerKycBinding extends ViewDataBinding {
    @NonNull
    public final EditText addressOnId;
    @NonNull
    public final ImageView backImg;
    @NonNull
    public final TextView backText;
    @NonNull
    public final EditText etCity;
    @NonNull
    public final EditText etGst;
    @NonNull
    public final EditText etName;
    @NonNull
    public final EditText etPan;
    @NonNull
    public final EditText etPincode;
    @NonNull
    public final EditText etShop;
    @NonNull
    public final EditText etUser;
    @NonNull
    public final ImageView frontImg;
    @NonNull
    public final TextView frontText;
    @NonNull
    public final EditText idNumber;
    @NonNull
    public final ImageView img1;
    @NonNull
    public final TextView img1Text;
    @NonNull
    public final ImageView img2;
    @NonNull
    public final TextView img2Text;
    @NonNull
    public final LinearLayout ll;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final RelativeLayout r;
    @NonNull
    public final Spinner spinnerDocs;
    @NonNull
    public final Spinner spinnerTypeState;
    @NonNull
    public final TextView submit;
    @NonNull
    public final Toolbar toolbar;

    /**
     * The views arrive in the same alphabetical order as the fields, and a subclass must pass them
     * in exactly this order. Neighbouring parameters often share a type, such as the six EditTexts
     * from etCity to etUser, so a swap still compiles but wires the wrong view to a field.
     */
    protected ActivityRetailerKycBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText addressOnId
        , ImageView backImg
        , TextView backText
        , EditText etCity
        , EditText etGst
        , EditText etName
        , EditText etPan
        , EditText etPincode
        , EditText etShop
        , EditText etUser
        , ImageView frontImg
        , TextView frontText
        , EditText idNumber
        , ImageView img1
        , TextView img1Text
        , ImageView img2
        , TextView img2Text
        , LinearLayout ll
        , ProgressBar progress
        , RelativeLayout r
        , Spinner spinnerDocs
        , Spinner spinnerTypeState
        , TextView submit
        , Toolbar toolbar
    ) {
        // ViewDataBinding uses _localFieldCount to size its tracking of observable fields; the
        // concrete subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.addressOnId = addressOnId;
        this.backImg = backImg;
        this.backText = backText;
        this.etCity = etCity;
        this.etGst = etGst;
        this.etName = etName;
        this.etPan = etPan;
        this.etPincode = etPincode;
        this.etShop = etShop;
        this.etUser = etUser;
        this.frontImg = frontImg;
        this.frontText = frontText;
        this.idNumber = idNumber;
        this.img1 = img1;
        this.img1Text = img1Text;
        this.img2 = img2;
        this.img2Text = img2Text;
        this.ll = ll;
        this.progress = progress;
        this.r = r;
        this.spinnerDocs = spinnerDocs;
        this.spinnerTypeState = spinnerTypeState;
        this.submit = submit;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityRetailerKycBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRetailerKycBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The component is passed through untyped. inflateInternal inflates the fixed layout and
        // returns the binding created for it, typed by the generic argument.
        return ViewDataBinding.<ActivityRetailerKycBinding>inflateInternal(inflater, R.layout.activity_retailer_kyc, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRetailerKycBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRetailerKycBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The null parent and false attach flag are why this overload never adds the view to a
        // hierarchy.
        return ViewDataBinding.<ActivityRetailerKycBinding>inflateInternal(inflater, R.layout.activity_retailer_kyc, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityRetailerKycBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRetailerKycBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The inherited bind returns a ViewDataBinding, which is cast down to this layout's type.
        return (ActivityRetailerKycBinding)bind(bindingComponent, view, R.layout.activity_retailer_kyc);
    }


}
