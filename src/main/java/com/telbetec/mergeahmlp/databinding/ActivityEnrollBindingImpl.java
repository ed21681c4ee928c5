/*
 * Collects the eighteen views of an inflated activity_enroll tree for ActivityEnrollBinding and
 * keeps a rebind cycle that binds nothing. The public constructor has mapBindings fill a
 * nineteen-slot array through the id-to-slot table. The private constructor casts each slot to its
 * view type, passes the views to the base constructor, tags the root and calls invalidateAll,
 * which sets the dirty flag and requests a rebind. executeBindings then only clears the flag, and
 * every method that touches this flag word does so under the binding's lock.
 */
package com.telbetec.mergeahmlp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telbetec.mergeahmlp.R;

public class ActivityEnrollBindingImpl extends ActivityEnrollBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nothing is included from other layouts, so sIncludes stays null and no nested binding is
        // created.
        sIncludes = null;
        // Each view id maps to its slot in the bindings array, in layout order. Slot 0 is the
        // root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.progress, 2);
        sViewsWithIds.put(R.id.rl, 3);
        sViewsWithIds.put(R.id.spinner_type, 4);
        sViewsWithIds.put(R.id.et_shop, 5);
        sViewsWithIds.put(R.id.et_name, 6);
        sViewsWithIds.put(R.id.et_email, 7);
        sViewsWithIds.put(R.id.et_user, 8);
        sViewsWithIds.put(R.id.et_address, 9);
        sViewsWithIds.put(R.id.et_city, 10);
        sViewsWithIds.put(R.id.r, 11);
        sViewsWithIds.put(R.id.spinner_type_state, 12);
        sViewsWithIds.put(R.id.et_pincode, 13);
        sViewsWithIds.put(R.id.edt_remark, 14);
        sViewsWithIds.put(R.id.imageView1, 15);
        sViewsWithIds.put(R.id.imageView2, 16);
        sViewsWithIds.put(R.id.imageView3, 17);
        sViewsWithIds.put(R.id.submit, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * The array gets slot 0 for the root plus one slot per entry in sViewsWithIds. A view that
     * mapBindings does not find leaves its slot null, and because casting null succeeds, the gap
     * shows only when that view is used.
     */
    public ActivityEnrollBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is one above the highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the base constructor's parameter order, not slot order: edt_remark, slot
     * 14, is first and toolbar, slot 1, is last. Several types repeat: eight EditText, three
     * ImageView, two RelativeLayout for r and rl at slots 11 and 3, and two Spinner at slots 4 and
     * 12. A wrong index among any of these would still pass its cast.
     */
    private ActivityEnrollBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.Spinner) bindings[4]
            , (android.widget.Spinner) bindings[12]
            , (android.widget.Button) bindings[18]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flags to 1, replacing the all-ones start value, and requestRebind schedules the
     * pass that will run executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true from construction until executeBindings sets the flags to 0 again.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variable is stored: every id gets true, and the value is dropped.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No field is observed, as the 0 passed to the base constructor shows, so no change triggers a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
