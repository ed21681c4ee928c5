/*
 * Holds the views of the activity_mech_details layout as public final fields and provides static
 * factories to inflate that layout or attach a binding to an existing tree. The overloads that
 * take no component fill in DataBindingUtil's default component. All inflate paths finish in
 * inflateInternal and all bind paths in ViewDataBinding.bind, each with the fixed layout id. A
 * concrete subclass supplies the thirteen views in the constructor's parameter order.
 */
package com.telbetec.mergeahmlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telbetec.mergeahmlp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityMechDetailsBinding extends ViewDataBinding {

    /**
     * The only LinearLayout field. The subclass fills it from slot 5, which is mapped to
     * edit_mechanic.
     */
    @NonNull
    public final LinearLayout editMechanic;

    /**
     * Four of the fields are CardViews: giftReq, historyCard, manualPts and scanCoupon. The
     * subclass fills them from slots 11, 10, 9 and 12.
     */
    @NonNull
    public final CardView giftReq;

    @NonNull
    public final CardView historyCard;

    /**
     * Typed as CircleImageView from the de.hdodenhof library rather than a platform ImageView, so
     * callers get that class's API without a cast.
     */
    @NonNull
    public final CircleImageView imgProfile;

    @NonNull
    public final CardView manualPts;

    @NonNull
    public final CardView scanCoupon;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView txtAddress;

    @NonNull
    public final TextView txtContact;

    /**
     * Six TextView fields follow; each comes from its own mapped id slot.
     */
    @NonNull
    public final TextView txtPassbook;

    @NonNull
    public final TextView txtPoints;

    @NonNull
    public final TextView txtShop;

    @NonNull
    public final TextView updateKyc;

    /**
     * The parameters follow the alphabetical order of the fields, not the order of the views in
     * the layout. A subclass must pass them in exactly this order, because several of them share a
     * type and a swap would still compile.
     */
    protected ActivityMechDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout editMechanic
        , CardView giftReq
        , CardView historyCard
        , CircleImageView imgProfile
        , CardView manualPts
        , CardView scanCoupon
        , Toolbar toolbar
        , TextView txtAddress
        , TextView txtContact
        , TextView txtPassbook
        , TextView txtPoints
        , TextView txtShop
        , TextView updateKyc
    ) {
        // _localFieldCount sets how many observed fields the parent tracks; the shown subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.editMechanic = editMechanic;
        this.giftReq = giftReq;
        this.historyCard = historyCard;
        this.imgProfile = imgProfile;
        this.manualPts = manualPts;
        this.scanCoupon = scanCoupon;
        this.toolbar = toolbar;
        this.txtAddress = txtAddress;
        this.txtContact = txtContact;
        this.txtPassbook = txtPassbook;
        this.txtPoints = txtPoints;
        this.txtShop = txtShop;
        this.updateKyc = updateKyc;
    }

    @NonNull
    public static ActivityMechDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        // When root is null, the inflated tree is not attached whatever attachToRoot says.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMechDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed, so the binding returned here always matches
        // activity_mech_details.
        return ViewDataBinding.<ActivityMechDetailsBinding>inflateInternal(inflater, R.layout.activity_mech_details, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMechDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMechDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object component) {
        // Inflates with no parent, so the caller must attach the returned root view itself.
        return ViewDataBinding.<ActivityMechDetailsBinding>inflateInternal(inflater, R.layout.activity_mech_details, null, false, component);
    }

    public static ActivityMechDetailsBinding bind(@NonNull View view) {
        // Use this for a view tree that is already inflated; it passes the default component on.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMechDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for a view that came from activity_mech_details, which is the id
        // passed here.
        return (ActivityMechDetailsBinding)bind(component, view, R.layout.activity_mech_details);
    }
}
