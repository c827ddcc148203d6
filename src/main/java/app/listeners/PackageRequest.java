package app.listeners;

import com.belvilix.allvideostatus.activity.actstr;

import java.util.HashMap;
import java.util.Map;

import c.a.b.a.j;
import c.a.b.r.a_2;
import c.a.b.r.b_2;

public class PackageRequest extends j {
    public final actstr activity;

    public PackageRequest(actstr actstr, int i, String str, b_2 listener, a_2 errorListener) {
        super(i, str, listener, errorListener);
        this.activity = actstr;
    }

    @Override
    public Map<String, String> e() {
        HashMap hashMap = new HashMap();
        hashMap.put("package_name", this.activity.getPackageName());
        return hashMap;
    }
}
