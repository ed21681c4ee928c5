/*
 * Binds the report_list layout, whose root is a LinearLayout, to eleven typed references: two
 * buttons, six text views, two nested linear layouts and a nested CardView. inflate creates the
 * view tree and bind resolves every child. A caller that already holds the inflated root can skip
 * inflate and call bind directly. The returned object is complete, because bind either fills every
 * field or throws NullPointerException with the name of the first id it did not find.
 */
package com.telbetec.mergeahmlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telbetec.mergeahmlp.R;

public final class ReportListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView emp;

  @NonNull
  public final LinearLayout hiddenBtn;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView market;

  @NonNull
  public final CardView productCard;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView secOrder;

  @NonNull
  public final TextView shop;

  private ReportListBinding(@NonNull LinearLayout rootView, @NonNull Button btnNo,
      @NonNull Button btnYes, @NonNull TextView date, @NonNull TextView emp,
      @NonNull LinearLayout hiddenBtn, @NonNull LinearLayout ll, @NonNull TextView market,
      @NonNull CardView productCard, @NonNull TextView remark, @NonNull TextView secOrder,
      @NonNull TextView shop) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.date = date;
    this.emp = emp;
    this.hiddenBtn = hiddenBtn;
    this.ll = ll;
    this.market = market;
    this.productCard = productCard;
    this.remark = remark;
    this.secOrder = secOrder;
    this.shop = shop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach, so the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the layout can resolve its layout params; attachToParent is
    // applied separately by addView. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.report_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportListBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the error.
    int id;
    // The lookups run in the same order as the constructor parameters, and the first one that
    // returns null ends the block. Example: if btn_no is present and btn_yes is absent, id holds
    // R.id.btn_yes when control reaches the throw.
    missingId: {
      id = R.id.btn_no;
      Button btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      Button btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.emp;
      TextView emp = ViewBindings.findChildViewById(rootView, id);
      if (emp == null) {
        break missingId;
      }

      id = R.id.hidden_btn;
      LinearLayout hiddenBtn = ViewBindings.findChildViewById(rootView, id);
      if (hiddenBtn == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.market;
      TextView market = ViewBindings.findChildViewById(rootView, id);
      if (market == null) {
        break missingId;
      }

      id = R.id.product_card;
      CardView productCard = ViewBindings.findChildViewById(rootView, id);
      if (productCard == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.sec_order;
      TextView secOrder = ViewBindings.findChildViewById(rootView, id);
      if (secOrder == null) {
        break missingId;
      }

      id = R.id.shop;
      TextView shop = ViewBindings.findChildViewById(rootView, id);
      if (shop == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed, so every constructor argument is non-null,
      // as the NonNull fields require.
      return new ReportListBinding((LinearLayout) rootView, btnNo, btnYes, date, emp, hiddenBtn, ll,
          market, productCard, remark, secOrder, shop);
    }
    // getResourceName maps the id saved before the break to a readable resource name, which
    // becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
