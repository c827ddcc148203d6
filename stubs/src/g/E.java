// Stand-in for OkHttp's RequestBody (obfuscated as g.E).
package g;

public abstract class E {
}
