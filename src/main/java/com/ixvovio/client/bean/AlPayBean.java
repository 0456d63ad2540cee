/*
 * Typed reply for the Alipay step: BaseResponseBean gives code, msg and isSuccess, and the single
 * inner field carries the payment text.
 */
package com.ixvovio.client.bean;

/**
 * Alipay payment reply: data.paydata is the order string handed to PayTask.
 */
public class AlPayBean extends BaseResponseBean<AlPayBean.DataEntity> {

    public static class DataEntity {

        private String paydata;

        public String getPaydata() {
            return paydata;
        }
    }
}
