package com.bigkoo.pickerview.listener;

import java.util.Date;

/** Stand-in for Android-PickerView's OnTimeSelectChangeListener, written for this app: each date change. */
public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
