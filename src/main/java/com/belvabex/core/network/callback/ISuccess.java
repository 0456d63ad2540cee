/*
 * Callback receiving the response body text when a request succeeds.
 */
package com.belvabex.core.network.callback;

//回调成功接口
public interface ISuccess {
    void onSuccess(String response);

}
