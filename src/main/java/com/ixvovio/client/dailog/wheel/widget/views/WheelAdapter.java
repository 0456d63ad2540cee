/*
 * Gives a wheel its item count, string items and maximum length.
 */
package com.ixvovio.client.dailog.wheel.widget.views;

public interface WheelAdapter {
    int getItemsCount();

    String getItem(int index);

    // 返回最大的长度
    int getMaximumLength();
}
