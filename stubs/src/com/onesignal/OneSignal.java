// Stand-in for the push-message service's facade (OneSignal): accepts its set-up calls.
package com.onesignal;

import android.content.Context;

public class OneSignal {
    static OneSignal.Builder builder;

    public static OneSignal.Builder startInit(Context context) {
        return builder = new OneSignal.Builder();
    }

    public static OneSignal.Builder getCurrentOrNewInitBuilder() {
        // Gives null before startInit, unlike OneSignal.
        return builder;
    }

    public enum OSInFocusDisplayOption { Notification }

    public static class Builder {
        public OneSignal.OSInFocusDisplayOption mDisplayOption;
        public boolean mUnsubscribeWhenNotificationsAreDisabled;
        public boolean mDisplayOptionCarryOver;

        /**
         * Empty: nothing is registered.
         */
        public void init() {
        }
    }
}
