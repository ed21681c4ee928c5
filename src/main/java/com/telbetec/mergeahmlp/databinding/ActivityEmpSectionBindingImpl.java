/*
 * Concrete binding for activity_emp_section that locates its views once and then tracks a single
 * dirty flag. The public constructor has mapBindings walk the view tree into a 21-slot array,
 * placing each view by the slot sViewsWithIds gives its id. The private constructor casts each
 * slot in the parent's alphabetical parameter order and keeps the root LinearLayout in
 * mboundView0. The layout binds no expressions, so a rebind only clears mDirtyFlags.
 */
package com.telbetec.mergeahmlp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telbetec.mergeahmlp.R;

public class ActivityEmpSectionBindingImpl extends ActivityEmpSectionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Twenty ids fill slots 1 to 20. Slot 0 is the root, which has no entry here and no public
        // field. Together these give the array size of 21.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.parent, 2);
        sViewsWithIds.put(R.id.frameLayout, 3);
        sViewsWithIds.put(R.id.head_part_1, 4);
        sViewsWithIds.put(R.id.leaving_market, 5);
        sViewsWithIds.put(R.id.v_market, 6);
        sViewsWithIds.put(R.id.leaving_home, 7);
        sViewsWithIds.put(R.id.v_home, 8);
        sViewsWithIds.put(R.id.head_part_2, 9);
        sViewsWithIds.put(R.id.work_at_home, 10);
        sViewsWithIds.put(R.id.wah, 11);
        sViewsWithIds.put(R.id.transit, 12);
        sViewsWithIds.put(R.id.trnst, 13);
        sViewsWithIds.put(R.id.on_call, 14);
        sViewsWithIds.put(R.id.oc, 15);
        sViewsWithIds.put(R.id.add_point, 16);
        sViewsWithIds.put(R.id.my_wallet, 17);
        sViewsWithIds.put(R.id.my_report, 18);
        sViewsWithIds.put(R.id.emp_list, 19);
        sViewsWithIds.put(R.id.daily_perf_report, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityEmpSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityEmpSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot its id was given above. For example, addPoint is the first
        // argument but comes from slot 16 (R.id.add_point), and workAtHome is the last argument
        // but reads slot 10. A wrong index either fails the cast or puts the wrong view in a
        // field.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[10]
            );
        // The root LinearLayout has no field in the parent, so this class keeps it locally.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after the lookup. setRootTag then records this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first rebind. This replaces the all-ones
        // initial flag with 1, because field initializers run before this body.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the instance lock because invalidateAll may be called on
        // another thread while executeBindings runs. requestRebind is called only after the lock
        // is released.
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
        // No observable fields are tracked, so this callback never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so running the bindings only resets the flag.
        // After this, hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
