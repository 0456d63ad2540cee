/*
 * Launches the system camera to take a full-size photo, written through a FileProvider content
 * URI. It returns the target path so the caller can read the file when the REQUEST_CAMERA result
 * arrives.
 */
package com.ixvovio.client.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import java.io.File;

/**
 * 拍照
 */
public class BitmapUtils {

    /**
     * 拍照的请求码：调用方在 onActivityResult 里把 2000（相册）以外的 RESULT_OK 当作拍照结果
     */
    public static final int REQUEST_CAMERA = 1001;

    /**
     * 打开系统相机，照片写入应用外部文件目录下的新 jpg 文件，返回该文件路径
     */
    public static String systemCamera(Activity activity) {
        File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // getExternalFilesDir returns null when external storage is unavailable, so the photo goes
        // under the internal files directory instead.
        if (dir == null) {
            dir = new File(activity.getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        dir.mkdirs();
        // The name is IMG_ plus the current millisecond count, so each call targets a new file.
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        // The authority must match a provider declared for the app whose paths cover this
        // directory; otherwise getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(activity, "com.ixvovio.client.fileProvider", file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // These grants let the camera app write the photo to the content URI.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivityForResult(intent, REQUEST_CAMERA);
        return file.getAbsolutePath();
    }
}
