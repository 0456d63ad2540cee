/*
 * Typed reply for the coupon list: getData().getData() gives one DataBean per coupon, with its
 * expiry, its use time and a DiscountEntity holding the title and the validity window.
 */
package com.ixvovio.client.bean;

import java.util.List;

/**
 * The member's coupons (data.data); times in seconds, used_at null or 0 while unused.
 */
public class MyYouHuiQuanBean extends BaseResponseBean<MyYouHuiQuanBean.DataEntity> {

    public static class DataEntity {

        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            private long expires_at;
            /**
             * Boxed Long so a missing or null value stays null; treat both null and 0 as unused,
             * and unbox only after the null check.
             */
            private Long used_at;
            private DiscountEntity discount;

            public long getExpires_at() {
                return expires_at;
            }

            public Long getUsed_at() {
                return used_at;
            }

            public DiscountEntity getDiscount() {
                return discount;
            }
        }

        public static class DiscountEntity {

            private String title;
            /**
             * starts_at and ends_at are second counts like expires_at; multiply by 1000 for
             * millisecond APIs.
             */
            private long starts_at;
            private long ends_at;

            public String getTitle() {
                return title;
            }

            public long getStarts_at() {
                return starts_at;
            }

            public long getEnds_at() {
                return ends_at;
            }
        }
    }
}
