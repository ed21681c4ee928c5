/*
 * Wraps the rm_emp_list card layout and its six text views in final fields, so a row holder can
 * update them directly. inflate constructs the card, adds it to a parent only if asked, and then
 * calls bind. bind finds each child by id in declaration order. It either returns a fully
 * populated binding or throws NullPointerException carrying the resource name of the first id that
 * produced no view.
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

public final class RmEmpListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView lgnId;

  @NonNull
  public final TextView linkDist;

  @NonNull
  public final TextView rName;

  @NonNull
  public final TextView remCount;

  @NonNull
  public final TextView viewReport;

  @NonNull
  public final TextView viewTarget;

  private RmEmpListBinding(@NonNull CardView rootView, @NonNull TextView lgnId,
      @NonNull TextView linkDist, @NonNull TextView rName, @NonNull TextView remCount,
      @NonNull TextView viewReport, @NonNull TextView viewTarget) {
    this.rootView = rootView;
    this.lgnId = lgnId;
    this.linkDist = linkDist;
    this.rName = rName;
    this.remCount = remCount;
    this.viewReport = viewReport;
    this.viewTarget = viewTarget;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RmEmpListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned card is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RmEmpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent, if any, only provides layout params. Attaching is done
    // below and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.rm_emp_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RmEmpListBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the error.
    int id;
    // Each null lookup jumps past the constructor to the throw below, with id holding the id that
    // failed. Example: with lgn_id and link_dist present and r_name missing, id is R.id.r_name at
    // the throw.
    missingId: {
      id = R.id.lgn_id;
      TextView lgnId = ViewBindings.findChildViewById(rootView, id);
      if (lgnId == null) {
        break missingId;
      }

      id = R.id.link_dist;
      TextView linkDist = ViewBindings.findChildViewById(rootView, id);
      if (linkDist == null) {
        break missingId;
      }

      id = R.id.r_name;
      TextView rName = ViewBindings.findChildViewById(rootView, id);
      if (rName == null) {
        break missingId;
      }

      id = R.id.rem_count;
      TextView remCount = ViewBindings.findChildViewById(rootView, id);
      if (remCount == null) {
        break missingId;
      }

      id = R.id.view_report;
      TextView viewReport = ViewBindings.findChildViewById(rootView, id);
      if (viewReport == null) {
        break missingId;
      }

      id = R.id.view_target;
      TextView viewTarget = ViewBindings.findChildViewById(rootView, id);
      if (viewTarget == null) {
        break missingId;
      }

      // Runs only after all six lookups return views, so none of the fields can be null.
      return new RmEmpListBinding((CardView) rootView, lgnId, linkDist, rName, remCount, viewReport,
          viewTarget);
    }
    // Builds the error text from the resource name of the id left over from the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
