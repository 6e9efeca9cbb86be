/*
 * Paints the wheel view's background plus two horizontal divider lines that frame the middle row.
 * Style values of -1 fall back to defaults: a white background, a 3-pixel stroke and
 * WheelColors.DIVIDER_COLOR.
 */
package app.wheelview.draw;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.jalrevo.module.base.widget.wheelview.widget.WheelView;

import wheel.WheelColors;

public class WheelDividerDrawable extends WheelBaseDrawable {

    public final int itemCount;
    public final int itemSpacing;
    public Paint backgroundPaint;
    public Paint dividerPaint;

    public WheelDividerDrawable(int w, int h, @NonNull WheelView.WheelStyle style, int itemCount, int itemSpacing) {
        super(w, h, style);
        this.itemCount = itemCount;
        this.itemSpacing = itemSpacing;

        backgroundPaint = new Paint();
        int backgroundColor = this.style.backgroundColor;
        if (backgroundColor == -1) {
            backgroundColor = Color.WHITE;
        }
        backgroundPaint.setColor(backgroundColor);

        dividerPaint = new Paint();
        float strokeWidth = this.style.dividerWidth;
        if (strokeWidth == -1) {
            strokeWidth = 3;
        }
        dividerPaint.setStrokeWidth(strokeWidth);

        int dividerColor = this.style.dividerColor;
        if (dividerColor == -1) {
            dividerColor = WheelColors.DIVIDER_COLOR;
        }
        dividerPaint.setColor(dividerColor);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        canvas.drawRect(0, 0, width, height, backgroundPaint);
        if (itemSpacing != 0) {
            // The lines mark the top and bottom of row itemCount / 2, using integer division. For
            // example, itemCount 5 and itemSpacing 40 give lines at y = 80 and y = 120, around the
            // third row. When itemSpacing is 0, only the background is drawn.
            canvas.drawLine(0, (itemCount / 2) * itemSpacing, width, (itemCount / 2) * itemSpacing, dividerPaint);
            canvas.drawLine(0, (itemCount / 2 + 1) * itemSpacing, width, (itemCount / 2 + 1) * itemSpacing, dividerPaint);
        }
    }
}
