/*
 * Wraps the views of the update_dailog layout in final fields, so callers reach them without
 * repeated lookups. Either inflate overload builds the view tree and passes it to bind. bind can
 * also be called directly on a view that was inflated elsewhere. It finds the four child views by
 * id and hands them to the private constructor. A missing child stops the lookups at the first
 * absent id and throws with that id's resource name, so a binding is never built with a null
 * field.
 */
package com.telbetec.mergeahmlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telbetec.mergeahmlp.R;

public final class UpdateDailogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView a;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView textDialog;

  private UpdateDailogBinding(@NonNull RelativeLayout rootView, @NonNull TextView a,
      @NonNull Button btnSubmit, @NonNull ImageView imgClose, @NonNull TextView textDialog) {
    this.rootView = rootView;
    this.a = a;
    this.btnSubmit = btnSubmit;
    this.imgClose = imgClose;
    this.textDialog = textDialog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateDailogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params generated from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateDailogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view afterwards keeps the returned view as the layout's
    // own root rather than the parent, which is what bind expects to cast.
    View root = inflater.inflate(R.layout.update_dailog, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateDailogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.a;
      TextView a = ViewBindings.findChildViewById(rootView, id);
      if (a == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.text_dialog;
      TextView textDialog = ViewBindings.findChildViewById(rootView, id);
      if (textDialog == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; a view of another type passed to
      // bind throws ClassCastException here.
      return new UpdateDailogBinding((RelativeLayout) rootView, a, btnSubmit, imgClose,
          textDialog);
    }
    // Reached only through a break, so id holds the first id that was not found. For example, if
    // btn_submit is absent, its resource name is reported and img_close is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
