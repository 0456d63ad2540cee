/*
 * Holds one payout account for a member: a type code, an account name and number, numeric create
 * and update stamps, and a display label derived from the type code.
 */
package com.ixvovio.client.bean;

import java.io.Serializable;

public class BrankEntity implements Serializable {

    public final static int TYPE_WX=1;
    public final static int TYPE_ZFB=2;
    public final static int TYPE_YL=3;
    /**
     * id : 1
     * member_id : 6
     * account_type : 3
     * account_name :
     * account_no :
     * create_at : 1579058748
     * updated_at : 1579146920
     */

    public long id;
    public long member_id;
    public int account_type;
    public String account_name;
    public String account_no;
    public long create_at;
    public long updated_at;


    /**
     * Maps account_type 1, 2 and 3 (the same values as TYPE_WX, TYPE_ZFB and TYPE_YL) to fixed
     * Chinese labels. Any other code, including 0 from an unset field, yields an empty string
     * rather than null.
     */
    public String getShowType() {
        switch (account_type){
            case 1:
                return "微信";
            case 2:
                return "支付宝";
            case 3:
                return "银行卡";
        }
        return "";
    }
}
