package customview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Stand-in for the app-update library's ConfirmDialog, written for this app and doing only what it calls:
 * a message with 确定 (status 1) and 取消 (status 0).
 */
public class ConfirmDialog {
    public interface Callback {
        void callback(int status);
    }

    private final AlertDialog.Builder builder;

    public ConfirmDialog(Context context, final Callback callback) {
        builder = new AlertDialog.Builder(context)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.callback(1);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.callback(0);
                    }
                });
    }

    public ConfirmDialog setContent(String content) {
        builder.setMessage(content);
        return this;
    }

    public void show() {
        builder.show();
    }
}
