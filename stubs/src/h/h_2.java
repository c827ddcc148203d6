// Stand-in for okio's BufferedSource (obfuscated as h.h_2); a(sink) is readAll.
package h;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class h_2 extends FilterInputStream {
    public h_2(InputStream in) {
        super(in);
    }

    public long a(OutputStream sink) throws IOException {
        return transferTo(sink);
    }
}
