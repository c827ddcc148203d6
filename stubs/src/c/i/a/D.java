// Stand-in for Picasso (obfuscated c.i.a.D): loads http(s) (through the api.base setting) and file:// images off the main
// thread and sets them on the main thread.
package c.i.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class D {
    public static final ExecutorService pool = Executors.newFixedThreadPool(4);
    /** the latest request of each view, so a recycled view keeps only its newest image */
    public static final Map<ImageView, J> latest = new WeakHashMap<>();
    public Context context;

    public D(Context context) {
        this.context = context;
    }

    /** with(context) */
    public static D a(Context context) {
        return new D(context);
    }

    /** load(url) */
    public J a(String url) {
        return new J(context, url);
    }

    public static void load(J request, ImageView view, Runnable callback) {
        if (request.placeholder != 0) view.setImageResource(request.placeholder); else view.setImageDrawable(null);
        latest.put(view, request);
        pool.execute(() -> {
            Bitmap bitmap = null;
            try (InputStream in = new URL(c.a.b.a.h_2.rewrite(request.url)).openStream()) {
                bitmap = BitmapFactory.decodeStream(in);
                if (request.c_4.transformation != null && bitmap != null) {
                    bitmap = request.c_4.transformation.a(bitmap);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            Bitmap result = bitmap;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (result != null && latest.get(view) == request) {
                    view.setImageBitmap(result);
                    if (callback != null) {
                        callback.run();
                    }
                }
            });
        });
    }
}
