/*
 * Holds the twenty-two views of the activity_mechanic_reg layout as public final fields and
 * provides static factories to inflate the layout or bind an existing tree. The overloads without
 * a component fill in DataBindingUtil's default component and delegate. All inflate paths end in
 * inflateInternal and all bind paths in ViewDataBinding.bind with the fixed layout id. Because the
 * class is abstract, its constructor runs only from a subclass that passes each view in parameter
 * order.
 */
package com.telbetec.mergeahmlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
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

public abstract class ActivityMechanicRegBinding extends ViewDataBinding {

    /**
     * Most of the input fields are EditTexts; etCity is the one exception.
     */
    @NonNull
    public final EditText addressOnId;

    @NonNull
    public final EditText distList;

    @NonNull
    public final EditText etAddress;

    /**
     * Typed as AutoCompleteTextView, not EditText, so callers can attach a suggestion adapter to
     * it without a cast.
     */
    @NonNull
    public final AutoCompleteTextView etCity;

    @NonNull
    public final EditText etMarket;

    @NonNull
    public final EditText etMobile;

    @NonNull
    public final EditText etName;

    @NonNull
    public final EditText etPincode;

    @NonNull
    public final EditText etShop;

    @NonNull
    public final EditText idNumber;

    /**
     * Three ImageView fields. They share one type, so a subclass must keep their order exactly.
     */
    @NonNull
    public final ImageView imageView1;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final ImageView imageView3;

    @NonNull
    public final LinearLayout ll;

    /**
     * A ProgressBar held alongside the inputs and the submit Button in the same binding.
     */
    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final RelativeLayout r;

    @NonNull
    public final RelativeLayout rl;

    /**
     * Three Spinner fields: spinnerDocs, spinnerType and spinnerTypeState.
     */
    @NonNull
    public final Spinner spinnerDocs;

    @NonNull
    public final Spinner spinnerType;

    @NonNull
    public final Spinner spinnerTypeState;

    @NonNull
    public final Button submit;

    @NonNull
    public final Toolbar toolbar;

    /**
     * The twenty-two parameters follow the alphabetical order of the fields. Ten of them are
     * EditTexts and three are ImageViews, so a mistake in the order still compiles and silently
     * binds the wrong views.
     */
    protected ActivityMechanicRegBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText addressOnId
        , EditText distList
        , EditText etAddress
        , AutoCompleteTextView etCity
        , EditText etMarket
        , EditText etMobile
        , EditText etName
        , EditText etPincode
        , EditText etShop
        , EditText idNumber
        , ImageView imageView1
        , ImageView imageView2
        , ImageView imageView3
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
        // _localFieldCount tells the parent how many observed fields it tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.addressOnId = addressOnId;
        this.distList = distList;
        this.etAddress = etAddress;
        this.etCity = etCity;
        this.etMarket = etMarket;
        this.etMobile = etMobile;
        this.etName = etName;
        this.etPincode = etPincode;
        this.etShop = etShop;
        this.idNumber = idNumber;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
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
    public static ActivityMechanicRegBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        // When root is null, the tree is left unattached even if attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMechanicRegBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The fixed id R.layout.activity_mechanic_reg ties the returned binding to this layout;
        // component is typed Object here and is passed through.
        return ViewDataBinding.<ActivityMechanicRegBinding>inflateInternal(inflater, R.layout.activity_mechanic_reg, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMechanicRegBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMechanicRegBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object component) {
        // Inflates with no parent, so the caller must attach the returned root view itself.
        return ViewDataBinding.<ActivityMechanicRegBinding>inflateInternal(inflater, R.layout.activity_mechanic_reg, null, false, component);
    }

    public static ActivityMechanicRegBinding bind(@NonNull View view) {
        // Use this form when the tree already exists; it passes the default component on.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMechanicRegBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for a view inflated from activity_mechanic_reg, the id supplied
        // here.
        return (ActivityMechanicRegBinding)bind(component, view, R.layout.activity_mechanic_reg);
    }
}
