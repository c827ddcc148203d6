// Stand-in for okio's stream Sink (Okio.sink(OutputStream, Timeout)).
package okio;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class Sink extends FilterOutputStream {
    /**
     * The timeout is ignored; okio's stream sink checks it before each write.
     */
    public Sink(OutputStream out, Timeout timeout) {
        super(out);
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        out.write(b, off, len);
    }
}
