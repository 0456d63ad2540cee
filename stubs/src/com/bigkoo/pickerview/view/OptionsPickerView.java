package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

/**
 * Stand-in for Android-PickerView's OptionsPickerView, written for this app and doing only what it
 * calls: a dialog listing the first column's items (toString); 确定 hands the chosen index to the
 * listener (the other columns answer 0).
 */
public class OptionsPickerView<T> {
    private final Context context;
    private final OnOptionsSelectListener listener;
    private List<T> items;
    private int selected;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Only the first list is kept, so one column is shown; the library's setNPicker fills up to
     * three independent columns from these lists.
     */
    public void setNPicker(List<T> options1, List<T> options2, List<T> options3) {
        items = options1;
    }

    public void show() {
        int n = items == null ? 0 : items.size();
        CharSequence[] names = new CharSequence[n];
        for (int i = 0; i < n; i++) {
            names[i] = String.valueOf(items.get(i));
        }
        selected = 0;
        new AlertDialog.Builder(context)
                .setSingleChoiceItems(names, 0, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        selected = which;
                    }
                })
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null && selected < items.size()) {
                            listener.onOptionsSelect(selected, 0, 0, null);
                        }
                    }
                })
                .show();
    }
}
