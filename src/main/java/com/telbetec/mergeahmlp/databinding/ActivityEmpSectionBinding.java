/*
 * Holds typed, non-null references to twenty views of the activity_emp_section layout: six card
 * views, four text views, five plain views, two linear layouts, a relative layout, an image view
 * and a toolbar. The static inflate overloads create the view tree, and bind wraps a view already
 * inflated from this layout. Both go through the data binding library, which passes the views to
 * the protected constructor. That constructor assigns each final field once, and nothing in this
 * class reassigns or clears them.
 */
package com.telbetec.mergeahmlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telbetec.mergeahmlp.R;

public abstract class ActivityEmpSectionBinding extends ViewDataBinding {
  @NonNull
  public final CardView addPoint;

  @NonNull
  public final TextView dailyPerfReport;

  @NonNull
  public final TextView empList;

  /**
   * Despite its name, this field is typed as an ImageView. Only ImageView and View methods are
   * available through it.
   */
  @NonNull
  public final ImageView frameLayout;

  /**
   * headPart1 and headPart2 are separate LinearLayouts, each with its own id in the layout.
   */
  @NonNull
  public final LinearLayout headPart1;

  @NonNull
  public final LinearLayout headPart2;

  @NonNull
  public final CardView leavingHome;

  @NonNull
  public final CardView leavingMarket;

  @NonNull
  public final TextView myReport;

  @NonNull
  public final TextView myWallet;

  @NonNull
  public final View oc;

  @NonNull
  public final CardView onCall;

  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CardView transit;

  @NonNull
  public final View trnst;

  /**
   * vHome is declared as a plain View, as are vMarket, wah and trnst. Calling anything beyond View
   * methods on them needs a cast.
   */
  @NonNull
  public final View vHome;

  @NonNull
  public final View vMarket;

  @NonNull
  public final View wah;

  @NonNull
  public final CardView workAtHome;

  protected ActivityEmpSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView addPoint, TextView dailyPerfReport, TextView empList, ImageView frameLayout,
      LinearLayout headPart1, LinearLayout headPart2, CardView leavingHome,
      CardView leavingMarket, TextView myReport, TextView myWallet, View oc, CardView onCall,
      RelativeLayout parent, Toolbar toolbar, CardView transit, View trnst, View vHome,
      View vMarket, View wah, CardView workAtHome) {
    // The parent stores the root and the component first. The twenty views follow in alphabetical
    // order by field name. The concrete subclass must pass its casts in exactly this order, or
    // fields receive the wrong views.
    super(_bindingComponent, _root, _localFieldCount);
    this.addPoint = addPoint;
    this.dailyPerfReport = dailyPerfReport;
    this.empList = empList;
    this.frameLayout = frameLayout;
    this.headPart1 = headPart1;
    this.headPart2 = headPart2;
    this.leavingHome = leavingHome;
    this.leavingMarket = leavingMarket;
    this.myReport = myReport;
    this.myWallet = myWallet;
    this.oc = oc;
    this.onCall = onCall;
    this.parent = parent;
    this.toolbar = toolbar;
    this.transit = transit;
    this.trnst = trnst;
    this.vHome = vHome;
    this.vMarket = vMarket;
    this.wah = wah;
    this.workAtHome = workAtHome;
  }

  @NonNull
  public static ActivityEmpSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the library's default binding component for callers that do not use one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEmpSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_emp_section under root and attaches it only when attachToRoot is true. It
    // returns the binding for the new views.
    return ViewDataBinding.<ActivityEmpSectionBinding>inflateInternal(inflater, R.layout.activity_emp_section, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEmpSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEmpSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The new root has no parent. Its layout_ attributes take effect only once the caller adds it
    // to a container.
    return ViewDataBinding.<ActivityEmpSectionBinding>inflateInternal(inflater, R.layout.activity_emp_section, null, false, component);
  }

  public static ActivityEmpSectionBinding bind(@NonNull View view) {
    // Uses the default component, matching the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEmpSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for a view inflated from activity_emp_section. The cast narrows the
    // general ViewDataBinding result to this type.
    return (ActivityEmpSectionBinding)bind(component, view, R.layout.activity_emp_section);
  }
}
