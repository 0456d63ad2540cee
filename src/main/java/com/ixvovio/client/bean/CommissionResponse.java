/*
 * Response type whose BaseResponseBean type argument is DataBean, which pairs a balance string
 * with a list of CommissionEntity rows.
 */
package com.ixvovio.client.bean;

import java.util.List;

public class CommissionResponse extends BaseResponseBean<CommissionResponse.DataBean> {

    public static class DataBean {

        public String balance;
        public List<CommissionEntity> data;
    }
}
