package com.jalrevo.module.main.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.jalrevo.business.Backend;
import com.jalrevo.business.XApp;
import com.jalrevo.module.main.SignedIn;

import org.junit.BeforeClass;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** XApp starts its modules, and the launcher hands over to the screen the stored state calls for. */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.jalrevo.business.XAppHost.class)
public class SplashRouteTest {

    private String launch() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof XApp);
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // a signed-in start waits for the role menu, at most 8 s
        ShadowLooper.idleMainLooper(9, java.util.concurrent.TimeUnit.SECONDS);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertTrue(splash.get().isFinishing());
        return next.getComponent().getClassName();
    }

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    @Test
    public void storedTokenOpensHome() {
        SignedIn.INSTANCE.merchant();
        assertEquals(MainActivity.class.getName(), launch());
    }

    @Test
    public void firstLaunchOpensGuide() {
        assertEquals("com.jalrevo.module.login.ui.guide.GuideActivity", launch());
    }
}
