// Stand-in for the sliding drawer's DragStateListener (obfuscated c.l.a.a.b_2).
package c.l.a.a;

public interface b_2 {
    /** onDragStart */
    void a();

    /** onDragEnd */
    void a(boolean opened);
}
