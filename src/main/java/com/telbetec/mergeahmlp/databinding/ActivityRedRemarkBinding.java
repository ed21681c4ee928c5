/*
 * Holds typed references to the views of the red remark layout and offers static factories that
 * inflate that layout or attach to an existing one. Every factory ends in a ViewDataBinding call
 * for R.layout.activity_red_remark and casts the result to this type. A subclass supplies the
 * concrete views through the protected constructor. The overloads without a component argument
 * pass DataBindingUtil's default component on to the deprecated overloads, and those overloads do
 * the work.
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

import com.google.android.material.textfield.TextInputLayout;
import com.telbetec.mergeahmlp.R;

public abstract class ActivityRedRemarkBinding extends ViewDataBinding {
    @NonNull
    public final ImageView menu;
    @NonNull
    public final EditText mktList;
    @NonNull
    public final android.widget.LinearLayout parent;
    @NonNull
    public final EditText remark;
    @NonNull
    public final TextView submit;
    @NonNull
    public final TextInputLayout tipMkt;
    @NonNull
    public final TextInputLayout tiplRemarks;
    @NonNull
    public final Toolbar toolbar;

    /**
     * The views arrive already located by a subclass. The fields are final, so they stay the same
     * for the life of the binding. _localFieldCount goes straight to the base class.
     */
    protected ActivityRedRemarkBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView menu
        , EditText mktList
        , android.widget.LinearLayout parent
        , EditText remark
        , TextView submit
        , TextInputLayout tipMkt
        , TextInputLayout tiplRemarks
        , Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.menu = menu;
        this.mktList = mktList;
        // The subclass in this package passes the layout's root view here, not a child view.
        this.parent = parent;
        this.remark = remark;
        this.submit = submit;
        this.tipMkt = tipMkt;
        this.tiplRemarks = tiplRemarks;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityRedRemarkBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // The view is added to root only when attachToRoot is true. Otherwise root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRedRemarkBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and returns its binding. The cast requires that
        // binding to be a subtype of this class.
        return (ActivityRedRemarkBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_red_remark, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityRedRemarkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRedRemarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent, the root view has no parent to supply layout parameters, and nothing
        // is attached.
        return (ActivityRedRemarkBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_red_remark, null, false, bindingComponent);
    }
    public static ActivityRedRemarkBinding bind(@NonNull View view) {
        // Looks up a binding for a view tree that was already inflated, without inflating
        // anything.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRedRemarkBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an activity_red_remark layout, or the lookup cannot produce
        // a binding of this type.
        return (ActivityRedRemarkBinding)bind(bindingComponent, view, R.layout.activity_red_remark);
    }
}
