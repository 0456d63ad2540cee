package com.ixvovio.client.dailog.wheel.widget.views;

/**
 * 滚轮被点击时候调用的监听器
 *
 */
public interface OnWheelClickedListener {
    /**
     * 回调方法，参数为 当前点击到的滚轮对象和点击到的子项索引
     * @param wheel the wheel view
     * @param itemIndex the index of clicked item  点击到的子项滚轮索引
     */
    void onItemClicked(WheelView wheel, int itemIndex);
}
