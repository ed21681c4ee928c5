/*
 * Holds the eleven views of the activity_mech_ret layout as public final fields and provides
 * static factories to inflate that layout or bind an existing tree. The overloads without a
 * component fill in DataBindingUtil's default component. Every inflate path ends in
 * inflateInternal and every bind path ends in ViewDataBinding.bind, both with the fixed layout id.
 * A subclass supplies the views in the constructor's parameter order after mapping them from the
 * tree.
 */
package com.telbetec.mergeahmlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public abstract class ActivityMechRetBinding extends ViewDataBinding {

    /**
     * One of the two RadioButton fields; the subclass fills it from slot 6 (act_mechanic).
     */
    @NonNull
    public final RadioButton actMechanic;

    /**
     * addMech and addMechanic are separate views of different types: an ImageView from slot 2 and
     * a TextView from slot 11.
     */
    @NonNull
    public final ImageView addMech;

    @NonNull
    public final TextView addMechanic;

    @NonNull
    public final LinearLayout bottomBtn;

    /**
     * An EditText from slot 3 (dist_list). It shares a type with search, which comes from slot 4.
     */
    @NonNull
    public final EditText distList;

    @NonNull
    public final RadioButton inMechanic;

    /**
     * The list view, filled from slot 8 (mech_list_recyclerView).
     */
    @NonNull
    public final RecyclerView mechListRecyclerView;

    @NonNull
    public final TextView noData;

    @NonNull
    public final EditText search;

    /**
     * A RadioGroup from slot 5; it shares the same layout as the two RadioButton fields.
     */
    @NonNull
    public final RadioGroup toggle;

    @NonNull
    public final Toolbar toolbar;

    /**
     * The parameters follow alphabetical field order. Two RadioButtons, two EditTexts and two
     * TextViews share types, so passing them in the wrong order would still compile and would bind
     * the wrong views.
     */
    protected ActivityMechRetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RadioButton actMechanic
        , ImageView addMech
        , TextView addMechanic
        , LinearLayout bottomBtn
        , EditText distList
        , RadioButton inMechanic
        , RecyclerView mechListRecyclerView
        , TextView noData
        , EditText search
        , RadioGroup toggle
        , Toolbar toolbar
    ) {
        // The subclass passes 0 here, so the parent tracks no observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.actMechanic = actMechanic;
        this.addMech = addMech;
        this.addMechanic = addMechanic;
        this.bottomBtn = bottomBtn;
        this.distList = distList;
        this.inMechanic = inMechanic;
        this.mechListRecyclerView = mechListRecyclerView;
        this.noData = noData;
        this.search = search;
        this.toggle = toggle;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityMechRetBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        // A null root means nothing is attached, whatever the value of attachToRoot.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMechRetBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The fixed layout id keeps the returned binding's type in step with activity_mech_ret.
        return ViewDataBinding.<ActivityMechRetBinding>inflateInternal(inflater, R.layout.activity_mech_ret, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMechRetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMechRetBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object component) {
        // Creates the tree with no parent and unattached; the caller places the root view.
        return ViewDataBinding.<ActivityMechRetBinding>inflateInternal(inflater, R.layout.activity_mech_ret, null, false, component);
    }

    public static ActivityMechRetBinding bind(@NonNull View view) {
        // Binds a tree that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMechRetBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for views inflated from activity_mech_ret, the id passed here.
        return (ActivityMechRetBinding)bind(component, view, R.layout.activity_mech_ret);
    }
}
