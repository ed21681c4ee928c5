/*
 * Finds the twenty views of the red request layout in one pass and gives them to the base binding
 * in that class's parameter order. The root LinearLayout is kept in a field of this class. A
 * single dirty flag, set at construction and cleared by executeBindings, is the only state. Every
 * access to the flag is guarded by the instance lock.
 */
package com.telbetec.mergeahmlp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telbetec.mergeahmlp.R;

public class ActivityRedReqBindingImpl extends ActivityRedReqBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the order of the put calls, from red_req_back at 1 to red_req_submit at 19.
        // Slot 0 is kept for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.red_req_back, 1);
        sViewsWithIds.put(R.id.text_r_r_hindi, 2);
        sViewsWithIds.put(R.id.total_points_red_req, 3);
        sViewsWithIds.put(R.id.total_points, 4);
        sViewsWithIds.put(R.id.rg, 5);
        sViewsWithIds.put(R.id.cash, 6);
        sViewsWithIds.put(R.id.Gift, 7);
        sViewsWithIds.put(R.id.point_linear, 8);
        sViewsWithIds.put(R.id.point_spinner, 9);
        sViewsWithIds.put(R.id.gift_linear, 10);
        sViewsWithIds.put(R.id.gift_spinner, 11);
        sViewsWithIds.put(R.id.selected_gift_name, 12);
        sViewsWithIds.put(R.id.redeem_remarks, 13);
        sViewsWithIds.put(R.id.ll_bank_details, 14);
        sViewsWithIds.put(R.id.enter_cash, 15);
        sViewsWithIds.put(R.id.bank_selected, 16);
        sViewsWithIds.put(R.id.add_bank, 17);
        sViewsWithIds.put(R.id.bank_list, 18);
        sViewsWithIds.put(R.id.red_req_submit, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRedReqBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size is 20: the root plus nineteen mapped views. Adding an id means raising both
        // this number and the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityRedReqBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the base constructor's order, not in slot order. For example, Gift comes
        // first as bindings[7], and addBank follows as bindings[17].
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.EditText) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.Spinner) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.Spinner) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[19]
            , (android.widget.EditText) bindings[13]
            , (android.widget.RadioGroup) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The root sits in slot 0 and is not a field of the base class, so it is kept here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the root's binding tag before setRootTag replaces it with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The initializer has set the flag to all ones, and this call narrows it to 1 before
        // scheduling a rebind.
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
            // The result is true from construction or invalidateAll until executeBindings clears
            // the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Ignores variable and returns true for every variableId.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because zero local fields were passed to the base.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag, because no expression drives any view in this layout.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
