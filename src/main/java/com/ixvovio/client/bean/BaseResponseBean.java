/*
 * Generic envelope shared by the reply beans: each subclass fixes T to its data shape, and
 * isSuccess looks only at code, ignoring msg and data.
 */
package com.ixvovio.client.bean;

/**
 * Every server reply: {code, msg, data}. code 0 is success, 9000 a lost login.
 */
public class BaseResponseBean<T> {

    public int code;
    public String msg;
    public T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public boolean isSuccess() {
        return code == 0;
    }
}
