package com.ixvovio.client.bean;

import java.io.Serializable;

/**
 * Serializable; all fields are primitives or Strings.
 */
public class LogisticsEntity implements Serializable {
    /**
     * id
     * orders_id
     * com : 快递公司
     * track_no : 运单号
     * context : 退款申请类型 1：仅退款，2：仅退货 3:退货退款 4:换货
     * status : 物流状态 0: 未完成，1：已完成
     * time : 物流时间
     * created_at : 创建时间
     * updated_at : 更新时间
     * member_id
     */

    public int id;
    public String orders_id;
    public String com;
    public String track_no;
    public String context;
    /**
     * status is text, so compare with "0" and "1" strings, not ints.
     */
    public String status;
    public int time;
    public String created_at;
    public String updated_at;
    public int member_id;
}
