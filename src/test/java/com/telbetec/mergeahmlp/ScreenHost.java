package com.telbetec.mergeahmlp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

/**
 * The host's part shared by the start, login and home tests: the next screen a screen opens (the
 * system's permission dialogs, which Robolectric records as started activities too, are passed over).
 */
public abstract class ScreenHost extends AppTest {

    private static final String REQUEST_PERMISSIONS = "android.content.pm.action.REQUEST_PERMISSIONS";

    /** Waits for the next screen the app starts and returns its intent. */
    protected Intent started() {
        Intent[] i = new Intent[1];
        waitFor(() -> {
            i[0] = shadowOf(app).getNextStartedActivity();
            while (i[0] != null && REQUEST_PERMISSIONS.equals(i[0].getAction())) {
                i[0] = shadowOf(app).getNextStartedActivity();
            }
            return i[0] != null;
        });
        return i[0];
    }

    /** Waits for the next screen, checks its class and builds it. */
    protected <T extends Activity> T screen(Class<T> type) {
        Intent i = started();
        assertEquals(type.getName(), String.valueOf(i.getComponent() == null ? i : i.getComponent().getClassName()));
        return open(type, i);
    }

    protected static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }
}
