package com.jalrevo.module.base.api

import a8.b_2

import com.jalrevo.lib.net.entry.CommonEntry
import com.jalrevo.module.base.model.UploadConfig
import com.jalrevo.module.base.param.SignParam

import jc.a_2
import jc.o_2
import jc.y_2

import okhttp3.RequestBody
import okhttp3.ResponseBody

/**
 * uploadSign has a fixed path. upLoadImage declares none, so its destination depends on the url
 * argument.
 */
interface BaseApi {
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
