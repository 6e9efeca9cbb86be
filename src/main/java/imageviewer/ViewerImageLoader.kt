package imageviewer

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.jalrevo.image.loader.ImageLoaderOptions

/** Loads one viewer page's image (an url or a file path) through the app's image loader. */
open class ViewerImageLoader {

    open fun load(imageView: ImageView, media: Any?, placeholder: Drawable?, fallback: Drawable?) {
        imageView.setImageDrawable(placeholder)
        val url = media?.toString()
        if (url.isNullOrEmpty()) {
            imageView.setImageDrawable(fallback ?: placeholder)
            return
        }
        val builder = ImageLoaderOptions.Builder(imageView.context)
        builder.url = url
        builder.target = imageView
        builder.build().display()
    }
}
