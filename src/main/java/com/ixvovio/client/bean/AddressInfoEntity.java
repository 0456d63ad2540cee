package com.ixvovio.client.bean;

/**
 * Address record; timestamps here stay formatted text, not numbers.
 */
public class AddressInfoEntity {
    /**
     * id : 1
     * member_id : 7
     * accept_name : 地址详情
     * country : 1
     * province : 焦作市
     * city : 修武市
     * area : DSAC
     * address : 地址详情
     * mobile :
     * phone :
     * email :
     * address_name : 如家
     * is_default : 1
     * created_at : 2019-01-15 07:47:57
     * updated_at : 2020-01-26 05:16:01
     */

    public int id;
    public int member_id;
    public String accept_name;
    public int country;
    public String province;
    public String city;
    public String area;
    public String address;
    public String mobile;
    /**
     * phone and email are Object, so check the runtime type before treating them as text.
     */
    public Object phone;
    public String address_name;
    public int is_default;
    public String created_at;
    public String updated_at;
    public Object email;


}
