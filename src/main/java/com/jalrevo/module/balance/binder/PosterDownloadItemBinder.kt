/*
 * Binds a poster list item: each bind sizes the preview to half the screen width, renders a poster
 * from one of two supplied view groups on the ImageSaver handler, and shows it when done. The
 * listener records the rendered file in a binder-wide field chosen by type. The download button
 * copies whichever file was last recorded for the item's type into the album.
 */
package com.jalrevo.module.balance.binder

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import toast.ToastUtils
import com.drakeet.multitype.ItemViewBinder
import com.jalrevo.module.balance.R
import com.jalrevo.module.balance.model.PosterDownloadItemModel
import com.jalrevo.module.balance.utils.PosterPicColorModel
import com.jalrevo.module.balance.utils.PosterPicModel
import com.jalrevo.module.base.extension.copyToAlbum
import com.jalrevo.module.base.extension.getDimension
import imagesave.ImageItem
import imagesave.ImageSaver
import screen.ScreenUtils
import java.io.File

class PosterDownloadItemBinder(
    private val fragmentActivity: FragmentActivity,
    private val viewGroupColor: ViewGroup?,
    private val viewGroup: ViewGroup?,
    private val action: ((View) -> Unit)? = null
) : ItemViewBinder<PosterDownloadItemModel, PosterDownloadItemBinder.ItemHolder>() {

    /**
     * These hold the last rendered file for non-type-1 and type 1 items. The listener writes them
     * and the click handler reads them, so every item of a type shares one file, and each stays
     * null until a render reports a file.
     */
    private var file: File? = null
    private var fileColor: File? = null

    /**
     * Wraps the model and target view in a listener keyed by type, so the finished file lands in
     * the matching field and the image in this holder's view.
     */
    private fun generate(type : Int, generateModel: ImageItem, ivPoster: ImageView) {
        val imageSaver = ImageSaver.getInstance()
        val listener = PosterGeneratePictureListener(type, this, ivPoster)
        // The picture is generated on the saver's own handler thread
        imageSaver.handler.post { imageSaver.save(generateModel, listener) }
    }


    override fun onBindViewHolder(holder: ItemHolder, item: PosterDownloadItemModel) {
        with(holder.tvDownload.context) {
            // Two columns after removing dp_52 of margins. With a 1080 px screen and dp_52 at 156
            // px, width is (1080 - 156) / 2 = 462 and height is 462 * 218 / 154 = 654, both by
            // integer division.
            val width = (ScreenUtils.getScreenWidth(this) - getDimension(R.dimen.dp_52)) / 2
            // Poster aspect ratio is 154:218
            val height = width * 218 / 154
            val layoutParams = holder.ivPoster.layoutParams
            layoutParams.width = width
            layoutParams.height = height
            holder.ivPoster.layoutParams = layoutParams
            // Type 1 renders from the color view group and any other type from the plain one. When
            // the chosen group is null nothing is rendered, and the preview and file stay as they
            // were.
            if (item.type == 1){
                viewGroupColor?.let {
                    generate(item.type, PosterPicColorModel(this, it),holder.ivPoster)
                }
            }else{
                viewGroup?.let {
                    generate(item.type, PosterPicModel(this, it),holder.ivPoster)
                }
            }
            holder.tvDownload.setOnClickListener(object : View.OnClickListener {

                override fun onClick(source: View) {
                    // Clicks are blocked for two seconds so repeated taps do not copy the file
                    // several times. The file is read at click time, so it reflects the latest
                    // finished render.
                    source.isClickable = false
                    val file = if (item.type == 1){
                        fileColor
                    } else {
                        this@PosterDownloadItemBinder.file
                    }
                    copyFileToAlbum(this@with, file, item)
                    source.postDelayed({ source.isClickable = true }, 2000L)
                }
            })
        }
    }

    /**
     * A null file means no render has reported a file for that type yet, which is shown as a
     * failed download instead of copying.
     */
    private fun copyFileToAlbum(context: Context, file: File?, item: PosterDownloadItemModel) {
        if (file == null) {
            ToastUtils.show("download failed")
            return
        }
        file.copyToAlbum(context, item.fileName, "")
        ToastUtils.show("download success")
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ItemHolder {
        val rootView =
            inflater.inflate(R.layout.module_balance_layout_item_poster_download, parent, false)
        return ItemHolder(rootView)
    }

    inner class ItemHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val ivPoster: ImageView = itemView.findViewById(R.id.iv_poster)
        val tvDownload: TextView = itemView.findViewById(R.id.tv_download)
    }

    /**
     * Callback given to ImageSaver. The file is stored whenever one is present, and the preview is
     * set through view.post so it runs on the view's UI thread.
     */
    private inner class PosterGeneratePictureListener(
        val type:Int,
        val binder: PosterDownloadItemBinder,
        val view: ImageView
    ) :
        ImageSaver.SaveImageListener {
        override fun onSaveSucceed(e: Throwable?, uri: Uri?, file: File?) {
            if (file != null){
                if (type == 1){
                    binder.fileColor = file
                }else{
                    binder.file = file
                }
            }
            uri?.let {
                view.post {
                    view.setImageURI(it)
                }
            }
        }

    }
}
