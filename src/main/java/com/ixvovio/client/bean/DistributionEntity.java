package com.ixvovio.client.bean;

public class DistributionEntity {
    /**
     * balance : 0.00
     * cash_out_num : 0
     * cash_out_sum : 0.00
     * parent_id : 0
     * parent_name : mbt
     * child_num : 1
     * avatar :
     * rebate : null
     * name :
     */

    public String balance;
    public int cash_out_num;
    public String cash_out_sum;
    public int parent_id;
    public String parent_name;
    public int child_num;
    public String avatar;
    /**
     * rebate is Object because the sample shows null; check its type before use.
     */
    public Object rebate;
    public String name;
}
