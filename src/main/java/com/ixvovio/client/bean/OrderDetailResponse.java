/*
 * Typed reply whose order sits one level deeper, so callers read getData().data.
 */
package com.ixvovio.client.bean;

/**
 * Order detail reply; the order itself sits under data.data.
 */
public class OrderDetailResponse extends BaseResponseBean<OrderDetailResponse.DateBean> {

    public static class DateBean {

        public OrderDetailEntity data;
    }
}
