/*
 * Gives typed access to the views of the cart_cardview layout. inflate builds the view tree from
 * the layout and hands its root to bind. bind finds fourteen child views by id and passes them,
 * with the CardView root, to the private constructor. A tree that lacks any of those ids makes
 * bind throw instead of returning a partial binding, so both entry points yield either a complete
 * instance or an exception.
 */
package com.telbetec.mergeahmlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telbetec.mergeahmlp.R;

public final class CartCardviewBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot; it is the same view bind received, cast to
   * CardView.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Every public child field is final and set once by the private constructor, which only bind
   * calls, so a holder can read them without null checks.
   */
  @NonNull
  public final ImageView addDis;

  @NonNull
  public final ImageView addImg;

  @NonNull
  public final Button btnRemove;

  @NonNull
  public final TextView description;

  @NonNull
  public final EditText discount;

  @NonNull
  public final TextView gst;

  @NonNull
  public final TextView mrp;

  @NonNull
  public final TextView pName;

  @NonNull
  public final TextView pPrice;

  @NonNull
  public final EditText qty;

  @NonNull
  public final TextView rlp;

  @NonNull
  public final TextView stk;

  @NonNull
  public final ImageView subDis;

  @NonNull
  public final ImageView subImg;

  private CartCardviewBinding(@NonNull CardView rootView, @NonNull ImageView addDis,
      @NonNull ImageView addImg, @NonNull Button btnRemove, @NonNull TextView description,
      @NonNull EditText discount, @NonNull TextView gst, @NonNull TextView mrp,
      @NonNull TextView pName, @NonNull TextView pPrice, @NonNull EditText qty,
      @NonNull TextView rlp, @NonNull TextView stk, @NonNull ImageView subDis,
      @NonNull ImageView subImg) {
    this.rootView = rootView;
    this.addDis = addDis;
    this.addImg = addImg;
    this.btnRemove = btnRemove;
    this.description = description;
    this.discount = discount;
    this.gst = gst;
    this.mrp = mrp;
    this.pName = pName;
    this.pPrice = pPrice;
    this.qty = qty;
    this.rlp = rlp;
    this.stk = stk;
    this.subDis = subDis;
    this.subImg = subImg;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower CardView return type, so callers need no cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CartCardviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater has no container to build the root's layout params
    // from and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartCardviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; addView does the attaching, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cart_cardview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartCardviewBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that after a break it names the view that was not found.
    int id;
    missingId: {
      // Lookups follow field order and stop at the first miss, so a card lacking both qty and stk
      // reports only qty.
      id = R.id.add_dis;
      // Null means no view with this id was found; a view with this id but of another class throws
      // ClassCastException at the typed assignment instead.
      ImageView addDis = ViewBindings.findChildViewById(rootView, id);
      if (addDis == null) {
        break missingId;
      }

      id = R.id.add_img;
      ImageView addImg = ViewBindings.findChildViewById(rootView, id);
      if (addImg == null) {
        break missingId;
      }

      id = R.id.btn_remove;
      Button btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.discount;
      EditText discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.gst;
      TextView gst = ViewBindings.findChildViewById(rootView, id);
      if (gst == null) {
        break missingId;
      }

      id = R.id.mrp;
      TextView mrp = ViewBindings.findChildViewById(rootView, id);
      if (mrp == null) {
        break missingId;
      }

      id = R.id.p_name;
      TextView pName = ViewBindings.findChildViewById(rootView, id);
      if (pName == null) {
        break missingId;
      }

      id = R.id.p_price;
      TextView pPrice = ViewBindings.findChildViewById(rootView, id);
      if (pPrice == null) {
        break missingId;
      }

      id = R.id.qty;
      EditText qty = ViewBindings.findChildViewById(rootView, id);
      if (qty == null) {
        break missingId;
      }

      id = R.id.rlp;
      TextView rlp = ViewBindings.findChildViewById(rootView, id);
      if (rlp == null) {
        break missingId;
      }

      id = R.id.stk;
      TextView stk = ViewBindings.findChildViewById(rootView, id);
      if (stk == null) {
        break missingId;
      }

      id = R.id.sub_dis;
      ImageView subDis = ViewBindings.findChildViewById(rootView, id);
      if (subDis == null) {
        break missingId;
      }

      id = R.id.sub_img;
      ImageView subImg = ViewBindings.findChildViewById(rootView, id);
      if (subImg == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast requires the root to be a
      // CardView.
      return new CartCardviewBinding((CardView) rootView, addDis, addImg, btnRemove, description,
          discount, gst, mrp, pName, pPrice, qty, rlp, stk, subDis, subImg);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message ends in
    // id/qty rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
