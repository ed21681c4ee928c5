/*
 * Exposes the views of the activity_market_list layout as public final fields and offers static
 * factories that create or attach a binding for it. The overloads without a component pass
 * DataBindingUtil's default component on. Every inflate path ends in inflateInternal with the
 * fixed layout id, and every bind path ends in ViewDataBinding.bind with that same id. The class
 * is abstract, so its constructor runs only through a subclass that supplies each view from its
 * mapped slot.
 */
package com.telbetec.mergeahmlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telbetec.mergeahmlp.R;

public abstract class ActivityMarketListBinding extends ViewDataBinding {

    /**
     * These fields are assigned once in the constructor and are final, so the same view objects
     * serve for the life of the binding.
     */
    @NonNull
    public final RelativeLayout activityMain;

    @NonNull
    public final Button addMarket;

    @NonNull
    public final RecyclerView marketList;

    @NonNull
    public final EditText search;

    @NonNull
    public final Toolbar toolbar;

    protected ActivityMarketListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout activityMain
        , Button addMarket
        , RecyclerView marketList
        , EditText search
        , Toolbar toolbar
    ) {
        // _localFieldCount sizes the parent's table of observed fields; the concrete subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.activityMain = activityMain;
        this.addMarket = addMarket;
        this.marketList = marketList;
        this.search = search;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityMarketListBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated tree is added to root. When root is null,
        // nothing is attached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMarketListBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the fixed layout id and returns the binding that matches it;
        // component is typed Object here and is passed through unchanged.
        return ViewDataBinding.<ActivityMarketListBinding>inflateInternal(inflater, R.layout.activity_market_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMarketListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMarketListBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object component) {
        // A null root with attachToRoot false leaves the new view unattached, so the caller must
        // place the returned binding's root view itself.
        return ViewDataBinding.<ActivityMarketListBinding>inflateInternal(inflater, R.layout.activity_market_list, null, false, component);
    }

    public static ActivityMarketListBinding bind(@NonNull View view) {
        // Use this form when the view tree already exists and only needs a binding attached; it
        // reuses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMarketListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the fixed layout id activity_market_list; a view inflated from
        // another layout does not yield this type.
        return (ActivityMarketListBinding)bind(component, view, R.layout.activity_market_list);
    }
}
