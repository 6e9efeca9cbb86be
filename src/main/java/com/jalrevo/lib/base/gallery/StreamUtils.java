/*
 * Byte-copy helper, plus the callback interface through which the upload consumers report their
 * result.
 */
package com.jalrevo.lib.base.gallery;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class StreamUtils {

    public interface ResultCallback2 {

        /**
         * Receives urls[0], which is either the public relative URL or the resource id written by
         * UploadParamMapper.
         */
        void onSuccess( String url);

        void onFail( String msg);
    }

    /**
     * Copies is to os in 1024-byte chunks until read returns -1, then flushes. Errors are printed
     * and swallowed, so a caller cannot tell a partial copy from a full one. Both wrappers are
     * closed in finally, which also closes the underlying streams.
     */
    public static void copyStream(InputStream is,  OutputStream os) {
        BufferedOutputStream bufferedOutputStream = null;
        BufferedInputStream bufferedInputStream = null;
        try {
            bufferedInputStream = new BufferedInputStream(is);
            bufferedOutputStream = new BufferedOutputStream(os);
            byte[] buffer = new byte[1024];
            int len;
            while ((len = bufferedInputStream.read(buffer)) != -1) {
                os.write(buffer, 0, len);
            }
            os.flush();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (bufferedInputStream != null) {
                try {
                    bufferedInputStream.close();
                } catch (Exception e) {
                    // Ignore
                }
            }
            if (bufferedOutputStream != null) {
                try {
                    bufferedOutputStream.close();
                } catch (Exception e) {
                    // Ignore
                }
            }
        }
    }
}
