/*
 * Binds the promo_layout tree, a RelativeLayout root holding a ViewPager, a PageIndicatorView from
 * the com.rd library and a skip ImageView. Both inflate overloads funnel into bind, which checks
 * m_pager, pageIndicatorView and skip in that order and throws, naming the first absent id.
 * Nothing here connects the pager to the indicator; the binding only hands out the views.
 */
package com.telbetec.mergeahmlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.telbetec.mergeahmlp.R;
import com.rd.PageIndicatorView;

public final class PromoLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager mPager;

  @NonNull
  public final PageIndicatorView pageIndicatorView;

  @NonNull
  public final ImageView skip;

  private PromoLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ViewPager mPager,
      @NonNull PageIndicatorView pageIndicatorView, @NonNull ImageView skip) {
    this.rootView = rootView;
    this.mPager = mPager;
    this.pageIndicatorView = pageIndicatorView;
    this.skip = skip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params for that parent;
    // addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.promo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromoLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // If pageIndicatorView and skip are both missing, the error names pageIndicatorView because it
    // is checked first.
    missingId: {
      id = R.id.m_pager;
      ViewPager mPager = ViewBindings.findChildViewById(rootView, id);
      if (mPager == null) {
        break missingId;
      }

      id = R.id.pageIndicatorView;
      PageIndicatorView pageIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicatorView == null) {
        break missingId;
      }

      id = R.id.skip;
      ImageView skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root must be a RelativeLayout for the
      // cast.
      return new PromoLayoutBinding((RelativeLayout) rootView, mPager, pageIndicatorView, skip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
