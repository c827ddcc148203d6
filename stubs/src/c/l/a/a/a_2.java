// Stand-in for the sliding drawer's DragListener (obfuscated c.l.a.a.a_2).
package c.l.a.a;

public interface a_2 {
    /** onDrag: 0 closed .. 1 opened */
    void a(float progress);
}
