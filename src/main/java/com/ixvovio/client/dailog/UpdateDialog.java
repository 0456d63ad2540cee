/*
 * Builds an update notice from the reply's version name and remark and hands its only button to
 * the caller's listener. The button does nothing beyond that listener, so the listener decides
 * whether to dismiss.
 */
package com.ixvovio.client.dailog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ixvovio.client.R;
import com.ixvovio.client.bean.UpdateResponse;

/**
 * 版本更新提示：显示新版本号和更新说明，按钮交给调用方处理
 */
public class UpdateDialog extends Dialog {

    public UpdateDialog(Context context, UpdateResponse.DataBean data, View.OnClickListener listener) {
        super(context);
        // setContentView must run before the findViewById calls below, or each lookup returns
        // null.
        setContentView(R.layout.dialog_update);
        ((TextView) findViewById(R.id.dialog_update_version)).setText("发现新版本 " + data.ver_name);
        ((TextView) findViewById(R.id.dialog_update_remark)).setText(data.remark);
        findViewById(R.id.dialog_update_ok).setOnClickListener(listener);
    }
}
