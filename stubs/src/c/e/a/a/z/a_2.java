// Stand-in for ExoPlayer's Player.DefaultEventListener (obfuscated c.e.a.a.z.a_2).
package c.e.a.a.z;

public class a_2 {
    /** onPlayerStateChanged: 1 idle, 2 buffering, 3 ready, 4 ended */
    public void a(boolean playWhenReady, int playbackState) {
    }
}
