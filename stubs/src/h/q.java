// Stand-in for okio's stream Sink (Okio.sink(OutputStream, Timeout), obfuscated as h.q).
package h;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class q extends FilterOutputStream {
    public q(OutputStream out, B timeout) {
        super(out);
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        out.write(b, off, len);
    }
}
