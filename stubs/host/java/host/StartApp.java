/*
 * The start command's host (README "Start"): runs the app as a device would, under Robolectric.
 * It starts the backend stand-in, launches the launcher SplashActivity, does the host's part
 * (builds Dexter's permission screen from its intent and lets the user allow every permission,
 * puts the device at a location with GPS on, builds each activity the app starts) and prints the
 * screen the app routes to with its visible texts.
 * With -Dstart.user=<employee id> -Dstart.pass=<password> it also signs in on the login screen and
 * prints the screen after it. Not a test of the project: surefire runs it only when named
 * (-Dtest=StartApp), as its name matches none of surefire's default patterns.
 */
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.karumi.dexter.DexterActivity;
import com.telbetec.mergeahmlp.LoginActivity;
import com.telbetec.mergeahmlp.R;
import com.telbetec.mergeahmlp.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class StartApp {
    private Application app;

    @Test
    public void start() {
        Backend.start();
        app = ApplicationProvider.getApplicationContext();
        deviceLocation(28.6139, 77.2090);

        Activity screen = launch(new Intent(app, SplashActivity.class));
        print(screen);
        screen = follow(screen);
        String user = System.getProperty("start.user", "");
        if (screen instanceof LoginActivity && !user.isEmpty()) {
            ((EditText) screen.findViewById(R.id.mobile)).setText(user);
            ((EditText) screen.findViewById(R.id.pass)).setText(System.getProperty("start.pass", ""));
            System.out.println("-- signing in as " + user);
            screen.findViewById(R.id.login).performClick();
            screen = follow(screen);
        }
    }

    /** Waits for the next screen the app starts (doing Dexter's part on the way) and prints it. */
    private Activity follow(Activity from) {
        while (true) {
            Intent next = waitForStart(from);
            if (next == null) {
                return from;
            }
            Activity a = launch(next);
            if (a instanceof DexterActivity) {
                allowPermissions((DexterActivity) a);
                continue;
            }
            print(a);
            return a;
        }
    }

    /** The user allows every permission Dexter's screen asks for. */
    private void allowPermissions(DexterActivity dexter) {
        ShadowActivity.PermissionsRequest asked = shadowOf(dexter).getLastRequestedPermission();
        if (asked == null) {
            return;
        }
        System.out.println("-- permissions asked and allowed: " + String.join(", ", asked.requestedPermissions));
        shadowOf(app).grantPermissions(asked.requestedPermissions);
        dexter.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[asked.requestedPermissions.length]);
        idle();
    }

    private Activity launch(Intent intent) {
        Activity a = Robolectric.buildActivity(activityClass(intent), intent).setup().get();
        idle();
        return a;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The next activity started, or null when none comes within 15 s (a dialog may be showing). */
    private Intent waitForStart(Activity from) {
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end) {
            idle();
            Intent i = shadowOf(app).getNextStartedActivity();
            if (i != null) {
                if (i.getComponent() != null) {
                    return i;
                }
                if (!"android.content.pm.action.REQUEST_PERMISSIONS".equals(i.getAction())) {
                    System.out.println("-- the app asks the system to open " + i.getDataString());
                }
            }
            sleep();
        }
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing()) {
            System.out.println("== dialog over " + from.getClass().getSimpleName());
            System.out.println(String.join("\n", texts(d.getWindow().getDecorView())));
        } else {
            System.out.println("-- no other screen was opened");
        }
        return null;
    }

    private void print(Activity a) {
        // lets the first replies land before printing
        long end = System.currentTimeMillis() + 1500;
        while (System.currentTimeMillis() < end) {
            idle();
            sleep();
        }
        System.out.println("== screen " + a.getClass().getSimpleName());
        System.out.println(String.join("\n", texts(a.getWindow().getDecorView())));
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) {
                System.out.println("== dialog over " + a.getClass().getSimpleName());
                System.out.println(String.join("\n", texts(d.getWindow().getDecorView())));
            }
        }
    }

    /** The shown texts of the view tree (hints of empty fields in brackets), rows of lists included. */
    private static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        collect(v, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) v;
            @SuppressWarnings("unchecked")
            RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
            if (adapter != null) {
                for (int i = 0; i < adapter.getItemCount(); i++) {
                    RecyclerView.ViewHolder h = adapter.createViewHolder(list, adapter.getItemViewType(i));
                    adapter.bindViewHolder(h, i);
                    List<String> row = new ArrayList<>();
                    collect(h.itemView, row);
                    out.add("  * " + String.join(" | ", row));
                }
            }
            return;
        }
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            String s = t.getText().toString().trim();
            if (s.isEmpty() && t.getHint() != null) {
                s = "[" + t.getHint() + "]";
            }
            if (!s.isEmpty()) {
                out.add(s.replace('\n', ' '));
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out);
            }
        }
    }

    /** Puts the device at lat/lng with GPS on. */
    private void deviceLocation(double lat, double lng) {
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

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
