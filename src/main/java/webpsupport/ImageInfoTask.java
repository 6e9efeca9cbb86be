package webpsupport;

import android.graphics.Bitmap;

import com.facebook.imagepipeline.image.ImageInfo;
import com.jalrevo.image.webp.TextureRenderer;
import com.jalrevo.image.webp.WebpControllerListener;

/**
 * Runs on the GL thread once the image's size is known: gives the renderer a frame bitmap of that
 * size (a new texture follows it) and asks for a frame.
 */
public class ImageInfoTask implements Runnable {
    public final WebpControllerListener owner;
    public final ImageInfo imageInfo;

    public ImageInfoTask(WebpControllerListener owner, ImageInfo imageInfo) {
        this.owner = owner;
        this.imageInfo = imageInfo;
    }

    @Override
    public void run() {
        TextureRenderer renderer = owner.view.renderer;
        Bitmap bitmap = renderer.bitmap;
        if (bitmap == null || bitmap.getWidth() != imageInfo.getWidth() || bitmap.getHeight() != imageInfo.getHeight()) {
            if (renderer.textureId != -1) {
                android.opengl.GLES20.glDeleteTextures(1, new int[]{renderer.textureId}, 0);
                renderer.textureId = -1;
            }
            renderer.bitmap = Bitmap.createBitmap(imageInfo.getWidth(), imageInfo.getHeight(), Bitmap.Config.ARGB_8888);
        }
        owner.view.requestRender();
    }
}
