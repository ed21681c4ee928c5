/*
 * Maps the cross_ref_list layout, whose root is a LinearLayout, to nine TextView fields. inflate
 * creates the tree from the layout and passes it to bind. bind looks up each child by id in a
 * fixed order and builds the instance through the private constructor only when all nine are
 * found, so every field stays non-null for the life of the object.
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

public final class CrossRefListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mlp;

  @NonNull
  public final TextView moq;

  @NonNull
  public final TextView mrp;

  @NonNull
  public final TextView pCrossRef;

  @NonNull
  public final TextView pDesc;

  @NonNull
  public final TextView pPrice;

  @NonNull
  public final TextView partNum;

  @NonNull
  public final TextView rlp;

  @NonNull
  public final TextView sapCode;

  private CrossRefListBinding(@NonNull LinearLayout rootView, @NonNull TextView mlp,
      @NonNull TextView moq, @NonNull TextView mrp, @NonNull TextView pCrossRef,
      @NonNull TextView pDesc, @NonNull TextView pPrice, @NonNull TextView partNum,
      @NonNull TextView rlp, @NonNull TextView sapCode) {
    this.rootView = rootView;
    this.mlp = mlp;
    this.moq = moq;
    this.mrp = mrp;
    this.pCrossRef = pCrossRef;
    this.pDesc = pDesc;
    this.pPrice = pPrice;
    this.partNum = partNum;
    this.rlp = rlp;
    this.sapCode = sapCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CrossRefListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot resolve the root's layout params against a container,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CrossRefListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false here; attaching, when asked, goes through addView, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.cross_ref_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CrossRefListBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it holds the id whose view was
    // missing.
    int id;
    // The order is mlp, moq, mrp, p_cross_ref, p_desc, p_price, part_num, rlp, sap_code. The first
    // miss breaks out, so a layout lacking both p_desc and sap_code reports p_desc.
    missingId: {
      id = R.id.mlp;
      TextView mlp = ViewBindings.findChildViewById(rootView, id);
      if (mlp == null) {
        break missingId;
      }

      id = R.id.moq;
      TextView moq = ViewBindings.findChildViewById(rootView, id);
      if (moq == null) {
        break missingId;
      }

      id = R.id.mrp;
      TextView mrp = ViewBindings.findChildViewById(rootView, id);
      if (mrp == null) {
        break missingId;
      }

      id = R.id.p_cross_ref;
      TextView pCrossRef = ViewBindings.findChildViewById(rootView, id);
      if (pCrossRef == null) {
        break missingId;
      }

      id = R.id.p_desc;
      TextView pDesc = ViewBindings.findChildViewById(rootView, id);
      if (pDesc == null) {
        break missingId;
      }

      id = R.id.p_price;
      TextView pPrice = ViewBindings.findChildViewById(rootView, id);
      if (pPrice == null) {
        break missingId;
      }

      id = R.id.part_num;
      TextView partNum = ViewBindings.findChildViewById(rootView, id);
      if (partNum == null) {
        break missingId;
      }

      id = R.id.rlp;
      TextView rlp = ViewBindings.findChildViewById(rootView, id);
      if (rlp == null) {
        break missingId;
      }

      id = R.id.sap_code;
      TextView sapCode = ViewBindings.findChildViewById(rootView, id);
      if (sapCode == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new CrossRefListBinding((LinearLayout) rootView, mlp, moq, mrp, pCrossRef, pDesc,
          pPrice, partNum, rlp, sapCode);
    }
    // The message uses the resource name instead of the raw int, so the failing view is readable
    // in the stack trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
