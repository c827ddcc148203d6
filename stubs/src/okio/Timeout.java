// Stand-in for okio's Timeout; no deadline is enforced.
package okio;

public class Timeout {
}
