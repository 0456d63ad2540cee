/*
 * Response type whose BaseResponseBean type argument is the nested DateBean, which holds two
 * balance amounts kept as strings and one BrankEntity account.
 */
package com.ixvovio.client.bean;

public class CashOutIndexResponse extends BaseResponseBean<CashOutIndexResponse.DateBean> {

    public static class DateBean {
        /**
         * balance : 0.00
         * use_balance : 0.00
         * cash_account : BrankEntity
         */

        public String balance;
        public String use_balance;
        public BrankEntity cash_account;
    }
}
