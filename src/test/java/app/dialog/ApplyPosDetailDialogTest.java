package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.image.ImmutableQualityInfo;
import com.facebook.imagepipeline.image.QualityInfo;

import java.util.Collections;
import java.util.Map;
import com.jalrevo.image.loader.ImageLoaderOptions;

import app.imageloader.FrescoImageLoader;
import app.imageloader.ImageLoaderControllerListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The POS fee sheet shows its rows once shown, and the intro image, when the loader reports its
 * size, spans the screen width at the picture's aspect ratio.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ApplyPosDetailDialogTest {
    @Test
    public void feeSheetRowsAndIntroImageSize() {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ApplyPosDetailDialog dialog = new ApplyPosDetailDialog(activity);
        dialog.show();
        assertTrue(dialog.isShowing());
        assertEquals("FEE", dialog.binding.itemFee.itemName.getText().toString());

        ImageLoaderOptions.Builder builder = new ImageLoaderOptions.Builder(activity);
        builder.listener = new IntroImageCallback(dialog);
        // what Fresco reports when the 750x500 intro image is set
        new ImageLoaderControllerListener(new FrescoImageLoader(), builder.build())
                .onFinalImageSet("intro", new ImageInfo() {
                    public int getWidth() { return 750; }
                    public int getHeight() { return 500; }
                    public QualityInfo getQualityInfo() { return ImmutableQualityInfo.FULL_QUALITY; }
                    public Map<String, Object> getExtras() { return Collections.emptyMap(); }
                }, null);

        ViewGroup.LayoutParams params = dialog.binding.imgIntroduce.getLayoutParams();
        int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
        assertEquals(screenWidth, params.width);
        assertEquals(screenWidth * 500 / 750, params.height);
    }
}
