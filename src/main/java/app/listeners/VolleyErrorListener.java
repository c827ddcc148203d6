package app.listeners;

import c.a.b.r;
import c.a.b.v;
import com.belvilix.allvideostatus.activity.actsplsh;

/**
 * Request failures are ignored, and the constructor argument is unused.
 */
public class VolleyErrorListener implements r.a_2 {
    public VolleyErrorListener(actsplsh activity) {
    }

    @Override
    public void a(v error) {

    }
}
