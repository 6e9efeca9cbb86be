/*
 * Paints the wheel view's shaded background. It draws a base fill, a highlighted band on the
 * middle row with divider lines at its edges, gradient shadows across the first and last row
 * heights, and vertical lines down the left and right edges. Later steps paint over earlier ones,
 * so the shadows and edge lines lie on top of the fill.
 */
package app.wheelview.draw;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;

import androidx.annotation.NonNull;

import com.jalrevo.module.base.widget.wheelview.widget.WheelView;

import wheel.WheelColors;

public class WheelShadowDrawable extends WheelBaseDrawable {
    /**
     * Both gradients run from the opaque first color to the two fully transparent ones, so each
     * shadow fades out toward the middle of the wheel.
     */
    public static final int[] GRADIENT_COLORS = new int[]{0xff111111, 0x00AAAAAA, 0x00AAAAAA};

    @NonNull
    public final GradientDrawable topShadow = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, GRADIENT_COLORS);
    @NonNull
    public final GradientDrawable bottomShadow = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, GRADIENT_COLORS);

    public final int itemCount;
    public final int itemSpacing;

    public Paint backgroundPaint;
    public Paint centerPaint;
    public Paint dividerPaint;
    public Paint edgePaint;

    public WheelShadowDrawable(int w, int h, @NonNull WheelView.WheelStyle style, int itemCount, int itemSpacing) {
        super(w, h, style);
        this.itemCount = itemCount;
        this.itemSpacing = itemSpacing;

        backgroundPaint = new Paint();
        int backgroundColor = style.backgroundColor;
        if (backgroundColor == -1) {
            // Here a -1 background resolves to WheelColors.SHADOW_BACKGROUND, not to the white the
            // base class uses.
            backgroundColor = WheelColors.SHADOW_BACKGROUND;
        }
        backgroundPaint.setColor(backgroundColor);

        centerPaint = new Paint();
        centerPaint.setColor(WheelColors.SHADOW_CENTER);

        dividerPaint = new Paint();
        dividerPaint.setColor(WheelColors.SHADOW_DIVIDER);
        dividerPaint.setStrokeWidth(2);

        edgePaint = new Paint();
        edgePaint.setStrokeWidth(6);
        edgePaint.setColor(WheelColors.SHADOW_EDGE);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        canvas.drawRect(0, 0, width, height, backgroundPaint);


        // Everything except the base fill is skipped when itemSpacing is 0. For example, with
        // itemCount 7, itemSpacing 30 and height 210, the band spans y 90 to 120, the top shadow 0
        // to 30 and the bottom shadow 180 to 210.
        if (itemSpacing != 0) {
            canvas.drawRect(0, (itemCount / 2) * itemSpacing, width, (itemCount / 2 + 1) * itemSpacing, centerPaint);
            canvas.drawLine(0, (itemCount / 2) * itemSpacing, width, (itemCount / 2) * itemSpacing, dividerPaint);
            canvas.drawLine(0, (itemCount / 2 + 1) * itemSpacing, width, (itemCount / 2 + 1) * itemSpacing, dividerPaint);

            topShadow.setBounds(0, 0, width, itemSpacing);
            topShadow.draw(canvas);

            bottomShadow.setBounds(0, height - itemSpacing, width, height);
            bottomShadow.draw(canvas);

            canvas.drawLine(0, 0, 0, height, edgePaint);
            canvas.drawLine(width, 0, width, height, edgePaint);
        }
    }
}
