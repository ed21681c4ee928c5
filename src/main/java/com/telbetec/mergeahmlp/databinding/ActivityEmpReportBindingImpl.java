/*
 * Concrete binding for activity_emp_report that locates its views once and then tracks a single
 * dirty flag. The public constructor has mapBindings fill a fourteen-slot array: each view goes to
 * the slot sViewsWithIds gives its id, and the root goes to slot 0. The private constructor casts
 * each slot and passes the views to the parent in its alphabetical parameter order. No expressions
 * are bound, so executing the bindings only clears the flag.
 */
package com.telbetec.mergeahmlp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telbetec.mergeahmlp.R;

public class ActivityEmpReportBindingImpl extends ActivityEmpReportBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Thirteen ids take slots 1 to 13, leaving slot 0 for the root. This gives the array size
        // of 14 passed to mapBindings below.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.logout, 2);
        sViewsWithIds.put(R.id.frm, 3);
        sViewsWithIds.put(R.id.to, 4);
        sViewsWithIds.put(R.id.filter, 5);
        sViewsWithIds.put(R.id.radioGroup, 6);
        sViewsWithIds.put(R.id.pending, 7);
        sViewsWithIds.put(R.id.approved, 8);
        sViewsWithIds.put(R.id.rejected, 9);
        sViewsWithIds.put(R.id.all, 10);
        sViewsWithIds.put(R.id.no_data, 11);
        sViewsWithIds.put(R.id.list_recycler, 12);
        sViewsWithIds.put(R.id.submit, 13);
    }

    public ActivityEmpReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityEmpReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the parameter order. For example, all is the second argument
        // but reads slot 10 (R.id.all), and approved reads slot 8. Each index must match its id
        // above, or a cast fails or a field holds the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (com.mikhaellopez.lazydatepicker.LazyDatePicker) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioGroup) bindings[6]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (com.mikhaellopez.lazydatepicker.LazyDatePicker) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // The root LinearLayout is exposed as activityMain, so its tag is cleared through that
        // field. setRootTag then records this binding on the root view.
        this.activityMain.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first rebind. This overwrites the all-ones
        // initial flag value, because field initializers run before this body.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards the flag against a concurrent executeBindings. requestRebind is called
        // after the lock is released.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction, or from invalidateAll, until executeBindings resets
            // the flag to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked here, so this callback never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so running the bindings only resets the flag
            // to zero.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
