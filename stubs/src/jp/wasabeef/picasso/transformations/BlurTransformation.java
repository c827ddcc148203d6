// Stand-in for picasso-transformations' BlurTransformation: a box blur of the given radius.
package jp.wasabeef.picasso.transformations;

import android.content.Context;
import android.graphics.Bitmap;
import com.squareup.picasso.Transformation;

public class BlurTransformation implements Transformation {
    public int radius;

    public BlurTransformation(Context context, int radius) {
        this.radius = radius;
    }

    /**
     * Leaves source unrecycled; the library's transformation recycles it after making the blurred
     * copy, as Picasso expects when a new bitmap is returned.
     */
    public Bitmap transform(Bitmap source) {
        int w = source.getWidth();
        int h = source.getHeight();
        int[] p = new int[w * h];
        int[] q = new int[w * h];
        source.getPixels(p, 0, w, 0, 0, w, h);
        pass(p, q, h, w, w, 1);
        pass(q, p, w, h, 1, w);
        return Bitmap.createBitmap(p, w, h, Bitmap.Config.ARGB_8888);
    }

    /** averages each pixel with its neighbours within radius along lines of len pixels (a running sum) */
    public void pass(int[] in, int[] out, int lines, int len, int lineStep, int step) {
        for (int l = 0; l < lines; l++) {
            int[] sum = new int[4];
            int n = 0;
            for (int x = -radius; x < len; x++) {
                if (x + radius < len) {
                    n += add(sum, in[l * lineStep + (x + radius) * step], 1);
                }
                if (x - radius > 0) {
                    n += add(sum, in[l * lineStep + (x - radius - 1) * step], -1);
                }
                if (x >= 0) {
                    int c = 0;
                    for (int s = 0; s < 4; s++) {
                        c |= sum[s] / n << (s * 8);
                    }
                    out[l * lineStep + x * step] = c;
                }
            }
        }
    }

    public int add(int[] sum, int color, int sign) {
        for (int s = 0; s < 4; s++) {
            sum[s] += sign * (color >>> (s * 8) & 255);
        }
        return sign;
    }
}
