/*
 * Retrofit interface with two POST calls: one sends a SignParam body to a fixed signature path and
 * returns an UploadConfig inside CommonEntry, the other posts a raw RequestBody to a full URL
 * given by the caller.
 */
package com.jalrevo.lib.base.gallery.api

import call.Call2

import com.jalrevo.lib.net.entry.CommonEntry
import com.jalrevo.lib.base.gallery.model.UploadConfig
import com.jalrevo.lib.base.gallery.param.SignParam

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

import okhttp3.RequestBody
import okhttp3.ResponseBody

interface UploadApi {
    /**
     * 获取签名
     */
    @POST("/merchant-rss/public/signature/getSignature")
    fun uploadSign(@Body uploadSignParam: SignParam?): Call2<CommonEntry<UploadConfig>>

    /**
     * 上传图片
     */
    @POST
    fun upLoadImage(
        @Url url: String,
        @Body fileBody: RequestBody
    ): Call2<ResponseBody>
}
