package com.ixvovio.client.bean;

public class CommissionEntity {
    /**
     * id : 4
     * level : 1
     * amount : 96.29
     * comment : 二级交易返利
     * created_at : 1581495996
     * status : 0
     * status_txt : 待审核
     * orders_id : 2002121446362756
     */

    public int id;
    public int level;
    public String amount;
    public String comment;
    public long created_at;
    public int status;
    public String status_txt;
    /**
     * Kept as String: the sample's 16-digit order id exceeds int range.
     */
    public String orders_id;
}
