package com.belvilix.allvideostatus;

import java.net.URI;
import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/** Starts the stand-in server on the port of the api.base setting before the tests run. */
public class ServerStarter extends RunListener {
    @Override
    public void testRunStarted(Description description) throws Exception {
        server.Server.main(new String[] {String.valueOf(URI.create(System.getProperty("api.base")).getPort())});
    }
}
