/*
 * Exposes nine views of the retailer layout as typed final fields, and offers static factories
 * that inflate activity_retailer or bind a tree that already exists. The protected constructor
 * stores the views a subclass has found. The overloads without a component fetch DataBindingUtil's
 * default one and forward to the deprecated overloads, which call ViewDataBinding and cast the
 * result to this type.
 */
package com.telbetec.mergeahmlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telbetec.mergeahmlp.R;

public abstract class ActivityRetailerBinding extends ViewDataBinding {
    @NonNull
    public final Button addRetailer;
    @NonNull
    public final EditText distList;
    @NonNull
    public final TextView noData;
    /**
     * retailerFresh and retailerOld are both RadioButtons. Which view each one holds depends only
     * on the argument order the subclass uses.
     */
    @NonNull
    public final RadioButton retailerFresh;
    @NonNull
    public final RadioButton retailerOld;
    @NonNull
    public final RecyclerView retailerRecycler;
    @NonNull
    public final EditText search;
    @NonNull
    public final RadioGroup toggle;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Arguments are positional. distList and search are both EditText, so their order at the call
     * site decides which field gets which view.
     */
    protected ActivityRetailerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button addRetailer
        , EditText distList
        , TextView noData
        , RadioButton retailerFresh
        , RadioButton retailerOld
        , RecyclerView retailerRecycler
        , EditText search
        , RadioGroup toggle
        , Toolbar toolbar
    ) {
        // Calls the base constructor first, because Java requires it before any field assignment.
        super(_bindingComponent, _root, _localFieldCount);
        this.addRetailer = addRetailer;
        this.distList = distList;
        this.noData = noData;
        this.retailerFresh = retailerFresh;
        this.retailerOld = retailerOld;
        this.retailerRecycler = retailerRecycler;
        this.search = search;
        this.toggle = toggle;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityRetailerBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, and attaches to root only if attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRetailerBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates activity_retailer and returns its binding, and this method
        // casts that binding to this type.
        return (ActivityRetailerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_retailer, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityRetailerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRetailerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the inflated tree is returned without being attached.
        return (ActivityRetailerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_retailer, null, false, bindingComponent);
    }
    public static ActivityRetailerBinding bind(@NonNull View view) {
        // Binds a view tree that is already inflated instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRetailerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an activity_retailer layout for the cast to this type to
        // hold.
        return (ActivityRetailerBinding)bind(bindingComponent, view, R.layout.activity_retailer);
    }
}
