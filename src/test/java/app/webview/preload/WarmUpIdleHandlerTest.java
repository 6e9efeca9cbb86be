package app.webview.preload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.MutableContextWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The idle-time warm-up leaves two ready web views in the pool, once, on the app context. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WarmUpIdleHandlerTest {
    @Test
    public void idleWarmUpFillsThePoolOnce() {
        Application app = RuntimeEnvironment.getApplication();
        // false: the main queue drops the handler after this first idle pass
        assertFalse(new WarmUpIdleHandler(app).queueIdle());
        WebViewPool pool = WebViewPool.getInstance();
        assertTrue(pool.initialized);
        assertEquals(app, pool.appContext);
        assertEquals(2, WebViewPool.preloadedViews.size());
        // a screen that takes one can hand it its own context later
        assertTrue(WebViewPool.preloadedViews.get(0).getContext() instanceof MutableContextWrapper);
    }
}
