// Stand-in for ExoPlayer's DefaultTrackSelector (obfuscated c.e.a.a.j.c_2).
package c.e.a.a.j;

public class c_2 {
}
