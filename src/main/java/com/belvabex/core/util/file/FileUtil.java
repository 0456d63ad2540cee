/*
 * Image and file helpers: one decodes a picture at reduced size, the others copy a stream into a
 * file under the app's external files directory. The naming overload builds the file name from a
 * prefix and the current time, then delegates to the copy.
 */
package com.belvabex.core.util.file;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.belvabex.core.config.YunTongConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

//文件工具
public class FileUtil {
    private static final int MAX_SIZE = 800;

    /**
     * Decodes the picture scaled down by a power of two until its longer side is at most MAX_SIZE.
     */
    public static Bitmap compressImageFromFile(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the dimensions, without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // Example: 3000x2000 checks 3000, then 1500, then 750, so sample ends at 4 and the decoded
        // image is 750x500.
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIZE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    public static File writeToDisk(InputStream is, String dir, String prefix, String extension) {
        // Example: prefix "img" and extension "jpg" give img_<millis>.jpg; an empty extension
        // leaves no dot.
        String name = prefix + "_" + System.currentTimeMillis() + (extension.equals("") ? "" : "." + extension);
        return writeToDisk(is, dir, name);
    }

    public static File writeToDisk(InputStream is, String dir, String name) {
        // The folder hangs off the application context stored by YunTongConfig.init, which must
        // have run first.
        File folder = new File(YunTongConfig.getApplication().getExternalFilesDir(null), dir);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        File file = new File(folder, name);
        try {
            OutputStream os = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[8192];
                int count;
                while ((count = is.read(buffer)) != -1) {
                    os.write(buffer, 0, count);
                }
            } finally {
                // Both streams are closed whether or not the copy succeeds, so the caller must not
                // read the input stream afterwards.
                os.close();
                is.close();
            }
        } catch (IOException e) {
            // Any open, read or write error returns null instead of the file, so callers must
            // check the result.
            return null;
        }
        return file;
    }
}
