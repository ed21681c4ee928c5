package com.telbetec.mergeahmlp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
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

import com.telbetec.mergeahmlp.base.BaseActivity;

import org.junit.Before;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * The steps the retail and DMS screen tests share: reading and tapping list rows, the search
 * dialogs, confirm dialogs, toasts, and a photo through ImagePickerActivity with the gallery app's
 * answer (the host's part).
 */
abstract class RetailScreens extends AppTest {

    @Before
    public void deviceFix() {
        // LoginActivity keeps the device fix it signed in with; these tests sign in without it.
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        BaseActivity.location = lm.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        ShadowToast.reset();
    }

    /** All the texts shown inside a view, one after the other. */
    protected static String texts(View v) {
        StringBuilder b = new StringBuilder();
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE) {
            b.append(((TextView) v).getText()).append(" | ");
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                b.append(texts(g.getChildAt(i)));
            }
        }
        return b.toString();
    }

    /** Lays the whole list out, so every row has its view. */
    protected static RecyclerView laidOut(RecyclerView rv) {
        idle();
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv;
    }

    protected static int rows(Activity a, int listId) {
        RecyclerView rv = a.findViewById(listId);
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    /** The texts of every row of the list, one row a line. */
    protected static String rowTexts(RecyclerView rv) {
        laidOut(rv);
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < rv.getChildCount(); i++) {
            b.append(texts(rv.getChildAt(i))).append('\n');
        }
        return b.toString();
    }

    /** The row of the list that shows that text. */
    protected static View row(RecyclerView rv, String text) {
        laidOut(rv);
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (texts(rv.getChildAt(i)).contains(text)) {
                return rv.getChildAt(i);
            }
        }
        fail("no row shows \"" + text + "\" in:\n" + rowTexts(rv));
        return null;
    }

    protected static void tap(View v) {
        v.performClick();
        idle();
    }

    /** Taps the view with that id inside the row that shows text. */
    protected static void tapIn(RecyclerView rv, String text, int id) {
        tap(row(rv, text).findViewById(id));
    }

    /** The last shown dialog that holds a view with that id. */
    protected static Dialog dialogWith(int id) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shown.get(i).findViewById(id) != null) {
                return shown.get(i);
            }
        }
        fail("no dialog with that view is showing");
        return null;
    }

    /** Opens a search dialog with the field and picks the entry that shows text. */
    protected void pick(View field, String text) {
        waitFor(() -> {
            tap(field);
            RecyclerView rv = dialogWith(R.id.rcv_list).findViewById(R.id.rcv_list);
            boolean loaded = rv.getAdapter().getItemCount() > 0;
            if (!loaded) {
                dialogWith(R.id.rcv_list).dismiss();
            }
            return loaded;
        });
        tap(row(dialogWith(R.id.rcv_list).findViewById(R.id.rcv_list), text));
    }

    protected static AlertDialog alert() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i) instanceof AlertDialog && shown.get(i).isShowing()) {
                return (AlertDialog) shown.get(i);
            }
        }
        fail("no alert is showing");
        return null;
    }

    /** Answers "Yes" to the confirm dialog. */
    protected static void yes() {
        tap(alert().getButton(AlertDialog.BUTTON_POSITIVE));
    }

    protected static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
        idle();
    }

    protected static void select(Activity a, int spinnerId, String item) {
        Spinner s = a.findViewById(spinnerId);
        for (int i = 0; i < s.getCount(); i++) {
            if (s.getItemAtPosition(i).toString().equals(item)) {
                s.setSelection(i);
                idle();
                return;
            }
        }
        fail(item + " is not offered");
    }

    /**
     * Puts a photo into the slot behind that view: the picker's choice dialog ("Choose from
     * gallery"), ImagePickerActivity, the gallery app's answer, and the picker's result back to
     * the screen.
     */
    protected void photo(Activity screen, int slotId) throws Exception {
        tap(screen.findViewById(slotId));
        alert().getListView().performItemClick(null, 1, 1);
        idle();
        ImagePickerActivity picker = next(ImagePickerActivity.class);
        Intent gallery = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        File shot = File.createTempFile("shop", ".jpg");
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", shot);
        shadowOf(picker).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(shot)));
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertNotNull(shadowOf(picker).getResultIntent().getParcelableExtra("path"));
        shadowOf(screen).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle();
    }

    /** The component of the next activity the app starts, without building it. */
    protected String nextStarted() {
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        return started[0].getComponent() == null ? started[0].getAction() : started[0].getComponent().getClassName();
    }
}
