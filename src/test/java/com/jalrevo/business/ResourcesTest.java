package com.jalrevo.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import com.jalrevo.module.main.databinding.ModuleMainActivityMainBinding;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The linked resources keep the first commit's ids, and its binding classes find their views. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesTest {
    @Test
    public void pinnedIdsAndBindingsResolve() {
        Application app = RuntimeEnvironment.getApplication();
        // XApp reads the CodePush key by this raw id
        assertEquals("deployment-key", app.getResources().getString(2131820545));
        assertEquals(0x7f0a02c4, com.jalrevo.module.main.R.id.main_tl);
        ModuleMainActivityMainBinding binding =
                ModuleMainActivityMainBinding.inflate(LayoutInflater.from(
                        new ContextThemeWrapper(app, com.jalrevo.business.R.style.AppTheme)));
        assertNotNull(binding.lyMainHeader);
        assertEquals(com.jalrevo.module.main.R.id.main_vp, binding.mainVp.getId());
    }
}
