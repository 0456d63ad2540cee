/*
 * Shows modal spinner dialogs and keeps every one in a static list, so a single stopLoading call
 * closes all that are open.
 */
package com.belvabex.core.ui;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

import java.util.ArrayList;

//加载框
public class YunTongLoader {
    private static final ArrayList<Dialog> LOADERS = new ArrayList<>();

    public static void showLoading(Context context) {
        if (context == null) {
            return;
        }
        // Each call adds a new dialog, so overlapping requests stack dialogs; setCancelable(false)
        // stops the back key from closing them.
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(new ProgressBar(context));
        dialog.setCancelable(false);
        LOADERS.add(dialog);
        dialog.show();
    }

    public static void stopLoading() {
        for (Dialog dialog : LOADERS) {
            if (dialog != null && dialog.isShowing()) {
                dialog.cancel();
            }
        }
        // Cleared after the loop, so dialogs already closed elsewhere are dropped as well.
        LOADERS.clear();
    }
}
