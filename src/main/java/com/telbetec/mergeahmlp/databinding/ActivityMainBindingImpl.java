/*
 * Binds an inflated activity_main tree, whose root is a DrawerLayout, to the sixteen fields of
 * ActivityMainBinding. The static table assigns slots 1 to 15 to the views below the root in
 * layout order, mapBindings fills a sixteen-slot array, and the private constructor casts each
 * slot into its field. No private root field is kept, because the root is itself exposed as
 * drawerLayout. Rebinding state is one dirty-flag word, set by invalidateAll and cleared by
 * executeBindings.
 */
package com.telbetec.mergeahmlp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telbetec.mergeahmlp.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to its slot in the bindings array, in layout order. Slot 0 is the
        // root.
        sViewsWithIds = new android.util.SparseIntArray();
        // activity_main is a LinearLayout under the root, not the root itself, so it takes slot 1
        // while the DrawerLayout keeps slot 0.
        sViewsWithIds.put(R.id.activity_main, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.img_profile, 3);
        sViewsWithIds.put(R.id.txt_name, 4);
        sViewsWithIds.put(R.id.txt_market, 5);
        sViewsWithIds.put(R.id.counter_header, 6);
        sViewsWithIds.put(R.id.ll_attendance, 7);
        sViewsWithIds.put(R.id.txt_attendance, 8);
        sViewsWithIds.put(R.id.txt_km, 9);
        sViewsWithIds.put(R.id.txt_dist, 10);
        sViewsWithIds.put(R.id.txt_rlp_point, 11);
        sViewsWithIds.put(R.id.txt_mlp_point, 12);
        sViewsWithIds.put(R.id.txt_incentive, 13);
        sViewsWithIds.put(R.id.options, 14);
        sViewsWithIds.put(R.id.nav_view, 15);
    }

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is one above the highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field order differs from slot order. For example, txtDist, the tenth parameter, reads
        // slot 10, but txtKm, the twelfth, reads slot 9. The third argument is slot 0, the root.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (com.google.android.material.navigation.NavigationView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            );
        // drawerLayout is slot 0, the root itself, so its layout tag is cleared through this field.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 1 marks the binding dirty; requestRebind below then schedules a pass
                // that ends in executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, since 0 was passed as the local field count, so no change is
        // ever handled.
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
