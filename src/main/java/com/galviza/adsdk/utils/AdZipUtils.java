package com.galviza.adsdk.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/** Unpacks a downloaded web ad. */
public class AdZipUtils {
    /** Unzips the file into the folder, keeping the entries' paths. */
    public static void unzipFile(String zipPath, String destDir) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zipPath))) {
            ZipEntry entry;
            byte[] buf = new byte[2048];
            while ((entry = in.getNextEntry()) != null) {
                File out = new File(destDir, entry.getName());
                String destCanon = new File(destDir).getCanonicalPath();
                String outCanon = out.getCanonicalPath();
                if (!outCanon.equals(destCanon) && !outCanon.startsWith(destCanon + File.separator)) {
                    throw new IOException("Zip entry is outside the target folder: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                out.getParentFile().mkdirs();
                try (OutputStream os = new FileOutputStream(out)) {
                    int len;
                    while ((len = in.read(buf)) != -1) {
                        os.write(buf, 0, len);
                    }
                }
            }
        }
    }
}
