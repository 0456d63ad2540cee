/*
 * Holds one page of products with a message and an integer code. ShopBean wraps a DataEntity page,
 * and the page's data list holds DataEntity2 products. Each product carries a description, a
 * special, a list of SKUs and a list of category links, and each link points to category info.
 * Every nested class is a non-static inner class, so each object belongs to an instance of the
 * class that encloses it. Every method only stores or returns a field, with no checks and no
 * conversion.
 */
package com.ixvovio.client.bean;

import java.util.List;

public class ShopBean {

    /**
     * msg and code stay at their defaults, null and 0, until the setters run. Nothing in this
     * class ties a code value to success or failure, so callers decide what a given code means.
     */
    private String msg;
    private int code;
    /**
     * A single page object, not a list. It stays null when never set, so callers must check it
     * before reading getData().getData().
     */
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

    /**
     * Returns the stored reference itself, so any change made through the returned page shows up
     * in this bean as well.
     */
    public DataEntity getData() {
        return data;
    }

    /**
     * Non-static inner class, so outside ShopBean an instance needs an enclosing bean, as in
     * shopBean.new DataEntity(). ShopTypeBean and UserMassageBean also have inner classes with
     * this simple name, so code that uses more than one of them must qualify it, for example
     * ShopBean.DataEntity.
     */
    public class DataEntity {

        /**
         * The int paging fields default to 0 and the URL fields to null. No method checks that
         * they agree, so a page with current_page 3 and last_page 2 is stored exactly as given.
         */
        private int current_page;
        private String first_page_url;
        /**
         * from and to are stored independently. For example, from 11 and to 20 with per_page 10
         * are never checked against each other or against the size of the data list.
         */
        private int from;
        private int last_page;
        private String last_page_url;
        /**
         * Kept as a plain String with no parsing. A null value may just mean the field was never
         * set, so code that pages forward must handle null itself.
         */
        private String next_page_url;
        private String path;
        /**
         * Setting per_page 10 and total 25 does not derive anything. last_page stays 0 until
         * setLast_page is called with a value.
         */
        private int per_page;
        private String prev_page_url;
        private int to;
        private int total;
        /**
         * The list of products on this page. It may be null or empty, and nothing ties its size to
         * per_page, from, to or total.
         */
        private List<DataEntity2> data;

        public void setFirst_page_url(String first_page_url) {
            this.first_page_url = first_page_url;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public void setPer_page(int per_page) {
            this.per_page = per_page;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * Keeps the caller's list object rather than a copy, so later changes to that list appear
         * in this page.
         */
        public void setData(List<DataEntity2> data) {
            this.data = data;
        }

        public void setLast_page(int last_page) {
            this.last_page = last_page;
        }

        public void setLast_page_url(String last_page_url) {
            this.last_page_url = last_page_url;
        }

        public void setNext_page_url(String next_page_url) {
            this.next_page_url = next_page_url;
        }

        public void setFrom(int from) {
            this.from = from;
        }

        public void setTo(int to) {
            this.to = to;
        }

        public void setPrev_page_url(String prev_page_url) {
            this.prev_page_url = prev_page_url;
        }

        public void setCurrent_page(int current_page) {
            this.current_page = current_page;
        }

        public String getFirst_page_url() {
            return first_page_url;
        }

        public String getPath() {
            return path;
        }

        public int getPer_page() {
            return per_page;
        }

        public int getTotal() {
            return total;
        }

        /**
         * Returns the same list reference the setter stored, so adding or removing items through
         * it changes this page's contents.
         */
        public List<DataEntity2> getData() {
            return data;
        }

        public int getLast_page() {
            return last_page;
        }

        public String getLast_page_url() {
            return last_page_url;
        }

        public String getNext_page_url() {
            return next_page_url;
        }

        public int getFrom() {
            return from;
        }

        public int getTo() {
            return to;
        }

        public String getPrev_page_url() {
            return prev_page_url;
        }

        public int getCurrent_page() {
            return current_page;
        }

        /**
         * Inner class of DataEntity, which is itself inner to ShopBean. Building one by hand
         * therefore takes two enclosing objects: shopBean.new DataEntity(), then page.new
         * DataEntity2().
         */
        public class DataEntity2 {

            private int id;
            private int product_model_id;
            private String product_model;
            private String product_sku;
            /**
             * All price fields here are Strings, not numbers. Any arithmetic or comparison
             * requires the caller to parse them, and an unset price is null rather than 0.
             */
            private String product_price;
            private String regular_price;
            private String true_price;
            /**
             * Counts kept as int default to 0 when never set, so a 0 here cannot be told apart
             * from a 0 that was set on purpose.
             */
            private int product_quantity;
            private int product_ordered;
            private int views;
            private String virtual_sales;
            private String delivery;
            private int product_type;
            private int open_price;
            /**
             * sku_data and attr_data are kept as raw Strings that this class neither splits nor
             * parses. Each Sku_listEntity also keeps its own separate sku_data string.
             */
            private String sku_data;
            private String diy_url;
            /**
             * The only double in the product. Like the ints, it reads as 0 when never set.
             */
            private double product_weight;
            /**
             * is_commend, free_shipping, open_price, product_type and status are plain ints. The
             * class gives no meaning to particular values and accepts any int.
             */
            private int is_commend;
            private String give_integral;
            private String integral_deduction;
            private String rank_integral;
            private int status;
            /**
             * Timestamps are Strings stored as given. Nothing in this class parses, compares or
             * orders them.
             */
            private String created_at;
            private String updated_at;
            private int brand_id;
            /**
             * Stored as a raw String, with no URL parsing or checking.
             */
            private String product_image;
            private String attr_data;
            private int free_shipping;
            /**
             * Object fields are null until set, so calling getDescription().getProduct_name() on a
             * product without a description throws a NullPointerException.
             */
            private DescriptionEntity description;
            private SpecialEntity special;
            /**
             * sku_list holds one entry per SKU and category holds the category links. Each field
             * keeps the exact list reference passed to its setter.
             */
            private List<Sku_listEntity> sku_list;
            private List<CategoryEntity> category;
            /**
             * Unlike the other fields, this one is public, so it can be read or written directly
             * as well as through getSubtitle and setSubtitle. Both paths reach the same field.
             */
            public String subtitle;

            public void setGive_integral(String give_integral) {
                this.give_integral = give_integral;
            }

            public void setAttr_data(String attr_data) {
                this.attr_data = attr_data;
            }

            public void setFree_shipping(int free_shipping) {
                this.free_shipping = free_shipping;
            }

            public void setProduct_model_id(int product_model_id) {
                this.product_model_id = product_model_id;
            }

            public void setProduct_image(String product_image) {
                this.product_image = product_image;
            }

            public String getDelivery() {
                return delivery;
            }

            public void setDelivery(String delivery) {
                this.delivery = delivery;
            }

            public void setProduct_weight(double product_weight) {
                this.product_weight = product_weight;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            public void setDescription(DescriptionEntity description) {
                this.description = description;
            }

            public void setProduct_price(String product_price) {
                this.product_price = product_price;
            }

            public void setProduct_quantity(int product_quantity) {
                this.product_quantity = product_quantity;
            }

            public String getSubtitle() {
                return subtitle;
            }

            public void setSubtitle(String subtitle) {
                this.subtitle = subtitle;
            }

            public void setProduct_sku(String product_sku) {
                this.product_sku = product_sku;
            }

            public void setRegular_price(String regular_price) {
                this.regular_price = regular_price;
            }

            public void setUpdated_at(String updated_at) {
                this.updated_at = updated_at;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setOpen_price(int open_price) {
                this.open_price = open_price;
            }

            public void setViews(int views) {
                this.views = views;
            }

            public void setProduct_model(String product_model) {
                this.product_model = product_model;
            }

            public void setProduct_ordered(int product_ordered) {
                this.product_ordered = product_ordered;
            }

            public void setRank_integral(String rank_integral) {
                this.rank_integral = rank_integral;
            }

            public void setVirtual_sales(String virtual_sales) {
                this.virtual_sales = virtual_sales;
            }

            public void setTrue_price(String true_price) {
                this.true_price = true_price;
            }

            public void setIs_commend(int is_commend) {
                this.is_commend = is_commend;
            }

            public void setBrand_id(int brand_id) {
                this.brand_id = brand_id;
            }

            public void setSpecial(SpecialEntity special) {
                this.special = special;
            }

            public void setProduct_type(int product_type) {
                this.product_type = product_type;
            }

            public void setDiy_url(String diy_url) {
                this.diy_url = diy_url;
            }

            public void setSku_list(List<Sku_listEntity> sku_list) {
                this.sku_list = sku_list;
            }

            public void setCategory(List<CategoryEntity> category) {
                this.category = category;
            }

            public void setIntegral_deduction(String integral_deduction) {
                this.integral_deduction = integral_deduction;
            }

            public void setSku_data(String sku_data) {
                this.sku_data = sku_data;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getGive_integral() {
                return give_integral;
            }

            public String getAttr_data() {
                return attr_data;
            }

            public int getFree_shipping() {
                return free_shipping;
            }

            public int getProduct_model_id() {
                return product_model_id;
            }

            public String getProduct_image() {
                return product_image;
            }

            public double getProduct_weight() {
                return product_weight;
            }

            public String getCreated_at() {
                return created_at;
            }

            public DescriptionEntity getDescription() {
                return description;
            }

            public String getProduct_price() {
                return product_price;
            }

            public int getProduct_quantity() {
                return product_quantity;
            }

            public String getProduct_sku() {
                return product_sku;
            }

            public String getRegular_price() {
                return regular_price;
            }

            public String getUpdated_at() {
                return updated_at;
            }

            public int getId() {
                return id;
            }

            public int getOpen_price() {
                return open_price;
            }

            public int getViews() {
                return views;
            }

            public String getProduct_model() {
                return product_model;
            }

            public int getProduct_ordered() {
                return product_ordered;
            }

            public String getRank_integral() {
                return rank_integral;
            }

            public String getVirtual_sales() {
                return virtual_sales;
            }

            public String getTrue_price() {
                return true_price;
            }

            public int getIs_commend() {
                return is_commend;
            }

            public int getBrand_id() {
                return brand_id;
            }

            public SpecialEntity getSpecial() {
                return special;
            }

            public int getProduct_type() {
                return product_type;
            }

            public String getDiy_url() {
                return diy_url;
            }

            public List<Sku_listEntity> getSku_list() {
                return sku_list;
            }

            public List<CategoryEntity> getCategory() {
                return category;
            }

            public String getIntegral_deduction() {
                return integral_deduction;
            }

            public String getSku_data() {
                return sku_data;
            }

            public int getStatus() {
                return status;
            }

            /**
             * Holds only a product id and a name. Building one needs a product instance, as in
             * product.new DescriptionEntity().
             */
            public class DescriptionEntity {

                private int product_id;
                private String product_name;


                public void setProduct_id(int product_id) {
                    this.product_id = product_id;
                }

                public void setProduct_name(String product_name) {
                    this.product_name = product_name;
                }

                public int getProduct_id() {
                    return product_id;
                }

                public String getProduct_name() {
                    return product_name;
                }
            }

            /**
             * price is a String like the product's own prices. start and end are plain ints that
             * this class neither converts nor compares, so an end below start is stored unchanged.
             */
            public class SpecialEntity {

                private int product_id;
                private int special_id;
                private String price;
                private int start;
                private int end;
                private int status;
                private String created_at;
                private String updated_at;


                public void setUpdated_at(String updated_at) {
                    this.updated_at = updated_at;
                }

                public void setSpecial_id(int special_id) {
                    this.special_id = special_id;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public void setProduct_id(int product_id) {
                    this.product_id = product_id;
                }

                public void setStart(int start) {
                    this.start = start;
                }

                public void setCreated_at(String created_at) {
                    this.created_at = created_at;
                }

                public void setEnd(int end) {
                    this.end = end;
                }

                public void setStatus(int status) {
                    this.status = status;
                }

                public String getUpdated_at() {
                    return updated_at;
                }

                public int getSpecial_id() {
                    return special_id;
                }

                public String getPrice() {
                    return price;
                }

                public int getProduct_id() {
                    return product_id;
                }

                public int getStart() {
                    return start;
                }

                public String getCreated_at() {
                    return created_at;
                }

                public int getEnd() {
                    return end;
                }

                public int getStatus() {
                    return status;
                }
            }

            /**
             * One SKU of a product. sku_id and price are Strings, and stock is an int that
             * defaults to 0. product_id is stored separately, and nothing checks that it equals
             * the enclosing product's id.
             */
            public class Sku_listEntity {

                private String sku_id;
                private String sku_data;
                private String sku_model;
                private int stock;
                private String skuimg;
                private String price;
                private int product_id;
                private String created_at;
                private String updated_at;

                public void setSkuimg(String skuimg) {
                    this.skuimg = skuimg;
                }

                public void setSku_model(String sku_model) {
                    this.sku_model = sku_model;
                }

                public void setUpdated_at(String updated_at) {
                    this.updated_at = updated_at;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public void setProduct_id(int product_id) {
                    this.product_id = product_id;
                }

                public void setCreated_at(String created_at) {
                    this.created_at = created_at;
                }

                public void setSku_id(String sku_id) {
                    this.sku_id = sku_id;
                }

                public void setStock(int stock) {
                    this.stock = stock;
                }

                public void setSku_data(String sku_data) {
                    this.sku_data = sku_data;
                }

                public String getSkuimg() {
                    return skuimg;
                }

                public String getSku_model() {
                    return sku_model;
                }

                public String getUpdated_at() {
                    return updated_at;
                }

                public String getPrice() {
                    return price;
                }

                public int getProduct_id() {
                    return product_id;
                }

                public String getCreated_at() {
                    return created_at;
                }

                public String getSku_id() {
                    return sku_id;
                }

                public int getStock() {
                    return stock;
                }

                public String getSku_data() {
                    return sku_data;
                }
            }

            /**
             * Links the product to a category. category_id appears both here and inside
             * category_info, and no method keeps the two values equal.
             */
            public class CategoryEntity {

                private int category_id;
                private int product_id;
                private Category_infoEntity category_info;

                public void setCategory_info(Category_infoEntity category_info) {
                    this.category_info = category_info;
                }

                public void setCategory_id(int category_id) {
                    this.category_id = category_id;
                }

                public void setProduct_id(int product_id) {
                    this.product_id = product_id;
                }

                /**
                 * Returns null until setCategory_info is called, so a chained read of the category
                 * name needs a null check first.
                 */
                public Category_infoEntity getCategory_info() {
                    return category_info;
                }

                public int getCategory_id() {
                    return category_id;
                }

                public int getProduct_id() {
                    return product_id;
                }

                /**
                 * Fourth level of inner class nesting. Building one by hand runs shopBean.new
                 * DataEntity(), then page.new DataEntity2(), then product.new CategoryEntity(),
                 * then link.new Category_infoEntity().
                 */
                public class Category_infoEntity {

                    private int category_id;
                    private String category_name;


                    public void setCategory_name(String category_name) {
                        this.category_name = category_name;
                    }

                    public void setCategory_id(int category_id) {
                        this.category_id = category_id;
                    }

                    public String getCategory_name() {
                        return category_name;
                    }

                    public int getCategory_id() {
                        return category_id;
                    }

                }
            }
        }
    }
}
