// Stand-in for ExoPlayer's DefaultLoadControl (obfuscated c.e.a.a.e_2).
package c.e.a.a;

public class e_2 {
}
