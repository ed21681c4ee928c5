package com.telbetec.mergeahmlp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.goodiebag.pinview.Pinview;
import com.telbetec.mergeahmlp.base.BaseActivity;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The host's part shared by the mechanics and rewards tests: a field user with a position, and the
 * user's gestures (type, pick in a search dialog, answer a confirmation, read a list).
 */
public abstract class MechHost extends AppTest {

    @Before
    public void fieldUser() {
        // the position the device last reported, as LocationReceiver keeps it for the screens
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        BaseActivity.location = lm.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        signIn("FE101", "FE", "101");
    }

    /** Runs the action, then waits until the app has logged once more under that tag (a response handled). */
    protected void after(String tag, Runnable action) {
        int before = ShadowLog.getLogsForTag(tag).size();
        action.run();
        waitFor(() -> ShadowLog.getLogsForTag(tag).size() > before);
    }

    /** Waits until the app has logged under that tag at least n times in this test. */
    protected void logged(String tag, int n) {
        waitFor(() -> ShadowLog.getLogsForTag(tag).size() >= n);
    }

    /** Opens a mechanic's details as the list does and waits for his points. */
    protected MechDetailsActivity details(String mId) {
        MechDetailsActivity d = open(MechDetailsActivity.class, new Intent(app, MechDetailsActivity.class).putExtra("usr", mId));
        waitFor(() -> !text(d, R.id.txt_contact).isEmpty());
        return d;
    }

    /** Picks the spinner entry with that text. */
    protected static void select(Activity a, int id, String value) {
        Spinner s = a.findViewById(id);
        for (int i = 0; i < s.getCount(); i++) {
            if (value.equals(String.valueOf(s.getItemAtPosition(i)))) {
                s.setSelection(i);
                layout(a);
                return;
            }
        }
        throw new AssertionError(value + " not in the spinner");
    }

    /** Lays the screen out, as a frame would (a spinner reports its selection then). */
    protected static void layout(Activity a) {
        View root = a.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2200, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 2200);
        idle();
    }

    /** Types the OTP into the screen's pin boxes. */
    protected static void otp(Activity a, String value) {
        ((Pinview) a.findViewById(R.id.otp)).setValue(value);
    }

    /**
     * Attaches a photo to an image slot as the user does: taps it, chooses the gallery in the
     * picker's dialog, and picks an image in the gallery (the device's part); then waits until
     * the upload is done.
     */
    protected void photo(Activity a, int id, BooleanSupplier uploaded) {
        a.findViewById(id).performClick();
        idle();
        AlertDialog choice = (AlertDialog) ShadowDialog.getLatestDialog();
        choice.getListView().performItemClick(null, 1, 1);
        idle();
        ShadowActivity.IntentForResult asked = shadowOf(a).getNextStartedActivityForResult();
        ImagePickerActivity picker = Robolectric.buildActivity(ImagePickerActivity.class, asked.intent).setup().get();
        ShadowActivity.IntentForResult gallery = shadowOf(picker).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, gallery.intent.getAction());
        File f = new File(app.getCacheDir(), "gallery" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(Base64.getDecoder().decode(PNG));
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        shadowOf(picker).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
        assertTrue(picker.isFinishing());
        // the picker and the gallery were started for a result: they are not screens for next()
        for (int i = 0; i < 2 && shadowOf(app).peekNextStartedActivity() != null; i++) {
            Intent s = shadowOf(app).peekNextStartedActivity();
            if (s == asked.intent || s == gallery.intent || Intent.ACTION_PICK.equals(s.getAction())
                    || ImagePickerActivity.class.getName().equals(s.getComponent() == null ? "" : s.getComponent().getClassName())) {
                shadowOf(app).getNextStartedActivity();
            }
        }
        int uploads = count("kyc_image_upload.php");
        shadowOf(a).receiveResult(asked.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        waitFor(() -> count("kyc_image_upload.php") > uploads);
        waitFor(uploaded);
    }

    /** A 1x1 PNG. */
    private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==";

    protected static int count(String file) {
        int n = 0;
        for (backend.Request r : backend.Backend.requests()) {
            if (r.file.equals(file)) {
                n++;
            }
        }
        return n;
    }

    protected static void type(Activity a, int id, String value) {
        ((EditText) a.findViewById(id)).setText(value);
    }

    /** Types the query into the open search dialog and taps the row showing text. */
    protected static void pick(String query, String text) {
        Dialog search = ShadowDialog.getLatestDialog();
        ((EditText) search.findViewById(R.id.search_name)).setText(query);
        idle();
        View row = row(search.findViewById(R.id.rcv_list), text);
        assertNotNull(text, row);
        row.performClick();
        idle();
    }

    /** Answers the confirmation that is showing with "Yes". */
    protected static void confirm(String message) {
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(message, ((TextView) d.findViewById(android.R.id.message)).getText().toString());
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** The texts of every row of a list, each row's texts joined with "|". */
    protected static List<String> rows(RecyclerView list) {
        layout(list);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            StringBuilder b = new StringBuilder();
            texts(list.getChildAt(i), b);
            out.add(b.toString());
        }
        return out;
    }

    /** The row of a list that shows the text, or null. */
    protected static View row(RecyclerView list, String text) {
        layout(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            StringBuilder b = new StringBuilder();
            texts(list.getChildAt(i), b);
            if (b.toString().contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static void layout(RecyclerView list) {
        idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 6000);
    }

    private static void texts(View v, StringBuilder b) {
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE) {
            b.append(((TextView) v).getText()).append('|');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i), b);
            }
        }
    }

    /** The next activity the app started, not built (for screens the test only checks the start of). */
    protected Intent started(Class<?> type) {
        Intent[] i = new Intent[1];
        waitFor(() -> (i[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(type.getName(), i[0].getComponent().getClassName());
        return i[0];
    }

    /** Like next(), but hands back the controller, so the test can take the screen through pause and resume. */
    protected <T extends Activity> ActivityController<T> nextController(Class<T> type) {
        Intent i = started(type);
        ActivityController<T> c = Robolectric.buildActivity(type, i).setup();
        idle();
        return c;
    }

}
