// Stand-in for OkHttp's Call (obfuscated as g.e_2).
package g;

public interface e_2 {
}
