package app.core;

import com.belvilix.allvideostatus.utils.dnldservice;

import g.B;
import g.C;
import g.E;
import g.w;
import g.z;

import java.util.LinkedHashMap;
import java.util.Map;

public class DownloadTask implements Runnable {

    public final dnldservice service;

    public DownloadTask(dnldservice service) {
        this.service = service;
    }

    @Override
    public void run() {

        // Stored on the service; each run replaces the previous client.
        service.downloadCall = new z();

        //创建一个Request
        C.a_2 builder = new C.a_2();
        String url = dnldservice.getDownloadUrl(service);
        // Web socket schemes are requested over plain HTTP(S)
        if (url.regionMatches(true, 0, "ws:", 0, 3)) {
            url = "http:" + url.substring(3);
        } else if (url.regionMatches(true, 0, "wss:", 0, 4)) {
            url = "https:" + url.substring(4);
        }
        builder.a = w.b.b(url);
        // Asks for an uncompressed body, so the bytes written match the served file.
        builder.c_4.a("Accept-Encoding", "identity");
        builder.a("GET", (E) null);
        if (builder.e.isEmpty()) {
            builder.e = new LinkedHashMap<>();
        }
        Map tags = builder.e;
        tags.put(Object.class, Object.class.cast("c_tag"));

        g.e_2 newCall = service.downloadCall.a(builder.a());
        ((B) newCall).a(new DownloadCallback(this));
    }



}
