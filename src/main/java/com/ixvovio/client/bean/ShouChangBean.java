/*
 * Typed reply for the favourites list: data is a list of DataEntity rows, each with a type, an
 * item id and a Product_infoEntity for display. The row type decides which kind of item item_id
 * names; product_info carries its own id and type, and its price is text.
 */
package com.ixvovio.client.bean;

import java.util.List;

/**
 * The member's favourites. type 1 is a product, 2 a group buy, 3 a group purchase.
 */
public class ShouChangBean extends BaseResponseBean<List<ShouChangBean.DataEntity>> {

    public static class DataEntity {

        private int type;
        private int item_id;
        private Product_infoEntity product_info;

        public int getType() {
            return type;
        }

        public int getItem_id() {
            return item_id;
        }

        public Product_infoEntity getProduct_info() {
            return product_info;
        }
    }

    public static class Product_infoEntity {

        private int id;
        private String name;
        private String image;
        private String price;
        private int type;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }

        public String getPrice() {
            return price;
        }

        public int getType() {
            return type;
        }
    }
}
