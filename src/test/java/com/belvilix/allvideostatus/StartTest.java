package com.belvilix.allvideostatus;

import org.junit.Test;

public class StartTest extends PhoneTest {
    @Test
    public void firstLaunchGoesFromSplashToHomeWithLatestVideos() throws Exception {
        assertHas("screen: actsplsh", run("screen"));
        String home = run("wait 3000", "back", "screen");
        assertHas("activity: acthome", home);
        assertHas("TabLayout tabLayout", home);
        assertHas("TextView langauge", home);
    }
}
