// Stand-in for Picasso: loads http(s) (through the api.base setting) and file:// images off the main
// thread and sets them on the main thread.
package com.squareup.picasso;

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

public class Picasso {
    public static final ExecutorService pool = Executors.newFixedThreadPool(4);
    /** the latest request of each view, so a recycled view keeps only its newest image */
    public static final Map<ImageView, RequestCreator> latest = new WeakHashMap<>();
    public Context context;

    public Picasso(Context context) {
        this.context = context;
    }

    /** with(context) */
    public static Picasso with(Context context) {
        // A fresh instance per call, where Picasso's with returns one shared singleton.
        return new Picasso(context);
    }

    /** load(url) */
    public RequestCreator load(String url) {
        return new RequestCreator(context, url);
    }

    public static void load(RequestCreator request, ImageView view, Runnable callback) {
        if (request.placeholder != 0) view.setImageResource(request.placeholder); else view.setImageDrawable(null);
        latest.put(view, request);
        pool.execute(() -> {
            Bitmap bitmap = null;
            // Nothing is cached, so every load fetches and decodes the image again.
            try (InputStream in = new URL(c.a.b.a.h_2.rewrite(request.url)).openStream()) {
                bitmap = BitmapFactory.decodeStream(in);
                if (request.data.transformation != null && bitmap != null) {
                    bitmap = request.data.transformation.transform(bitmap);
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
                } else if (result == null && request.error != 0 && latest.get(view) == request) {
                    view.setImageResource(request.error);
                }
            });
        });
    }
}
