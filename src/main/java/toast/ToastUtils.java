package toast;

/**
 * Shows a short message to the user, through the toast library set up at start (ToastTask).
 */
public class ToastUtils {

    public static void show(CharSequence text) {
        b6.ToastUtils.show(text);
    }

    public static void showToast(CharSequence text) {
        b6.ToastUtils.show(text);
    }
}
