package com.telbetec.mergeahmlp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.telbetec.mergeahmlp.utils.SharedPref;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import backend.Backend;
import backend.Store;

/**
 * The host's part for every screen test: the backend stand-in from its seed, the permissions the app asks
 * for, a device location, a signed-in user, home and its menu, waiting for a response, and building the activity a
 * screen starts.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected Application app;

    @Before
    public void host() {
        Backend.start();
        Backend.reset();
        app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA,
                Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SharedPref.init(app);
        setLocation(28.6139, 77.2090);
    }

    /** Puts the device at lat/lng, with GPS on. */
    protected void setLocation(double lat, double lng) {
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lng);
        l.setAccuracy(5);
        l.setTime(System.currentTimeMillis());
        l.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(lm).simulateLocation(l);
    }

    /** Stores a session as LoginActivity does after login.php. */
    protected void signIn(String loginId, String tp, String byId) {
        SharedPref.write("login_id", loginId);
        SharedPref.write("u_tp", tp);
        SharedPref.write("by_id", byId);
        SharedPref.write("name", loginId);
        SharedPref.write("last_login", new SimpleDateFormat("dd MM yyyy", Locale.getDefault()).format(new Date()));
    }

    /** Runs the main looper until the condition holds (a response has arrived), for at most 10 s. */
    protected void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits until the app starts an activity, checks its class, and builds it from that intent. */
    protected <T extends Activity> T next(Class<T> type) {
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertNotNull(started[0].getComponent());
        assertEquals(type.getName(), started[0].getComponent().getClassName());
        return open(type, started[0]);
    }

    /** Builds and shows an activity from an intent, as the system would, and lets its first requests land. */
    protected <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return c.get();
    }

    protected void waitForToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Whether a screen's progress dialog is showing, whichever dialog was shown last. */
    protected static boolean waiting() {
        return ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing() && d.findViewById(R.id.simpleProgressBar) != null);
    }

    /** Runs what is due on the main looper. */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Signs the seed user in as LoginActivity stores it, opens home and waits for the dashboard. */
    protected MainActivity home(String lgnId) {
        session(lgnId);
        MainActivity main = open(MainActivity.class, new Intent(app, MainActivity.class));
        waitFor(() -> text(main, R.id.txt_market).startsWith("Today's Beat - "));
        // what home asked of the system on the way (a permission request) is not a screen for next()
        while (shadowOf(app).getNextStartedActivity() != null) {
            idle();
        }
        return main;
    }

    /** Stores the seed user's session as LoginActivity does after login.php. */
    protected void session(String lgnId) {
        Store.User u = Store.user(lgnId);
        signIn(u.lgnId, u.tp, u.id);
        SharedPref.write("name", u.name);
        SharedPref.write("email", u.email);
        SharedPref.write("mobile", u.mobile);
        SharedPref.write("beat_active", u.sim);
        SharedPref.write("ems_active", u.ems);
    }

    /** Each tile's title and info line, as the user sees them when scrolling the menu. */
    @SuppressWarnings("unchecked")
    protected static List<String[]> tiles(MainActivity main) {
        RecyclerView options = main.findViewById(R.id.options);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) options.getAdapter();
        List<String[]> out = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder h = adapter.createViewHolder(options, adapter.getItemViewType(i));
            adapter.bindViewHolder(h, i);
            TextView info = h.itemView.findViewById(R.id.info);
            out.add(new String[]{((TextView) h.itemView.findViewById(R.id.tittle)).getText().toString(),
                    info.getVisibility() == View.VISIBLE ? info.getText().toString() : ""});
        }
        return out;
    }

    /** The tiles' titles. */
    protected static List<String> names(List<String[]> tiles) {
        List<String> out = new ArrayList<>();
        for (String[] t : tiles) {
            out.add(t[0]);
        }
        return out;
    }

    /** Scrolls the tile into view and taps it. */
    protected static void tap(MainActivity main, String name) {
        RecyclerView options = main.findViewById(R.id.options);
        int pos = names(tiles(main)).indexOf(name);
        assertTrue("no tile " + name, pos >= 0);
        options.scrollToPosition(pos);
        options.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        options.layout(0, 0, 480, 800);
        RecyclerView.ViewHolder h = options.findViewHolderForAdapterPosition(pos);
        assertNotNull("tile not shown: " + name, h);
        h.itemView.performClick();
    }
}
