/*
 * Renders each still-referenced view into its own bitmap and stacks those bitmaps top to bottom on
 * one ARGB_8888 canvas as wide as the widest. It then compresses the result into the given file.
 * Scroll containers have their children measured at natural height, so the content beyond the
 * visible area is drawn; other views are measured to screen width and at most screen height. The
 * passed views are measured and laid out here, so their current size and position change. The file
 * is returned only when compression reports success, otherwise null.
 */
package capture;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;

import app.log.LogHelper;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

import screen.ScreenUtils;
import pool.ViewUtils;

public final class ViewCapture {

   /**
    * Views whose weak reference is already cleared are skipped. Each per-view bitmap is recycled
    * as soon as it has been copied into the combined one.
    */
   public static File captureViews(File file, Bitmap.CompressFormat format, WeakReference<View>... views) {
      boolean success = false;
      ArrayList<Bitmap> bitmaps = new ArrayList<>();
      Bitmap bitmap;
      int totalHeight = 0;
      int maxWidth = 0;
      for (WeakReference<View> viewRef : views) {
         View viewCapture = viewRef.get();
         if (viewCapture == null) continue;

         bitmap = null;
         if (viewCapture instanceof ScrollView || viewCapture instanceof NestedScrollView) {
            // 滚动视图的截屏方式
            FrameLayout scrollView = (FrameLayout) viewCapture;
            int h = 0;
            // Each child is measured with exact screen width and unspecified height, so it takes
            // its full content height; h sums these, e.g. children of 1200 and 800 px give 2000.
            for (int i = 0; i < scrollView.getChildCount(); i++) {
               View child = scrollView.getChildAt(i);

               child.measure(View.MeasureSpec.makeMeasureSpec(ScreenUtils.getScreenWidth(child.getContext()), View.MeasureSpec.EXACTLY),
                       View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

               child.layout(0, 0, child.getMeasuredWidth(), child.getMeasuredHeight());
               h += child.getHeight();
            }
            // The container is measured with that sum as an AT_MOST bound, so its measured height
            // cannot exceed the children's total.
            scrollView.measure(View.MeasureSpec.makeMeasureSpec(ScreenUtils.getScreenWidth(scrollView.getContext()), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.AT_MOST));

            scrollView.layout(0, 0, scrollView.getMeasuredWidth(), scrollView.getMeasuredHeight());

            LogHelper.debug("TAG", "getScrollViewBitmap scrollView.getMeasuredWidth() = ${scrollView.getMeasuredWidth()}");
            LogHelper.debug("TAG", "getScrollViewBitmap scrollView.getMeasuredHeight() = ${scrollView.getMeasuredHeight()}");

            // After the layout above, getWidth() equals the measured width. RGB_565 stores no
            // alpha.
            bitmap = Bitmap.createBitmap(scrollView.getWidth(), scrollView.getMeasuredHeight(), Bitmap.Config.RGB_565);

            Canvas canvas = new Canvas(bitmap);
            scrollView.draw(canvas);
         } else {
            try {
               // Any exception here, such as createBitmap refusing a zero width or height, leaves
               // bitmap null, and that view is left out of the result.
               viewCapture.measure(View.MeasureSpec.makeMeasureSpec(ScreenUtils.getScreenWidth(viewCapture.getContext()), View.MeasureSpec.EXACTLY),
                       View.MeasureSpec.makeMeasureSpec(ScreenUtils.getScreenHeight(viewCapture.getContext()), View.MeasureSpec.AT_MOST));

               LogHelper.debug("TAG", "getViewBitmap view.getMeasuredWidth() = ${view.getMeasuredWidth()}");
               LogHelper.debug("TAG", "getViewBitmap view.getMeasuredHeight() = ${view.getMeasuredHeight()}");
               viewCapture.layout(0, 0, viewCapture.getMeasuredWidth(), viewCapture.getMeasuredHeight());

               bitmap = Bitmap.createBitmap(viewCapture.getWidth(), viewCapture.getHeight(),
                       Bitmap.Config.ARGB_4444);
               Canvas canvas = new Canvas(bitmap);
               // The canvas is filled white first, so areas the view leaves transparent come out
               // white in the ARGB_4444 bitmap.
               canvas.drawColor(Color.WHITE);
               viewCapture.draw(canvas);
            } catch (Exception e) {
               e.printStackTrace();
            }
         }

         // Each accepted bitmap can widen maxWidth and extends totalHeight; e.g. 1080x2000 and
         // 720x300 give a 1080x2300 combined canvas, with narrower images left-aligned.
         if (bitmap != null && bitmap.getWidth() > 0 && bitmap.getHeight() >= 0) {
            if (bitmap.getWidth() > maxWidth) {
               maxWidth = bitmap.getWidth();
            }
            totalHeight += bitmap.getHeight();
            bitmaps.add(bitmap);
         }
      }
      // If nothing was captured, null is returned before the file is touched.
      if (totalHeight > 0 && maxWidth > 0) {
         bitmap = Bitmap.createBitmap(maxWidth, totalHeight, Bitmap.Config.ARGB_8888);

         Canvas canvas = new Canvas(bitmap);
         int top = 0;
         for (Bitmap b : bitmaps) {
            canvas.drawBitmap(b, 0, top, null);
            top += b.getHeight();
            // Recycling right after drawing releases each source bitmap's memory before the next
            // one is drawn.
            b.recycle();
         }
      } else {
         return null;
      }

      boolean isEmptyBitmap = bitmap == null || bitmap.getWidth() == 0 || bitmap.getHeight() == 0;
      if (!isEmptyBitmap) {
         boolean createResult = false;
         // An existing file is deleted first; if deletion or creation fails, createResult stays
         // false and nothing is written.
         if (!file.exists() || file.delete()) {
            try {
               createResult = file.createNewFile();
            } catch (IOException e) {
               e.printStackTrace();
            }
         }
         if (createResult) {
            BufferedOutputStream outputStream = null;
            try {
               outputStream = new BufferedOutputStream((new FileOutputStream(file)));
               // Quality 100 asks for the highest setting; lossless formats such as PNG ignore it.
               // The combined bitmap is recycled only on this path.
               success = bitmap.compress(format, 100, outputStream);
               if (!bitmap.isRecycled()) {
                  bitmap.recycle();
               }
            } catch (IOException e) {
               e.printStackTrace();
            } finally {
               // The stream is closed in every case, including when opening or compressing throws.
               ViewUtils.closeQuietly(outputStream);
            }
         }
      }
      return success ? file : null;
   }

}
