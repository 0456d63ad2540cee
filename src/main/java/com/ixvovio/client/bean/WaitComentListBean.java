/*
 * Typed reply for order items awaiting a comment: getData().getData() yields DataBean rows, each
 * with its own id, the order id, a time, images, product name, count and a total as text.
 */
package com.ixvovio.client.bean;

import java.util.List;

/**
 * Order items waiting for a comment (data.data); created_at in seconds.
 */
public class WaitComentListBean extends BaseResponseBean<WaitComentListBean.DataEntity> {

    public static class DataEntity {

        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            private int id;
            private String orders_id;
            /**
             * Multiply by 1000 before use with Date or other millisecond APIs.
             */
            private long created_at;
            private List<String> images;
            private String product_name;
            private int num;
            private String total;

            public int getId() {
                return id;
            }

            public String getOrders_id() {
                return orders_id;
            }

            public long getCreated_at() {
                return created_at;
            }

            public List<String> getImages() {
                return images;
            }

            public String getProduct_name() {
                return product_name;
            }

            public int getNum() {
                return num;
            }

            public String getTotal() {
                return total;
            }
        }
    }
}
