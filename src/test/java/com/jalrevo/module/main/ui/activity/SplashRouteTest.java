package com.jalrevo.module.main.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.lifecycle.Observer;

import app.resource.CacheRegistry;

import com.jalrevo.business.Backend;
import com.jalrevo.business.XApp;
import com.jalrevo.module.main.Screens;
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

import java.util.ArrayList;
import java.util.List;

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
    public void lateRoleMenuDoesNotOpenHomeAgain() {
        SignedIn.INSTANCE.merchant();
        List<Boolean> menu = new ArrayList<>();
        Observer<Boolean> answered = menu::add;
        CacheRegistry.<Boolean>get("event_main_home_role_permission_update").observeForever(answered);
        String first;
        // a slow backend: the role menu answers only after the 8 s wait has entered Home
        synchronized (Backend.start().store()) {
            first = launch();
        }
        assertEquals(MainActivity.class.getName(), first);
        Screens.INSTANCE.until("the role menu answer", 0, () -> !menu.isEmpty());
        CacheRegistry.<Boolean>get("event_main_home_role_permission_update").removeObserver(answered);
        assertNull("the late menu answer started a second screen",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void firstLaunchOpensGuide() {
        assertEquals("com.jalrevo.module.login.ui.guide.GuideActivity", launch());
    }
}
