/*
 * Concrete binding for activity_retailer_registration. mapBindings walks the inflated tree once
 * into a 25-slot array, and the private constructor casts slots 1 to 24 into the parent's public
 * fields. Slot 0, the root LinearLayout, is kept in mboundView0. No variables or observables are
 * bound, so the only state is one dirty flag. invalidateAll raises it at construction,
 * hasPendingBindings tests it and executeBindings clears it, each under the binding's lock.
 */
package com.telbetec.mergeahmlp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telbetec.mergeahmlp.R;

public class ActivityRetailerRegistrationBindingImpl extends ActivityRetailerRegistrationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts; only the ID map below guides mapBindings.
        sIncludes = null;
        // Slots run from toolbar at 1 to submit at 24. Slot 0 is left for the root, so 24 IDs plus
        // the root make the 25 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.progress, 2);
        sViewsWithIds.put(R.id.rl, 3);
        sViewsWithIds.put(R.id.spinner_type, 4);
        sViewsWithIds.put(R.id.dist_list, 5);
        sViewsWithIds.put(R.id.et_shop, 6);
        sViewsWithIds.put(R.id.et_name, 7);
        sViewsWithIds.put(R.id.et_user, 8);
        sViewsWithIds.put(R.id.et_address, 9);
        sViewsWithIds.put(R.id.et_city, 10);
        sViewsWithIds.put(R.id.r, 11);
        sViewsWithIds.put(R.id.spinner_type_state, 12);
        sViewsWithIds.put(R.id.et_pincode, 13);
        sViewsWithIds.put(R.id.et_pan, 14);
        sViewsWithIds.put(R.id.et_gst, 15);
        sViewsWithIds.put(R.id.spinner_docs, 16);
        sViewsWithIds.put(R.id.ll, 17);
        sViewsWithIds.put(R.id.id_number, 18);
        sViewsWithIds.put(R.id.address_on_id, 19);
        sViewsWithIds.put(R.id.imageView1, 20);
        sViewsWithIds.put(R.id.imageView2, 21);
        sViewsWithIds.put(R.id.imageView3, 22);
        sViewsWithIds.put(R.id.imageView4, 23);
        sViewsWithIds.put(R.id.submit, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRetailerRegistrationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Chains to the private constructor so the array from mapBindings passes straight through
        // as an argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityRetailerRegistrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are matched by ID, not by list position. The second parameter, distList, takes
        // slot 5 (dist_list); r takes slot 11 and rl takes slot 3, even though the two are
        // adjacent and share a type. Edits to the ID map must update these indexes and casts
        // together.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.Spinner) bindings[16]
            , (android.widget.Spinner) bindings[4]
            , (android.widget.Spinner) bindings[12]
            , (android.widget.Button) bindings[24]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared, then setRootTag ties the root view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after every field is assigned, so the requested rebind never sees an unset view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero from construction until executeBindings runs, because invalidateAll sets
            // the flag to 1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This binding holds no variables: every id returns true and the value is ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered zero local fields, so this always returns false and triggers
        // no rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag set by invalidateAll; no view values are written here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
