package app.compress;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.callback.CompressCallback;

import compression.CompressListener;
import compression.CompressStartListener;
import compression.CompressTask;
import compression.RenameListener;

import engine.CompressEngine;

import top.zibin.luban.c_2;
import top.zibin.luban.d_2;
import top.zibin.luban.e_2;
import top.zibin.luban.f_2;
import top.zibin.luban.g_2;

import util.AppUtils2;

/**
 * Compresses the selected media and reports results through the given callback.
 */
public class ImageCompressor implements CompressEngine {
    @Override
    public void compress(Context context, ArrayList<LocalMedia> list, CompressCallback<ArrayList<LocalMedia>> callback) {
        ArrayList<Uri> uris = new ArrayList<Uri>();
        // Content and http paths are parsed as URIs, and every other path is treated as a local
        // file.
        for(int i=0;i<list.size();i++) {
            String path = list.get(i).b();
            if (AppUtils2.isContentUri(path) || AppUtils2.isHttpUrl(path)) {
                uris.add(Uri.parse(path));
            } else {
                uris.add(Uri.fromFile(new File(path)));
            }
        }
        // With nothing to compress, the input list is handed back unchanged.
        if (uris.size() == 0) {
            callback.onResult(list);
            return;
        }
        g_2.a_2 builder = new g_2.a_2(context);
        final List mLists = uris;
        // Starts at -1 so the first entry gets 0. Each index equals the item's position in list,
        // which onError uses to find the media.
        int index = -1;
        for (Object data : mLists) {
            index++;
            if (data instanceof String) {
                builder.f.add(new e_2(builder, (String) data, index));
            } else if (data instanceof File) {
                builder.f.add(new d_2(builder, (File) data, index));
            } else if (data instanceof Uri) {
                builder.f.add(new f_2(builder, (Uri) data, index));
            } else {
                throw new IllegalArgumentException("Incoming data type exception, it must be String, File, Uri or Bitmap");
            }
        }
        builder.b = 100;
        builder.e = new CompressStartListener() {

        };
        builder.c = new RenameListener() {
        };
        builder.d = new CompressListener() {
            @Override
            public void onError(int index, Throwable e) {
                // Index -1 is not tied to any item. For a real index, that item's fields are
                // reset. The callback fires here only when the failing item is the last one.
                if (index != -1) {
                    LocalMedia needCompressMedia = list.get(index);
                    needCompressMedia.r = false;
                    needCompressMedia.f = null;
                    needCompressMedia.j = null;
                    if (index == list.size() - 1) {
                        callback.onResult(list);
                    }
                }
            }
        };


        g_2 mEngine  = new g_2(builder,null);
        final Context mContext = builder.a;
        final CompressListener listener = mEngine.e;
        final List<c_2> mFiles = mEngine.g;
        if (mFiles == null || (mFiles.size() == 0 && listener != null)) {
            listener.onError(-1, new NullPointerException("image file cannot be null"));
        }

        Iterator<c_2> iterator = mEngine.g.iterator();

        // Each entry is queued on SERIAL_EXECUTOR, so tasks run one at a time in order. Each entry
        // is removed from mEngine.g once queued.
        while (iterator.hasNext()) {
            final c_2 path = iterator.next();

            AsyncTask.SERIAL_EXECUTOR.execute(new CompressTask(mEngine, mContext, path));

            iterator.remove();
        }
    }

}
