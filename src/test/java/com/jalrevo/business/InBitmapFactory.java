package com.jalrevo.business;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBitmapFactory;

import java.io.InputStream;

/**
 * BitmapFactory as Android decodes a stream: into the bitmap that Options.inBitmap gives, when one
 * is given. Robolectric's legacy graphics (the tests' mode; the start runs native graphics, which
 * does this itself) always returns a new bitmap, and Fresco's decoders, which pass a bitmap of
 * their pool, refuse any other. Tests that show pictures through Fresco add this shadow.
 */
@Implements(BitmapFactory.class)
public class InBitmapFactory extends ShadowBitmapFactory {
    @Implementation
    protected static Bitmap decodeStream(InputStream is, Rect outPadding, BitmapFactory.Options opts) {
        Bitmap target = opts == null ? null : opts.inBitmap;
        if (target == null) {
            return ShadowBitmapFactory.decodeStream(is, outPadding, opts);
        }
        opts.inBitmap = null;
        Bitmap decoded = ShadowBitmapFactory.decodeStream(is, outPadding, opts);
        opts.inBitmap = target;
        if (decoded == null) {
            return null;
        }
        int width = decoded.getWidth();
        int height = decoded.getHeight();
        int[] pixels = new int[width * height];
        decoded.getPixels(pixels, 0, width, 0, 0, width, height);
        target.reconfigure(width, height, decoded.getConfig());
        target.setPixels(pixels, 0, width, 0, 0, width, height);
        return target;
    }
}
