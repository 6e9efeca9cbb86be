/*
 * RxJava mapping step that turns an UploadParam into the upload request. apply resolves path to a
 * local File, copying a content URI into the app cache first. It then builds a multipart form from
 * the param's signed fields plus the file. It returns the nullable response observable from
 * UploadApi for the param's host. It expects the UploadParam produced by UploadParamMapper as its
 * input.
 */
package com.jalrevo.lib.base.gallery;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.jalrevo.lib.base.gallery.api.UploadApi;
import com.jalrevo.lib.base.gallery.param.UploadParam;
import com.jalrevo.lib.base.http.ApiProvider;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UploadFunction implements Function<Object, ObservableSource<?>> {

    public final Context context;
    public final String path;

    public UploadFunction(Context context, String path) {
        this.context = context;
        this.path = path;
    }

    @Override
    public ObservableSource<?> apply(@NonNull Object o) throws Exception {
        // The cast throws ClassCastException if the upstream step emits anything other than an
        // UploadParam.
        UploadParam param = (UploadParam) o;
        // This runs on every apply, so a content URI is copied again each time.
        File file = getFileIfNeedCopy(context, path);
        RequestBody body = RequestBody.create(MediaType.parse("text/plain"), file);
        MultipartBody.Builder multipartBodyBuilder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("host", param.getHost())
                .addFormDataPart("key", param.getKey())
                .addFormDataPart("expire", param.getExpire())
                .addFormDataPart("policy", param.getPolicy())
                .addFormDataPart("signature", param.getSignature())
                .addFormDataPart("OSSAccessKeyId", param.getOSSAccessKeyId())
                .addFormDataPart("resourceId", param.getResourceId())
                .addFormDataPart("file", file.getName(), body);
        // publicRelativeUrl is added only when it is non-empty, matching UploadParamMapper, which
        // falls back to resourceId for urls[0] in that case.
        if (!TextUtils.isEmpty(param.getPublicRelativeUrl())) {
            multipartBodyBuilder.addFormDataPart("publicRelativeUrl", param.getPublicRelativeUrl());
        }
        MultipartBody requestBody = multipartBodyBuilder.build();
        // The host is used both as the request target and as a form field.
        return ApiProvider.Holder.instance.getService(UploadApi.class).upLoadImage(param.getHost(), requestBody).nullableResponse;
    }

    // Content URIs are copied into a cache file so they can be uploaded as a File
    private File getFileIfNeedCopy(Context context,  String path) {
        if (isContentUri(path)) {
            // Every content-URI upload uses this single fixed cache name, so each copy replaces
            // the previous one.
            File file = new File(context.getCacheDir(), "tmp.jpg");
            if (file.exists()) {
                file.delete();
            }
            String dist = file.getAbsolutePath();
            Uri uri = Uri.parse(path);
            try {
                ParcelFileDescriptor rc = context.getContentResolver().openFileDescriptor(uri, "r");
                InputStream src = new ParcelFileDescriptor.AutoCloseInputStream(rc);
                OutputStream out = new FileOutputStream(dist);
                StreamUtils.copyStream(src, out);
            } catch (Exception e) {
                e.printStackTrace();
                // Rethrowing unchecked lets a failure to open the URI leave apply and reach the
                // chain's error path. Errors inside copyStream itself never get here because
                // copyStream swallows them.
                throw new RuntimeException(e);
            }

            return new File(dist);
        }

        // A plain path is used as it is, and the file's existence is not checked here.
        return new File(path);
    }

    private boolean isContentUri( String path) {
        String scheme = "content://";
        return !TextUtils.isEmpty(path) && path.startsWith(scheme);
    }
}
