package cn.zenbedex.android.core.device;

import android.os.Build;
import android.system.Os;
import android.system.OsConstants;

import cn.zenbedex.android.common.util.IoUtils;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 文件工具类
 *
 */
public class FileUtils {

    /**
     * This is a shared cache. readProcessLines returns this live list, not a copy, and clearCache
     * empties it for every holder.
     */
    private static final List processLines = new CopyOnWriteArrayList();

    /**
     * 清理缓存
     */
    public static void clearCache() {
        if (processLines != null) {
            processLines.clear();
        }
    }

    /**
     * 读取一个文件的字节
     */
    public static byte[] readBytes(String pathname) {
        // A missing file gives an empty array, and a failed read gives the bytes read so far;
        // neither throws.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(pathname);
            byte[] bytes = new byte[4096];
            int len = -1;
            while ((len = fis.read(bytes)) != -1) {
                baos.write(bytes, 0, len);
            }
        } catch (Exception e) {
        } finally {
            IoUtils.close(fis);
            IoUtils.close(baos);
        }
        return baos.toByteArray();
    }

    /**
     * 读取一个文件
     */
    public static String readText(final File file) {
        // Only a single read of at most 1024 bytes is made, so longer files are cut short. An
        // empty file gives null, where readText(String) gives "".
        FileInputStream stream = null;
        try {
            if (!file.exists() || !file.canRead()) {
                return null;
            }
            stream = new FileInputStream(file);
            byte[] bytes = new byte[1024];
            int length;
            length = stream.read(bytes);
            stream.close();
            if (length == -1) {
                return null;
            }
            return new String(bytes, 0, length, decode("7d06154c12", 109));
        } catch (Exception ext) {
            return null;
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                }
            }
        }
    }

    /**
     * 读取一个文件的内容
     */
    public static String readText(String pathName) {
        File file = new File(pathName);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        if (!file.exists() || !file.canRead()) {
            return null;
        }
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(file);
            byte[] bytes = new byte[1024];
            int len = -1;
            while ((len = fis.read(bytes)) != -1) {
                baos.write(bytes, 0, len);
            }
            byte[] ret = baos.toByteArray();
            // An existing empty file gives "", which callers can tell apart from null for a
            // missing or unreadable file.
            if (ret == null || ret.length == 0) {
                return "";
            }
            // replaceAll treats both decoded arguments as regular expressions.
            return new String(ret, decode("7d2c3f6638", 71))
                    .replaceAll(decode("5454", 12), "")
                    .replaceAll(decode("28", 52), "");
        } catch (Exception e) {
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                }
            }
            try {
                baos.close();
            } catch (IOException e) {
            }
        }
        // Any read or decode failure ends here with null.
        return null;
    }

    /**
     * 解码内置字符串
     */
    private static String decode(String hex, int key) {
        // The scheme is the same as in the other decode helpers, but the constants differ, so
        // encoded strings cannot be moved between classes.
        try {
            int length = hex.length() / 2;
            char[] chars = hex.toCharArray();
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                int pos = i * 2;
                int high = "0123456789abcdef".indexOf(chars[pos]) << 4;
                bytes[i] = (byte) ("0123456789abcdef".indexOf(chars[pos + 1]) | high);
            }
            byte mask = (byte) (key ^ 0x6a);
            bytes[0] ^= 8;
            byte previous = bytes[0];
            for (int i = 1; i < length; i++) {
                bytes[i] = (byte) (previous ^ bytes[i] ^ mask);
                previous = bytes[i];
            }
            return new String(bytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 读取本进程相关文件的内容（带缓存，最多 10240 行）
     */
    public static synchronized List readProcessLines() {
        // The cache is filled only while it is empty. After a partial read, those lines stay
        // cached until clearCache. An empty file is read again on every call.
        if (processLines.size() > 0) return processLines;
        BufferedReader reader = null;
        try {
            // Locale.US keeps the formatted pid in ASCII digits.
            final String path = String.format(Locale.US, decode("27570a1504440249434a04190b", 98), android.os.Process.myPid());
            reader = new BufferedReader(new FileReader(path));

            int readCount = 0;
            String line;
            // The count caps the cache at 10240 lines; lines beyond that are never read.
            while ((line = reader.readLine()) != null && readCount < 10240) {
                processLines.add(line);
                readCount++;
            }
        } catch (Throwable e) {
        } finally {
            IoUtils.close(reader);
        }
        return processLines;
    }

    /**
     * 解析键值文件
     */
    public static Map parseKeyValues(final String fileName, final List keyFilters, final String keyValueSeparator) {
        final Map result = new HashMap();
        // A missing file or a null filter list gives an empty map.
        if (fileName == null || keyFilters == null || !new File(fileName).exists()) {
            return result;
        }
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(new FileInputStream(fileName), decode("7d21326b35", 74)));

            String line;
            while ((line = reader.readLine()) != null) {
                // With a blank separator, keys match anywhere in the line and the whole line is
                // stored. A later matching line overwrites an earlier one.
                if (StringUtils.isBlank(keyValueSeparator)) {
                    Iterator it = keyFilters.iterator();
                    while (it.hasNext()) {
                        final String key = (String) it.next();
                        if (line.contains(key))
                            result.put(key, line);
                    }
                } else {
                    // Only the first two pieces are used; the key must equal a filter exactly
                    // after trimming, and anything after the second piece is dropped.
                    List kvPair = StringUtils.split(line, keyValueSeparator);
                    if (!kvPair.isEmpty()) {
                        String key = ((String) kvPair.get(0)).trim();
                        if (key.length() != 0 && keyFilters.contains(key)) {
                            if (kvPair.size() > 1) {
                                String value = ((String) kvPair.get(1)).trim();
                                result.put(key, value);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                }
            }
        }
        return result;
    }

    /**
     * 写内容到文件
     */
    public static boolean writeText(File file, String context) {
        FileOutputStream fos = null;
        try {
            // A file that does not exist is created first, so canWrite can be checked on it.
            File dir = new File(file.toString());
            if (!dir.exists()) {
                dir.createNewFile();
            }
            if (!file.canWrite()) {
                return false;
            }
            if (null == context) {
                return false;
            }
            fos = new FileOutputStream(file);
            fos.write(context.getBytes(decode("7d7f6c356b", 20)));
            if (PermissionUtils.isSdkAtLeast(Build.VERSION_CODES.GINGERBREAD)) {
                // setReadable(true, false) grants read to all users; if that fails, chmod sets
                // read-only bits for owner, group and others.
                if (!file.setReadable(true, false))
                    Os.chmod(file.getAbsolutePath(), OsConstants.S_IRUSR | OsConstants.S_IRGRP | OsConstants.S_IROTH);
            } else {
                // On SDKs below the check, the decoded method name is looked up and called with
                // (true, false) by reflection.
                Method method = file.getClass().getMethod(decode("7b2f281f0e3d3c3c3a3730", 83), boolean.class, boolean.class);
                method.invoke(file, true, false);
            }
            return true;
        } catch (Exception e) {
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                }
            }
        }
        return false;
    }
}
