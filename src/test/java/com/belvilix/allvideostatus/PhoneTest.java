package com.belvilix.allvideostatus;

import static org.junit.Assert.assertTrue;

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

    protected static void assertHas(String text, String output) {
        assertTrue("expected \"" + text + "\" in:\n" + output, output.contains(text));
    }
}
