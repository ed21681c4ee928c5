/*
 * Wraps the catalogue_row layout, whose root is a CardView, with typed fields for two image views
 * and one text view. inflate builds the tree and passes its root to bind, which looks the three
 * children up by id and constructs the binding only when all are found. Otherwise bind throws,
 * naming the first missing id.
 */
package com.telbetec.mergeahmlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telbetec.mergeahmlp.R;

public final class CatalogueRowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgDownload;

  @NonNull
  public final ImageView thumb;

  @NonNull
  public final TextView txtName;

  private CatalogueRowBinding(@NonNull CardView rootView, @NonNull ImageView imgDownload,
      @NonNull ImageView thumb, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.imgDownload = imgDownload;
    this.thumb = thumb;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CatalogueRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatalogueRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView keeps attachment in one place;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.catalogue_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatalogueRowBinding bind(@NonNull View rootView) {
    int id;
    // The checks run img_download, thumb, then txt_name. The first absent view breaks out with id
    // still holding it, so a row without thumb fails on thumb even if txt_name is absent too.
    missingId: {
      id = R.id.img_download;
      ImageView imgDownload = ViewBindings.findChildViewById(rootView, id);
      if (imgDownload == null) {
        break missingId;
      }

      id = R.id.thumb;
      ImageView thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      return new CatalogueRowBinding((CardView) rootView, imgDownload, thumb, txtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
