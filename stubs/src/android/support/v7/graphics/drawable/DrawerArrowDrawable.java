// Stand-in for the support library's DrawerArrowDrawable: three bars that turn into
// a back arrow as the progress goes from 0 to 1.
package android.support.v7.graphics.drawable;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class DrawerArrowDrawable extends Drawable {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final int size;
    public float progress;

    public DrawerArrowDrawable(Context context) {
        float dp = context.getResources().getDisplayMetrics().density;
        size = (int) (24 * dp);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(2 * dp);
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect r = getBounds();
        float cx = r.exactCenterX(), cy = r.exactCenterY(), half = r.width() * 0.3f, gap = r.height() * 0.2f;
        float p = progress;
        // Middle bar stays; the outer bars' right ends swing to the left tip while their left ends come in.
        canvas.drawLine(cx - half, cy, cx + half, cy, paint);
        for (int side = -1; side <= 1; side += 2) {
            float y = cy + side * gap;
            canvas.drawLine(cx - half + p * 0.1f * half, y + p * (cy - y), cx + half - p * 1.2f * half,
                    y + p * side * (half * 0.7f - gap), paint);
        }
    }

    @Override
    public int getIntrinsicWidth() {
        return size;
    }

    @Override
    public int getIntrinsicHeight() {
        return size;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter filter) {
        paint.setColorFilter(filter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
