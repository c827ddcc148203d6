// Stand-in for the crash-report kit (Crashlytics, obfuscated as c.c.a.a_2).
package c.c.a;

public class a_2 {
}
