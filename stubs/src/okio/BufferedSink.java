// Stand-in for okio's BufferedSink.
package okio;

import java.io.BufferedOutputStream;
import java.io.OutputStream;

/**
 * A class here; okio's BufferedSink is an interface.
 */
public class BufferedSink extends BufferedOutputStream {
    public BufferedSink(OutputStream sink) {
        super(sink);
    }
}
