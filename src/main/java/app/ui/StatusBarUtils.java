/*
 * Sets status bar layout flags and icon color for an activity. setStatusBarDarkMode detects the
 * system type once, caches it in the shared static ViewExtensions.statusBarType, and routes either
 * to the standard setSystemUiVisibility path in setStatusBarMode or to a reflection path that sets
 * a vendor window flag, falling back to the standard path when reflection throws.
 * setStatusBarFlags applies only layout flags and never touches icon color. The small public
 * helpers at the end wrap these: setTransparent clears the bar color, while setLightMode and
 * setDarkMode choose dark or light icons.
 */
package app.ui;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import util.AppUtils2;

public class StatusBarUtils {
    /**
     * Transparent with light gets LAYOUT_STABLE only; both non-transparent cases also get
     * LAYOUT_FULLSCREEN so content draws under the bar; transparent without light matches no
     * branch and leaves the current flags as they are. Each setSystemUiVisibility call replaces
     * the whole flag set rather than adding to it.
     */
    public static void setStatusBarFlags(Activity activity, boolean setStatusBarTransparent, boolean isLightStatusBar) {
        if (setStatusBarTransparent && isLightStatusBar) {
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        } else if (!setStatusBarTransparent && !isLightStatusBar) {
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else if (!setStatusBarTransparent && isLightStatusBar) {
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    /**
     * 通过 setSystemUiVisibility 设置状态栏，深色图标仅在 Android M 及以上生效
     *
     * @param activity
     * @param setLightStatusBar       是否使用深色状态栏图标
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static void setStatusBarMode(Activity activity, boolean setStatusBarTransparent, boolean isLightStatusBar, boolean isToExpandLayout, boolean setLightStatusBar) {
        // Any exception is swallowed here, so a failure leaves the decor flags as they were.
        try {
            // Uses the same three boolean cases as setStatusBarFlags, each adding LIGHT_STATUS_BAR
            // only when dark icons are requested and SDK_INT is at least M. Example: transparent
            // false, light true, dark icons true on API 26 gives STABLE | LIGHT_STATUS_BAR |
            // LAYOUT_FULLSCREEN; on API 21 the light flag is dropped.
            if (isToExpandLayout) {
                Window window = activity.getWindow();
                int sdk = Build.VERSION.SDK_INT;
                if (setStatusBarTransparent && isLightStatusBar) {
                    if (setLightStatusBar && sdk >= Build.VERSION_CODES.M) {
                        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                    } else {
                        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                    }
                } else if (!setStatusBarTransparent && !isLightStatusBar) {
                    if (setLightStatusBar && sdk >= Build.VERSION_CODES.M) {
                        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR |
                                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                    } else {
                        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                    }

                } else if (!setStatusBarTransparent && isLightStatusBar) {
                    if (setLightStatusBar && sdk >= Build.VERSION_CODES.M) {
                        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR |
                                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                    } else {
                        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

                    }
                }
            } else {
                // Without layout expansion every layout flag is cleared, leaving only the icon
                // flag, or SYSTEM_UI_FLAG_VISIBLE (0) for light icons.
                View decorView = activity.getWindow().getDecorView();
                if (setLightStatusBar && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                } else {
                    decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                }
            }
        } catch (Exception e) {
        }

    }

    /**
     * 设置状态栏StatusBar，按 MIUI、Flyme 和其他系统分别处理
     *
     * @param activity                activity
     * @param setLightStatusBar       是否使用深色状态栏图标，魅族也同样修改
     */
    public static void setStatusBarDarkMode(Activity activity, boolean setStatusBarTransparent, boolean isLightStatusBar, boolean isToExpandLayout, boolean setLightStatusBar) {
        // 1 为 MIUI，2 为 Flyme，3 为其他系统；结果缓存在 ViewExtensions.statusBarType
        Integer cachedType = ViewExtensions.statusBarType;
        int statusBarType;
        if (cachedType != null) {
            statusBarType = cachedType;
        } else {
            // A version name that parses to 4 or more marks type 1; a parse failure is printed and
            // treated as not type 1.
            boolean isMiui = false;
            String miuiVersionName = ViewExtensions.getMiuiVersionName();
            if (!TextUtils.isEmpty(miuiVersionName)) {
                try {
                    isMiui = AppUtils2.toInt(miuiVersionName) >= 4;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The chained assignment stores the type in the shared static cache, so later calls
            // skip detection entirely.
            if (isMiui) {
                statusBarType = ViewExtensions.statusBarType = 1;
            } else if (ViewExtensions.getFlymeVersion() >= 4) {
                statusBarType = ViewExtensions.statusBarType = 2;
            } else {
                statusBarType = ViewExtensions.statusBarType = 3;
            }
        }
        switch (statusBarType) {
            case 1:
                // The version name is read again because the cached path skips detection; a parse
                // failure leaves 0, which takes the below-7 branch.
                int miuiVersion = 0;
                String miuiVersionName = ViewExtensions.getMiuiVersionName();
                if(!TextUtils.isEmpty(miuiVersionName)){
                    try {
                        miuiVersion = AppUtils2.toInt(miuiVersionName);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (miuiVersion >= 7) {
                    ///MIUI7及以上，用回官方的Api
                    setStatusBarMode(activity, setStatusBarTransparent, isLightStatusBar, isToExpandLayout, setLightStatusBar);
                } else {
                    //MIUI 7 以下
                    setStatusBarFlags(activity, setStatusBarTransparent, isLightStatusBar);
                    // Layout flags are set first, then the vendor flag is read by reflection from
                    // a class outside the platform SDK. setExtraFlags(value, mask) with the flag
                    // as mask sets the bit for dark icons and clears it otherwise. Any reflection
                    // failure falls back to setStatusBarMode.
                    Class<? extends Window> clazz = activity.getWindow().getClass();
                    try {
                        Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                        Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                        // getInt on a static field ignores its object argument, so passing the
                        // Class object works.
                        int darkModeFlag = field.getInt(layoutParams);
                        Method setExtraFlags = clazz.getMethod("setExtraFlags", int.class, int.class);
                        setExtraFlags.invoke(activity.getWindow(), setLightStatusBar ? darkModeFlag : 0, darkModeFlag);
                    } catch (Exception e) {
                        setStatusBarMode(activity, setStatusBarTransparent, isLightStatusBar, isToExpandLayout, setLightStatusBar);
                    }
                }
                break;
            case 2:
                // Layout flags are set first; then a hidden int field on the platform LayoutParams
                // is edited by reflection, ORing the dark-icon bit in or masking it out. Example:
                // value 0b0010 with bit 0b1000 becomes 0b1010 for dark icons and stays 0b0010
                // otherwise.
                setStatusBarFlags(activity, setStatusBarTransparent, isLightStatusBar);
                try {
                    WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                    Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                    Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
                    darkFlag.setAccessible(true);
                    meizuFlags.setAccessible(true);
                    int bit = darkFlag.getInt(null);
                    int value = meizuFlags.getInt(lp);
                    if (setLightStatusBar) {
                        value |= bit;
                    } else {
                        value &= ~bit;
                    }
                    meizuFlags.setInt(lp, value);
                    // The attributes object is edited in place, and setAttributes is what applies
                    // it to the window.
                    activity.getWindow().setAttributes(lp);
                    // From vendor version 7 the standard path also runs, and its
                    // setSystemUiVisibility call replaces the layout flags set above.
                    if (ViewExtensions.getFlymeVersion() >= 7) {
                        setStatusBarMode(activity, setStatusBarTransparent, isLightStatusBar, isToExpandLayout, setLightStatusBar);
                    }
                } catch (Exception e) {
                    setStatusBarMode(activity, setStatusBarTransparent, isLightStatusBar, isToExpandLayout, setLightStatusBar);
                }
                break;
            case 3:
                setStatusBarMode(activity, setStatusBarTransparent, isLightStatusBar, isToExpandLayout, setLightStatusBar);
                break;
        }
    }

    public static int getStatusBarHeight(Context context) {
        // getIdentifier returns 0 when the platform dimen is missing, so the method then yields 0
        // instead of throwing.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * Content is laid out under a transparent status bar (only an activity has one).
     */
    public static void setTransparent(Context context) {
        if (context instanceof Activity) {
            Window window = ((Activity) context).getWindow();
            // The window paints the bar color only once FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set;
            // setStatusBarColor needs API 21.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            // Passing false, false gives STABLE | LAYOUT_FULLSCREEN, so content extends beneath
            // the transparent bar.
            setStatusBarFlags((Activity) context, false, false);
        }
    }

    /**
     * transparent, setTranslucent and setup all delegate unchanged to setTransparent.
     */
    public static void transparent(Activity activity) {
        setTransparent(activity);
    }

    public static void setTranslucent(Activity activity) {
        setTransparent(activity);
    }

    public static void setup(Activity activity) {
        setTransparent(activity);
    }

    /** Dark status bar icons, for a light page. */
    public static void setLightMode(Activity activity) {
        // Not transparent, not light, expand layout, dark icons: on the standard path this gives
        // STABLE | LAYOUT_FULLSCREEN plus LIGHT_STATUS_BAR on API 23 and up.
        setStatusBarDarkMode(activity, false, false, true, true);
    }

    /** Light status bar icons, for a dark page. */
    public static void setDarkMode(Context context) {
        if (context instanceof Activity) {
            // Same layout as setLightMode but with the icon flag off; contexts that are not an
            // Activity are ignored.
            setStatusBarDarkMode((Activity) context, false, false, true, false);
        }
    }
}
