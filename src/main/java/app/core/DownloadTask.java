/*
 * Runnable that starts one asynchronous GET for the service's download URL and hands the result to
 * DownloadCallback. It stores a new OkHttpClient in the service's downloadCall field before
 * building the request.
 */
package app.core;

import com.belvilix.allvideostatus.utils.dnldservice;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.RealCall;
import okhttp3.Request;
import okhttp3.RequestBody;

import java.util.LinkedHashMap;
import java.util.Map;

public class DownloadTask implements Runnable {

    public final dnldservice service;

    public DownloadTask(dnldservice service) {
        this.service = service;
    }

    @Override
    public void run() {

        service.downloadCall = new OkHttpClient();

        //创建一个Request
        Request.Builder builder = new Request.Builder();
        String url = dnldservice.getDownloadUrl(service);
        // Web socket schemes are requested over plain HTTP(S)
        if (url.regionMatches(true, 0, "ws:", 0, 3)) {
            url = "http:" + url.substring(3);
        } else if (url.regionMatches(true, 0, "wss:", 0, 4)) {
            url = "https:" + url.substring(4);
        }
        builder.url = HttpUrl.Companion.get(url);
        // identity asks the server not to compress, so the bytes counted for progress are the
        // file's own bytes.
        builder.headers.set("Accept-Encoding", "identity");
        builder.method("GET", (RequestBody) null);
        if (builder.tags.isEmpty()) {
            builder.tags = new LinkedHashMap<>();
        }
        Map tags = builder.tags;
        tags.put(Object.class, "c_tag");

        Call newCall = service.downloadCall.newCall(builder.build());
        ((RealCall) newCall).enqueue(new DownloadCallback(this));
    }



}
