/*
 * Typed reply for the notice list, nested twice: getData().getData() yields the DataBean rows,
 * each with id, title, content, a created_at text and link.
 */
package com.ixvovio.client.bean;

import java.util.List;

/**
 * The member's notices (data.data). link is empty or "type_id_orderid".
 */
public class MassageListBean extends BaseResponseBean<MassageListBean.DataEntity> {

    public static class DataEntity {

        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            private int id;
            private String title;
            private String content;
            /**
             * Kept as text as sent, unlike the second counts in the other beans.
             */
            private String created_at;
            /**
             * When not empty, split on "_" to get the type, the id and the order id, in that
             * order.
             */
            private String link;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public String getCreated_at() {
                return created_at;
            }

            public String getLink() {
                return link;
            }
        }
    }
}
