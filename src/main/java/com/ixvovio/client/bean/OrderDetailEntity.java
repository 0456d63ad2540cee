/*
 * Plain order record read through public fields: the header (id, status, type), the items,
 * discount lines, totals as text, times, payment, address and tracking. order_type tells group
 * orders apart, and item_id then names the group item.
 */
package com.ixvovio.client.bean;

import java.util.List;

/**
 * One order as the detail screen shows it. Times are in seconds. status 1 waits for payment, 2 for
 * shipping (or for the group to fill on order_type 2 and 3), above 2 is shipped; order_type 2 and
 * 3 are group orders of item_id.
 */
public class OrderDetailEntity {

    public String orders_id;
    public int status;
    public String status_txt;
    public int order_type;
    public int item_id;
    public String product_name;
    public List<String> images;
    public List<ProductEntity> product_list;
    public List<DiscountInfo> discount_info;
    /**
     * Amounts here and in ProductEntity are text, so format or parse them as strings.
     */
    public String subtotal;
    /**
     * created_at and pay_time are both in seconds; multiply by 1000 for Date.
     */
    public long created_at;
    public long pay_time;
    public Payment payment;
    public AddressInfoEntity address_info;
    public String tracking_no;
    public String tracking_name;
    public List<LogisticsEntity> tracking_data;

    public static class ProductEntity {

        public int product_id;
        public String product_name;
        /**
         * A list even for one product; check it is not empty before taking an entry.
         */
        public List<String> image;
        public int num;
        public String subtotal;
    }

    /**
     * A discount line; value is an amount as text, negative for a reduction.
     */
    public static class DiscountInfo {

        public String name;
        public String value;
    }

    public static class Payment {

        public String name;
    }
}
