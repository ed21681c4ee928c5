/*
 * Turns Android layout resource ids and tag strings into data binding objects for the app's
 * screens, headers and list items. getDataBinder looks the layout id up in a sparse table of small
 * internal numbers from 1 to 77. It checks the view's tag, then sends the number to one of two
 * helper switches, which build the matching binding class. getLayoutId goes the other way, from a
 * tag string to a layout id, through a map built the first time it is used. collectDependencies
 * hands back one further mapper, from the library's base adapters package. All the tables are
 * static, filled once, and only read afterwards.
 */
package com.telbetec.mergeahmlp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telbetec.mergeahmlp.databinding.ActivityAddBankBindingImpl;
import com.telbetec.mergeahmlp.databinding.ActivityAddDmsDistributorBindingImpl;
import com.telbetec.mergeahmlp.databinding.ActivityAddManualPointBindingImpl;
import com.telbetec.mergeahmlp.databinding.ActivityAddMarketBindingImpl;
import com.telbetec.mergeahmlp.databinding.ActivityBeatPatronSelectionBindingImpl;
import com.telbetec.mergeahmlp.databinding.ActivityBeatPlanBindingImpl;
import com.telbetec.mergeahmlp.databinding.ActivityBeatPlanEmpBindingImpl;
import com.telbetec.mergeahmlp.databinding.ActivityBeatRemarksBindingImpl;
import com.telbetec.mergeahmlp.databinding.ActivityBeatReportBindingImpl;
import com.telbetec.mergeahmlp.databinding.ActivityCallReportBindingImpl;
import com.telbetec.mergeahmlp.databinding.ActivityCartBindingImpl;
import com.telbetec.mergeahmlp.databinding.ActivityCatalogueBindingImpl;
import com.telbetec.mergeahmlp.databinding.ActivityCrossRefBindingImpl;
import com.telbetec.mergeahmlp.databinding.ActivityDistributorListBindingImpl;
import com.telbetec.mergeahmlp.databinding.ActivityDistributorMeetListBindingImpl;
import com.telbetec.mergeahmlp.databinding.ActivityDistributorNotSyncBindingImpl;
import com.telbetec.mergeahmlp.databinding.ActivityDistributorRegListBindingImpl;
import com.telbetec.mergeahmlp.databinding.ActivityDmsCartBindingImpl;
import com.telbetec.mergeahmlp.databinding.ActivityDmsStockBindingImpl;
import com.telbetec.mergeahmlp.databinding.ActivityEcomEnrollListBindingImpl;
import com.telbetec.mergeahmlp.databinding.ActivityEcomInvoiceInfoBindingImpl;
import com.telbetec.mergeahmlp.databinding.ActivityEcomOrderListBindingImpl;
import com.telbetec.mergeahmlp.databinding.ActivityEditMechBindingImpl;
import com.telbetec.mergeahmlp.databinding.ActivityEmpListBindingImpl;
import com.telbetec.mergeahmlp.databinding.ActivityEmpReportBindingImpl;
import com.telbetec.mergeahmlp.databinding.ActivityEmpSectionBindingImpl;
import com.telbetec.mergeahmlp.databinding.ActivityEnrollBindingImpl;
import com.telbetec.mergeahmlp.databinding.ActivityEnrollListBindingImpl;
import com.telbetec.mergeahmlp.databinding.ActivityFleetBindingImpl;
import com.telbetec.mergeahmlp.databinding.ActivityHistoryBindingImpl;
import com.telbetec.mergeahmlp.databinding.ActivityImagePickerBindingImpl;
import com.telbetec.mergeahmlp.databinding.ActivityKycBindingImpl;
import com.telbetec.mergeahmlp.databinding.ActivityLoginBindingImpl;
import com.telbetec.mergeahmlp.databinding.ActivityMainBindingImpl;
import com.telbetec.mergeahmlp.databinding.ActivityMakeOrderBindingImpl;
import com.telbetec.mergeahmlp.databinding.ActivityMarketListBindingImpl;
import com.telbetec.mergeahmlp.databinding.ActivityMechDetailsBindingImpl;
import com.telbetec.mergeahmlp.databinding.ActivityMechRetBindingImpl;
import com.telbetec.mergeahmlp.databinding.ActivityMechanicRegBindingImpl;
import com.telbetec.mergeahmlp.databinding.ActivityMechanicViewBindingImpl;
import com.telbetec.mergeahmlp.databinding.ActivityMissedBeatBindingImpl;
import com.telbetec.mergeahmlp.databinding.ActivityMyAttendanceBindingImpl;
import com.telbetec.mergeahmlp.databinding.ActivityMyOrderBindingImpl;
import com.telbetec.mergeahmlp.databinding.ActivityMyPerfBindingImpl;
import com.telbetec.mergeahmlp.databinding.ActivityMyReportBindingImpl;
import com.telbetec.mergeahmlp.databinding.ActivityNewRemarkBindingImpl;
import com.telbetec.mergeahmlp.databinding.ActivityNewReportBindingImpl;
import com.telbetec.mergeahmlp.databinding.ActivityProductBindingImpl;
import com.telbetec.mergeahmlp.databinding.ActivityProductInfoWebBindingImpl;
import com.telbetec.mergeahmlp.databinding.ActivityProfileBindingImpl;
import com.telbetec.mergeahmlp.databinding.ActivityQrcodePointsBindingImpl;
import com.telbetec.mergeahmlp.databinding.ActivityRedCounterBindingImpl;
import com.telbetec.mergeahmlp.databinding.ActivityRedRemarkBindingImpl;
import com.telbetec.mergeahmlp.databinding.ActivityRedReqBindingImpl;
import com.telbetec.mergeahmlp.databinding.ActivityResetPasswordBindingImpl;
import com.telbetec.mergeahmlp.databinding.ActivityRetailerBindingImpl;
import com.telbetec.mergeahmlp.databinding.ActivityRetailerKycBindingImpl;
import com.telbetec.mergeahmlp.databinding.ActivityRetailerRegistrationBindingImpl;
import com.telbetec.mergeahmlp.databinding.ActivityRetailerViewBindingImpl;
import com.telbetec.mergeahmlp.databinding.ActivityRmEmpBindingImpl;
import com.telbetec.mergeahmlp.databinding.ActivityRmEmpRemarksBindingImpl;
import com.telbetec.mergeahmlp.databinding.ActivityScanBindingImpl;
import com.telbetec.mergeahmlp.databinding.ActivityScreenTouchImageViewBindingImpl;
import com.telbetec.mergeahmlp.databinding.ActivitySecSalesBindingImpl;
import com.telbetec.mergeahmlp.databinding.ActivitySetBeatBindingImpl;
import com.telbetec.mergeahmlp.databinding.ActivitySplashBindingImpl;
import com.telbetec.mergeahmlp.databinding.ActivityTargetReportBindingImpl;
import com.telbetec.mergeahmlp.databinding.ActivityTrackBindingImpl;
import com.telbetec.mergeahmlp.databinding.ActivityVeryfyContactBindingImpl;
import com.telbetec.mergeahmlp.databinding.ActivityVeryfyOtpBindingImpl;
import com.telbetec.mergeahmlp.databinding.ActivityViewInvoiceBindingImpl;
import com.telbetec.mergeahmlp.databinding.ActivityViewRemarksBindingImpl;
import com.telbetec.mergeahmlp.databinding.ActivityWebFocusPartsBindingImpl;
import com.telbetec.mergeahmlp.databinding.ActivityWebPageBindingImpl;
import com.telbetec.mergeahmlp.databinding.FragmentHistoryBindingImpl;
import com.telbetec.mergeahmlp.databinding.ItemDescBindingImpl;
import com.telbetec.mergeahmlp.databinding.NavHeaderHomeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the data binding library's DataBinderMapper that knows exactly 77 layouts of this
 * module. Every lookup table is static and keyed either by an R.layout id or by a tag of the form
 * "layout/<name>_0". Instances hold no state of their own, so any number of them give the same
 * answers. The annotation silences unchecked-conversion warnings for the whole class body.
 */
@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers run from 1 to 77 with no gaps and none repeated. Starting at 1 matters:
   * SparseIntArray.get returns 0 for an absent key, and getDataBinder reads 0 as "layout not
   * handled here". Renumbering from 0 would make the first layout look unknown.
   */
  private static final int LAYOUT_ACTIVITYADDBANK = 1;
  private static final int LAYOUT_ACTIVITYADDDMSDISTRIBUTOR = 2;
  private static final int LAYOUT_ACTIVITYADDMANUALPOINT = 3;
  private static final int LAYOUT_ACTIVITYADDMARKET = 4;
  private static final int LAYOUT_ACTIVITYBEATPATRONSELECTION = 5;
  private static final int LAYOUT_ACTIVITYBEATPLAN = 6;
  private static final int LAYOUT_ACTIVITYBEATPLANEMP = 7;
  private static final int LAYOUT_ACTIVITYBEATREMARKS = 8;
  private static final int LAYOUT_ACTIVITYBEATREPORT = 9;
  private static final int LAYOUT_ACTIVITYCALLREPORT = 10;
  private static final int LAYOUT_ACTIVITYCART = 11;
  private static final int LAYOUT_ACTIVITYCATALOGUE = 12;
  private static final int LAYOUT_ACTIVITYCROSSREF = 13;
  private static final int LAYOUT_ACTIVITYDISTRIBUTORLIST = 14;
  private static final int LAYOUT_ACTIVITYDISTRIBUTORMEETLIST = 15;
  private static final int LAYOUT_ACTIVITYDISTRIBUTORNOTSYNC = 16;
  private static final int LAYOUT_ACTIVITYDISTRIBUTORREGLIST = 17;
  private static final int LAYOUT_ACTIVITYDMSCART = 18;
  private static final int LAYOUT_ACTIVITYDMSSTOCK = 19;
  private static final int LAYOUT_ACTIVITYECOMENROLLLIST = 20;
  private static final int LAYOUT_ACTIVITYECOMINVOICEINFO = 21;
  private static final int LAYOUT_ACTIVITYECOMORDERLIST = 22;
  private static final int LAYOUT_ACTIVITYEDITMECH = 23;
  private static final int LAYOUT_ACTIVITYEMPLIST = 24;
  private static final int LAYOUT_ACTIVITYEMPREPORT = 25;
  private static final int LAYOUT_ACTIVITYEMPSECTION = 26;
  private static final int LAYOUT_ACTIVITYENROLL = 27;
  private static final int LAYOUT_ACTIVITYENROLLLIST = 28;
  private static final int LAYOUT_ACTIVITYFLEET = 29;
  private static final int LAYOUT_ACTIVITYHISTORY = 30;
  private static final int LAYOUT_ACTIVITYIMAGEPICKER = 31;
  private static final int LAYOUT_ACTIVITYKYC = 32;
  private static final int LAYOUT_ACTIVITYLOGIN = 33;
  private static final int LAYOUT_ACTIVITYMAIN = 34;
  private static final int LAYOUT_ACTIVITYMAKEORDER = 35;
  private static final int LAYOUT_ACTIVITYMARKETLIST = 36;
  /**
   * These four are declared out of numeric order: mech_details is 37, mech_ret is 38, mechanic_reg
   * is 39 and mechanic_view is 40. The numbers follow the order of the put calls in the static
   * block below, where every mech_ name comes before every mechanic_ name. Either order works,
   * because each lookup is by value, not by position.
   */
  private static final int LAYOUT_ACTIVITYMECHANICREG = 39;
  private static final int LAYOUT_ACTIVITYMECHANICVIEW = 40;
  private static final int LAYOUT_ACTIVITYMECHDETAILS = 37;
  private static final int LAYOUT_ACTIVITYMECHRET = 38;
  private static final int LAYOUT_ACTIVITYMISSEDBEAT = 41;
  private static final int LAYOUT_ACTIVITYMYATTENDANCE = 42;
  private static final int LAYOUT_ACTIVITYMYORDER = 43;
  private static final int LAYOUT_ACTIVITYMYPERF = 44;
  private static final int LAYOUT_ACTIVITYMYREPORT = 45;
  private static final int LAYOUT_ACTIVITYNEWREMARK = 46;
  private static final int LAYOUT_ACTIVITYNEWREPORT = 47;
  private static final int LAYOUT_ACTIVITYPRODUCT = 48;
  private static final int LAYOUT_ACTIVITYPRODUCTINFOWEB = 49;
  private static final int LAYOUT_ACTIVITYPROFILE = 50;
  private static final int LAYOUT_ACTIVITYQRCODEPOINTS = 51;
  /**
   * Here red_counter is 53 and red_remark is 54, while red__req, declared just after, is 52. This
   * matches the put order in the static block, where the name with the double underscore comes
   * first. Any new layout must get a number not already used, or two cases in a helper switch
   * would clash.
   */
  private static final int LAYOUT_ACTIVITYREDCOUNTER = 53;
  private static final int LAYOUT_ACTIVITYREDREMARK = 54;
  private static final int LAYOUT_ACTIVITYREDREQ = 52;
  private static final int LAYOUT_ACTIVITYRESETPASSWORD = 55;
  private static final int LAYOUT_ACTIVITYRETAILER = 56;
  private static final int LAYOUT_ACTIVITYRETAILERKYC = 57;
  private static final int LAYOUT_ACTIVITYRETAILERREGISTRATION = 58;
  private static final int LAYOUT_ACTIVITYRETAILERVIEW = 59;
  private static final int LAYOUT_ACTIVITYRMEMP = 60;
  private static final int LAYOUT_ACTIVITYRMEMPREMARKS = 61;
  private static final int LAYOUT_ACTIVITYSCAN = 62;
  private static final int LAYOUT_ACTIVITYSCREENTOUCHIMAGEVIEW = 63;
  private static final int LAYOUT_ACTIVITYSECSALES = 64;
  private static final int LAYOUT_ACTIVITYSETBEAT = 65;
  private static final int LAYOUT_ACTIVITYSPLASH = 66;
  private static final int LAYOUT_ACTIVITYTARGETREPORT = 67;
  private static final int LAYOUT_ACTIVITYTRACK = 68;
  /**
   * veryfy_contact is 70 and veryfy__otp_ is 69, again following the put order below rather than
   * the declaration order. Both numbers fall in the second block (51 to 77), so both are handled
   * by internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ACTIVITYVERYFYCONTACT = 70;
  private static final int LAYOUT_ACTIVITYVERYFYOTP = 69;
  private static final int LAYOUT_ACTIVITYVIEWINVOICE = 71;
  private static final int LAYOUT_ACTIVITYVIEWREMARKS = 72;
  private static final int LAYOUT_ACTIVITYWEBFOCUSPARTS = 73;
  private static final int LAYOUT_ACTIVITYWEBPAGE = 74;
  /**
   * The last three numbers belong to the only layouts without the activity_ prefix: a fragment, a
   * list item and a navigation header. The same routing applies: 75, 76 and 77 all go to the
   * second helper.
   */
  private static final int LAYOUT_FRAGMENTHISTORY = 75;
  private static final int LAYOUT_ITEMDESC = 76;
  /**
   * 77 is the highest internal number and also the count of layouts. With blocks of 50, (77 - 1) /
   * 50 = 1, so two helper methods are enough. Adding layout 101 would need a third helper and a
   * matching case in getDataBinder.
   */
  private static final int LAYOUT_NAVHEADERHOME = 77;
  /**
   * Maps each R.layout id to its internal number. The capacity of 77 equals the number of put
   * calls, so the static block fills it without growing its arrays. A layout id that was never put
   * reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(77);
  static {
    // Runs once, when the class is initialised, before any getDataBinder call can read the table.
    // Each R.layout id appears once here, so no entry overwrites another. A second put with the
    // same id would silently replace the first one's internal number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_bank, LAYOUT_ACTIVITYADDBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_dms_distributor, LAYOUT_ACTIVITYADDDMSDISTRIBUTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_manual_point, LAYOUT_ACTIVITYADDMANUALPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_market, LAYOUT_ACTIVITYADDMARKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_beat_patron_selection, LAYOUT_ACTIVITYBEATPATRONSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_beat_plan, LAYOUT_ACTIVITYBEATPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_beat_plan_emp, LAYOUT_ACTIVITYBEATPLANEMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_beat_remarks, LAYOUT_ACTIVITYBEATREMARKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_beat_report, LAYOUT_ACTIVITYBEATREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_call_report, LAYOUT_ACTIVITYCALLREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cart, LAYOUT_ACTIVITYCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_catalogue, LAYOUT_ACTIVITYCATALOGUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cross_ref, LAYOUT_ACTIVITYCROSSREF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_distributor_list, LAYOUT_ACTIVITYDISTRIBUTORLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_distributor_meet_list, LAYOUT_ACTIVITYDISTRIBUTORMEETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_distributor_not_sync, LAYOUT_ACTIVITYDISTRIBUTORNOTSYNC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_distributor_reg_list, LAYOUT_ACTIVITYDISTRIBUTORREGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dms_cart, LAYOUT_ACTIVITYDMSCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dms_stock, LAYOUT_ACTIVITYDMSSTOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ecom_enroll_list, LAYOUT_ACTIVITYECOMENROLLLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ecom_invoice_info, LAYOUT_ACTIVITYECOMINVOICEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ecom_order_list, LAYOUT_ACTIVITYECOMORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_mech, LAYOUT_ACTIVITYEDITMECH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_emp_list, LAYOUT_ACTIVITYEMPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_emp_report, LAYOUT_ACTIVITYEMPREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_emp_section, LAYOUT_ACTIVITYEMPSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enroll, LAYOUT_ACTIVITYENROLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enroll_list, LAYOUT_ACTIVITYENROLLLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fleet, LAYOUT_ACTIVITYFLEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history, LAYOUT_ACTIVITYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_picker, LAYOUT_ACTIVITYIMAGEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_kyc, LAYOUT_ACTIVITYKYC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_make_order, LAYOUT_ACTIVITYMAKEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_market_list, LAYOUT_ACTIVITYMARKETLIST);
    // mech_details (37) and mech_ret (38) are put before mechanic_reg (39) and mechanic_view (40).
    // The numbers assigned above rise in this same order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mech_details, LAYOUT_ACTIVITYMECHDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mech_ret, LAYOUT_ACTIVITYMECHRET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mechanic_reg, LAYOUT_ACTIVITYMECHANICREG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mechanic_view, LAYOUT_ACTIVITYMECHANICVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_missed_beat, LAYOUT_ACTIVITYMISSEDBEAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_attendance, LAYOUT_ACTIVITYMYATTENDANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_order, LAYOUT_ACTIVITYMYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_perf, LAYOUT_ACTIVITYMYPERF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_report, LAYOUT_ACTIVITYMYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_remark, LAYOUT_ACTIVITYNEWREMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_report, LAYOUT_ACTIVITYNEWREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product, LAYOUT_ACTIVITYPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_info_web, LAYOUT_ACTIVITYPRODUCTINFOWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qrcode_points, LAYOUT_ACTIVITYQRCODEPOINTS);
    // red__req is put before red_counter and red_remark, which is why its internal number 52 is
    // lower than theirs.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_red__req, LAYOUT_ACTIVITYREDREQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_red_counter, LAYOUT_ACTIVITYREDCOUNTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_red_remark, LAYOUT_ACTIVITYREDREMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_password, LAYOUT_ACTIVITYRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_retailer, LAYOUT_ACTIVITYRETAILER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_retailer_kyc, LAYOUT_ACTIVITYRETAILERKYC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_retailer_registration, LAYOUT_ACTIVITYRETAILERREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_retailer_view, LAYOUT_ACTIVITYRETAILERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rm_emp, LAYOUT_ACTIVITYRMEMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rm_emp_remarks, LAYOUT_ACTIVITYRMEMPREMARKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan, LAYOUT_ACTIVITYSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_screen_touch_image_view, LAYOUT_ACTIVITYSCREENTOUCHIMAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sec_sales, LAYOUT_ACTIVITYSECSALES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_beat, LAYOUT_ACTIVITYSETBEAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_target_report, LAYOUT_ACTIVITYTARGETREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_track, LAYOUT_ACTIVITYTRACK);
    // veryfy__otp_ comes before veryfy_contact here, giving it 69 and the contact layout 70.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_veryfy__otp_, LAYOUT_ACTIVITYVERYFYOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_veryfy_contact, LAYOUT_ACTIVITYVERYFYCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_invoice, LAYOUT_ACTIVITYVIEWINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_remarks, LAYOUT_ACTIVITYVIEWREMARKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_focus_parts, LAYOUT_ACTIVITYWEBFOCUSPARTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_page, LAYOUT_ACTIVITYWEBPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history, LAYOUT_FRAGMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_desc, LAYOUT_ITEMDESC);
    // Final entry; after this line the table holds 77 pairs. Any layout added to the module needs
    // a line here, a constant above, and a case in the right helper switch. Without the line here,
    // getDataBinder returns null for that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_header_home, LAYOUT_NAVHEADERHOME);
  }
  /**
   * Builds the binding for internal numbers 1 to 50. getDataBinder only calls it after (internalId
   * - 1) / 50 gave 0, and after making sure the tag is not null. Each case makes one check: the
   * view's tag must equal that layout's exact tag string. On a match the case builds the binding
   * class from the shared component and the view. On a mismatch it throws with the layout name and
   * the tag it got, so a binding never wraps a view from another layout.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // There are 50 cases, one for each number from 1 to 50. Because every case ends in a return or
    // a throw, none falls through into the next.
    switch(internalId) {
      // Case 1. The pattern here repeats in every case that follows: compare the tag, build the
      // binding, otherwise throw. To change how one layout binds, only its own case needs to
      // change.
      case  LAYOUT_ACTIVITYADDBANK: {
        // The literal is the receiver of equals, so the comparison cannot throw even if tag were
        // null. A tag that is not a String, or a String with any other text, makes equals return
        // false and leads to the throw below.
        if ("layout/activity_add_bank_0".equals(tag)) {
          // The binding is built straight from the view this method was given. The component
          // passed in may be null; this method passes it on as it is, without checking it.
          return new ActivityAddBankBindingImpl(component, view);
        }
        // IllegalArgumentException names the layout and shows the tag it received. For example, a
        // view tagged "layout/activity_cart_0" passed with the add_bank layout id ends up here,
        // not in the cart binding.
        throw new IllegalArgumentException("The tag for activity_add_bank is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDDMSDISTRIBUTOR: {
        if ("layout/activity_add_dms_distributor_0".equals(tag)) {
          return new ActivityAddDmsDistributorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_dms_distributor is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDMANUALPOINT: {
        if ("layout/activity_add_manual_point_0".equals(tag)) {
          return new ActivityAddManualPointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_manual_point is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDMARKET: {
        if ("layout/activity_add_market_0".equals(tag)) {
          return new ActivityAddMarketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_market is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBEATPATRONSELECTION: {
        if ("layout/activity_beat_patron_selection_0".equals(tag)) {
          return new ActivityBeatPatronSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_beat_patron_selection is invalid. Received: " + tag);
      }
      // beat_plan and beat_plan_emp have tags that differ only by a suffix. equals compares the
      // whole string, so a view tagged "layout/activity_beat_plan_emp_0" fails this case; it does
      // not match by prefix.
      case  LAYOUT_ACTIVITYBEATPLAN: {
        if ("layout/activity_beat_plan_0".equals(tag)) {
          return new ActivityBeatPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_beat_plan is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBEATPLANEMP: {
        if ("layout/activity_beat_plan_emp_0".equals(tag)) {
          return new ActivityBeatPlanEmpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_beat_plan_emp is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBEATREMARKS: {
        if ("layout/activity_beat_remarks_0".equals(tag)) {
          return new ActivityBeatRemarksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_beat_remarks is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBEATREPORT: {
        if ("layout/activity_beat_report_0".equals(tag)) {
          return new ActivityBeatReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_beat_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCALLREPORT: {
        if ("layout/activity_call_report_0".equals(tag)) {
          return new ActivityCallReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_call_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCART: {
        if ("layout/activity_cart_0".equals(tag)) {
          return new ActivityCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCATALOGUE: {
        if ("layout/activity_catalogue_0".equals(tag)) {
          return new ActivityCatalogueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_catalogue is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCROSSREF: {
        if ("layout/activity_cross_ref_0".equals(tag)) {
          return new ActivityCrossRefBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cross_ref is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDISTRIBUTORLIST: {
        if ("layout/activity_distributor_list_0".equals(tag)) {
          return new ActivityDistributorListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_distributor_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDISTRIBUTORMEETLIST: {
        if ("layout/activity_distributor_meet_list_0".equals(tag)) {
          return new ActivityDistributorMeetListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_distributor_meet_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDISTRIBUTORNOTSYNC: {
        if ("layout/activity_distributor_not_sync_0".equals(tag)) {
          return new ActivityDistributorNotSyncBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_distributor_not_sync is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDISTRIBUTORREGLIST: {
        if ("layout/activity_distributor_reg_list_0".equals(tag)) {
          return new ActivityDistributorRegListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_distributor_reg_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDMSCART: {
        if ("layout/activity_dms_cart_0".equals(tag)) {
          return new ActivityDmsCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dms_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDMSSTOCK: {
        if ("layout/activity_dms_stock_0".equals(tag)) {
          return new ActivityDmsStockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dms_stock is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYECOMENROLLLIST: {
        if ("layout/activity_ecom_enroll_list_0".equals(tag)) {
          return new ActivityEcomEnrollListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ecom_enroll_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYECOMINVOICEINFO: {
        if ("layout/activity_ecom_invoice_info_0".equals(tag)) {
          return new ActivityEcomInvoiceInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ecom_invoice_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYECOMORDERLIST: {
        if ("layout/activity_ecom_order_list_0".equals(tag)) {
          return new ActivityEcomOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ecom_order_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITMECH: {
        if ("layout/activity_edit_mech_0".equals(tag)) {
          return new ActivityEditMechBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_mech is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEMPLIST: {
        if ("layout/activity_emp_list_0".equals(tag)) {
          return new ActivityEmpListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_emp_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEMPREPORT: {
        if ("layout/activity_emp_report_0".equals(tag)) {
          return new ActivityEmpReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_emp_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEMPSECTION: {
        if ("layout/activity_emp_section_0".equals(tag)) {
          return new ActivityEmpSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_emp_section is invalid. Received: " + tag);
      }
      // enroll and enroll_list (the next case) are told apart the same way, by an exact match on
      // the full tag, not a shared prefix.
      case  LAYOUT_ACTIVITYENROLL: {
        if ("layout/activity_enroll_0".equals(tag)) {
          return new ActivityEnrollBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_enroll is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYENROLLLIST: {
        if ("layout/activity_enroll_list_0".equals(tag)) {
          return new ActivityEnrollListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_enroll_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFLEET: {
        if ("layout/activity_fleet_0".equals(tag)) {
          return new ActivityFleetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fleet is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHISTORY: {
        if ("layout/activity_history_0".equals(tag)) {
          return new ActivityHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIMAGEPICKER: {
        if ("layout/activity_image_picker_0".equals(tag)) {
          return new ActivityImagePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYKYC: {
        if ("layout/activity_kyc_0".equals(tag)) {
          return new ActivityKycBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_kyc is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAKEORDER: {
        if ("layout/activity_make_order_0".equals(tag)) {
          return new ActivityMakeOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_make_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMARKETLIST: {
        if ("layout/activity_market_list_0".equals(tag)) {
          return new ActivityMarketListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_market_list is invalid. Received: " + tag);
      }
      // Internal number 37, the lowest of the four mech layouts, even though its constant is
      // declared after the two mechanic ones.
      case  LAYOUT_ACTIVITYMECHDETAILS: {
        if ("layout/activity_mech_details_0".equals(tag)) {
          return new ActivityMechDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mech_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMECHRET: {
        if ("layout/activity_mech_ret_0".equals(tag)) {
          return new ActivityMechRetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mech_ret is invalid. Received: " + tag);
      }
      // Internal number 39. Its tag contains "mechanic" in full, so it cannot be confused with the
      // mech_ layouts above, whose tags use the shorter word.
      case  LAYOUT_ACTIVITYMECHANICREG: {
        if ("layout/activity_mechanic_reg_0".equals(tag)) {
          return new ActivityMechanicRegBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mechanic_reg is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMECHANICVIEW: {
        if ("layout/activity_mechanic_view_0".equals(tag)) {
          return new ActivityMechanicViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mechanic_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMISSEDBEAT: {
        if ("layout/activity_missed_beat_0".equals(tag)) {
          return new ActivityMissedBeatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_missed_beat is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYATTENDANCE: {
        if ("layout/activity_my_attendance_0".equals(tag)) {
          return new ActivityMyAttendanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_attendance is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYORDER: {
        if ("layout/activity_my_order_0".equals(tag)) {
          return new ActivityMyOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYPERF: {
        if ("layout/activity_my_perf_0".equals(tag)) {
          return new ActivityMyPerfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_perf is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYREPORT: {
        if ("layout/activity_my_report_0".equals(tag)) {
          return new ActivityMyReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWREMARK: {
        if ("layout/activity_new_remark_0".equals(tag)) {
          return new ActivityNewRemarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_remark is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWREPORT: {
        if ("layout/activity_new_report_0".equals(tag)) {
          return new ActivityNewReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_report is invalid. Received: " + tag);
      }
      // activity_product and activity_product_info_web, in the next case, are separate layouts
      // with separate binding classes and separate tags.
      case  LAYOUT_ACTIVITYPRODUCT: {
        if ("layout/activity_product_0".equals(tag)) {
          return new ActivityProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRODUCTINFOWEB: {
        if ("layout/activity_product_info_web_0".equals(tag)) {
          return new ActivityProductInfoWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_info_web is invalid. Received: " + tag);
      }
      // Number 50, the last one in this helper. (50 - 1) / 50 = 0, so it is routed here. Number
      // 51, which gives (51 - 1) / 50 = 1, goes to the second helper.
      case  LAYOUT_ACTIVITYPROFILE: {
        if ("layout/activity_profile_0".equals(tag)) {
          return new ActivityProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
      }
    }
    // Reached only for a number that has no case here. getDataBinder sends only 1 to 50, and each
    // of those has a case, so through that caller the line is not reached.
    return null;
  }

  /**
   * Builds the binding for internal numbers 51 to 77, the 27 layouts after the first block of 50.
   * It has the same contract as the first helper: an exact tag match builds the binding, a
   * mismatch throws IllegalArgumentException, and the caller has already rejected a null tag.
   * Cases are listed by rising internal number, not by the order of the constants above.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Number 51, the first in this block: (51 - 1) / 50 = 1 in getDataBinder sends it here.
      case  LAYOUT_ACTIVITYQRCODEPOINTS: {
        if ("layout/activity_qrcode_points_0".equals(tag)) {
          return new ActivityQrcodePointsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qrcode_points is invalid. Received: " + tag);
      }
      // Number 52. Its tag keeps the double underscore of the resource name, so
      // "layout/activity_red_req_0", with a single underscore, would fail this check and throw.
      case  LAYOUT_ACTIVITYREDREQ: {
        if ("layout/activity_red__req_0".equals(tag)) {
          return new ActivityRedReqBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_red__req is invalid. Received: " + tag);
      }
      // Number 53. It comes after red__req here because the cases follow the internal numbers,
      // which follow the put order of the lookup table.
      case  LAYOUT_ACTIVITYREDCOUNTER: {
        if ("layout/activity_red_counter_0".equals(tag)) {
          return new ActivityRedCounterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_red_counter is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREDREMARK: {
        if ("layout/activity_red_remark_0".equals(tag)) {
          return new ActivityRedRemarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_red_remark is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESETPASSWORD: {
        if ("layout/activity_reset_password_0".equals(tag)) {
          return new ActivityResetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRETAILER: {
        if ("layout/activity_retailer_0".equals(tag)) {
          return new ActivityRetailerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_retailer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRETAILERKYC: {
        if ("layout/activity_retailer_kyc_0".equals(tag)) {
          return new ActivityRetailerKycBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_retailer_kyc is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRETAILERREGISTRATION: {
        if ("layout/activity_retailer_registration_0".equals(tag)) {
          return new ActivityRetailerRegistrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_retailer_registration is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRETAILERVIEW: {
        if ("layout/activity_retailer_view_0".equals(tag)) {
          return new ActivityRetailerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_retailer_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRMEMP: {
        if ("layout/activity_rm_emp_0".equals(tag)) {
          return new ActivityRmEmpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rm_emp is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRMEMPREMARKS: {
        if ("layout/activity_rm_emp_remarks_0".equals(tag)) {
          return new ActivityRmEmpRemarksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rm_emp_remarks is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCAN: {
        if ("layout/activity_scan_0".equals(tag)) {
          return new ActivityScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scan is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCREENTOUCHIMAGEVIEW: {
        if ("layout/activity_screen_touch_image_view_0".equals(tag)) {
          return new ActivityScreenTouchImageViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_screen_touch_image_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSECSALES: {
        if ("layout/activity_sec_sales_0".equals(tag)) {
          return new ActivitySecSalesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sec_sales is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETBEAT: {
        if ("layout/activity_set_beat_0".equals(tag)) {
          return new ActivitySetBeatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_beat is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTARGETREPORT: {
        if ("layout/activity_target_report_0".equals(tag)) {
          return new ActivityTargetReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_target_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRACK: {
        if ("layout/activity_track_0".equals(tag)) {
          return new ActivityTrackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_track is invalid. Received: " + tag);
      }
      // Number 69. The tag is the resource name activity_veryfy__otp_ with "_0" added. Because the
      // name already ends in an underscore, the tag ends in "__0" with two underscores, and it
      // must match in full.
      case  LAYOUT_ACTIVITYVERYFYOTP: {
        if ("layout/activity_veryfy__otp__0".equals(tag)) {
          return new ActivityVeryfyOtpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_veryfy__otp_ is invalid. Received: " + tag);
      }
      // Number 70, placed after the otp case to keep the cases in rising numeric order.
      case  LAYOUT_ACTIVITYVERYFYCONTACT: {
        if ("layout/activity_veryfy_contact_0".equals(tag)) {
          return new ActivityVeryfyContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_veryfy_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIEWINVOICE: {
        if ("layout/activity_view_invoice_0".equals(tag)) {
          return new ActivityViewInvoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_view_invoice is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIEWREMARKS: {
        if ("layout/activity_view_remarks_0".equals(tag)) {
          return new ActivityViewRemarksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_view_remarks is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBFOCUSPARTS: {
        if ("layout/activity_web_focus_parts_0".equals(tag)) {
          return new ActivityWebFocusPartsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_focus_parts is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBPAGE: {
        if ("layout/activity_web_page_0".equals(tag)) {
          return new ActivityWebPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_page is invalid. Received: " + tag);
      }
      // Number 75, the first layout in the table without the activity_ prefix. It is matched and
      // built exactly like the activity layouts.
      case  LAYOUT_FRAGMENTHISTORY: {
        if ("layout/fragment_history_0".equals(tag)) {
          return new FragmentHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
      }
      // Number 76. The tag check is the same as for a full screen, so an inflated list item must
      // carry its "layout/item_desc_0" tag.
      case  LAYOUT_ITEMDESC: {
        if ("layout/item_desc_0".equals(tag)) {
          return new ItemDescBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_desc is invalid. Received: " + tag);
      }
      // Number 77, the highest number and the last case. A layout added after this needs number
      // 78. That still gives (78 - 1) / 50 = 1, so it belongs in this helper.
      case  LAYOUT_NAVHEADERHOME: {
        if ("layout/nav_header_home_0".equals(tag)) {
          return new NavHeaderHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nav_header_home is invalid. Received: " + tag);
      }
    }
    // Reached only for a number outside 51 to 77. getDataBinder never sends such a number here,
    // since block 1 covers exactly that range.
    return null;
  }

  /**
   * Builds the binding for one root view. It first turns the layout id into an internal number. A
   * layout this class does not know gives null, so a caller can try other mappers. For a known
   * layout, a view with no tag is an error. Otherwise the number is split into blocks of 50 and
   * the matching helper is called. The helper either returns the binding or throws on a wrong tag,
   * so for a known layout this method returns null only if the block is neither 0 nor 1.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For any layout id not put in the static block, SparseIntArray.get returns 0, which the check
    // below treats as unknown.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Internal numbers start at 1, so "greater than 0" is the same as "present in the table". A
    // layout that is not handled skips the tag checks entirely and falls through to return null.
    if(internalId > 0) {
      // The tag is read only once it is known that this class handles the layout. The same object
      // then goes to the helper's string comparison.
      Object tag = view.getTag();
      // A missing tag is reported here, with a RuntimeException, before any helper runs. A tag
      // that is present but wrong is reported later, by the helper, with an
      // IllegalArgumentException that names the layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split across the helper methods in blocks of 50.
      switch((internalId - 1) / 50) {
        // Covers internal numbers 1 to 50. For example, activity_cart is 11, and (11 - 1) / 50 =
        // 0, so it is built by internalGetViewDataBinding0.
        case 0: {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        // Covers 51 to 77. For example, activity_splash is 66, and (66 - 1) / 50 = 1, so it is
        // built by internalGetViewDataBinding1.
        case 1: {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
      }
    }
    // Returned for unknown layouts, and for a known number whose block has no case. With numbers
    // capped at 77, that second case does not occur.
    return null;
  }

  /**
   * Overload for a layout whose root is inflated as several views. A null or empty array gives
   * null. For a known layout, only the first view's tag is checked, and a missing one throws.
   * Every path that does not throw ends in return null, so this overload builds no binding for any
   * layout in the table.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checking the array before indexing keeps views[0] below from throwing on an empty array.
    // Checking it before the table lookup means an empty array gives null even for a known layout.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload; 0 means the layout is not handled here.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // Only element 0 is read. Tags on the other views in the array are not inspected.
      Object tag  = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached whenever no exception was thrown, whether the layout is known or not.
    return null;
  }

  /**
   * Reverse lookup from a tag string such as "layout/activity_login_0" to the matching R.layout
   * id. A null tag and an unknown tag both give 0. So 0 means "not found", and a caller cannot
   * tell the two cases apart.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked first so that a null tag never reaches the HashMap. The null check also comes before
    // the first touch of InnerLayoutIdLookup, so a null tag does not trigger that class's
    // initialisation.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys initialises that nested class, which fills the
    // map. Java runs class initialisation once, and other threads wait for it to finish. Later
    // calls read the filled map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check, so an unknown tag gives 0 and not a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a local binding-resource number to its name through InnerBrLookup. Only 0 is present, and
   * it maps to "_all". Any other number gives null, because SparseArray.get returns null for a
   * missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // No default is applied. Callers get null for every number other than 0 and must handle it
    // themselves.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers this one depends on. Here that is a single new instance of the
   * library's base adapters DataBinderMapperImpl, which has the same simple name but lives in
   * another package, hence the fully qualified name. Each call builds a new list and a new
   * instance.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single add below, so the list does not grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because this class is also called DataBinderMapperImpl.
    // An unqualified name would refer to this class itself.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the tag-to-layout map in a nested class so that it is built only when getLayoutId first
   * needs it. getDataBinder never touches it: that method uses the SparseIntArray, which the outer
   * class builds when it is initialised.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 77 gives HashMap a table of 128 buckets. With the default load factor
     * of 0.75, the resize threshold is 96, so the 77 entries below fit without a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(77);

    static {
      // Keys are the same tag strings that the helper switches compare against: "layout/", then
      // the resource name, then "_0". Values are the R.layout ids, not the internal numbers. For
      // each entry, getLayoutId(tag) therefore gives an id that getDataBinder accepts.
      sKeys.put("layout/activity_add_bank_0", com.telbetec.mergeahmlp.R.layout.activity_add_bank);
      sKeys.put("layout/activity_add_dms_distributor_0", com.telbetec.mergeahmlp.R.layout.activity_add_dms_distributor);
      sKeys.put("layout/activity_add_manual_point_0", com.telbetec.mergeahmlp.R.layout.activity_add_manual_point);
      sKeys.put("layout/activity_add_market_0", com.telbetec.mergeahmlp.R.layout.activity_add_market);
      sKeys.put("layout/activity_beat_patron_selection_0", com.telbetec.mergeahmlp.R.layout.activity_beat_patron_selection);
      sKeys.put("layout/activity_beat_plan_0", com.telbetec.mergeahmlp.R.layout.activity_beat_plan);
      sKeys.put("layout/activity_beat_plan_emp_0", com.telbetec.mergeahmlp.R.layout.activity_beat_plan_emp);
      sKeys.put("layout/activity_beat_remarks_0", com.telbetec.mergeahmlp.R.layout.activity_beat_remarks);
      sKeys.put("layout/activity_beat_report_0", com.telbetec.mergeahmlp.R.layout.activity_beat_report);
      sKeys.put("layout/activity_call_report_0", com.telbetec.mergeahmlp.R.layout.activity_call_report);
      sKeys.put("layout/activity_cart_0", com.telbetec.mergeahmlp.R.layout.activity_cart);
      sKeys.put("layout/activity_catalogue_0", com.telbetec.mergeahmlp.R.layout.activity_catalogue);
      sKeys.put("layout/activity_cross_ref_0", com.telbetec.mergeahmlp.R.layout.activity_cross_ref);
      sKeys.put("layout/activity_distributor_list_0", com.telbetec.mergeahmlp.R.layout.activity_distributor_list);
      sKeys.put("layout/activity_distributor_meet_list_0", com.telbetec.mergeahmlp.R.layout.activity_distributor_meet_list);
      sKeys.put("layout/activity_distributor_not_sync_0", com.telbetec.mergeahmlp.R.layout.activity_distributor_not_sync);
      sKeys.put("layout/activity_distributor_reg_list_0", com.telbetec.mergeahmlp.R.layout.activity_distributor_reg_list);
      sKeys.put("layout/activity_dms_cart_0", com.telbetec.mergeahmlp.R.layout.activity_dms_cart);
      sKeys.put("layout/activity_dms_stock_0", com.telbetec.mergeahmlp.R.layout.activity_dms_stock);
      sKeys.put("layout/activity_ecom_enroll_list_0", com.telbetec.mergeahmlp.R.layout.activity_ecom_enroll_list);
      sKeys.put("layout/activity_ecom_invoice_info_0", com.telbetec.mergeahmlp.R.layout.activity_ecom_invoice_info);
      sKeys.put("layout/activity_ecom_order_list_0", com.telbetec.mergeahmlp.R.layout.activity_ecom_order_list);
      sKeys.put("layout/activity_edit_mech_0", com.telbetec.mergeahmlp.R.layout.activity_edit_mech);
      sKeys.put("layout/activity_emp_list_0", com.telbetec.mergeahmlp.R.layout.activity_emp_list);
      sKeys.put("layout/activity_emp_report_0", com.telbetec.mergeahmlp.R.layout.activity_emp_report);
      sKeys.put("layout/activity_emp_section_0", com.telbetec.mergeahmlp.R.layout.activity_emp_section);
      sKeys.put("layout/activity_enroll_0", com.telbetec.mergeahmlp.R.layout.activity_enroll);
      sKeys.put("layout/activity_enroll_list_0", com.telbetec.mergeahmlp.R.layout.activity_enroll_list);
      sKeys.put("layout/activity_fleet_0", com.telbetec.mergeahmlp.R.layout.activity_fleet);
      sKeys.put("layout/activity_history_0", com.telbetec.mergeahmlp.R.layout.activity_history);
      sKeys.put("layout/activity_image_picker_0", com.telbetec.mergeahmlp.R.layout.activity_image_picker);
      sKeys.put("layout/activity_kyc_0", com.telbetec.mergeahmlp.R.layout.activity_kyc);
      sKeys.put("layout/activity_login_0", com.telbetec.mergeahmlp.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.telbetec.mergeahmlp.R.layout.activity_main);
      sKeys.put("layout/activity_make_order_0", com.telbetec.mergeahmlp.R.layout.activity_make_order);
      sKeys.put("layout/activity_market_list_0", com.telbetec.mergeahmlp.R.layout.activity_market_list);
      sKeys.put("layout/activity_mech_details_0", com.telbetec.mergeahmlp.R.layout.activity_mech_details);
      sKeys.put("layout/activity_mech_ret_0", com.telbetec.mergeahmlp.R.layout.activity_mech_ret);
      sKeys.put("layout/activity_mechanic_reg_0", com.telbetec.mergeahmlp.R.layout.activity_mechanic_reg);
      sKeys.put("layout/activity_mechanic_view_0", com.telbetec.mergeahmlp.R.layout.activity_mechanic_view);
      sKeys.put("layout/activity_missed_beat_0", com.telbetec.mergeahmlp.R.layout.activity_missed_beat);
      sKeys.put("layout/activity_my_attendance_0", com.telbetec.mergeahmlp.R.layout.activity_my_attendance);
      sKeys.put("layout/activity_my_order_0", com.telbetec.mergeahmlp.R.layout.activity_my_order);
      sKeys.put("layout/activity_my_perf_0", com.telbetec.mergeahmlp.R.layout.activity_my_perf);
      sKeys.put("layout/activity_my_report_0", com.telbetec.mergeahmlp.R.layout.activity_my_report);
      sKeys.put("layout/activity_new_remark_0", com.telbetec.mergeahmlp.R.layout.activity_new_remark);
      sKeys.put("layout/activity_new_report_0", com.telbetec.mergeahmlp.R.layout.activity_new_report);
      sKeys.put("layout/activity_product_0", com.telbetec.mergeahmlp.R.layout.activity_product);
      sKeys.put("layout/activity_product_info_web_0", com.telbetec.mergeahmlp.R.layout.activity_product_info_web);
      sKeys.put("layout/activity_profile_0", com.telbetec.mergeahmlp.R.layout.activity_profile);
      sKeys.put("layout/activity_qrcode_points_0", com.telbetec.mergeahmlp.R.layout.activity_qrcode_points);
      // The key keeps the double underscore of activity_red__req, exactly as in the case for
      // number 52.
      sKeys.put("layout/activity_red__req_0", com.telbetec.mergeahmlp.R.layout.activity_red__req);
      sKeys.put("layout/activity_red_counter_0", com.telbetec.mergeahmlp.R.layout.activity_red_counter);
      sKeys.put("layout/activity_red_remark_0", com.telbetec.mergeahmlp.R.layout.activity_red_remark);
      sKeys.put("layout/activity_reset_password_0", com.telbetec.mergeahmlp.R.layout.activity_reset_password);
      sKeys.put("layout/activity_retailer_0", com.telbetec.mergeahmlp.R.layout.activity_retailer);
      sKeys.put("layout/activity_retailer_kyc_0", com.telbetec.mergeahmlp.R.layout.activity_retailer_kyc);
      sKeys.put("layout/activity_retailer_registration_0", com.telbetec.mergeahmlp.R.layout.activity_retailer_registration);
      sKeys.put("layout/activity_retailer_view_0", com.telbetec.mergeahmlp.R.layout.activity_retailer_view);
      sKeys.put("layout/activity_rm_emp_0", com.telbetec.mergeahmlp.R.layout.activity_rm_emp);
      sKeys.put("layout/activity_rm_emp_remarks_0", com.telbetec.mergeahmlp.R.layout.activity_rm_emp_remarks);
      sKeys.put("layout/activity_scan_0", com.telbetec.mergeahmlp.R.layout.activity_scan);
      sKeys.put("layout/activity_screen_touch_image_view_0", com.telbetec.mergeahmlp.R.layout.activity_screen_touch_image_view);
      sKeys.put("layout/activity_sec_sales_0", com.telbetec.mergeahmlp.R.layout.activity_sec_sales);
      sKeys.put("layout/activity_set_beat_0", com.telbetec.mergeahmlp.R.layout.activity_set_beat);
      sKeys.put("layout/activity_splash_0", com.telbetec.mergeahmlp.R.layout.activity_splash);
      sKeys.put("layout/activity_target_report_0", com.telbetec.mergeahmlp.R.layout.activity_target_report);
      sKeys.put("layout/activity_track_0", com.telbetec.mergeahmlp.R.layout.activity_track);
      // The key ends in "__0" because the resource name activity_veryfy__otp_ already ends in an
      // underscore before "_0" is added.
      sKeys.put("layout/activity_veryfy__otp__0", com.telbetec.mergeahmlp.R.layout.activity_veryfy__otp_);
      sKeys.put("layout/activity_veryfy_contact_0", com.telbetec.mergeahmlp.R.layout.activity_veryfy_contact);
      sKeys.put("layout/activity_view_invoice_0", com.telbetec.mergeahmlp.R.layout.activity_view_invoice);
      sKeys.put("layout/activity_view_remarks_0", com.telbetec.mergeahmlp.R.layout.activity_view_remarks);
      sKeys.put("layout/activity_web_focus_parts_0", com.telbetec.mergeahmlp.R.layout.activity_web_focus_parts);
      sKeys.put("layout/activity_web_page_0", com.telbetec.mergeahmlp.R.layout.activity_web_page);
      sKeys.put("layout/fragment_history_0", com.telbetec.mergeahmlp.R.layout.fragment_history);
      sKeys.put("layout/item_desc_0", com.telbetec.mergeahmlp.R.layout.item_desc);
      // Last of 77 puts, one for each layout in INTERNAL_LAYOUT_ID_LOOKUP, so both directions
      // cover the same set of layouts. A tag added in one place but not the other would resolve in
      // one direction only.
      sKeys.put("layout/nav_header_home_0", com.telbetec.mergeahmlp.R.layout.nav_header_home);
    }
  }

  /**
   * Lookup used by convertBrIdToString, built the first time that method runs, for the same reason
   * as InnerLayoutIdLookup.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1, for the single entry below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Only number 0 is named, as "_all". convertBrIdToString returns null for every other
      // number.
      sKeys.put(0, "_all");
    }
  }
}
