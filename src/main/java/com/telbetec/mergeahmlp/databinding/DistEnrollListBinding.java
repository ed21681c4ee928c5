/*
 * Turns the dist_enroll_list layout into three TextView fields under a CardView root. inflate
 * creates the tree and passes it to bind, which looks up lgn_id, password and r_name by id and
 * constructs the binding only if all three exist. Any missing id ends in a NullPointerException
 * naming that id's resource, and the root must be a CardView for the cast to succeed.
 */
package com.telbetec.mergeahmlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telbetec.mergeahmlp.R;

public final class DistEnrollListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView lgnId;

  @NonNull
  public final TextView password;

  @NonNull
  public final TextView rName;

  private DistEnrollListBinding(@NonNull CardView rootView, @NonNull TextView lgnId,
      @NonNull TextView password, @NonNull TextView rName) {
    this.rootView = rootView;
    this.lgnId = lgnId;
    this.password = password;
    this.rName = rName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DistEnrollListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DistEnrollListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and attaches through addView only when asked, so bind always sees
    // the same root; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dist_enroll_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DistEnrollListBinding bind(@NonNull View rootView) {
    int id;
    // The first failed lookup breaks out with id holding it; a tree missing password reports
    // password and never checks r_name.
    missingId: {
      id = R.id.lgn_id;
      TextView lgnId = ViewBindings.findChildViewById(rootView, id);
      if (lgnId == null) {
        break missingId;
      }

      id = R.id.password;
      TextView password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.r_name;
      TextView rName = ViewBindings.findChildViewById(rootView, id);
      if (rName == null) {
        break missingId;
      }

      return new DistEnrollListBinding((CardView) rootView, lgnId, password, rName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
