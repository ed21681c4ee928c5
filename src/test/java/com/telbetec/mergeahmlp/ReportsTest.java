/*
 * Drives the report screens of the employee section against the test backend, after signing in as
 * field employee FE101 or regional manager RM201. Each test opens a screen and waits for the list
 * the backend sends back. It then checks what the screen shows and also the fields of the last
 * request sent to each endpoint, so one test covers both the request and the rendering. Type
 * spinners, status radio buttons and date pickers are changed in place, and the list count is
 * checked after each change. Remark tests also read the records stored after a submit, and
 * approval tests read the stored status.
 */
package com.telbetec.mergeahmlp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.telbetec.mergeahmlp.utils.SharedPref;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.LocalDate;

import javax.imageio.ImageIO;

import backend.Backend;
import backend.EmsApi;
import backend.Request;
import backend.Store;

/**
 * Reports of the work day: my reports, the team, daily performance, today's track, daily remarks and approvals.
 */
public class ReportsTest extends EmsHost {

    @Test
    public void myReportsAreFilteredByTypeAndStatusAndFetchedForDates() {
        signIn("FE101", "FE", "101");
        EmpSectionActivity ems = open(EmpSectionActivity.class, new Intent(app, EmpSectionActivity.class));
        ems.findViewById(R.id.my_report).performClick();
        MyReportActivity my = next(MyReportActivity.class);
        // The fetch is asynchronous, so the test waits until the list holds FE101's five reports.
        // Only then does it check that the request carried that employee id.
        waitFor(() -> count(my) == 5);
        assertEquals("FE101", lastField("my_report.php", "emp_id"));

        ((Spinner) my.findViewById(R.id.spinner_type)).setSelection(4);
        // Spinner selection is delivered through the main looper, so idle() lets the type filter
        // run. Index 4 leaves one report, the one showing Mohit Arora.
        idle();
        assertEquals(1, count(my));
        assertNotNull(row(list(my), "Mohit Arora"));
        ((RadioButton) my.findViewById(R.id.approved)).setChecked(true);
        // The status filter runs locally with no wait. The one remaining row is not approved, so
        // the list empties and the no-data view shows.
        assertEquals(0, count(my));
        assertEquals(View.VISIBLE, my.findViewById(R.id.no_data).getVisibility());
        ((RadioButton) my.findViewById(R.id.all)).setChecked(true);

        // The range runs from two days back to today. The filter tap sends both ends to
        // my_report.php and raises a progress dialog, so the wait needs the new dt_from and also
        // that dialog closed.
        pickDate(my.findViewById(R.id.date1), LocalDate.now().minusDays(2));
        pickDate(my.findViewById(R.id.date2), LocalDate.now());
        my.findViewById(R.id.filter).performClick();
        waitFor(() -> lastField("my_report.php", "dt_from").equals(LocalDate.now().minusDays(2).toString())
                && !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(LocalDate.now().toString(), lastField("my_report.php", "dt_to"));
        // The refetched list keeps the type chosen earlier (Call Time), so one row remains. Going
        // back to index 0 then shows all three reports in the range.
        assertEquals("Call Time", ((Spinner) my.findViewById(R.id.spinner_type)).getSelectedItem());
        assertEquals(1, count(my));
        ((Spinner) my.findViewById(R.id.spinner_type)).setSelection(0);
        idle();
        assertEquals(3, count(my));
    }

    @Test
    public void managerSeesTheTeamAndAnEmployeesReports() {
        signIn("RM201", "RM", "201");
        EmpSectionActivity ems = open(EmpSectionActivity.class, new Intent(app, EmpSectionActivity.class));
        ems.findViewById(R.id.emp_list).performClick();
        EmpListActivity team = next(EmpListActivity.class);
        // The manager's team list loads five employees, so the no-data view stays gone.
        waitFor(() -> count(team, R.id.recycler_view) == 5);
        assertEquals(View.GONE, team.findViewById(R.id.no_data).getVisibility());
        View imran = row(team.findViewById(R.id.recycler_view), "Imran Khan");
        assertNotNull(imran);
        // Each team row shows the employee's code and a date along with the name.
        assertTrue(shows(imran, "RME401"));
        assertTrue(shows(imran, "2020-06-08"));

        // The row's reports button opens MyReportActivity for that employee. Its request carries
        // RME401, not the signed-in manager's id.
        imran.findViewById(R.id.view_emp_reports).performClick();
        MyReportActivity reports = next(MyReportActivity.class);
        waitFor(() -> count(reports) == 1);
        assertEquals("RME401", lastField("my_report.php", "emp_id"));
        assertNotNull(row(list(reports), "Kamal Jain"));
    }

    @Test
    public void dailyPerformanceShowsTheUsersPage() {
        signIn("FE101", "FE", "101");
        EmpSectionActivity ems = open(EmpSectionActivity.class, new Intent(app, EmpSectionActivity.class));
        ems.findViewById(R.id.daily_perf_report).performClick();
        DailyPerfActivity perf = next(DailyPerfActivity.class);
        // The loaded page carries the signed-in id FE101 as its emp query parameter.
        String url = shadowOf((WebView) perf.findViewById(R.id.target)).getLastLoadedUrl();
        assertEquals("https://parts-portal.example/apps/mlp/rest_api/report_app/daily_perf_report.php?emp=FE101", url);
        // The menu button on this screen finishes the activity rather than opening a menu.
        perf.findViewById(R.id.menu).performClick();
        assertTrue(perf.isFinishing());
    }

    @Test
    public void todayTrackShowsTheDaysPointsAndKm() {
        signIn("FE101", "FE", "101");
        // Tracking is marked active before the moves. After each move the test waits until
        // Store.locations grows by one, so the two points are recorded in order.
        SharedPref.write("ems_active", "T");
        move(28.6448, 77.1887);
        waitFor(() -> Store.locations.size() == 1);
        move(28.6675, 77.2280);
        waitFor(() -> Store.locations.size() == 2);

        MainActivity main = open(MainActivity.class, new Intent(app, MainActivity.class));
        View tile = row(main.findViewById(R.id.options), "Today Track");
        assertNotNull(tile);
        tile.performClick();
        TodayTrack track = next(TodayTrack.class);
        // With no date picked, dt_from goes out empty and only today's two points are listed. The
        // km line is derived from the listed points.
        waitFor(() -> count(track, R.id.loc_list) == 2);
        assertEquals("Travel KM: 4.6", text(track, R.id.km));
        assertEquals("", lastField("live_track.php", "dt_from"));

        // Starting a day earlier brings back four points, a longer total and rows with street
        // addresses such as Bank Street.
        pickDate(track.findViewById(R.id.date1), LocalDate.now().minusDays(1));
        track.findViewById(R.id.filter).performClick();
        waitFor(() -> count(track, R.id.loc_list) == 4);
        assertEquals(LocalDate.now().minusDays(1).toString(), lastField("live_track.php", "dt_from"));
        assertEquals("Travel KM: 6.2", text(track, R.id.km));
        assertNotNull(row(track.findViewById(R.id.loc_list), "Bank Street, Karol Bagh, New Delhi"));
    }

    @Test
    public void dailyRemarkIsFiledAndListed() throws Exception {
        signIn("RM201", "RM", "201");
        // Seeds the cached market list so the market picker can offer Naraina (id 3) and Karol
        // Bagh (id 1). The id 3 is what the saved remark later carries as m_id.
        SharedPref.write("mkt_list", "[{\"id\":\"3\",\"name\":\"Naraina\",\"city\":\"New Delhi\",\"state\":\"Delhi\",\"d_id\":\"D1\"},"
                + "{\"id\":\"1\",\"name\":\"Karol Bagh\",\"city\":\"New Delhi\",\"state\":\"Delhi\",\"d_id\":\"D1\"}]");
        // The screen is built through a controller, not open(), so the test can pause and resume
        // this same list screen after the new remark is filed.
        ActivityController<ViewRemarksActivity> c = Robolectric.buildActivity(ViewRemarksActivity.class,
                new Intent(app, ViewRemarksActivity.class)).setup();
        ViewRemarksActivity remarks = c.get();
        waitFor(() -> count(remarks, R.id.view_remarks_recyclerView) == 1);
        View old = row(remarks.findViewById(R.id.view_remarks_recyclerView), "Team meeting on monsoon offer");
        assertTrue(shows(old, "General"));
        assertTrue(shows(old, "APPROVED"));
        // For a manager the employee-report entry is visible on the remarks list.
        assertEquals(View.VISIBLE, remarks.findViewById(R.id.emp_report).getVisibility());

        remarks.findViewById(R.id.add_remark).performClick();
        NewRemark add = next(NewRemark.class);
        // The new-remark screen first fetches parties with type D. Moving the duty spinner to
        // index 1 refetches with type R and shows the sales-value field.
        waitFor(() -> "D".equals(lastField("find_rmd.php", "type")) && !ShadowDialog.getLatestDialog().isShowing());
        ((Spinner) add.findViewById(R.id.spinnerDuty)).setSelection(1);
        waitFor(() -> "R".equals(lastField("find_rmd.php", "type")) && !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.VISIBLE, add.findViewById(R.id.sec_value).getVisibility());
        add.findViewById(R.id.dist_list).performClick();
        // In the search dialog the query jain narrows the list to Kamal Jain, which fills the
        // party field. Focusing the market field opens its own dialog, where nar finds Naraina.
        pick(ShadowDialog.getLatestDialog(), "jain", "Kamal Jain");
        assertEquals("Kamal Jain", text(add, R.id.dist_list));
        add.findViewById(R.id.mkt_list).requestFocus();
        pick(ShadowDialog.getLatestDialog(), "nar", "Naraina");
        assertEquals("Naraina", text(add, R.id.mkt_list));
        add.findViewById(R.id.face_text).performClick();
        // Item 1 of the photo choice dialog starts ImagePickerActivity for result with request
        // code 100.
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(1);
        ShadowActivity.IntentForResult asked = shadowOf(add).getNextStartedActivityForResult();
        assertEquals(100, asked.requestCode);
        // The picker is built by hand from that intent and fed a 300 by 200 PNG as the gallery's
        // answer. Its result goes back to NewRemark as the reply to request 100, which puts a
        // bitmap in face_img.
        ImagePickerActivity picker = Robolectric.buildActivity(ImagePickerActivity.class, asked.intent).setup().get();
        Intent gallery = shadowOf(picker).getNextStartedActivityForResult().intent;
        File photo = new File(app.getCacheDir(), "shop-front.png");
        ImageIO.write(new BufferedImage(300, 200, BufferedImage.TYPE_INT_RGB), "png", photo);
        shadowOf(picker).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        shadowOf(add).receiveResult(asked.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertTrue(((ImageView) add.findViewById(R.id.face_img)).getDrawable() instanceof BitmapDrawable);
        ((EditText) add.findViewById(R.id.sec_value)).setText("12500");
        ((EditText) add.findViewById(R.id.remark)).setText("Clutch kit order promised for Friday");
        add.findViewById(R.id.submit).performClick();
        // Submitting finishes the screen and also sends a location.php request. Waiting for both
        // keeps the checks below from racing either one.
        waitFor(() -> add.isFinishing() && Backend.lastRequest("location.php") != null);

        assertEquals("Report Successfuly Submitted", ShadowToast.getTextOfLatestToast());
        // The stored remark carries type R from the duty choice and m_id 3 from the seeded Naraina
        // entry. It also holds the typed sales value and remark text.
        JsonObject saved = last(EmsApi.remarksBy("RM201"));
        assertEquals("R", saved.get("type").getAsString());
        assertEquals("3", saved.get("m_id").getAsString());
        assertEquals("12500", saved.get("s_value").getAsString());
        assertEquals("Naraina", saved.get("market").getAsString());
        assertEquals("Clutch kit order promised for Friday", saved.get("remark").getAsString());
        Request loc = Backend.lastRequest("location.php");
        assertEquals("3", loc.get("type"));
        assertEquals("Naraina", loc.get("mkt_id"));

        // Pausing and resuming makes the list screen fetch again. The new remark then shows as a
        // second row, with its party, the Retailer label and the PENDING status.
        c.pause().resume();
        waitFor(() -> count(remarks, R.id.view_remarks_recyclerView) == 2);
        View added = row(remarks.findViewById(R.id.view_remarks_recyclerView), "Clutch kit order promised for Friday");
        assertTrue(shows(added, "Kamal Jain"));
        assertTrue(shows(added, "Retailer"));
        assertTrue(shows(added, "PENDING"));
    }

    @Test
    public void dailyRemarkNeedsItsParty() {
        signIn("RM201", "RM", "201");
        NewRemark add = open(NewRemark.class, new Intent(app, NewRemark.class));
        waitFor(() -> "D".equals(lastField("find_rmd.php", "type")) && !ShadowDialog.getLatestDialog().isShowing());
        ((EditText) add.findViewById(R.id.remark)).setText("Visited");
        add.findViewById(R.id.submit).performClick();
        // With no party picked, submit stops with a Select error on the party field, and no
        // emp_remark.php request goes out.
        assertEquals("Select", ((EditText) add.findViewById(R.id.dist_list)).getError().toString());
        assertNull(Backend.lastRequest("emp_remark.php"));
    }

    @Test
    public void generalRemarkGoesWithoutTheEarlierParty() {
        signIn("RM201", "RM", "201");
        NewRemark add = open(NewRemark.class, new Intent(app, NewRemark.class));
        waitFor(() -> "D".equals(lastField("find_rmd.php", "type")) && !ShadowDialog.getLatestDialog().isShowing());
        add.findViewById(R.id.dist_list).performClick();
        pick(ShadowDialog.getLatestDialog(), "sharma", "Sharma Auto Spares");
        ((Spinner) add.findViewById(R.id.spinnerDuty)).setSelection(3);
        // Index 3 of the duty spinner hides the party field. The earlier Sharma pick is not sent,
        // so the stored remark has type G and an empty m_id.
        idle();
        assertEquals(View.GONE, add.findViewById(R.id.dist_list).getVisibility());
        ((EditText) add.findViewById(R.id.remark)).setText("Team meeting on the new price list");
        add.findViewById(R.id.submit).performClick();
        waitFor(add::isFinishing);
        JsonObject saved = last(EmsApi.remarksBy("RM201"));
        assertEquals("G", saved.get("type").getAsString());
        assertEquals("", saved.get("m_id").getAsString());
    }

    @Test
    public void aFailedPartyListLeavesTheRemarkScreenUsable() {
        signIn("RM201", "RM", "201");
        NewRemark add = open(NewRemark.class, new Intent(app, NewRemark.class));
        waitFor(() -> "D".equals(lastField("find_rmd.php", "type")) && !ShadowDialog.getLatestDialog().isShowing());
        // Stopping the backend makes the type R refetch fail. The test only waits for an error
        // logged under v_er and for waiting() to turn false, so the screen does not stay blocked.
        Backend.stop();
        ((Spinner) add.findViewById(R.id.spinnerDuty)).setSelection(1);
        waitFor(() -> !ShadowLog.getLogsForTag("v_er").isEmpty() && !waiting());
    }

    @Test
    public void managerApprovesAndRejectsTheTeamsRemarks() {
        signIn("RM201", "RM", "201");
        EmpListActivity team = open(EmpListActivity.class, new Intent(app, EmpListActivity.class));
        waitFor(() -> count(team, R.id.recycler_view) == 5);
        // The report button on Farhan Iqbal's row opens EmpReportActivity. Its two remarks are
        // fetched with the manager's own uid over a secure request.
        row(team.findViewById(R.id.recycler_view), "Farhan Iqbal").findViewById(R.id.view_dsr).performClick();
        EmpReportActivity reports = next(EmpReportActivity.class);
        waitFor(() -> count(reports, R.id.list_recycler) == 2);
        assertEquals("RM201", lastField("get_report.php", "uid"));
        assertTrue(Backend.lastRequest("get_report.php").secure);

        RecyclerView list = reports.findViewById(R.id.list_recycler);
        // Approving sends st A, drops the row from the pending list and sets sts to A for remark 1
        // in the store.
        row(list, "Mohit Arora").findViewById(R.id.btn_yes).performClick();
        waitFor(() -> "A".equals(lastField("appr_remark.php", "st")) && count(reports, R.id.list_recycler) == 1);
        assertEquals("A", Store.first(Store.remarks, "id", "1").get("sts").getAsString());
        assertTrue(Backend.lastRequest("appr_remark.php").secure);
        ((RadioButton) reports.findViewById(R.id.approved)).setChecked(true);
        View approved = row(reports.findViewById(R.id.list_recycler), "Mohit Arora");
        assertNotNull(approved);
        // Under the Approved filter, the row's approve and reject buttons are hidden.
        assertEquals(View.GONE, approved.findViewById(R.id.hidden_btn).getVisibility());

        ((EditText) reports.findViewById(R.id.frm)).setText(ddMMyyyy(LocalDate.now().minusDays(1)));
        ((EditText) reports.findViewById(R.id.to)).setText(ddMMyyyy(LocalDate.now()));
        ((RadioButton) reports.findViewById(R.id.pending)).setChecked(true);
        // The date fields take ddMMyyyy text, but the request carries ISO dates, as the wait on
        // from and the check on to show.
        reports.findViewById(R.id.filter).performClick();
        waitFor(() -> LocalDate.now().minusDays(1).toString().equals(lastField("get_report.php", "from"))
                && !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(LocalDate.now().toString(), lastField("get_report.php", "to"));
        assertEquals(1, count(reports, R.id.list_recycler));
        // Rejecting the last pending remark sends st R, sets sts to R for remark 3 and empties the
        // list, so the no-data view shows.
        row(reports.findViewById(R.id.list_recycler), "Bharat Auto Agencies").findViewById(R.id.btn_no).performClick();
        waitFor(() -> "R".equals(lastField("appr_remark.php", "st")) && count(reports, R.id.list_recycler) == 0);
        assertEquals("R", Store.first(Store.remarks, "id", "3").get("sts").getAsString());
        assertEquals(View.VISIBLE, reports.findViewById(R.id.no_data).getVisibility());

        reports.finish();
        // A freshly opened screen sends an empty from and to, so the earlier range does not carry
        // over. Its Approved filter then shows two rows.
        EmpReportActivity again = open(EmpReportActivity.class, new Intent(app, EmpReportActivity.class));
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("", lastField("get_report.php", "from"));
        assertEquals("", lastField("get_report.php", "to"));
        ((RadioButton) again.findViewById(R.id.approved)).setChecked(true);
        assertEquals(2, count(again, R.id.list_recycler));
    }

    private static RecyclerView list(MyReportActivity a) {
        return a.findViewById(R.id.list_recycler);
    }

    private static int count(MyReportActivity a) {
        return count(a, R.id.list_recycler);
    }

    /**
     * Locale.ROOT keeps ASCII digits whatever the default locale. Day 5 of month 3 gives 0503,
     * followed by the four-digit year.
     */
    private static String ddMMyyyy(LocalDate day) {
        return String.format(java.util.Locale.ROOT, "%02d%02d%04d", day.getDayOfMonth(), day.getMonthValue(), day.getYear());
    }
}
