/*
 * RxJava mapping step that converts the server's upload-configuration response into an
 * UploadParam. As a side effect, it writes the resource's reported URL into urls[0], where
 * SuccessConsumer and ErrorConsumer read it later.
 */
package com.jalrevo.lib.base.gallery;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.jalrevo.lib.base.gallery.model.UploadConfig;
import com.jalrevo.lib.base.gallery.param.UploadParam;
import com.jalrevo.lib.net.entry.CommonEntry;
import com.jalrevo.lib.net.exception.ServerException;

import io.reactivex.functions.Function;

public class UploadParamMapper implements Function<Object, Object> {

    public final String[] urls;

    public UploadParamMapper(String[] urls) {
        this.urls = urls;
    }

    @Override
    public Object apply(@NonNull Object o) throws Exception {
        CommonEntry<UploadConfig> entry = (CommonEntry<UploadConfig>) o;

        UploadParam param = new UploadParam();

        // A failed entry becomes a ServerException carrying the response code and message, which
        // sends the chain to its error path before urls[0] is touched.
        if (!entry.isSuccess()) {
            throw new ServerException(entry.getResponseCode(), entry.getMessage());
        }

        UploadConfig config = entry.getEntry();
        param.setHost(config.getHost());
        param.setExpire(config.getExpire());
        param.setKey(config.getKey());
        param.setPolicy(config.getPolicy());
        param.setSignature(config.getSignature());
        // The config's accessId is stored under OSSAccessKeyId, the name UploadFunction sends as a
        // form field.
        param.setOSSAccessKeyId(config.getAccessId());
        param.setResourceId(config.getResourceId());
        param.setPublicRelativeUrl(config.getPublicRelativeUrl());

        // For example, an empty publicRelativeUrl with resourceId "r1" gives urls[0] = "r1"; a
        // non-empty publicRelativeUrl takes precedence.
        if (TextUtils.isEmpty(config.getPublicRelativeUrl())) {
            urls[0] = config.getResourceId();
        } else {
            urls[0] = config.getPublicRelativeUrl();
        }

        return param;
    }
}
