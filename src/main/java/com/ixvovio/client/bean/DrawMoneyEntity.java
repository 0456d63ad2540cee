/*
 * One withdrawal record. Amount and fee are kept as strings and created_at as a long. The status
 * code is expected to hold one of the four STATUS_ constants, and status_txt carries its label.
 */
package com.ixvovio.client.bean;

public class DrawMoneyEntity {

    public static final int STATUS_WAIT_CHECK=0;
    public static final int STATUS_WAIT_REMIT=1;//待打款
    public static final int STATUS_REMITED=2;//已打款
    public static final int STATUS_DISABLE=3;//拒绝
    /**
     * id : 1
     * amount : 100.00
     * comment : ----
     * fee : 1
     * created_at : 1581475767
     * status : 0
     * status_txt : 待审核
     */

    public long id;
    public String amount;
    public String comment;
    public String fee;
    public long created_at;
    public int status;
    public String status_txt;
}
