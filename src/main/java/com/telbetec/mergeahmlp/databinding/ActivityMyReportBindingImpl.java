/*
 * Binds the views of a layout that holds two date EditTexts, filter and logout ImageViews, a type
 * Spinner, a RadioGroup of four RadioButtons, a no-data TextView and a RecyclerView. The public
 * constructor has mapBindings walk the root view into a 13-slot array keyed by sViewsWithIds. The
 * private constructor then casts each slot into the parent's final fields. Construction ends in
 * invalidateAll, which sets the one dirty bit and requests a rebind, and executeBindings later
 * only clears that bit. mDirtyFlags is the only mutable state, and it is read and written under
 * the instance lock.
 */
package com.telbetec.mergeahmlp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telbetec.mergeahmlp.R;

public class ActivityMyReportBindingImpl extends ActivityMyReportBinding  {

    /**
     * Null, so mapBindings has no included layouts to resolve inside this tree.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to its slot in the bindings array, in layout order. Slot 0 is the
        // root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.date1, 1);
        sViewsWithIds.put(R.id.date2, 2);
        sViewsWithIds.put(R.id.filter, 3);
        sViewsWithIds.put(R.id.logout, 4);
        sViewsWithIds.put(R.id.spinner_type, 5);
        sViewsWithIds.put(R.id.radioGroup, 6);
        sViewsWithIds.put(R.id.all, 7);
        sViewsWithIds.put(R.id.approved, 8);
        sViewsWithIds.put(R.id.pending, 9);
        sViewsWithIds.put(R.id.rejected, 10);
        sViewsWithIds.put(R.id.no_data, 11);
        sViewsWithIds.put(R.id.list_recycler, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMyReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is one above the highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityMyReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field-name order, not slot order: the first field, all,
        // takes slot 7, and the third, date1, takes slot 1. A wrong index binds the wrong view or
        // fails the cast. The 0 means no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioGroup) bindings[6]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.Spinner) bindings[5]
            );
        // The root LinearLayout is always slot 0. Its tag is cleared, and setRootTag then attaches
        // this binding to root so the library can look it up from the view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets a pending bind so the first executeBindings pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock makes the flag write visible to whichever thread runs the scheduled rebind.
        // 0x1L is the only bit this binding uses.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Nonzero means invalidateAll ran after the last executeBindings. The all-ones initial
        // value is replaced by 0x1L in the constructor before any check.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as accepted, yet stores nothing, because no variables exist to
        // hold.
        boolean variableSet = true;
            return variableSet;
    }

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
