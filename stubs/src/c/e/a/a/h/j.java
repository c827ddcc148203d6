// Stand-in for ExoPlayer's MediaSource (obfuscated c.e.a.a.h.j).
package c.e.a.a.h;

public interface j {
}
