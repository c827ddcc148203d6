// Stand-in for okio's BufferedSource.
package okio;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class BufferedSource extends FilterInputStream {
    public BufferedSource(InputStream in) {
        super(in);
    }

    public long readAll(OutputStream sink) throws IOException {
        return transferTo(sink);
    }
}
