/*
 * Exposes nineteen views of the red request layout as typed fields, and offers static factories
 * that inflate activity_red__req or bind a view tree that already exists. The protected
 * constructor only stores views that a subclass has located. The public factories supply
 * DataBindingUtil's default component and forward to the deprecated overloads, which call into
 * ViewDataBinding and cast the result back to this type.
 */
package com.telbetec.mergeahmlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telbetec.mergeahmlp.R;

public abstract class ActivityRedReqBinding extends ViewDataBinding {
    /**
     * Every field is final and marked non-null, and is set once in the constructor. The names
     * follow the layout ids: Gift comes from R.id.Gift, and textRRHindi from R.id.text_r_r_hindi.
     */
    @NonNull
    public final RadioButton Gift;
    @NonNull
    public final TextView addBank;
    @NonNull
    public final RecyclerView bankList;
    @NonNull
    public final TextView bankSelected;
    @NonNull
    public final RadioButton cash;
    @NonNull
    public final EditText enterCash;
    @NonNull
    public final android.widget.LinearLayout giftLinear;
    @NonNull
    public final Spinner giftSpinner;
    @NonNull
    public final android.widget.LinearLayout llBankDetails;
    @NonNull
    public final android.widget.LinearLayout pointLinear;
    @NonNull
    public final Spinner pointSpinner;
    @NonNull
    public final ImageView redReqBack;
    @NonNull
    public final Button redReqSubmit;
    @NonNull
    public final EditText redeemRemarks;
    @NonNull
    public final RadioGroup rg;
    @NonNull
    public final TextView selectedGiftName;
    @NonNull
    public final TextView textRRHindi;
    @NonNull
    public final TextView totalPoints;
    @NonNull
    public final TextView totalPointsRedReq;

    /**
     * Arguments are positional. The caller must pass each view in this order, and several
     * neighbours share a type: giftLinear, llBankDetails and pointLinear are all LinearLayouts,
     * and giftSpinner and pointSpinner are both Spinners. Swapping two of them still compiles but
     * stores the wrong view.
     */
    protected ActivityRedReqBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RadioButton Gift
        , TextView addBank
        , RecyclerView bankList
        , TextView bankSelected
        , RadioButton cash
        , EditText enterCash
        , android.widget.LinearLayout giftLinear
        , Spinner giftSpinner
        , android.widget.LinearLayout llBankDetails
        , android.widget.LinearLayout pointLinear
        , Spinner pointSpinner
        , ImageView redReqBack
        , Button redReqSubmit
        , EditText redeemRemarks
        , RadioGroup rg
        , TextView selectedGiftName
        , TextView textRRHindi
        , TextView totalPoints
        , TextView totalPointsRedReq
    ) {
        // Runs before any field is set, so the base class sees only the component, the root and
        // the local field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.Gift = Gift;
        this.addBank = addBank;
        this.bankList = bankList;
        this.bankSelected = bankSelected;
        this.cash = cash;
        this.enterCash = enterCash;
        this.giftLinear = giftLinear;
        this.giftSpinner = giftSpinner;
        this.llBankDetails = llBankDetails;
        this.pointLinear = pointLinear;
        this.pointSpinner = pointSpinner;
        this.redReqBack = redReqBack;
        this.redReqSubmit = redReqSubmit;
        this.redeemRemarks = redeemRemarks;
        this.rg = rg;
        this.selectedGiftName = selectedGiftName;
        this.textRRHindi = textRRHindi;
        this.totalPoints = totalPoints;
        this.totalPointsRedReq = totalPointsRedReq;
    }

    @NonNull
    public static ActivityRedReqBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // The view joins the tree under root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRedReqBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout name has a double underscore, activity_red__req. Every factory here must use
        // exactly that resource.
        return (ActivityRedReqBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_red__req, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityRedReqBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRedReqBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the result is detached and has no parent to supply layout
        // parameters.
        return (ActivityRedReqBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_red__req, null, false, bindingComponent);
    }
    public static ActivityRedReqBinding bind(@NonNull View view) {
        // Reuses a view tree that was already inflated instead of inflating it again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRedReqBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an activity_red__req layout for the cast to succeed.
        return (ActivityRedReqBinding)bind(bindingComponent, view, R.layout.activity_red__req);
    }
}
