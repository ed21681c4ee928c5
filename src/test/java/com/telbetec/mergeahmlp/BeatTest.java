/*
 * Drives the beat-plan screens under Robolectric against the in-process backend package: it signs
 * in as a user, opens an activity, waits for its list adapter to fill, then taps rows, dialogs and
 * bridge methods. Screens built on a web page are checked by reading the HTML the WebView loaded,
 * finding a call to the registered JavaScript bridge in it, and invoking the matching annotated
 * method by reflection. The next started Intent is then read back. Sent requests are checked
 * through Backend.lastRequest, and saved results through BeatApi.planned and Store, so the
 * assertions rest on the team data each signed-in user holds.
 */
package com.telbetec.mergeahmlp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.telbetec.mergeahmlp.utils.SharedPref;
import com.telbetec.mergeahmlp.utils.Util;
import com.telbetec.mergeahmlp.utils.WebAppInterface;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import backend.Backend;
import backend.BeatApi;
import backend.Request;
import backend.Store;

/**
 * Beat plans (today's beat, the manager's employee lists, an employee's weekly beat and the customers of a day),
 * beat remarks with their approval, missed visits and target reports, and the pages' bridge into the app.
 */
public class BeatTest extends AppTest {

    @Test
    public void todaysBeatPageCallsTheBridgeToOpenEachScreen() throws Exception {
        // The login id signed in here must match the suffix of the loaded page URL and the emp_id
        // the customer-selection Intent later carries.
        signIn("RME401", "RME", "401");
        BeatPlanActivity beat = open(BeatPlanActivity.class, new Intent(app, BeatPlanActivity.class));
        WebView web = beat.findViewById(R.id.webview);
        assertEquals(Util.URL_BEAT_PLAN + "RME401", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        WebAppInterface bridge = bridge(web);
        String page = page(web);
        // The page is expected to contain a selectPatron call whose argument holds today's value
        // as BeatApi formats it.
        String today = BeatApi.today();

        callFromPage(bridge, page, "viewUser", "M1004");
        Intent mech = started(MechDetailsActivity.class);
        assertEquals("M1004", mech.getStringExtra("usr"));

        // The quotes are part of the match, so this hits viewUser('3') and not a call whose
        // argument merely contains a 3. That call opens the order screen with an empty did and
        // leaves the customer in SharedPref.
        callFromPage(bridge, page, "viewUser", "'3'");
        Intent order = started(MakeOrderActivity.class);
        assertEquals("", order.getStringExtra("did"));
        assertEquals("3", SharedPref.read("rid", ""));
        assertEquals("RLP", SharedPref.read("r_type", ""));

        // The no-work link passes the user on as an extra together with a type of M.
        callFromPage(bridge, page, "noWork", "M1004");
        Intent report = started(NewReport.class);
        assertEquals("M1004", report.getStringExtra("usr"));
        assertEquals("M", report.getStringExtra("tp"));

        callFromPage(bridge, page, "selectPatron", today);
        Intent pick = started(BeatPatronSelectionActivity.class);
        assertEquals(today, pick.getStringExtra("day"));
        assertEquals("RME401", pick.getStringExtra("emp_id"));
        assertEquals(BeatApi.WEEKLY, pick.getStringExtra("vtp"));
    }

    @Test
    public void beatPlanListsTheTeamFiltersAndOpensEachEmployeeScreen() {
        signIn("RM201", "RM", "201");
        BeatPlanEmpListActivity list = open(BeatPlanEmpListActivity.class, new Intent(app, BeatPlanEmpListActivity.class));
        // The list fills after an asynchronous response, so the test polls until the adapter holds
        // both team members.
        waitFor(() -> count(list, R.id.emp_list) == 2);
        assertEquals("RM201", lastField("dms_beat_plan_emp.php", "usr"));
        View imran = row(list.findViewById(R.id.emp_list), "Imran Khan");
        assertEquals("Gupta Motor Parts, Bharat Auto Agencies", text(imran, R.id.link_dist));
        assertEquals("1", text(imran, R.id.rem_count));
        assertEquals("12000", text(imran, R.id.sov));

        ((EditText) list.findViewById(R.id.search)).setText("9810000501");
        assertEquals(1, count(list, R.id.emp_list));
        View suresh = row(list.findViewById(R.id.emp_list), "Suresh Yadav");
        suresh.findViewById(R.id.view_report).performClick();
        // Each of the three row buttons passes the same serialized employee record under "info".
        assertEquals("LME501", info(started(BeatRemarksActivity.class)));
        suresh.findViewById(R.id.view_target).performClick();
        assertEquals("LME501", info(started(TargetReportActivity.class)));
        suresh.findViewById(R.id.beat_plan).performClick();
        assertEquals("LME501", info(started(SetBeatActivity.class)));
        // This button belongs to the screen, not to a row, and only the class of the started
        // screen is checked.
        list.findViewById(R.id.market_list).performClick();
        started(MarketListActivity.class);
    }

    @Test
    public void weeklyBeatPagePicksADaysCustomersAndReloadsOnReturn() throws Exception {
        // The controller is kept so that the pause and resume at the end can be driven.
        ActivityController<SetBeatActivity> set = setBeatOf("Suresh Yadav");
        WebView web = set.get().findViewById(R.id.webview);
        assertEquals(Util.URL_SET_BEAT + "LME501", shadowOf(web).getLastLoadedUrl());
        String page = page(web);

        // The weekly page passes the day quoted, so 'MON' is matched with its quotes.
        callFromPage(bridge(web), page, "selectPatron", "'MON'");
        BeatPatronSelectionActivity patrons = next(BeatPatronSelectionActivity.class);
        assertEquals("Set Beat Plan - MON", ((Toolbar) patrons.findViewById(R.id.toolbar)).getTitle().toString());
        // Both the retailer and mechanic lists come from the same request, whose emp field is
        // checked next.
        waitFor(() -> count(patrons, R.id.retailer_recycler) == 1 && count(patrons, R.id.mechanic_recycler) == 2);
        assertEquals("LME501", lastField("visit_rm.php", "emp"));
        box(patrons, R.id.retailer_recycler, "Vinod Batra").performClick();
        ((RadioButton) patrons.findViewById(R.id.mechanic)).setChecked(true);
        assertEquals(View.VISIBLE, patrons.findViewById(R.id.mechanic_recycler).getVisibility());
        assertEquals(View.GONE, patrons.findViewById(R.id.retailer_recycler).getVisibility());
        assertTrue(box(patrons, R.id.mechanic_recycler, "Harish Chand").isChecked());
        patrons.findViewById(R.id.submit).performClick();
        // The screen finishes only after the save response arrives, so the toast and the stored
        // plan are checked after waiting for it.
        waitFor(patrons::isFinishing);
        assertEquals("Beat plan saved for MON", ShadowToast.getTextOfLatestToast());
        // planned takes employee, day, plan type W and customer kind, R for retailers and M for
        // mechanics, and returns the saved ids.
        assertEquals(List.of("4"), BeatApi.planned("LME501", "MON", "W", "R"));
        assertEquals(List.of("M1005"), BeatApi.planned("LME501", "MON", "W", "M"));

        // Blanking the page first means the URL check after resume can only pass if onResume loads
        // the beat page again.
        web.loadUrl("about:blank");
        set.pause().resume();
        assertEquals(Util.URL_SET_BEAT + "LME501", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void patronSelectionNeedsATickAndCountsTicksHiddenBySearch() {
        BeatPatronSelectionActivity patrons = patronsOf("FE101", "TUE");
        waitFor(() -> count(patrons, R.id.retailer_recycler) == 2 && count(patrons, R.id.mechanic_recycler) == 3);
        // With nothing ticked, the screen toasts instead of sending, so no add_beat_plan request
        // exists and lastField returns null.
        patrons.findViewById(R.id.submit).performClick();
        assertEquals("No Customer selected...", ShadowToast.getTextOfLatestToast());
        assertNull(lastField("add_beat_plan.php", "day"));
        assertFalse(patrons.isFinishing());

        ((RadioButton) patrons.findViewById(R.id.mechanic)).setChecked(true);
        box(patrons, R.id.mechanic_recycler, "Deepak Singh").performClick();
        ((EditText) patrons.findViewById(R.id.search)).setText("motor garage");
        assertEquals(1, count(patrons, R.id.mechanic_recycler));
        box(patrons, R.id.mechanic_recycler, "Sunil Mistry").performClick();
        patrons.findViewById(R.id.submit).performClick();
        waitFor(patrons::isFinishing);
        // With no retailer ticked, ret_ids is sent empty, yet both mechanics are saved, including
        // the one the search hid. The ids are sorted because the stored order is not fixed.
        assertEquals("", lastField("add_beat_plan.php", "ret_ids"));
        assertEquals(List.of("M1002", "M1003"), sorted(BeatApi.planned("FE101", "TUE", "W", "M")));
    }

    @Test
    public void refusedPlanKeepsTheSelectionScreenOpen() {
        BeatPatronSelectionActivity patrons = patronsOf("FE101", "WED");
        waitFor(() -> count(patrons, R.id.retailer_recycler) == 2);
        box(patrons, R.id.retailer_recycler, "Salim Qureshi").performClick();
        // Dropping retailer 2 from the Store after it was listed makes the backend reject the
        // save. The screen must then show the error text and stay open.
        Store.retailers.remove(Store.retailer("2"));
        patrons.findViewById(R.id.submit).performClick();
        waitForToast("Retailer 2 is not Farhan Iqbal's");
        assertFalse(patrons.isFinishing());
        assertTrue(BeatApi.planned("FE101", "WED", "W", "R").isEmpty());
    }

    @Test
    public void managerApprovesABeatRemarkAndSeesTheMissedVisits() {
        // The manager's beat list holds two employees, and the remarks screen is opened from one
        // row's report button.
        BeatRemarksActivity remarks = fromRow(BeatPlanEmpListActivity.class, 2, "Imran Khan", R.id.view_report,
                BeatRemarksActivity.class);
        RecyclerView list = remarks.findViewById(R.id.remarks_list);
        waitFor(() -> count(remarks, R.id.remarks_list) == 1);
        // The remarks request carries the chosen employee's login as by_id, not the manager's.
        assertEquals("RME401", lastField("beat_remark.php", "by_id"));
        View row = row(list, "Bharat Auto Agencies");
        assertEquals("PENDING", text(row, R.id.st));
        row.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_approve).performClick();
        // Approval is confirmed only once the list reloads with APPROVED. Remark 3 in Store then
        // has sts A and appr_by set to the approving manager.
        waitFor(() -> "APPROVED".equals(text(row(list, "Bharat Auto Agencies"), R.id.st)));
        assertEquals("Remark approved", ShadowToast.getTextOfLatestToast());
        assertEquals("A", Store.first(Store.remarks, "id", "3").get("sts").getAsString());
        assertEquals("RM201", Store.first(Store.remarks, "id", "3").get("appr_by").getAsString());
        // An already approved row answers a tap with a toast instead of the dialog.
        row(list, "Bharat Auto Agencies").performClick();
        assertEquals("Remark already processed...", ShadowToast.getTextOfLatestToast());

        remarks.findViewById(R.id.miss_visit).performClick();
        MissedBeatActivity missed = next(MissedBeatActivity.class);
        WebView web = missed.findViewById(R.id.webview);
        assertEquals(Util.URL_BEAT_MISSED + "RME401", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void rmSeesAnEmployeesRemarksInARangeAndTheTargetReport() {
        signIn("RM201", "RM", "201");
        ViewRemarksActivity mine = open(ViewRemarksActivity.class, new Intent(app, ViewRemarksActivity.class));
        mine.findViewById(R.id.emp_report).performClick();
        RmEmpListActivity emps = next(RmEmpListActivity.class);
        // The RM's own employee list holds four rows.
        waitFor(() -> count(emps, R.id.emp_list) == 4);
        assertEquals("RM201", lastField("dms_rm_emp.php", "usr"));
        View farhan = row(emps.findViewById(R.id.emp_list), "Farhan Iqbal");
        assertEquals("2", text(farhan, R.id.rem_count));

        farhan.findViewById(R.id.view_report).performClick();
        RmEmpRemarksActivity remarks = next(RmEmpRemarksActivity.class);
        RecyclerView list = remarks.findViewById(R.id.remarks_list);
        waitFor(() -> count(remarks, R.id.remarks_list) == 2);
        // The pending colour is stored so it can be compared after the filtered reload rebuilds
        // the row.
        int pending = ((TextView) row(list, "Arora Auto Store").findViewById(R.id.st)).getCurrentTextColor();
        // filter(5, 3) asks for remarks from five days ago up to three days ago, so dt_from is
        // today minus five in ISO form, and only the approved remark falls inside.
        filter(remarks, 5, 3);
        waitFor(() -> count(remarks, R.id.remarks_list) == 1);
        assertEquals(LocalDate.now().minusDays(5).toString(), lastField("beat_remark.php", "dt_from"));
        assertEquals("APPROVED", text(row(list, "Ravi Auto Works"), R.id.st));
        // A range ending today brings back the pending remark. Its colour is compared as hex so a
        // failure prints readable values.
        filter(remarks, 3, 0);
        waitFor(() -> row(list, "Arora Auto Store") != null);
        assertEquals(1, count(remarks, R.id.remarks_list));
        TextView st = row(list, "Arora Auto Store").findViewById(R.id.st);
        assertEquals("PENDING", st.getText().toString());
        assertEquals(Integer.toHexString(pending), Integer.toHexString(st.getCurrentTextColor()));
        // The missed-visit button passes this employee's record, not the one from the earlier
        // screen.
        remarks.findViewById(R.id.miss_visit).performClick();
        assertEquals("FE101", info(started(MissedBeatActivity.class)));

        // The employee list is still alive under the remarks screen, so its rows can be tapped
        // again.
        row(emps.findViewById(R.id.emp_list), "Imran Khan").findViewById(R.id.view_target).performClick();
        TargetReportActivity target = next(TargetReportActivity.class);
        WebView web = target.findViewById(R.id.webview);
        assertEquals(Util.URL_TARGET_REPORT + "RME401", shadowOf(web).getLastLoadedUrl());
    }

    // ---- helpers -------------------------------------------------------------------------------

    /** The bridge the screen registered on its WebView, under the name the stand-in's pages call. */
    private static WebAppInterface bridge(WebView web) {
        // The interface is looked up by the name BeatApi.BRIDGE. The assertion fails if the screen
        // used another name or another type.
        Object bridge = shadowOf(web).getJavascriptInterface(BeatApi.BRIDGE);
        assertTrue("no bridge named " + BeatApi.BRIDGE, bridge instanceof WebAppInterface);
        return (WebAppInterface) bridge;
    }

    /** The page the WebView loaded, as the stand-in serves it. */
    private static String page(WebView web) throws Exception {
        // The URL is fetched again through java.net.URL and decoded as UTF-8, so the test reads
        // the HTML the WebView was given.
        try (InputStream in = new URL(shadowOf(web).getLastLoadedUrl()).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Runs a link of the page: the first call BRIDGE.method('...') whose arguments hold `with`. */
    private static void callFromPage(WebAppInterface bridge, String page, String method, String with) throws Exception {
        // HTML entities are undone so that quotes inside onclick attributes match. &amp; goes last
        // so that &amp;#39; turns into &#39; and not into a quote.
        String html = page.replace("&#39;", "'").replace("&quot;", "\"").replace("&amp;", "&");
        // The argument text runs up to the first closing parenthesis, so an argument that contains
        // one would be cut short.
        Matcher call = Pattern.compile(Pattern.quote(BeatApi.BRIDGE + "." + method + "(") + "([^)]*)\\)").matcher(html);
        while (call.find()) {
            // The first call whose raw argument text contains `with` wins. For example,
            // viewUser('M1004') contains M1004 but not '3'.
            if (call.group(1).contains(with)) {
                List<String> args = new ArrayList<>();
                // Single-quoted arguments allow backslash escapes. For example, 'a\'b' is
                // collected as a'b.
                Matcher arg = Pattern.compile("'((?:[^'\\\\]|\\\\.)*)'").matcher(call.group(1));
                while (arg.find()) {
                    args.add(arg.group(1).replace("\\'", "'"));
                }
                // Every collected argument is a String, so getMethod looks for the overload with
                // that many String parameters and throws if there is none.
                Class<?>[] types = new Class<?>[args.size()];
                Arrays.fill(types, String.class);
                Method m = WebAppInterface.class.getMethod(method, types);
                // A WebView exposes only methods annotated with JavascriptInterface to the page,
                // so an unannotated match would not be callable from it.
                assertNotNull(m.getAnnotation(JavascriptInterface.class));
                m.invoke(bridge, args.toArray());
                return;
            }
        }
        // The whole page is printed so a missing link can be traced from the failure.
        fail(method + " with " + with + " is not in the page: " + page);
    }

    /** The next activity the app started, checked to be of that class (not built). */
    private Intent started(Class<? extends Activity> type) {
        // getNextStartedActivity removes the Intent it returns, so successive calls check started
        // screens in order. Only the class name is compared, and the activity is never created.
        Intent i = shadowOf(app).getNextStartedActivity();
        assertNotNull(i);
        assertEquals(type.getName(), i.getComponent().getClassName());
        return i;
    }

    private static String info(Intent i) {
        // The "info" extra must be a serialized Detail. Any other type fails with a
        // ClassCastException.
        return ((com.telbetec.mergeahmlp.models.beat_emp.Detail) i.getSerializableExtra("info")).getLgnId();
    }

    /** The screen a button of that employee's row opens, from the RM's list. */
    private <T extends Activity> T fromRow(Class<? extends Activity> list, int rows, String name, int button, Class<T> type) {
        signIn("RM201", "RM", "201");
        Activity emps = open(list, new Intent(app, list));
        // The caller gives the expected row count, which also serves as the signal that loading is
        // done.
        waitFor(() -> count(emps, R.id.emp_list) == rows);
        row(emps.findViewById(R.id.emp_list), name).findViewById(button).performClick();
        return next(type);
    }

    /** The weekly beat screen of that employee, opened from the RM's beat plan list, with its controller. */
    private ActivityController<SetBeatActivity> setBeatOf(String name) {
        signIn("RM201", "RM", "201");
        BeatPlanEmpListActivity list = open(BeatPlanEmpListActivity.class, new Intent(app, BeatPlanEmpListActivity.class));
        waitFor(() -> count(list, R.id.emp_list) == 2);
        row(list.findViewById(R.id.emp_list), name).findViewById(R.id.beat_plan).performClick();
        // The activity is built from the captured Intent and set up through create, start and
        // resume. The main looper is then idled so the work it posted runs.
        ActivityController<SetBeatActivity> c = Robolectric.buildActivity(SetBeatActivity.class, started(SetBeatActivity.class)).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return c;
    }

    /** The customer selection of that employee and day, as the RM reaches it from the weekly beat page. */
    private BeatPatronSelectionActivity patronsOf(String lgnId, String day) {
        signIn("RM201", "RM", "201");
        // The extras mirror those the weekly page's selectPatron sends, with the plan type fixed
        // to weekly.
        Intent i = new Intent(app, BeatPatronSelectionActivity.class)
                .putExtra("day", day).putExtra("emp_id", lgnId).putExtra("vtp", BeatApi.WEEKLY);
        return open(BeatPatronSelectionActivity.class, i);
    }

    private static CheckBox box(Activity a, int list, String name) {
        View row = row(a.findViewById(list), name);
        assertNotNull(name + " not listed", row);
        // The row's is_select checkbox is what the screen reads as the tick.
        return row.findViewById(R.id.is_select);
    }

    private static int count(Activity a, int list) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) a.findViewById(list)).getAdapter();
        // Returning -1 before an adapter is set keeps every waitFor count comparison false until
        // then.
        return adapter == null ? -1 : adapter.getItemCount();
    }

    /** The row of the list that shows that text, after a layout pass. */
    private static View row(RecyclerView list, String text) {
        // Robolectric does not lay out views on its own. Measuring 1080 wide and up to 4000 tall,
        // then laying out, makes the RecyclerView bind its rows; a row past that height is not
        // found and null is returned.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static boolean shows(View v, String text) {
        // The match uses contains, so part of a label is enough, and the first matching view
        // depth-first wins.
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) {
            return true;
        }
        // The instanceof test sits in the loop condition, so a view that is not a group ends the
        // search at once.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (shows(((ViewGroup) v).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    private static String lastField(String file, String field) {
        Request r = Backend.lastRequest(file);
        // Returns null when no request to that file has been made yet.
        return r == null ? null : r.get(field);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static List<String> sorted(List<String> ids) {
        List<String> out = new ArrayList<>(ids);
        // A null comparator sorts the ids in their natural string order.
        out.sort(null);
        return out;
    }

    /** Picks the range from `from` days ago to `to` days ago and taps the filter. */
    private static void filter(Activity a, int from, int to) {
        // Both arguments count days back from today, so the larger one is the start of the range.
        pickDate(a.findViewById(R.id.date1), LocalDate.now().minusDays(from));
        pickDate(a.findViewById(R.id.date2), LocalDate.now().minusDays(to));
        a.findViewById(R.id.filter).performClick();
    }

    /** Opens the date field's picker, sets the day and confirms it. */
    private static void pickDate(View field, LocalDate day) {
        field.performClick();
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months start at zero and LocalDate months at one, so March, value 3, is
        // passed as 2.
        d.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the date callback so the field shows the date before the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
