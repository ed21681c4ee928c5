/*
 * Declares the binding for the retailer registration screen, with one public final field for each
 * view in activity_retailer_registration that has an ID. A concrete subclass fills these fields
 * once through the protected constructor. Static factories either inflate that layout or attach to
 * an existing view. Each factory routes through ViewDataBinding's inflateInternal or bind with the
 * same fixed layout resource. The overloads without a component argument use DataBindingUtil's
 * default component and delegate to the deprecated overloads that take one.
 */
package com.telbetec.mergeahmlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telbetec.mergeahmlp.R;

public abstract class ActivityRetailerRegistrationBinding extends ViewDataBinding {
    @NonNull
    public final EditText addressOnId;
    @NonNull
    public final EditText distList;
    @NonNull
    public final EditText etAddress;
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
    public final EditText idNumber;
    /**
     * The four ImageViews carry only numeric suffixes, so their slot order in the subclass is the
     * only thing that tells them apart.
     */
    @NonNull
    public final ImageView imageView1;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final ImageView imageView3;
    @NonNull
    public final ImageView imageView4;
    @NonNull
    public final LinearLayout ll;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final RelativeLayout r;
    @NonNull
    public final RelativeLayout rl;
    @NonNull
    public final Spinner spinnerDocs;
    @NonNull
    public final Spinner spinnerType;
    @NonNull
    public final Spinner spinnerTypeState;
    /**
     * Unlike the KYC binding, where submit is a TextView, this submit is a Button.
     */
    @NonNull
    public final Button submit;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Parameters follow the fields' alphabetical order. The first eleven are all EditTexts, from
     * addressOnId to idNumber, and four ImageViews, two RelativeLayouts and three Spinners each
     * sit side by side. A subclass that swaps two of them still compiles but binds the wrong view,
     * so the argument order must match exactly.
     */
    protected ActivityRetailerRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText addressOnId
        , EditText distList
        , EditText etAddress
        , EditText etCity
        , EditText etGst
        , EditText etName
        , EditText etPan
        , EditText etPincode
        , EditText etShop
        , EditText etUser
        , EditText idNumber
        , ImageView imageView1
        , ImageView imageView2
        , ImageView imageView3
        , ImageView imageView4
        , LinearLayout ll
        , ProgressBar progress
        , RelativeLayout r
        , RelativeLayout rl
        , Spinner spinnerDocs
        , Spinner spinnerType
        , Spinner spinnerTypeState
        , Button submit
        , Toolbar toolbar
    ) {
        // The concrete subclass passes 0 here, so ViewDataBinding tracks no observable fields for
        // this layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.addressOnId = addressOnId;
        this.distList = distList;
        this.etAddress = etAddress;
        this.etCity = etCity;
        this.etGst = etGst;
        this.etName = etName;
        this.etPan = etPan;
        this.etPincode = etPincode;
        this.etShop = etShop;
        this.etUser = etUser;
        this.idNumber = idNumber;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.ll = ll;
        this.progress = progress;
        this.r = r;
        this.rl = rl;
        this.spinnerDocs = spinnerDocs;
        this.spinnerType = spinnerType;
        this.spinnerTypeState = spinnerTypeState;
        this.submit = submit;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityRetailerRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRetailerRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The component is passed through untyped; inflateInternal inflates the fixed layout and
        // returns its binding.
        return ViewDataBinding.<ActivityRetailerRegistrationBinding>inflateInternal(inflater, R.layout.activity_retailer_registration, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRetailerRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRetailerRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The null parent and false attach flag keep the inflated view detached.
        return ViewDataBinding.<ActivityRetailerRegistrationBinding>inflateInternal(inflater, R.layout.activity_retailer_registration, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityRetailerRegistrationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRetailerRegistrationBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The inherited bind returns a ViewDataBinding, which is cast down to this layout's type.
        return (ActivityRetailerRegistrationBinding)bind(bindingComponent, view, R.layout.activity_retailer_registration);
    }


}
