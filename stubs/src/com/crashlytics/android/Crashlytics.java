// Stand-in for the crash-report kit (Crashlytics).
package com.crashlytics.android;

public class Crashlytics {
}
