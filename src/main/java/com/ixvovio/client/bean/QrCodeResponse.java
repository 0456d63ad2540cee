/*
 * Binds BaseResponseBean's payload type to a DataBean carrying one public url.
 */
package com.ixvovio.client.bean;

public class QrCodeResponse extends BaseResponseBean<QrCodeResponse.DataBean> {

    public static class DataBean {
        public String url;
    }
}
