package com.jalrevo.lib.base.gallery.api

import call.Call2 as b_2

import com.jalrevo.lib.net.entry.CommonEntry
import com.jalrevo.lib.base.gallery.model.UploadConfig
import com.jalrevo.lib.base.gallery.param.SignParam

import retrofit2.http.Body as a_2
import retrofit2.http.POST as o_2
import retrofit2.http.Url as y_2

import okhttp3.RequestBody
import okhttp3.ResponseBody

/**
 * uploadSign has a fixed path. upLoadImage declares none, so its destination depends on the url
 * argument.
 */
interface UploadApi {
    /**
     * 获取签名
     */
    @o_2("/merchant-rss/public/signature/getSignature")
    fun uploadSign(@a_2 uploadSignParam: SignParam?): b_2<CommonEntry<UploadConfig>>

    /**
     * 上传图片
     */
    @o_2
    fun upLoadImage(
        @y_2 url: String,
        @a_2 fileBody: RequestBody
    ): b_2<ResponseBody>
}
