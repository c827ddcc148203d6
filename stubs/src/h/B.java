// Stand-in for okio's Timeout (obfuscated as h.B); no deadline is enforced.
package h;

public class B {
}
