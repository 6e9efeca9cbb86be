package app.compress;

import android.content.Context;
import android.net.Uri;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;

import com.luck.picture.lib.engine.CompressEngine;
import com.luck.picture.lib.interfaces.OnCallbackListener;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

import util.AppUtils2;

/**
 * Compresses the selected media and reports results through the given callback.
 */
public class ImageCompressor implements CompressEngine {
    @Override
    public void onStartCompress(Context context, ArrayList<LocalMedia> list, OnCallbackListener<ArrayList<LocalMedia>> callback) {
        ArrayList<Uri> uris = new ArrayList<Uri>();
        // Content and http paths are parsed as URIs, and every other path is treated as a local
        // file.
        for(int i=0;i<list.size();i++) {
            String path = list.get(i).getAvailablePath();
            if (AppUtils2.isContentUri(path) || AppUtils2.isHttpUrl(path)) {
                uris.add(Uri.parse(path));
            } else {
                uris.add(Uri.fromFile(new File(path)));
            }
        }
        // With nothing to compress, the input list is handed back unchanged.
        if (uris.size() == 0) {
            callback.onCall(list);
            return;
        }
        Luban.Builder builder = Luban.with(context);
        // load numbers the entries from 0 in list order, so each index equals the item's position
        // in list, which the listener uses to find the media.
        builder.load(uris);
        builder.ignoreBy(100);
        builder.setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(int index, File compressFile) {
                // The item now reads its compressed file; the callback fires with the last one.
                LocalMedia compressedMedia = list.get(index);
                compressedMedia.setCompressed(true);
                compressedMedia.setCompressPath(compressFile.getAbsolutePath());
                if (index == list.size() - 1) {
                    callback.onCall(list);
                }
            }

            @Override
            public void onError(int index, Throwable e) {
                // Index -1 is not tied to any item. For a real index, that item's fields are
                // reset. The callback fires here only when the failing item is the last one.
                if (index != -1) {
                    LocalMedia needCompressMedia = list.get(index);
                    needCompressMedia.setCompressed(false);
                    needCompressMedia.setCompressPath(null);
                    needCompressMedia.setSandboxPath(null);
                    if (index == list.size() - 1) {
                        callback.onCall(list);
                    }
                }
            }
        });

        // Luban queues the entries on SERIAL_EXECUTOR, so they are compressed one at a time in
        // order.
        builder.launch();
    }

}
