/*
 * Callback pair signalling when a request begins and when it ends.
 */
package com.belvabex.core.network.callback;

public interface IRequest {
    //请求开始
    void onRequstStart();
    //请求接收完毕
    void onRequstEnd();
}
