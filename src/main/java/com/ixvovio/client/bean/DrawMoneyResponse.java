/*
 * Response type whose BaseResponseBean type argument is DataBean, which holds a balance string
 * beside a list of DrawMoneyEntity records shaped like the sample.
 */
package com.ixvovio.client.bean;

import java.util.List;

public class DrawMoneyResponse extends BaseResponseBean<DrawMoneyResponse.DataBean> {

    public static class DataBean {
        /**
         * balance : 0.00
         * data : [{"id":1,"amount":"100.00","comment":"----","fee":"1","created_at":1581475767,"status":0,"status_txt":"待审核"}]
         */

        public String balance;
        public List<DrawMoneyEntity> data;
    }
}
