/*
 * Supplies BaseResponseBean's data type: a static DataBean with public String fields, so numbers
 * such as ver_code need parsing.
 */
package com.ixvovio.client.bean;

public class UpdateResponse extends BaseResponseBean<UpdateResponse.DataBean> {
    public static class DataBean {
        public String name;
        public String package_name;
        public String apk_name;
        public String ver_code;
        public String ver_name;
        public String remark;
        public String url;
    }
}
