// Stand-in for a library's one-method finish callback (obfuscated as c.d.a.b_2).
package c.d.a;

public interface b_2 {
    void a(boolean isJumpToSettings);
}
