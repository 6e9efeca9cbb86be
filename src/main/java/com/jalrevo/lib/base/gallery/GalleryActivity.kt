package com.jalrevo.lib.base.gallery

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import app.callback.LayoutResourceProvider
import com.luck.picture.lib.interfaces.OnResultCallbackListener as ResultListener
import com.didi.drouter.annotation.Router
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import com.jalrevo.image.loader.ImageLoaderManager
import com.jalrevo.lib.base.R
import com.jalrevo.lib.base.databinding.LibBasePopupGalleryBinding
import com.jalrevo.lib.base.ui.XActivity
import com.jalrevo.lib.live.BaseViewModel
import app.compress.ImageCompressor
import app.log.LogHelper
import com.luck.picture.lib.basic.PictureSelectionCameraModel as PictureCameraModel
import com.luck.picture.lib.basic.PictureSelectionModel
import com.luck.picture.lib.basic.PictureSelector as PictureSelectorEntry

@Router(path = "/gallery")
class GalleryActivity : XActivity<BaseViewModel, LibBasePopupGalleryBinding>() {


    private val TAG = "Gallery"

    private fun gotoFail(msg: String? = null) {
        val errMsg = msg ?: resources.getString(R.string.decline)
        showErrorToast(errMsg)
    }

    private fun handleMedia(result: ArrayList<LocalMedia>?) {
        if (result?.isNotEmpty() == true) {
            for (media in result) {
                LogHelper.info(TAG, "文件名: ${media?.B}")
                LogHelper.info(
                    TAG,
                    "是否压缩:${media?.let { it1 -> it1.r && !TextUtils.isEmpty(it1.f) }}"
                )
                LogHelper.info(TAG, "压缩:${media?.f}")
                LogHelper.info(TAG, "原图:${media?.c}")
                LogHelper.info(TAG, "绝对路径:${media?.d}")
                LogHelper.info(TAG, "原图路径:${media?.e}")
                LogHelper.info(TAG, "沙盒路径:${media?.j}")
                LogHelper.info(TAG, "可用路径:${media?.b()}")
                LogHelper.info(TAG, "原始宽高: ${media?.s}x${media?.t}")
                LogHelper.info(TAG, "文件大小: ${media?.z}")
                setResultPath(media?.b())
            }
        }
    }


    fun selectPic() {
        val selectionModel = PictureSelectionModel(PictureSelectorEntry(this), 1)
        val layoutProvider = object : LayoutResourceProvider {
            override fun getLayoutResourceId(context: Context?, resourceSource: Int): Int {
                return when (resourceSource) {
                    1 -> R.layout.lib_base_gallery_selector
                    2 -> R.layout.lib_base_gallery_preview
                    else -> 0
                }
            }
        }
        // Picker options are written to the selection config directly
        val config = selectionModel.selectionConfig
        config.r0 = true
        PictureSelectionConfig.N0 = layoutProvider
        config.C = 2
        PictureSelectionConfig.J0 = ImageCompressor()
        config.t0 = true
        config.k = 1
        config.l = 1
        config.J = false
        config.I = false
        config.H = false
        config.K = false
        config.D = false
        config.e0 = true
        config.l = 1
        config.m = 1
        config.N = true
        PictureSelectionConfig.I0 = FrescoEngine.createFrescoEngine()
        selectionModel.forResult(object : ResultListener<LocalMedia>{

                override fun onResult(result: ArrayList<LocalMedia>?) {
                    handleMedia(result)
                }

                override fun onCancel() {
                    gotoFail("cancel")
                }

            })
    }

    private fun setResultPath(path : String?){
        val intent = Intent()
        intent.putExtra(GalleryHelper.AC_PHOTO_PATH, path)
        setResult(RESULT_OK,intent)
        finish()
    }
    fun takePhoto() {
        val cameraModel = PictureCameraModel(PictureSelectorEntry(this), 1)
        PictureSelectionConfig.J0 = ImageCompressor()
        cameraModel.selectionConfig.t0 = true
        cameraModel.forResult(object : ResultListener<LocalMedia>{
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    handleMedia(result)
                }

                override fun onCancel() {
                    gotoFail("cancel")
                }

            })
    }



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
                view.isClickable = false
                takePhoto()
                view.postDelayed(
                    { view.isClickable = true }, 2000
                )
            }
        })
        binding.openAlbumItem.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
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
        ImageLoaderManager.instance.clearCache()
    }


    override fun initViewModel(): Class<out BaseViewModel> {
        return BaseViewModel::class.java
    }

    override fun onCreateViewBinding(): LibBasePopupGalleryBinding? {
        return LibBasePopupGalleryBinding.inflate(layoutInflater)
    }
}
