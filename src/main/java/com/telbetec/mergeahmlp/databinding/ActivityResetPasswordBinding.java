/*
 * Holds the views of the reset password layout as typed final fields, and offers static factories
 * that inflate activity_reset_password or attach to a tree that already exists. A subclass finds
 * the seven views and passes them in through the protected constructor. The short overloads add
 * DataBindingUtil's default component and call the deprecated ones, which cast what
 * ViewDataBinding returns to this type.
 */
package com.telbetec.mergeahmlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telbetec.mergeahmlp.R;
import com.telbetec.mergeahmlp.utils.OtpEditText;

public abstract class ActivityResetPasswordBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final EditText edtPass1;
    @NonNull
    public final EditText edtPass2;
    @NonNull
    public final ImageView image;
    /**
     * Typed as the project's OtpEditText, so the view in the layout must be that class or a
     * subclass of it.
     */
    @NonNull
    public final OtpEditText myOtp;
    @NonNull
    public final android.widget.LinearLayout relative;
    @NonNull
    public final TextView txtResend;

    /**
     * Stores the views by position. edtPass1 and edtPass2 are both EditText, so swapping them
     * would compile but store the wrong views.
     */
    protected ActivityResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnSubmit
        , EditText edtPass1
        , EditText edtPass2
        , ImageView image
        , OtpEditText myOtp
        , android.widget.LinearLayout relative
        , TextView txtResend
    ) {
        // The base class receives only the component, the root and the local field count, and none
        // of the views.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.edtPass1 = edtPass1;
        this.edtPass2 = edtPass2;
        this.image = image;
        this.myOtp = myOtp;
        this.relative = relative;
        this.txtResend = txtResend;
    }

    @NonNull
    public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // Adds the inflated view to root only if attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast requires the binding for activity_reset_password to be of this type.
        return (ActivityResetPasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_reset_password, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Detached inflation. No parent is given, so the result stays unattached.
        return (ActivityResetPasswordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_reset_password, null, false, bindingComponent);
    }
    public static ActivityResetPasswordBinding bind(@NonNull View view) {
        // Binds views that are already inflated instead of creating new ones.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityResetPasswordBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view passed in must be the root of activity_reset_password.
        return (ActivityResetPasswordBinding)bind(bindingComponent, view, R.layout.activity_reset_password);
    }
}
