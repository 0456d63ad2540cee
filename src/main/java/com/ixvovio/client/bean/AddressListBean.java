/*
 * Typed reply for the member's address list, where data is one DataEntity per address with
 * receiver, phones, address parts and the default flag. Rows are read through getters, and only
 * the default flag has a setter, so a row can be marked or unmarked in place.
 */
package com.ixvovio.client.bean;

import java.util.List;

/**
 * The member's addresses. province, city and area are "name,code" texts; is_default is 1 for the
 * default address.
 */
public class AddressListBean extends BaseResponseBean<List<AddressListBean.DataEntity>> {

    public static class DataEntity {

        private int id;
        private String accept_name;
        private String mobile;
        private String phone;
        private String address_name;
        private String address;
        /**
         * Each of province, city and area is one "name,code" text, the same form
         * AddressPickerDialog reports and matches in setAddress.
         */
        private String province;
        private String city;
        private String area;
        private int is_default;

        public int getId() {
            return id;
        }

        public String getAccept_name() {
            return accept_name;
        }

        public String getMobile() {
            return mobile;
        }

        public String getPhone() {
            return phone;
        }

        public String getAddress_name() {
            return address_name;
        }

        public String getAddress() {
            return address;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getArea() {
            return area;
        }

        public int getIs_default() {
            return is_default;
        }

        public void setIs_default(int is_default) {
            this.is_default = is_default;
        }
    }
}
