// Stand-in for the sliding drawer's SlidingRootNav interface (obfuscated c.l.a.f_2).
package c.l.a;

public interface f_2 {
    /** closeMenu, animated */
    void a();
}
