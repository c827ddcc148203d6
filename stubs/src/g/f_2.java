// Stand-in for OkHttp's Callback (obfuscated as g.f_2): onFailure and onResponse.
package g;

import java.io.IOException;

public interface f_2 {
    void a(e_2 call, IOException e);

    void a(e_2 call, F response);
}
