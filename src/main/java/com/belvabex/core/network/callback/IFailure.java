package com.belvabex.core.network.callback;

//请求失败接口
public interface IFailure {
    //网络请求失败
    void onFailure();
}
