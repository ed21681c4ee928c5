/*
 * Concrete binding for activity_retailer_kyc. mapBindings walks the inflated tree once and drops
 * each view that has an ID into a 25-slot array. The constructor casts slots 1 to 24 into the
 * parent's public fields and keeps slot 0, the root LinearLayout. The layout binds no variables or
 * observables, so invalidateAll, hasPendingBindings and executeBindings only raise, test and clear
 * one dirty flag under the binding's lock.
 */
package com.telbetec.mergeahmlp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telbetec.mergeahmlp.R;

public class ActivityRetailerKycBindingImpl extends ActivityRetailerKycBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so only the ID map guides mapBindings.
        sIncludes = null;
        // Slots run from toolbar at 1 to submit at 24. Slot 0 is left for the root view, which is
        // why mapBindings is asked for 25 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.progress, 2);
        sViewsWithIds.put(R.id.et_shop, 3);
        sViewsWithIds.put(R.id.et_name, 4);
        sViewsWithIds.put(R.id.et_user, 5);
        sViewsWithIds.put(R.id.et_city, 6);
        sViewsWithIds.put(R.id.r, 7);
        sViewsWithIds.put(R.id.spinner_type_state, 8);
        sViewsWithIds.put(R.id.et_pincode, 9);
        sViewsWithIds.put(R.id.et_pan, 10);
        sViewsWithIds.put(R.id.et_gst, 11);
        sViewsWithIds.put(R.id.spinner_docs, 12);
        sViewsWithIds.put(R.id.ll, 13);
        sViewsWithIds.put(R.id.id_number, 14);
        sViewsWithIds.put(R.id.address_on_id, 15);
        sViewsWithIds.put(R.id.img1_text, 16);
        sViewsWithIds.put(R.id.img2_text, 17);
        sViewsWithIds.put(R.id.img1, 18);
        sViewsWithIds.put(R.id.img2, 19);
        sViewsWithIds.put(R.id.front_text, 20);
        sViewsWithIds.put(R.id.back_text, 21);
        sViewsWithIds.put(R.id.front_img, 22);
        sViewsWithIds.put(R.id.back_img, 23);
        sViewsWithIds.put(R.id.submit, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRetailerKycBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Chains to the private constructor so the array from mapBindings passes straight through
        // as an argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityRetailerKycBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are chosen by ID, not by their position in this list. The first parameter,
        // addressOnId, takes slot 15 (address_on_id), and the last, toolbar, takes slot 1.
        // Changing the ID map means updating these indexes and casts together.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[15]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.EditText) bindings[14]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.Spinner) bindings[12]
            , (android.widget.Spinner) bindings[8]
            , (android.widget.TextView) bindings[24]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared, then setRootTag ties the root view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the requested rebind never sees an unset
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because the binding has nothing else that could be dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings write under, so a
            // flag set on another thread is seen.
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
