package com.ixvovio.client.dailog.wheel.widget.views;

/**
 * 滚轮的值改变时候的监听器
 */
public interface OnWheelChangedListener {
	/**
	 * 滚轮的值改变时候调用该方法
	 * @param wheel   当前显示的滚轮对象
	 * @param oldValue 以前保留的value值
	 * @param newValue 当前改变后的value值
	 */
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
