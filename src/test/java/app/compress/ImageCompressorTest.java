package app.compress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The picker's compress engine hands the whole selection back once its last picture is done. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ImageCompressorTest {
    @Test
    public void everyPictureComesBackWithItsCompressedPath() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ArrayList<LocalMedia> picked = new ArrayList<>();
        for (String name : new String[] {"a.jpg", "b.jpg"}) {
            File file = new File(app.getCacheDir(), name);
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
            }
            LocalMedia media = new LocalMedia();
            media.setPath(file.getAbsolutePath());
            picked.add(media);
        }
        AtomicReference<ArrayList<LocalMedia>> result = new AtomicReference<>();
        new ImageCompressor().onStartCompress(app, picked, result::set);
        for (int i = 0; i < 250 && result.get() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertSame(picked, result.get());
        for (LocalMedia media : picked) {
            // under the 100 KB threshold Luban keeps the file itself as the compressed result
            assertTrue(media.isCompressed());
            assertEquals(media.getPath(), media.getCompressPath());
            assertEquals(media.getPath(), media.getAvailablePath());
        }
    }
}
