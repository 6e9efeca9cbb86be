package wheel;

/**
 * Colours the wheel skins (app.wheelview.draw) fall back to when the style leaves one unset.
 */
public final class WheelColors {
    public static final int DIVIDER_COLOR = 0xFF83A8C8;
    public static final int SHADOW_BACKGROUND = 0xFFEEEEEE;
    public static final int SHADOW_CENTER = 0xFFFFFFFF;
    public static final int SHADOW_DIVIDER = 0xFFB5B5B5;
    public static final int SHADOW_EDGE = 0xFFD2D2D2;
}
