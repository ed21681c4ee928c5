package com.telbetec.mergeahmlp;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.telbetec.mergeahmlp.base.BaseActivity;

import org.junit.Before;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.time.LocalDate;
import java.util.List;

import backend.Backend;
import backend.Request;

/**
 * The host's part shared by the work-day tests: location updates asked for as the start does once
 * permitted, the device moving, and the user's gestures (pick in a search dialog, pick a date, read a list).
 */
public abstract class EmsHost extends AppTest {

    @Before
    public void located() {
        BaseActivity.location = null;
        AppController.requestLocationUpdates(AppController.getFusedProvider());
        move(28.6139, 77.2090);
    }

    /** The device reports a new position (a while after the last one); waits until the app holds it. */
    protected void move(double lat, double lng) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        setLocation(lat, lng);
        waitFor(() -> BaseActivity.location != null && BaseActivity.location.getLatitude() == lat
                && BaseActivity.location.getLongitude() == lng);
    }

    /** Types a query in a search dialog and taps the row that shows the text. */
    static void pick(Dialog search, String query, String text) {
        ((EditText) search.findViewById(R.id.search_name)).setText(query);
        idle();
        View row = row(search.findViewById(R.id.rcv_list), text);
        assertNotNull(text, row);
        row.performClick();
        idle();
    }

    /** Opens the date field's picker, sets the day and confirms it. */
    static void pickDate(View field, LocalDate day) {
        field.performClick();
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        d.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** The row of a list (laid out) that shows the text, or null. */
    static View row(RecyclerView list, String text) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 6000);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** Whether the view or one inside it shows the text. */
    static boolean shows(View v, String text) {
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE
                && ((TextView) v).getText().toString().contains(text)) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The number of rows the list's adapter holds (-1 without one). */
    static int count(Activity a, int list) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) a.findViewById(list)).getAdapter();
        return adapter == null ? -1 : adapter.getItemCount();
    }

    static JsonObject last(List<JsonObject> list) {
        return list.get(list.size() - 1);
    }

    /** A field of the last request to that file, "" when not sent, null when no such request. */
    static String lastField(String file, String field) {
        Request r = Backend.lastRequest(file);
        return r == null ? null : r.get(field);
    }
}
