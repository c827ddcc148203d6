// Stand-in for okio's Okio.buffer(Sink).
package okio;


public class Okio {
    public static BufferedSink buffer(Sink sink) {
        return new BufferedSink(sink);
    }
}
