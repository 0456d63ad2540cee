package com.ixvovio.client.dailog.wheel.widget.views;

/**
 * 滚轮滚动开始和结束时候的监听器
 */
public interface OnWheelScrollListener {
    /**
     * 滚动开始的时候回调的方法
     * @param wheel 当前改变值的wheel
     */
    void onScrollingStarted(WheelView wheel);
    /**
     * 滚动结束时候回调的方法
     * @param wheel 当前改变值的wheel
     */
    void onScrollingFinished(WheelView wheel);
}
