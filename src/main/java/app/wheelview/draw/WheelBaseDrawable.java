/*
 * Fills a fixed rectangle with a solid background color and is the base for the wheel view's
 * divider and shadow drawables. Width and height are set once in the constructor, and draw paints
 * from the canvas origin rather than from getBounds. Alpha and color filter calls have no effect,
 * and opacity is reported as UNKNOWN.
 */
package app.wheelview.draw;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrevo.module.base.widget.wheelview.widget.WheelView;

public class WheelBaseDrawable extends Drawable {

    public int width;
    public int height;

    public Paint paint;
    public WheelView.WheelStyle style;

    public WheelBaseDrawable(int w, int h, @NonNull WheelView.WheelStyle style) {
        this.width = w;
        this.height = h;
        this.style = style;

        paint = new Paint();
        int backgroundColor = style.backgroundColor;
        if (backgroundColor == -1) {
            backgroundColor = Color.WHITE;
        }
        paint.setColor(backgroundColor);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        canvas.drawRect(0, 0, width, height, paint);
    }

    @Override
    public void setAlpha(int alpha) {

    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        return PixelFormat.UNKNOWN;
    }
}
