/*
 * Typed reply for the points screen: data holds the total as text and a list of DataBean records,
 * each an amount, a label and a time.
 */
package com.ixvovio.client.bean;

import java.util.List;

/**
 * Points: the total and the income or spending records (date in seconds).
 */
public class JiFengBean extends BaseResponseBean<JiFengBean.DataEntity> {

    public static class DataEntity {

        private String total_point;
        private List<DataBean> data;

        public String getTotal_point() {
            return total_point;
        }

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            private String amount;
            private String name;
            /**
             * A second count, not milliseconds: multiply by 1000 before passing it to Date or a
             * millisecond formatter.
             */
            private long date;

            public String getAmount() {
                return amount;
            }

            public String getName() {
                return name;
            }

            public long getDate() {
                return date;
            }
        }
    }
}
