package linktext;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

/**
 * A link in text: its colour, another while it is pressed (as {@link LinkTouchMovementMethod}
 * tells it), and no underline.
 */
public abstract class ClickableLinkSpan extends ClickableSpan {

    private final int normalColor;
    private final int pressedColor;
    private boolean pressed;

    public ClickableLinkSpan(int normalColor, int pressedColor) {
        this.normalColor = normalColor;
        this.pressedColor = pressedColor;
    }

    public void setPressed(boolean pressed) {
        this.pressed = pressed;
    }

    public boolean isPressed() {
        return pressed;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(pressed ? pressedColor : normalColor);
        ds.setUnderlineText(false);
    }
}
