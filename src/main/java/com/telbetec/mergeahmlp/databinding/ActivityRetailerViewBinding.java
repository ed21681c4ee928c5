/*
 * Declares the binding for the screen that views a single retailer, with one public final field
 * for each view in activity_retailer_view that has an ID. The protected constructor fills these
 * fields once, for a concrete subclass to call. Static factories either inflate that layout or
 * attach to an existing view, always with that same layout resource. The overloads without a
 * component argument use DataBindingUtil's default component and delegate to the deprecated
 * overloads that take one.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telbetec.mergeahmlp.R;

public abstract class ActivityRetailerViewBinding extends ViewDataBinding {
    @NonNull
    public final EditText addressOnId;
    /**
     * approve is a LinearLayout, separate from the btnApprove Button below; code that wants the
     * approve button must use btnApprove.
     */
    @NonNull
    public final LinearLayout approve;
    @NonNull
    public final Button btnApprove;
    @NonNull
    public final Button btnReject;
    @NonNull
    public final Button btnUpdate;
    @NonNull
    public final EditText edtMobile;
    @NonNull
    public final EditText idNumber;
    @NonNull
    public final ImageView imageView1;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final ImageView imageView3;
    @NonNull
    public final ImageView imageView4;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final RelativeLayout r;
    @NonNull
    public final RelativeLayout rl;
    @NonNull
    public final Spinner spinnerState;
    @NonNull
    public final Spinner spinnerType;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final EditText txtAddress;
    @NonNull
    public final EditText txtCity;
    /**
     * txtDist is a TextView while every other txt field is an EditText, so code that treats the
     * txt fields alike must allow for this type.
     */
    @NonNull
    public final TextView txtDist;
    @NonNull
    public final EditText txtGst;
    @NonNull
    public final EditText txtName;
    @NonNull
    public final EditText txtPan;
    @NonNull
    public final EditText txtPincode;
    @NonNull
    public final EditText txtShop;

    /**
     * Parameters follow the fields' alphabetical order. Three Buttons, four ImageViews, two
     * RelativeLayouts and two Spinners each sit side by side, as do the EditTexts from txtGst to
     * txtShop. A subclass that swaps two same-typed arguments still compiles but binds the wrong
     * view.
     */
    protected ActivityRetailerViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText addressOnId
        , LinearLayout approve
        , Button btnApprove
        , Button btnReject
        , Button btnUpdate
        , EditText edtMobile
        , EditText idNumber
        , ImageView imageView1
        , ImageView imageView2
        , ImageView imageView3
        , ImageView imageView4
        , ProgressBar progress
        , RelativeLayout r
        , RelativeLayout rl
        , Spinner spinnerState
        , Spinner spinnerType
        , Toolbar toolbar
        , EditText txtAddress
        , EditText txtCity
        , TextView txtDist
        , EditText txtGst
        , EditText txtName
        , EditText txtPan
        , EditText txtPincode
        , EditText txtShop
    ) {
        // ViewDataBinding uses _localFieldCount to size its tracking of observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.addressOnId = addressOnId;
        this.approve = approve;
        this.btnApprove = btnApprove;
        this.btnReject = btnReject;
        this.btnUpdate = btnUpdate;
        this.edtMobile = edtMobile;
        this.idNumber = idNumber;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.progress = progress;
        this.r = r;
        this.rl = rl;
        this.spinnerState = spinnerState;
        this.spinnerType = spinnerType;
        this.toolbar = toolbar;
        this.txtAddress = txtAddress;
        this.txtCity = txtCity;
        this.txtDist = txtDist;
        this.txtGst = txtGst;
        this.txtName = txtName;
        this.txtPan = txtPan;
        this.txtPincode = txtPincode;
        this.txtShop = txtShop;
    }

    @NonNull
    public static ActivityRetailerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRetailerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The component is passed through untyped; inflateInternal inflates the fixed layout and
        // returns its binding.
        return ViewDataBinding.<ActivityRetailerViewBinding>inflateInternal(inflater, R.layout.activity_retailer_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRetailerViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRetailerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The null parent and false attach flag keep the inflated view detached.
        return ViewDataBinding.<ActivityRetailerViewBinding>inflateInternal(inflater, R.layout.activity_retailer_view, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityRetailerViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRetailerViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The inherited bind returns a ViewDataBinding, which is cast down to this layout's type.
        return (ActivityRetailerViewBinding)bind(bindingComponent, view, R.layout.activity_retailer_view);
    }


}
