package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.DatePicker;

import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;
import java.util.Date;

/**
 * Stand-in for Android-PickerView's TimePickerView, written for this app and doing only what it calls:
 * a dialog with a DatePicker set to the given date; each change goes to the change listener and 确定
 * hands the date to the select listener.
 */
public class TimePickerView {
    private final Context context;
    private final OnTimeSelectListener listener;
    private final OnTimeSelectChangeListener changeListener;
    private final Calendar date;

    public TimePickerView(Context context, OnTimeSelectListener listener,
                          OnTimeSelectChangeListener changeListener, Calendar date) {
        this.context = context;
        this.listener = listener;
        this.changeListener = changeListener;
        this.date = date == null ? Calendar.getInstance() : (Calendar) date.clone();
    }

    public void show() {
        final DatePicker picker = new DatePicker(context);
        picker.init(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH),
                new DatePicker.OnDateChangedListener() {
                    @Override
                    public void onDateChanged(DatePicker view, int year, int month, int day) {
                        if (changeListener != null) {
                            changeListener.onTimeSelectChanged(toDate(view));
                        }
                    }
                });
        new AlertDialog.Builder(context)
                .setView(picker)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) {
                            listener.onTimeSelect(toDate(picker), picker);
                        }
                    }
                })
                .show();
    }

    private Date toDate(DatePicker p) {
        Calendar c = Calendar.getInstance();
        c.set(p.getYear(), p.getMonth(), p.getDayOfMonth());
        return c.getTime();
    }
}
