// Stand-in for Volley's DiskBasedCache (obfuscated as c.a.b.a.e_2): it is the jar's cache.
package c.a.b.a;

import com.android.volley.toolbox.DiskBasedCache;

import java.io.File;

public class e_2 extends DiskBasedCache {
    public e_2(File dir) {
        super(dir);
    }
}
