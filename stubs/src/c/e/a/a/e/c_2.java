// Stand-in for ExoPlayer's DefaultExtractorsFactory (obfuscated c.e.a.a.e.c_2).
package c.e.a.a.e;

public class c_2 {
}
