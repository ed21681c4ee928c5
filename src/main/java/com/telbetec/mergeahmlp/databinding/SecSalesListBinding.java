/*
 * Exposes the sec_sales_list row, a LinearLayout root holding six text views, through final
 * fields. inflate builds the row, optionally adds it to a parent, and then calls bind. bind
 * resolves each child by id in declaration order. It either returns a binding with every field set
 * or throws NullPointerException with the resource name of the first id that was not found.
 */
package com.telbetec.mergeahmlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telbetec.mergeahmlp.R;

public final class SecSalesListBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind's cast means the root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView invoiceNo;

  @NonNull
  public final TextView rlpName;

  @NonNull
  public final TextView rlpNo;

  @NonNull
  public final TextView rlpPt;

  private SecSalesListBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull TextView date, @NonNull TextView invoiceNo, @NonNull TextView rlpName,
      @NonNull TextView rlpNo, @NonNull TextView rlpPt) {
    this.rootView = rootView;
    this.amount = amount;
    this.date = date;
    this.invoiceNo = invoiceNo;
    this.rlpName = rlpName;
    this.rlpNo = rlpNo;
    this.rlpPt = rlpPt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecSalesListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, leaving the row detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecSalesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only provides layout params. If attachToParent is true,
    // parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.sec_sales_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecSalesListBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the error.
    int id;
    // Each null lookup breaks out with id holding the failed id. Example: with amount, date and
    // invoice_no present and rlp_name missing, id equals R.id.rlp_name, and rlp_no and rlp_pt are
    // never searched.
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.invoice_no;
      TextView invoiceNo = ViewBindings.findChildViewById(rootView, id);
      if (invoiceNo == null) {
        break missingId;
      }

      id = R.id.rlp_name;
      TextView rlpName = ViewBindings.findChildViewById(rootView, id);
      if (rlpName == null) {
        break missingId;
      }

      id = R.id.rlp_no;
      TextView rlpNo = ViewBindings.findChildViewById(rootView, id);
      if (rlpNo == null) {
        break missingId;
      }

      id = R.id.rlp_pt;
      TextView rlpPt = ViewBindings.findChildViewById(rootView, id);
      if (rlpPt == null) {
        break missingId;
      }

      // Reached only when all six children resolve, which satisfies the NonNull fields.
      return new SecSalesListBinding((LinearLayout) rootView, amount, date, invoiceNo, rlpName,
          rlpNo, rlpPt);
    }
    // Looks up the resource name of the id saved at the break and puts it in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
