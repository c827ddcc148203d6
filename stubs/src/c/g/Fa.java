// Stand-in for the push-message service's facade (OneSignal, obfuscated as c.g.Fa): accepts its set-up calls.
package c.g;

import android.content.Context;

public class Fa {
    static a_2 builder;

    public static a_2 e(Context context) {
        return builder = new a_2();
    }

    public static a_2 j() {
        return builder;
    }

    public enum i { Notification }

    public static class a_2 {
        public i j;
        public boolean g;
        public boolean i_3;

        public void a() {
        }
    }
}
