// Stand-in for the ads SDK's AdError: the only failure here is that no ad service is reachable.
package com.facebook.ads;

public class AdError {
}
