// Stand-in for OkHttp's Callback: onFailure and onResponse.
package okhttp3;

import java.io.IOException;

public interface Callback {
    void onFailure(Call call, IOException e);

    void onResponse(Call call, Response response);
}
