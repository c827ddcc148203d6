package com.belvilix.allvideostatus;

import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import device.Device;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Runs the app on the phone stand-in, against the stand-in server, as a user would. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class PhoneTest {
    protected Device.Phone phone;
    protected ByteArrayOutputStream output = new ByteArrayOutputStream();

    @Before
    public void startPhone() throws Exception {
        phone = new Device.Phone();
        phone.out = new PrintStream(output, true);
        phone.start();
    }

    /** Runs the commands and returns what the phone printed for them. */
    protected String run(String... commands) throws Exception {
        output.reset();
        for (String c : commands) phone.exec(c);
        return output.toString();
    }

    /** Waits out the splash and closes the first launch's language dialog. */
    protected void toHome() throws Exception {
        run("wait 3000", "back", "wait 1500");
    }

    /** The view with that id now on screen, or null. */
    protected View shown(String id) {
        return find(phone.top().getWindow().getDecorView(), phone.top().getResources().getIdentifier(id, "id", phone.top().getPackageName()));
    }

    private static View find(View v, int id) {
        if (!v.isShown() || !v.getGlobalVisibleRect(new Rect())) return null;
        if (v.getId() == id) return v;
        for (int k = 0; v instanceof ViewGroup && k < ((ViewGroup) v).getChildCount(); k++) {
            View f = find(((ViewGroup) v).getChildAt(k), id);
            if (f != null) return f;
        }
        return null;
    }

    protected static void assertHas(String text, String output) {
        assertTrue("expected \"" + text + "\" in:\n" + output, output.contains(text));
    }
}
