// Stand-in for okio's BufferedSink (obfuscated as h.g_2).
package h;

import java.io.BufferedOutputStream;
import java.io.OutputStream;

public class g_2 extends BufferedOutputStream {
    public g_2(OutputStream sink) {
        super(sink);
    }
}
