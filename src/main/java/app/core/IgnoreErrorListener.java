package app.core;

import c.a.b.v;

import com.belvilix.allvideostatus.utils.app;

/**
 * Error callback that discards every error without logging.
 */
public class IgnoreErrorListener implements c.a.b.r.a_2 {

    public IgnoreErrorListener(app app) {
    }

    @Override
    public void a(v error) {

    }

}
