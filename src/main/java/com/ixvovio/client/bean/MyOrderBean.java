/*
 * Models a paged order list as get/set beans. An outer msg/code envelope holds DataEntity, whose
 * list of DataBean orders sits beside a MetaEntity pagination block. Each order carries its own
 * list of Product_listEntity lines. Every nested type is a non-static inner class, so each
 * instance is tied to an enclosing instance, and direct construction goes through the outer
 * object, as in order.new Product_listEntity(). Setters assign without checks and getters return
 * the stored references, so lists stay shared, and any field never set reads as null, 0 or 0L.
 */
package com.ixvovio.client.bean;

import java.util.List;

/**
 * Top-level envelope. getData() returns null until setData runs, so it must be checked before
 * reaching the orders or the pagination.
 */
public class MyOrderBean {
    private String msg;
    private int code;
    private DataEntity data;
    public void setMsg(String msg) {
        this.msg = msg;
    }
    public void setCode(int code) {
        this.code = code;
    }
    public void setData(DataEntity data) {
        this.data = data;
    }
    public String getMsg() {
        return msg;
    }
    public int getCode() {
        return code;
    }
    public DataEntity getData() {
        return data;
    }
    /**
     * Holds one page of orders together with its pagination block. Both references start as null
     * and are set independently.
     */
    public class DataEntity {
        /**
         * The name data repeats the envelope's data field, so reaching the orders takes
         * getData().getData().
         */
        private List<DataBean> data;
        private MetaEntity meta;
        public void setData(List<DataBean> data) {
            this.data = data;
        }
        public void setMeta(MetaEntity meta) {
            this.meta = meta;
        }
        public List<DataBean> getData() {
            return data;
        }
        public MetaEntity getMeta() {
            return meta;
        }
        /**
         * One order. Its money values (price, subtotal, total) are Strings, so comparing or adding
         * them needs parsing, while created_at is a numeric long.
         */
        public class DataBean {
            private String orders_id;
            private int id;
            private String product_pic;
            /**
             * images is a list of strings kept beside the single product_pic string; the two are
             * set separately and never kept in step.
             */
            private List<String> images;
            private String product_name;
            private int num;
            private long created_at;
            private String price;
            /**
             * The per-order product lines. The list is null until assigned, so loops over it need
             * a null check.
             */
            private List<Product_listEntity> product_list;
            private int status;
            /**
             * subtotal and total are declared together and share the String type of price.
             */
            private String subtotal, total;
            private String status_txt;
            /**
             * tracking_no is a plain String with no format check; it stays null when never set.
             */
            private String tracking_no;

            /**
             * item_id and order_type are declared further down the class. Java lets a method body
             * use a field declared later in the class, so this compiles.
             */
            public int getItem_id() {
                return item_id;
            }

            public void setItem_id(int item_id) {
                this.item_id = item_id;
            }

            public int getOrder_type() {
                return order_type;
            }

            public void setOrder_type(int order_type) {
                this.order_type = order_type;
            }

            /**
             * Declared after the accessors that use them; both read 0 when never set.
             */
            private int order_type,item_id;
            public void setImages(List<String> images) {
                this.images = images;
            }
            public void setOrders_id(String orders_id) {
                this.orders_id = orders_id;
            }
            public void setProduct_pic(String product_pic) {
                this.product_pic = product_pic;
            }
            public void setNum(int num) {
                this.num = num;
            }
            public void setCreated_at(long created_at) {
                this.created_at = created_at;
            }
            public void setProduct_name(String product_name) {
                this.product_name = product_name;
            }
            public void setStatus_txt(String status_txt) {
                this.status_txt = status_txt;
            }
            public void setTotal(String total) {
                this.total = total;
            }
            public void setTracking_no(String tracking_no) {
                this.tracking_no = tracking_no;
            }
            public void setSubtotal(String subtotal) {
                this.subtotal = subtotal;
            }
            public void setPrice(String price) {
                this.price = price;
            }
            public void setId(int id) {
                this.id = id;
            }
            public void setProduct_list(List<Product_listEntity> product_list) {
                this.product_list = product_list;
            }
            public void setStatus(int status) {
                this.status = status;
            }
            public List<String> getImages() {
                return images;
            }
            public String getOrders_id() {
                return orders_id;
            }
            public String getProduct_pic() {
                return product_pic;
            }
            public int getNum() {
                return num;
            }
            public long getCreated_at() {
                return created_at;
            }
            public String getProduct_name() {
                return product_name;
            }
            public String getStatus_txt() {
                return status_txt;
            }
            public String getTotal() {
                return total;
            }
            public String getTracking_no() {
                return tracking_no;
            }
            public String getSubtotal() {
                return subtotal;
            }
            public String getPrice() {
                return price;
            }
            public int getId() {
                return id;
            }
            public List<Product_listEntity> getProduct_list() {
                return product_list;
            }
            public int getStatus() {
                return status;
            }
            /**
             * One product line within an order. Unlike DataBean, its created_at and updated_at are
             * Strings rather than a long, so the two timestamps need different handling.
             */
            public class Product_listEntity {
                private String updated_at;
                private String subtotal;
                private int comb_id;
                private int id;
                /**
                 * product_type is a bare int code with no constants defined for it here.
                 */
                private int product_type;
                private String product_sku_id;
                private String product_model;
                private int product_id;
                private String product_name;
                private String product_weight;
                /**
                 * partn_id is a String, while product_id and comb_id are ints. The three are
                 * independent fields with no link enforced between them.
                 */
                private String partn_id;
                /**
                 * Repeats the enclosing order's orders_id. Nothing here keeps the two values
                 * equal.
                 */
                private String orders_id;

                /**
                 * Status of this line alone, separate from the enclosing DataBean.status, so the
                 * two can differ.
                 */
                private int status;
                /**
                 * Unit price and subtotal are Strings here, as in DataBean.
                 */
                private String price;
                private String product_sku;
                private int num;
                private String created_at;
                public void setPartn_id(String partn_id) {
                    this.partn_id = partn_id;
                }
                public void setOrders_id(String orders_id) {
                    this.orders_id = orders_id;
                }
                public void setProduct_weight(String product_weight) {
                    this.product_weight = product_weight;
                }
                public void setNum(int num) {
                    this.num = num;
                }
                public void setCreated_at(String created_at) {
                    this.created_at = created_at;
                }
                public void setProduct_name(String product_name) {
                    this.product_name = product_name;
                }
                public void setProduct_sku(String product_sku) {
                    this.product_sku = product_sku;
                }
                public void setProduct_type(int product_type) {
                    this.product_type = product_type;
                }
                public void setUpdated_at(String updated_at) {
                    this.updated_at = updated_at;
                }
                public void setPrice(String price) {
                    this.price = price;
                }
                public void setSubtotal(String subtotal) {
                    this.subtotal = subtotal;
                }
                public void setProduct_id(int product_id) {
                    this.product_id = product_id;
                }
                public void setProduct_sku_id(String product_sku_id) {
                    this.product_sku_id = product_sku_id;
                }
                public void setComb_id(int comb_id) {
                    this.comb_id = comb_id;
                }
                public void setId(int id) {
                    this.id = id;
                }
                public void setProduct_model(String product_model) {
                    this.product_model = product_model;
                }
                public void setStatus(int status) {
                    this.status = status;
                }
                public String getPartn_id() {
                    return partn_id;
                }
                public String getOrders_id() {
                    return orders_id;
                }
                public String getProduct_weight() {
                    return product_weight;
                }
                public int getNum() {
                    return num;
                }
                public String getCreated_at() {
                    return created_at;
                }
                public String getProduct_name() {
                    return product_name;
                }
                public String getProduct_sku() {
                    return product_sku;
                }
                public int getProduct_type() {
                    return product_type;
                }
                public String getUpdated_at() {
                    return updated_at;
                }
                public String getPrice() {
                    return price;
                }
                public String getSubtotal() {
                    return subtotal;
                }
                public int getProduct_id() {
                    return product_id;
                }
                public String getProduct_sku_id() {
                    return product_sku_id;
                }
                public int getComb_id() {
                    return comb_id;
                }
                public int getId() {
                    return id;
                }
                public String getProduct_model() {
                    return product_model;
                }
                public int getStatus() {
                    return status;
                }
            }
        }
        /**
         * Wrapper whose only content is the pagination block, which stays null until setPagination
         * is called.
         */
        public class MetaEntity {
            private PaginationEntity pagination;
            public void setPagination(PaginationEntity pagination) {
                this.pagination = pagination;
            }
            public PaginationEntity getPagination() {
                return pagination;
            }
            /**
             * Page counters stored as plain ints. The class does not compute total_pages from
             * total and per_page, or check that count is at most per_page; it keeps whatever
             * values are set.
             */
            public class PaginationEntity {
                private int total_pages;
                private int total;
                private int per_page;
                private int count;
                /**
                 * current_page reads 0 when never set, so code that numbers pages from 1 has to
                 * handle that case.
                 */
                private int current_page;
                public void setPer_page(int per_page) {
                    this.per_page = per_page;
                }
                public void setTotal(int total) {
                    this.total = total;
                }
                public void setCount(int count) {
                    this.count = count;
                }
                public void setTotal_pages(int total_pages) {
                    this.total_pages = total_pages;
                }
                public void setCurrent_page(int current_page) {
                    this.current_page = current_page;
                }
                public int getPer_page() {
                    return per_page;
                }
                public int getTotal() {
                    return total;
                }
                public int getCount() {
                    return count;
                }
                public int getTotal_pages() {
                    return total_pages;
                }
                public int getCurrent_page() {
                    return current_page;
                }
            }
        }
    }
}
