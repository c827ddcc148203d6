package app.listeners;

import c.a.b.r;
import c.a.b.a.j;
import com.belvilix.allvideostatus.activity.actsplsh;

import java.util.HashMap;
import java.util.Map;

public class PackageNameRequest2 extends j {

    public final actsplsh activity;

    public PackageNameRequest2(actsplsh activity, int get, String url, r.b_2 responseListener, r.a_2 errorListener) {
        super(get, url, responseListener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("package_name", activity.getPackageName());
        return params;
    }
}
