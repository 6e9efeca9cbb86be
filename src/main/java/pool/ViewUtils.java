/*
 * Stateless static helpers with no shared fields. They cover ASM bytecode emission (boxing, label
 * arrays), float comparison with a NaN rule, per-line text metrics for the React Native bridge,
 * getter-name building, a reflective window-style check, rethrowing fatal errors and color alpha
 * scaling.
 */
package pool;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.Layout;
import android.text.TextPaint;
import android.util.DisplayMetrics;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;

import java.io.Closeable;
import java.io.IOException;
import java.lang.reflect.Method;

import org.objectweb.asm.Label;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

public class ViewUtils {

    /**
     * Emits a call to the wrapper's valueOf so the primitive on top of the operand stack becomes
     * its boxed object; object, array and void sorts match no case and emit nothing.
     */
    public static void boxValue(MethodVisitor method, Type type) {
        switch (type.getSort()) {
            case Type.BOOLEAN:
                method.visitMethodInsn(Opcodes.INVOKESTATIC, "java/lang/Boolean", "valueOf", "(Z)Ljava/lang/Boolean;");
                break;
            case Type.CHAR:
                method.visitMethodInsn(Opcodes.INVOKESTATIC, "java/lang/Character", "valueOf", "(C)Ljava/lang/Character;");
                break;
            case Type.BYTE:
                method.visitMethodInsn(Opcodes.INVOKESTATIC, "java/lang/Byte", "valueOf", "(B)Ljava/lang/Byte;");
                break;
            case Type.SHORT:
                method.visitMethodInsn(Opcodes.INVOKESTATIC, "java/lang/Short", "valueOf", "(S)Ljava/lang/Short;");
                break;
            case Type.INT:
                method.visitMethodInsn(Opcodes.INVOKESTATIC, "java/lang/Integer", "valueOf", "(I)Ljava/lang/Integer;");
                break;
            case Type.FLOAT:
                method.visitMethodInsn(Opcodes.INVOKESTATIC, "java/lang/Float", "valueOf", "(F)Ljava/lang/Float;");
                break;
            case Type.LONG:
                method.visitMethodInsn(Opcodes.INVOKESTATIC, "java/lang/Long", "valueOf", "(J)Ljava/lang/Long;");
                break;
            case Type.DOUBLE:
                method.visitMethodInsn(Opcodes.INVOKESTATIC, "java/lang/Double", "valueOf", "(D)Ljava/lang/Double;");
                break;
        }
    }

    /**
     * Closes each non-null argument in order; an IOException is printed and the loop goes on, so
     * one failing close does not skip the rest, but other exceptions are not caught.
     */
    public static void closeQuietly(Closeable... closeables) {
        for (Closeable closeable : closeables) {
            try {
                if (closeable != null) {
                    closeable.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static boolean floatsEqual(float f0, float f1) {
        // Two NaNs count as equal; otherwise values within an absolute 0.00001 match, and a NaN
        // against a number never does because the difference is NaN.
        if (isNanValue(f0) && isNanValue(f1)) {
            return true;
        }
        return Math.abs(f1 - f0) < 0.00001f;
    }

    public static boolean isNanValue(float value) {
        // Float.compare ranks every NaN equal to Float.NaN, which == cannot do since NaN never
        // equals itself.
        return Float.compare(value, Float.NaN) == 0;
    }


    /**
     * Returns one map per layout line, with every length converted from pixels to
     * density-independent units by dividing by the display density.
     */
    public static WritableArray measureLines(
            CharSequence text,
            Layout layout,
            TextPaint paint,
            Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        WritableArray lines = Arguments.createArray();

        final TextPaint paintCopy = new TextPaint(paint);

        // Glyph bounds are integer pixels, so measuring at 100 times the size and dividing back
        // keeps two decimals: a 1450-pixel cap at density 2 gives 7.25.
        paintCopy.setTextSize(paintCopy.getTextSize() * 100);

        final Rect boundsCap = new Rect();

        paintCopy.getTextBounds("T", 0, 1, boundsCap);

        // Cap height and x-height come from the paint, not the line, so every line carries the
        // same pair.
        final double capHeight = boundsCap.height() / 100.0f / displayMetrics.density;
        final Rect boundsX = new Rect();
        paintCopy.getTextBounds("x", 0, 1, boundsX);
        final double xHeight = boundsX.height() / 100.0f / displayMetrics.density;

        for (int i = 0; i < layout.getLineCount(); i++) {
            final Rect bounds = new Rect();
            layout.getLineBounds(i, bounds);

            final WritableMap line = Arguments.createMap();

            line.putDouble("x", layout.getLineLeft(i) / displayMetrics.density);
            line.putDouble("y", (bounds.top) / displayMetrics.density);
            line.putDouble("width", layout.getLineWidth(i) / displayMetrics.density);
            line.putDouble("height", (bounds.height()) / displayMetrics.density);
            line.putDouble("descender", layout.getLineDescent(i) / displayMetrics.density);
            // Layout gives the ascent as a negative offset above the baseline, so it is negated
            // into a positive height.
            line.putDouble("ascender", (-layout.getLineAscent(i)) / displayMetrics.density);
            line.putDouble("baseline", layout.getLineBaseline(i) / displayMetrics.density);
            line.putDouble("capHeight", capHeight);
            line.putDouble("xHeight", xHeight);
            // The end offset includes any trailing newline or space that belongs to the line.
            line.putString("text", text.subSequence(layout.getLineStart(i), layout.getLineEnd(i)).toString());

            lines.pushMap(line);
        }

        return lines;
    }

    /**
     * 生成一个 getter 方法名
     *
     * @param fieldName 字段名称
     * @return Getter 方法名称
     */
    public static String getterName(String fieldName) {
        // Prefixes get and upper-cases only an ASCII a to z first letter, so name gives getName
        // and _id gives get_id; an empty name throws from charAt.
        int size = fieldName.length();
        char[] methodName = new char[size + 3];
        methodName[0] = 'g';
        methodName[1] = 'e';
        methodName[2] = 't';
        char firstChar = fieldName.charAt(0);
        if (firstChar >= 'a' && firstChar <= 'z') {
            firstChar = (char) (firstChar + ('A' - 'a'));
        }
        methodName[3] = (char) firstChar;
        for (int i = 1; i < size; i++) {
            methodName[i + 3] = fieldName.charAt(i);
        }
        return new String(methodName);
    }

    public static boolean isNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }

    public static boolean isTranslucentOrFloating(Activity activity) {
        boolean isTranslucentOrFloating = false;
        try {
            // Reads the internal Window styleable array by reflection, resolves it against the
            // activity's theme and passes it to the hidden static
            // ActivityInfo.isTranslucentOrFloating; any failure on the way is printed and leaves
            // false.
            int[] styleableRes = (int[]) Class.forName("com.android.internal.R$styleable")
                    .getField("Window").get(null);

            final TypedArray ta = activity.obtainStyledAttributes(styleableRes);
            try {
                Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating",
                        TypedArray.class);
                m.setAccessible(true);
                isTranslucentOrFloating = (boolean) m.invoke(null, ta);
                m.setAccessible(false);
            } finally {
                // Recycling in finally returns the TypedArray even when the reflective call
                // throws.
                ta.recycle();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isTranslucentOrFloating;
    }

    /**
     * Each slot gets its own Label, ready as a jump or switch target; a negative size throws
     * NegativeArraySizeException.
     */
    public static Label[] createLabels(int size) {
        final Label[] labels = new Label[size];

        for (int i = 0; i < size; i++) {
            labels[i] = new Label();
        }

        return labels;
    }

    /**
     * Rethrows virtual machine errors, thread death and linkage errors unchanged and returns
     * normally for any other throwable, so the caller goes on to handle it.
     */
    public static void rethrowFatal(Throwable exception) {
        if (exception instanceof VirtualMachineError) {
            throw (VirtualMachineError) exception;
        } else if (exception instanceof ThreadDeath) {
            throw (ThreadDeath) exception;
        } else if (exception instanceof LinkageError) {
            throw (LinkageError) exception;
        }
    }

    /**
     * 可透明度
     *
     * @param color Color to modify
     * @param alpha Level to modify. Can be any 8-bit number, interpreted as a percentage.
     * @return Color with modified alpha value
     */
    public static int applyAlpha(int color, int alpha) {
        // Fast path at extremes.
        if (alpha == 255) {
            return color;
        } else if (alpha == 0) {
            return color & 0xffffff;
        }

        // alpha + (alpha >> 7) maps 0 to 255 onto 0 to 256 so the shift by 8 scales exactly:
        // source alpha 255 with alpha 128 gives 255 * 129 >> 8 = 128, while the red, green and
        // blue bits are kept.
        return color & 0xffffff | ((color >>> 24) * (alpha + (alpha >> 7)) >> 8 << 24);
    }
}
