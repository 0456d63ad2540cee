/*
 * Builds a full-width popup from a layout and exposes its option TextViews and delete row through
 * getters, so the caller attaches click handlers and shows it. The constructor dims the host
 * window to 0.7 alpha as soon as it runs, before any show call. Full opacity comes back on
 * dismiss, or when a touch on the popup's root view ends. The Context passed in must be an
 * Activity because it is cast to one.
 */
package com.ixvovio.client.util;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixvovio.client.R;

/**
 * desc 选择照片或去相册的selectphotoWindw
 */


public class ReleasePicturePopWindow extends PopupWindow {

    private final View mMenuView;

    private LinearLayout relesePic_lin_Delete;
    private TextView relesePic_XC, relesePic_SC, relesePic_QX, relesePic_PZ;

    public LinearLayout getRelesePic_lin_Delete() {
        return relesePic_lin_Delete;
    }

    public TextView getRelesePic_QX() {
        return relesePic_QX;
    }

    public TextView getRelesePic_PZ() {
        return relesePic_PZ;
    }

    public TextView getRelesePic_XC() {
        return relesePic_XC;
    }

    public TextView getRelesePic_SC() {
        return relesePic_SC;
    }

    public ReleasePicturePopWindow(final Context context) {
        super(context);
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With no parent, the root's layout params from XML are not applied; the width and height
        // set below decide the popup's size.
        mMenuView = mInflater.inflate(R.layout.releasepicture_popwindow_layout, null);

        relesePic_XC = mMenuView.findViewById(R.id.pop_relesepic_tv_xc);
        relesePic_SC = mMenuView.findViewById(R.id.pop_relesepic_tv_delete);
        relesePic_QX = mMenuView.findViewById(R.id.pop_relesepic_tv_qx);
        relesePic_PZ = mMenuView.findViewById(R.id.pop_relesepic_tv_pz);
        relesePic_lin_Delete = mMenuView.findViewById(R.id.pop_relesepic_lin_delete);

        //设置SelectPicPopupWindow的View
        this.setContentView(mMenuView);
        //设置SelectPicPopupWindow弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置SelectPicPopupWindow弹出窗体可点击
        this.setFocusable(true);
        //设置SelectPicPopupWindow弹出窗体动画效果
        this.setAnimationStyle(R.style.popupAnimation);
        //设置SelectPicPopupWindow弹出窗体的背景透明
        this.getBackground().setAlpha(0);

        // 弹出时调暗所在窗口
        Activity activity = (Activity) context;
        // The dim is applied here in the constructor, so it takes effect even if the popup is
        // never shown.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.7f;
        activity.getWindow().setAttributes(lp);
//窗口的点击事件
        mMenuView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Any touch that ends on the root view and is not consumed by a child closes the
                // popup; returning true consumes every event that reaches this listener.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    dismiss();
                    WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                    lp.alpha = 1f;
                    activity.getWindow().setAttributes(lp);
                }
                return true;
            }
        });
//窗口dismiss的时候事件
        this.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Also restores the window when the popup closes by the back key or a direct
                // dismiss call, which skip the touch listener.
                WindowManager.LayoutParams lp =  activity.getWindow().getAttributes();
                lp.alpha = 1f;
                activity.getWindow().setAttributes(lp);
            }
        });

    }

}
