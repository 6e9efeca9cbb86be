package com.jalrevo.business.start;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalrevo.business.Backend;
import com.jalrevo.business.XAppHost;
import com.jalrevo.module.base.config.AppConfig;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start (README): the backend replacement, then XApp under Robolectric; the launcher activity
 * and each activity it starts in turn: the view tree (class, id name, text) is printed and a PNG
 * saved. -Dstart.signedIn=true first signs a new merchant up on the backend replacement and keeps
 * the session as the login screen does (Home); -Dstart.firstLaunch=false skips the first-launch
 * guide (Login). Not a surefire test: run by main() (mvn -Pstart process-test-classes).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.Host.class, qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    static String outDir = "target/screens";

    /** XApp as the tests host it, with the backend replacement started (in the app's sandbox) first. */
    public static class Host extends XAppHost {
        @Override
        public void onCreate() {
            System.out.println("backend stand-in at " + Backend.start().url());
            super.onCreate();
        }
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getSuperclass().getName());
        boolean signedIn = "true".equals(System.getProperty("start.signedIn"));
        if (signedIn) {
            System.out.println("signed in as " + com.jalrevo.module.main.SignedIn.INSTANCE.merchant());
        }
        if (signedIn || "false".equals(System.getProperty("start.firstLaunch"))) {
            AppConfig.INSTANCE.setFirstLaunch(false);
        }
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        for (int screen = 0; next != null && screen < 4; screen++) {
            String name = next.getComponent().getClassName();
            System.out.println("== " + name);
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(name);
            Activity activity = Robolectric.buildActivity(cls, next).setup().visible().get();
            // a signed-in Splash waits up to 8 s for the role menu
            ShadowLooper.idleMainLooper(9, java.util.concurrent.TimeUnit.SECONDS);
            View decor = activity.getWindow().getDecorView();
            dump(decor, 0);
            save(decor, cls.getSimpleName());
            next = shadowOf(app).getNextStartedActivity();
        }
    }

    static void save(View decor, String name) throws Exception {
        int w = decor.getWidth(), h = decor.getHeight();
        if (w == 0 || h == 0) {
            return;
        }
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bmp));
        new File(outDir).mkdirs();
        File png = new File(outDir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("PNG " + png.getPath());
    }

    static void dump(View v, int depth) {
        String id = v.getId() > 0 ? idName(v) : "";
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        System.out.println("  ".repeat(depth) + v.getClass().getSimpleName() + id + text);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                dump(g.getChildAt(i), depth + 1);
            }
        }
    }

    static String idName(View v) {
        try {
            return " #" + v.getResources().getResourceEntryName(v.getId());
        } catch (Exception e) {
            return " #0x" + Integer.toHexString(v.getId());
        }
    }

    public static void main(String[] args) {
        if (args.length > 0) {
            outDir = args[0];
        }
        Result r = JUnitCore.runClasses(StartApp.class);
        for (Failure f : r.getFailures()) {
            System.err.println(f.getTestHeader());
            System.err.println(f.getTrace());
        }
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}
