/*
 * Installs an APK from a local path, or after downloading it over HTTP or HTTPS, by handing the
 * file to the system package installer through a view intent. getDefault returns one shared
 * instance, and Builder creates independent instances with their own listener, mode and download
 * folder. installFromUrl downloads into a fixed file and then goes through install(File) and
 * install(String), which fire the listener around the installer launch. onComplete fires as soon
 * as startActivity returns, so it marks the hand-off to the installer, not a finished
 * installation.
 */
package com.ixvovio.client.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.FileUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.SecureRandom;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

public class AutoInstallUtils {

    private final static String TAG = AutoInstallUtils.class.getSimpleName();
    /**
     * Holds the shared instance; it is volatile so a thread that sees it non-null in getDefault's
     * unlocked check also sees it fully constructed.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile AutoInstallUtils mAutoInstallUtils;
    private Context mContext;
    private String mTempPath = Environment.getExternalStorageDirectory().getAbsolutePath()
            + File.separator + "Download";
    private MODE mMode = MODE.BOTH;
    private OnStateChangedListener mOnStateChangedListener;

    public enum MODE {
        ROOT_ONLY,
        AUTO_ONLY,
        BOTH
    }

    private AutoInstallUtils(Context context) {
        this.mContext = context;
    }

    /**
     * Double-checked locking means the lock is taken only when the first check finds no instance.
     * Only the first caller's context is stored; later calls get the same instance and their
     * context argument is ignored.
     */
    public static AutoInstallUtils getDefault(Context context) {
        if (mAutoInstallUtils == null) {
            synchronized (AutoInstallUtils.class) {
                if (mAutoInstallUtils == null) {
                    mAutoInstallUtils = new AutoInstallUtils(context);
                }
            }
        }
        return mAutoInstallUtils;
    }

    public void setOnStateChangedListener(OnStateChangedListener onStateChangedListener) {
        this.mOnStateChangedListener = onStateChangedListener;
    }

    /**
     * Pipes commands into a su shell: pm install -r replaces an installed app of the same package,
     * and exit ends the shell so waitFor returns. The result comes only from the error output,
     * where any text containing Failure gives false; any exception is logged and also gives false.
     */
    private boolean installUseRoot(String path) {
        if (TextUtils.isEmpty(path)) {
            throw new IllegalArgumentException("Please check apk file path!");
        }
        Process process = null;
        OutputStream outputStream = null;
        BufferedReader errorStream = null;
        boolean isSuccess = false;
        try {
            process = Runtime.getRuntime().exec("su");
            outputStream = process.getOutputStream();
            // path is single-quoted so the shell treats it as one argument
            String command = "pm install -r '" + path.replace("'", "'\\''") + "'\n";
            outputStream.write(command.getBytes());
            outputStream.flush();
            outputStream.write("exit\n".getBytes());
            outputStream.flush();
            process.waitFor();
            errorStream = new BufferedReader(
                    new InputStreamReader(process.getErrorStream()));
            String line;
            StringBuilder msg = new StringBuilder();
            while ((line = errorStream.readLine()) != null) {
                msg.append(line);
            }
            Log.d(TAG, "install msg is " + msg);
            if (!msg.toString().contains("Failure")) {
                isSuccess = true;
            }
        } catch (Exception e) {
            Log.e(TAG, e.getMessage(), e);
        } finally {
            try {
                if (outputStream != null) {
                    outputStream.close();
                }
                if (errorStream != null) {
                    errorStream.close();
                }
            } catch (IOException e) {
                process.destroy();
            }
        }
        return isSuccess;
    }

    private void installWithSystemInstaller(String path) {
        File apk = new File(path);
        if (!apk.exists()) {
            Log.e(TAG, "apk file not exists, path: " + path);
            return;
        }
        final Uri uri;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            uri = FileProvider.getUriForFile(mContext, "com.ixvovio.client.fileProvider", apk);
            mContext.grantUriPermission(mContext.getPackageName()
                    , uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
        } else {
            // Before N a plain file URI is accepted, and NEW_TASK lets startActivity work when
            // mContext is not an Activity.
            uri = Uri.fromFile(apk);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        mContext.startActivity(intent);
    }

    /**
     * Returns true when either storage permission is missing. Below Android M, permissions are
     * granted at install time, so it always returns false there.
     */
    private boolean permissionDenied() {
        String[] permissions = new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE
                , Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (String permission : permissions) {
                if (mContext.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    return true;
                }
            }
        }
        return false;
    }

    public void install(String path) {
        // Rejects null, empty and any path not ending in the lowercase .apk suffix; for example,
        // update.APK throws.
        if (TextUtils.isEmpty(path) || !path.endsWith(".apk")) {
            throw new IllegalArgumentException("not a correct apk file path");
        }
        if (mOnStateChangedListener != null) {
            mOnStateChangedListener.onStart();
        }
        installWithSystemInstaller(path);
        if (mOnStateChangedListener != null) {
            mOnStateChangedListener.onComplete();
        }
    }

    public void install(File file) {
        if (file == null) {
            throw new IllegalArgumentException("file is null");
        }
        install(file.getAbsolutePath());
    }

    /**
     * Downloads on the calling thread and blocks until the download ends. Android rejects network
     * I/O on the main thread, so this must run on a worker thread. If the download fails, no
     * install happens and onComplete is never called.
     */
    public void installFromUrl(String urlPath) {
        if (mOnStateChangedListener != null) {
            mOnStateChangedListener.onStart();
        }
        File file = downLoadFile(urlPath);
        if (file != null) {
            install(file);
        }
    }

    private File downLoadFile(String urlPath) {
        if (TextUtils.isEmpty(urlPath)) {
            throw new IllegalArgumentException();
        }
        File folder = new File(mTempPath);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        // Every download goes to the same update.apk, and an earlier copy is deleted before the
        // new one is written.
        File file = new File(mTempPath + File.separator + "update.apk");
        if (file.exists()) {
            FileUtils.delete(file);
        }
        URL url;
        HttpURLConnection conn = null;
        InputStream is = null;
        FileOutputStream fos = null;
        try {
            url = new URL(urlPath);
            conn = (HttpURLConnection) url.openConnection();
            if (conn instanceof HttpsURLConnection) {
                SSLContext sslContext = getSslContext();
                if (sslContext != null) {
                    SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();
                    ((HttpsURLConnection) conn).setSSLSocketFactory(sslSocketFactory);
                }
            }
            // Both connect and read time out after 60 seconds (60 * 1000 milliseconds), and a
            // timeout lands in the catch below.
            conn.setConnectTimeout(60 * 1000);
            conn.setReadTimeout(60 * 1000);
            conn.connect();
            is = conn.getInputStream();
            fos = new FileOutputStream(file);
            byte[] buffer = new byte[1024];
            int len;
            while ((len = is.read(buffer)) > 0) {
                fos.write(buffer, 0, len);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure turns the result into null, including an HTTP error status that makes
            // getInputStream throw.
            file = null;
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
                if (fos != null) {
                    fos.close();
                }
                if (conn != null) {
                    conn.disconnect();
                }
            } catch (IOException e) {

            }
        }
        return file;
    }

    /**
     * Passing null key managers uses the platform defaults. On any exception it logs and returns
     * null, and the caller then keeps the connection's default socket factory.
     */
    private SSLContext getSslContext() {
        SSLContext sslContext = null;
        try {
            sslContext = SSLContext.getInstance("TLS");
            // default trust managers verify the server certificate
            sslContext.init(null, null, new SecureRandom());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sslContext;
    }

    /**
     * Builds a new, independent instance instead of the getDefault singleton; any setter left
     * uncalled keeps the default below.
     */
    public static class Builder {

        private Context context;
        private MODE mode = MODE.BOTH;
        private OnStateChangedListener onStateChangedListener;
        /**
         * Unlike the singleton's default, this is the external storage root itself, so a default
         * build downloads to root/update.apk rather than root/Download/update.apk.
         */
        private String directory = Environment.getExternalStorageDirectory().getAbsolutePath();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMode(MODE mode) {
            this.mode = mode;
            return this;
        }

        public Builder setOnStateChangedListener(OnStateChangedListener onStateChangedListener) {
            this.onStateChangedListener = onStateChangedListener;
            return this;
        }

        public Builder setCacheDirectory(String directory) {
            this.directory = directory;
            return this;
        }

        public AutoInstallUtils build() {
            AutoInstallUtils autoInstallUtils = new AutoInstallUtils(context);
            autoInstallUtils.mMode = mode;
            autoInstallUtils.mOnStateChangedListener = onStateChangedListener;
            autoInstallUtils.mTempPath = directory;
            return autoInstallUtils;
        }
    }

    /**
     * Callbacks for install progress; the methods here call onStart and onComplete on whichever
     * thread called install.
     */
    public interface OnStateChangedListener {

        void onStart();

        void onComplete();

        void onNeed2OpenService();

        void needPermission();
    }
}
