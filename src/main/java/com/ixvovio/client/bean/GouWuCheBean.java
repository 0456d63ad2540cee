/*
 * Models the cart reply: data holds product_list, one Product_listEntity per cart row, and a row
 * with options also carries an AttributesEntity with its sku id, sku text and price. quantity has
 * a setter so a row can be changed in place, and the tick flag is the only other writable field.
 */
package com.ixvovio.client.bean;

import java.util.List;

/**
 * The cart (data.product_list). A row id is "pid" or "pid|sku"; attributes is null for a product
 * without options. isselete is the row's tick on the cart screen, kept on the client only.
 */
public class GouWuCheBean extends BaseResponseBean<GouWuCheBean.DataEntity> {

    public static class DataEntity {

        private List<Product_listEntity> product_list;

        public List<Product_listEntity> getProduct_list() {
            return product_list;
        }

        public static class Product_listEntity {

            private String id;
            private String name;
            private String img;
            private float price;
            private int quantity;
            /**
             * Null for a product without options, so check it before reading sku_id, sku_str or
             * the option price.
             */
            private AttributesEntity attributes;
            /**
             * transient, so a serializer that honours the modifier (Java serialization, and Gson
             * by default) neither fills nor writes it; on a freshly built row it is false until
             * setIsselete runs.
             */
            private transient boolean isselete;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getImg() {
                return img;
            }

            public float getPrice() {
                return price;
            }

            public int getQuantity() {
                return quantity;
            }

            public void setQuantity(int quantity) {
                this.quantity = quantity;
            }

            public AttributesEntity getAttributes() {
                return attributes;
            }

            public boolean isIsselete() {
                return isselete;
            }

            public void setIsselete(boolean isselete) {
                this.isselete = isselete;
            }
        }

        public static class AttributesEntity {

            private String sku_id;
            private String sku_str;
            private float price;

            public String getSku_id() {
                return sku_id;
            }

            public String getSku_str() {
                return sku_str;
            }

            public float getPrice() {
                return price;
            }
        }
    }
}
