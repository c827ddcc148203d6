// Stand-in for the ads SDK's Ad (Audience Network): the type every callback receives.
package com.facebook.ads;

public interface Ad {
}
