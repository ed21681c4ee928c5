/*
 * Concrete binding for activity_add_dms_distributor. Its slot table gives each of the twenty
 * id-bearing views a place in an array. The constructor casts that array into the parent's fields
 * in field-name order. A single dirty-flag word tracks whether a pass is due. Because the layout
 * binds no variables or expressions, invalidating sets that word and executing clears it, and
 * nothing else changes on screen.
 */
package com.telbetec.mergeahmlp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telbetec.mergeahmlp.R;

public class ActivityAddDmsDistributorBindingImpl extends ActivityAddDmsDistributorBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No include tag carries a binding, so no child bindings exist.
        sIncludes = null;
        // Each view id maps to its slot in the bindings array, in layout order. Slot 0 is the
        // root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_firm, 1);
        sViewsWithIds.put(R.id.et_name, 2);
        sViewsWithIds.put(R.id.et_c_name, 3);
        sViewsWithIds.put(R.id.et_email, 4);
        sViewsWithIds.put(R.id.et_phone, 5);
        sViewsWithIds.put(R.id.et_mobile, 6);
        sViewsWithIds.put(R.id.spinner_user_type, 7);
        sViewsWithIds.put(R.id.et_tally_no, 8);
        sViewsWithIds.put(R.id.et_address, 9);
        sViewsWithIds.put(R.id.et_city, 10);
        sViewsWithIds.put(R.id.spinner_type_state, 11);
        sViewsWithIds.put(R.id.et_pincode, 12);
        sViewsWithIds.put(R.id.et_gst, 13);
        sViewsWithIds.put(R.id.et_pan, 14);
        sViewsWithIds.put(R.id.et_transporter_name, 15);
        sViewsWithIds.put(R.id.et_dispatch_to, 16);
        sViewsWithIds.put(R.id.et_banker_name, 17);
        sViewsWithIds.put(R.id.et_operating_since, 18);
        sViewsWithIds.put(R.id.edt_handled_product, 19);
        sViewsWithIds.put(R.id.submit, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAddDmsDistributorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is one above the highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityAddDmsDistributorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's field-name order, not slot order. edtHandledProduct is
        // bindings[19] because edt_handled_product maps to slot 19; spinnerTypeState is
        // bindings[11], spinnerUserType is bindings[7], and submit is bindings[20].
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[15]
            , (android.widget.Spinner) bindings[11]
            , (android.widget.Spinner) bindings[7]
            , (android.widget.Button) bindings[20]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag the processed layout left on the root. setRootTag then links this
        // binding to the root view so it can be found from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single invalidate-all bit; any nonzero value means a pass is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This counts the all-ones start value too, so a fresh binding reports pending until
            // its first pass. No child bindings need checking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is declared, so nothing is stored and every id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expression is bound, so a pass only clears the dirty flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
