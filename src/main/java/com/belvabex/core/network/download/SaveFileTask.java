/*
 * Writes a downloaded response body to disk on a background thread. Afterwards, on the main
 * thread, it reports the saved file's path to the success listener and signals request end.
 * Callers pass the directory, extension, body and file name to execute, in that order.
 */
package com.belvabex.core.network.download;

import android.os.AsyncTask;

import com.belvabex.core.network.callback.IRequest;
import com.belvabex.core.network.callback.ISuccess;
import com.belvabex.core.util.file.FileUtil;

import java.io.File;
import java.io.InputStream;

import okhttp3.ResponseBody;

public class SaveFileTask extends AsyncTask<Object,Void,File> {
    private final IRequest iRequest;
    private final ISuccess iSuccess;

    public SaveFileTask(IRequest iRequest, ISuccess iSuccess) {
        this.iRequest = iRequest;
        this.iSuccess = iSuccess;
    }

    /**
     * 保存后台执行参数
     *  downDir
     *  extension
     *  response.body
     *  name
     * @param params
     * @return
     */
    @Override
    protected File doInBackground(Object... params) {
       String  downDir=(String)params[0];
        String extension=(String)params[1];
       ResponseBody body=(ResponseBody)params[2];
       String name=(String)params[3];
        final InputStream is=body.byteStream();
        // A null or empty directory falls back to a fixed folder name.
        if (downDir==null||downDir.equals("")){
            downDir="dowo_loads";
        }
        // Turning null into an empty string keeps the toUpperCase call below from throwing.
        if (extension==null||extension.equals("")){
            extension="";
        }
        // Without a name, writeToDisk receives the uppercased extension and the extension, so
        // "pdf" gives "PDF" and "pdf"; otherwise the given name is used.
        if (name==null||name.equals("")){
            return  FileUtil.writeToDisk(is,downDir,extension.toUpperCase(),extension);
        }else
        return FileUtil.writeToDisk(is,downDir,name);


    }

    @Override
    protected void onPostExecute(File file) {
        super.onPostExecute(file);
        // A null file skips the success listener, but request end is still signalled.
        if (iSuccess!=null&&file!=null){
            iSuccess.onSuccess(file.getPath());
        }
        if (iRequest!=null){
            iRequest.onRequstEnd();
        }
    }
}
