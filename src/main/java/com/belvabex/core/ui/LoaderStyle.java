/*
 * Loading dialog styles; RestClient only checks whether one is set.
 */
package com.belvabex.core.ui;

//加载框的样式
public enum LoaderStyle {
    BallSpinFadeLoaderIndicator
}
