/*
 * Callback receiving the HTTP status code and message of unsuccessful responses.
 */
package com.belvabex.core.network.callback;

//请求错误接口
public interface IError {
    void OnError(int code, String msg);
}
