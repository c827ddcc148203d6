// Stand-in for CoreProgress's ProgressUIListener (obfuscated as d.b.a.a.e_2): start, progress and finish, on the main thread.
package d.b.a.a;

public abstract class e_2 {
    public void a(long totalBytes) {
    }

    public abstract void b(long numBytes, long totalBytes, float percent, float speed);

    public void b() {
    }
}
