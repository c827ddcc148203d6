// Stand-in for OkHttp's OkHttpClient.
package okhttp3;


public class OkHttpClient {
    public Call newCall(Request request) {
        return new RealCall(request);
    }
}
