/*
 * Shows a full-width popup pinned to the bottom of the screen, reached through the "/gallery"
 * route, where the user can take a photo or pick one image from the album. Both choices open
 * PictureSelector with an ImageCompressor and send the picked media to handleMedia. handleMedia
 * logs each item and passes its availablePath to setResultPath, which returns RESULT_OK with the
 * path under GalleryHelper.AC_PHOTO_PATH and finishes the activity. Cancelling either picker shows
 * an error toast instead. When the activity is destroyed, the shared image loader cache is
 * cleared.
 */
package com.jalrevo.lib.base.gallery

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import app.callback.LayoutResourceProvider
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.didi.drouter.annotation.Router
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.jalrevo.image.loader.ImageLoaderManager
import com.jalrevo.lib.base.R
import com.jalrevo.lib.base.databinding.LibBasePopupGalleryBinding
import com.jalrevo.lib.base.ui.XActivity
import com.jalrevo.lib.live.BaseViewModel
import app.compress.ImageCompressor
import app.log.LogHelper
import com.luck.picture.lib.basic.PictureSelectionCameraModel
import com.luck.picture.lib.basic.PictureSelectionModel
import com.luck.picture.lib.basic.PictureSelector

@Router(path = "/gallery")
class GalleryActivity : XActivity<BaseViewModel, LibBasePopupGalleryBinding>() {


    private val TAG = "Gallery"

    /**
     * A null msg falls back to the decline string resource, but both cancel callbacks pass the
     * literal "cancel", so that is the text the toast shows.
     */
    private fun gotoFail(msg: String? = null) {
        val errMsg = msg ?: resources.getString(R.string.decline)
        showErrorToast(errMsg)
    }

    /**
     * A null or empty result does nothing, so the popup stays open and sets no result. The pickers
     * allow at most one item, so normally there is a single pass, ending in setResultPath.
     */
    private fun handleMedia(result: ArrayList<LocalMedia>?) {
        if (result?.isNotEmpty() == true) {
            for (media in result) {
                LogHelper.info(TAG, "文件名: ${media?.fileName}")
                LogHelper.info(
                    TAG,
                    "是否压缩:${media?.let { it.isCompressed && !TextUtils.isEmpty(it.compressPath) }}"
                )
                LogHelper.info(TAG, "压缩:${media?.compressPath}")
                LogHelper.info(TAG, "原图:${media?.path}")
                LogHelper.info(TAG, "绝对路径:${media?.realPath}")
                LogHelper.info(TAG, "原图路径:${media?.originalPath}")
                LogHelper.info(TAG, "沙盒路径:${media?.sandboxPath}")
                LogHelper.info(TAG, "可用路径:${media?.availablePath}")
                LogHelper.info(TAG, "原始宽高: ${media?.width}x${media?.height}")
                LogHelper.info(TAG, "文件大小: ${media?.size}")
                // The returned path is availablePath, not compressPath or realPath.
                setResultPath(media?.availablePath)
            }
        }
    }


    fun selectPic() {
        val selectionModel = PictureSelectionModel(PictureSelector.create(this), 1)
        // Supplies the app's own layouts to the picker: resource source 1 gets the selector
        // layout, 2 gets the preview layout, and any other value gets 0.
        val layoutProvider = object : LayoutResourceProvider {
            override fun getLayoutResourceId(context: Context?, resourceSource: Int): Int {
                return when (resourceSource) {
                    1 -> R.layout.lib_base_gallery_selector
                    2 -> R.layout.lib_base_gallery_preview
                    else -> 0
                }
            }
        }
        // Picker options: one image, compressed, shown with Fresco in the app's own layouts
        selectionModel.setInjectLayoutResourceListener(layoutProvider)
        selectionModel.setSelectionMode(SelectModeConfig.SINGLE)
        selectionModel.setCompressEngine(ImageCompressor())
        selectionModel.setMaxSelectNum(1)
        selectionModel.setMinSelectNum(1)
        selectionModel.isDisplayCamera(false)
        selectionModel.isPreviewImage(false)
        selectionModel.isGif(false)
        selectionModel.isDirectReturnSingle(true)
        selectionModel.setImageEngine(FrescoEngine.createFrescoEngine())
        // Results go to handleMedia and cancellation goes to gotoFail, the same handling that
        // takePhoto uses.
        selectionModel.forResult(object : OnResultCallbackListener<LocalMedia>{

                override fun onResult(result: ArrayList<LocalMedia>?) {
                    handleMedia(result)
                }

                override fun onCancel() {
                    gotoFail("cancel")
                }

            })
    }

    /**
     * The key must stay equal to what GalleryHelper reads from the result extras. A null path
     * still returns RESULT_OK, so the caller receives a null photo.
     */
    private fun setResultPath(path : String?){
        val intent = Intent()
        intent.putExtra(GalleryHelper.AC_PHOTO_PATH, path)
        setResult(RESULT_OK,intent)
        finish()
    }
    /**
     * Opens the camera only, with the same compressor and the same result and cancel handling as
     * selectPic.
     */
    fun takePhoto() {
        val cameraModel = PictureSelectionCameraModel(PictureSelector.create(this), 1)
        cameraModel.setCompressEngine(ImageCompressor())
        cameraModel.forResult(object : OnResultCallbackListener<LocalMedia>{
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    handleMedia(result)
                }

                override fun onCancel() {
                    gotoFail("cancel")
                }

            })
    }



    /**
     * Anchors the window to the bottom with no decor padding and stretches it to full width, so it
     * looks like a bottom sheet.
     */
    override fun initData(params: Bundle?) {
        super.initData(params)
        //确定界面大小
        window?.setGravity(Gravity.BOTTOM)
        window.decorView.setPadding(0, 0, 0, 0)
        val lp: WindowManager.LayoutParams? = window?.attributes
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes = lp

        binding.takePhotoItem.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Clicks are blocked for 2000 ms so that a quick double tap cannot launch the
                // camera twice.
                view.isClickable = false
                takePhoto()
                view.postDelayed(
                    { view.isClickable = true }, 2000
                )
            }
        })
        binding.openAlbumItem.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Same 2000 ms guard against opening the album twice.
                view.isClickable = false
                selectPic()
                view.postDelayed(
                    { view.isClickable = true }, 2000
                )
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the cache of the global ImageLoaderManager, not only images loaded by this
        // screen.
        ImageLoaderManager.instance.clearCache()
    }


    override fun initViewModel(): Class<out BaseViewModel> {
        return BaseViewModel::class.java
    }

    override fun onCreateViewBinding(): LibBasePopupGalleryBinding? {
        return LibBasePopupGalleryBinding.inflate(layoutInflater)
    }
}
