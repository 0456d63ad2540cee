/*
 * Response type whose BaseResponseBean type argument is DataBeanX, which wraps the list of
 * DataBean coupon entries one level down. The entries therefore sit under DataBeanX.data, not
 * directly in the response. DataBean stores counts and limits as ints, display text and time
 * ranges as preformatted strings, and created_at as a long.
 */
package com.ixvovio.client.bean;

import java.util.List;

public class LinQuanListBean extends BaseResponseBean<LinQuanListBean.DataBeanX> {

    public static class DataBeanX {

        /**
         * Null until assigned, so an absent list and an empty list look different to callers.
         */
        public List<DataBean> data;

        public static class DataBean {
            /**
             * id : 32
             * title : 测试商圈优惠券
             * label : 6
             * cover :
             * status : 0
             * status_text : 未生效
             * time_range : 2019.12.07-2020.12.04
             * use_time_range :
             * total : 11
             * useds : 0
             * per_usage_limit : 11
             * coupon_type : 1
             * coupon_based : 0
             * action_type : amount
             * action_amount : 10
             * action_pre : 0
             * action_type_txt : 满
             * coupons : false
             * created_at : 1575769833
             */

            public int id;
            public String title;
            /**
             * label is a String even though the sample value is numeric, so comparing it to a
             * number needs parsing.
             */
            public String label;
            public String cover;
            public int status;
            public String status_text;
            public String time_range;
            public String use_time_range;
            public int total;
            /**
             * useds and total are independent ints; nothing here checks that useds stays within
             * total.
             */
            public int useds;
            public int per_usage_limit;
            public int coupon_type;
            public int coupon_based;
            public String action_type;
            /**
             * action_amount and action_pre are ints, so they hold whole numbers only.
             */
            public int action_amount;
            public int action_pre;
            public String action_type_txt;
            public boolean coupons;
            public long created_at;
            /**
             * usage_limit has no entry in the sample above, and it reads 0 when no value is set.
             */
            public int usage_limit;
        }
    }
}
