/*
 * Supplies the image engine that a picture selector calls to draw thumbnails, album covers and
 * full images. Every load first checks that the context is still alive and returns without doing
 * anything otherwise. Grid and cover loads build ImageLoaderOptions with a fixed size and an error
 * drawable and display into the view. Pause and resume act on the global Fresco pipeline once the
 * shared ImageLoaderManager has a pipeline. The single instance is created lazily through the
 * companion object.
 */
package com.jalrevo.lib.base.gallery

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import imageloader.AvatarImageLoader
import callback.ImageLoadCallback
import com.facebook.drawee.backends.pipeline.Fresco
import com.jalrevo.image.loader.ImageLoaderManager
import com.jalrevo.image.loader.ImageLoaderOptions
import com.jalrevo.lib.base.R
import com.luck.picture.lib.engine.ImageEngine
import app.imageloader.FrescoImageLoader
import loader.ImageLoaderStrategy
import app.util.AppUtils2

/**
 * Fresco加载引擎
 */
class FrescoEngine private constructor() : ImageEngine {

  companion object {
    private var instance: FrescoEngine? = null

    /**
     * The instance is created lazily with a null check, both before and inside a lock on the
     * class, so concurrent first callers build only one engine.
     */
    fun createFrescoEngine(): FrescoEngine? {
      if (null == instance) {
        synchronized(FrescoEngine::class.java) {
          if (null == instance) {
            instance = FrescoEngine()
          }
        }
      }
      return instance
    }
  }

  /**
   * 加载图片
   * @param context
   * @param url       资源url
   * @param imageView 显示图片的控件
   */
  override fun loadImage(context: Context, url: String, imageView: ImageView) {
    if (!AppUtils2.isContextAlive(context)) {
      return
    }
    AvatarImageLoader.load(imageView, url, -1)
  }

  /**
   * 加载网格列表图片
   * @param context
   * @param url
   * @param imageView
   */
  override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
    if (!AppUtils2.isContextAlive(context)) {
      return
    }
    val imageContext = imageView.context
    val builder = ImageLoaderOptions.Builder(imageContext)
    builder.url = url
    // Grid cells are requested at 200 by 200, while album covers below use 180 by 180, both with
    // the same error drawable.
    builder.setSize(200, 200)
    builder.errorRes = R.drawable.ps_image_placeholder
    builder.target = imageView
    builder.build().display()
  }

  /**
   * 加载相册目录封面
   * @param context
   * @param url
   * @param imageView
   */
  override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) {
    if (!AppUtils2.isContextAlive(context)) {
      return
    }
    val imageContext = imageView.context
    val builder = ImageLoaderOptions.Builder(imageContext)
    builder.url = url
    builder.setSize(180, 180)
    builder.errorRes = R.drawable.ps_image_placeholder
    builder.target = imageView
    builder.build().display()
  }

  override fun pauseRequests(context: Context) {
    val pipeline: ImageLoaderStrategy? = ImageLoaderManager.instance.pipeline
    // Nothing happens until the manager has a pipeline. The cast throws ClassCastException unless
    // that pipeline is a FrescoImageLoader, so pausing assumes Fresco backs the manager.
    if (pipeline != null) {
      (pipeline as FrescoImageLoader)
      Fresco.getImagePipeline().pause()
    }
  }

  override fun resumeRequests(context: Context) {
    val pipeline: ImageLoaderStrategy? = ImageLoaderManager.instance.pipeline
    if (pipeline != null) {
      (pipeline as FrescoImageLoader)
      Fresco.getImagePipeline().resume()
    }
  }

  override fun loadImage(context: Context?, imageView: ImageView?, url: String?, maxWidth: Int, maxHeight: Int) {
    if (!AppUtils2.isContextAlive(context)) {
      return
    }
    val builder = ImageLoaderOptions.Builder(context)
    builder.url = url
    builder.size = ImageLoaderOptions.ImageSize(maxWidth, maxHeight)
    // The image is prefetched rather than displayed, and the callback puts the bitmap into the
    // view or clears it on failure. With a null imageView the result is discarded.
    builder.listener = object : ImageLoadCallback {
      override fun onSuccess(result: Bitmap) {
        imageView?.setImageBitmap(result)
      }

      override fun onFail() {
        imageView?.setImageBitmap(null)
      }
    }
    builder.build().prefetch()
  }

}
