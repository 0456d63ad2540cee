/*
 * Carries a paged list response: a top-level message and integer code, a page object with paging
 * numbers and URL strings, a list of item records, and one nested record per item. PingTuanBean,
 * DataEntity, DataBean and Product_infoEntity nest as non-static inner classes, so each deeper
 * object is tied to an instance of the one enclosing it. Values go in through setters and come out
 * through getters unchanged, with no parsing, validation or copying. No call order is needed, but
 * a getter called before its setter returns null for object fields and 0 for int fields.
 */
package com.ixvovio.client.bean;

import java.util.List;

/**
 * Every accessor here is a direct field read or write, so the object reflects exactly the last
 * value given to each setter, including null.
 */
public class PingTuanBean {

    /**
     * Null until setMsg is called; getMsg never substitutes a default text.
     */
    private String msg;
    /**
     * Defaults to 0, so getCode cannot tell an unset code from a code that was explicitly set to
     * 0.
     */
    private int code;
    /**
     * Null until setData runs, so a chain such as getData().getData() throws a
     * NullPointerException on a bean whose page object was never set.
     */
    private DataEntity data;

    /**
     * Stores the reference as given, with no trimming or empty-string check.
     */
    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Replaces the whole page object; passing null clears it and every item reachable through it.
     */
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
     * Being a non-static inner class, an instance can only be created with an enclosing
     * PingTuanBean, as in bean.new DataEntity(), and it keeps a hidden reference to that bean.
     */
    public class DataEntity {

        /**
         * The paging numbers are stored independently: nothing checks that current_page lies
         * between 1 and last_page or that from is not above to, so inconsistent values are kept as
         * given.
         */
        private int current_page;
        /**
         * The URL strings are held as raw text and are null until set; nothing here builds or
         * checks them.
         */
        private String first_page_url;
        private int from;
        private int last_page;
        private String last_page_url;
        private String next_page_url;
        private String path;
        /**
         * Stored as given; nothing checks that it is above 0 or that the size of the item list
         * matches it.
         */
        private int per_page;
        private String prev_page_url;
        private int to;
        /**
         * An int, so a count above 2147483647 cannot be held here.
         */
        private int total;
        /**
         * The item list is kept by reference, not copied.
         */
        private List<DataBean> data;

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
         * Keeps the caller's list itself, so later adds or removes on that list show up through
         * getData.
         */
        public void setData(List<DataBean> data) {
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
         * Returns the stored list itself, or null if setData was never called; changes made by the
         * caller alter this page's contents, and an empty list is returned as is.
         */
        public List<DataBean> getData() {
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
         * Also a non-static inner class, so creating one needs a DataEntity instance, as in
         * entity.new DataBean(), which in turn needs a PingTuanBean.
         */
        public class DataBean {

            private int id;
            private int product_id;
            private int supplier_id;
            /**
             * Null until setProduct_info is called; it is a separate object whose fields are not
             * synchronised with the same-named fields of this record.
             */
            private Product_infoEntity product_info;
            private int people;
            /**
             * Held as an int while the price-like fields below are strings, so comparing cost with
             * price needs the caller to parse price first.
             */
            private int cost;
            private String title;
            /**
             * title, cover and images are plain strings; images is a single string rather than a
             * list, so splitting it into several values is left to the caller.
             */
            private String cover;
            private String images;
            private String subtitle;
            private String intro;
            private String description;
            /**
             * Kept as text; the bean never parses it, so any arithmetic is up to the caller, for
             * example new BigDecimal(getPrice()), which throws on null or on text that is not a
             * number.
             */
            private String price;
            private String postage;
            /**
             * Both times are plain ints with no check that end_time is not before start_time.
             */
            private int start_time;
            private int end_time;
            /**
             * An int rather than a boolean, so any number, not only 0 or 1, is stored and returned
             * unchanged.
             */
            private int is_postage;
            private String cost_price;
            private int sales;
            private int stock;
            private int is_hot;
            /**
             * Stored as one string; any structure inside it has to be decoded by the caller.
             */
            private String sku_data;
            private int sort_order;
            private int views;
            private String integral_deduction;
            private String give_integral;
            private String rank_integral;
            private String bone_1;
            private String bone_2;
            private String bone_3;
            private String attr_tmp;
            /**
             * created_at and updated_at are strings, unlike the int start_time and end_time, so
             * comparing the two kinds needs conversion by the caller.
             */
            private String created_at;
            private String updated_at;
            /**
             * status and status_text are set by separate setters, so nothing keeps the text in
             * step with the number.
             */
            private int status;
            private String status_text;
            private String attr_data;
            /**
             * Stored separately from product_info's product_model_id; the two are not kept equal.
             */
            private int product_model_id;

            public void setGive_integral(String give_integral) {
                this.give_integral = give_integral;
            }

            public void setAttr_tmp(String attr_tmp) {
                this.attr_tmp = attr_tmp;
            }

            public void setAttr_data(String attr_data) {
                this.attr_data = attr_data;
            }

            public void setProduct_model_id(int product_model_id) {
                this.product_model_id = product_model_id;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            /**
             * Replaces the nested record; passing null removes it, after which getProduct_info
             * returns null.
             */
            public void setProduct_info(Product_infoEntity product_info) {
                this.product_info = product_info;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setSales(int sales) {
                this.sales = sales;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public void setIs_postage(int is_postage) {
                this.is_postage = is_postage;
            }

            public void setUpdated_at(String updated_at) {
                this.updated_at = updated_at;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getSubtitle() {
                return subtitle;
            }

            public void setSubtitle(String subtitle) {
                this.subtitle = subtitle;
            }

            public void setIs_hot(int is_hot) {
                this.is_hot = is_hot;
            }

            public void setProduct_id(int product_id) {
                this.product_id = product_id;
            }

            public void setIntro(String intro) {
                this.intro = intro;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setStock(int stock) {
                this.stock = stock;
            }

            public void setSort_order(int sort_order) {
                this.sort_order = sort_order;
            }

            public void setViews(int views) {
                this.views = views;
            }

            public void setCost_price(String cost_price) {
                this.cost_price = cost_price;
            }

            public void setRank_integral(String rank_integral) {
                this.rank_integral = rank_integral;
            }

            public void setImages(String images) {
                this.images = images;
            }

            public void setCost(int cost) {
                this.cost = cost;
            }

            /**
             * Accepts any int, including one below start_time.
             */
            public void setEnd_time(int end_time) {
                this.end_time = end_time;
            }

            public void setPeople(int people) {
                this.people = people;
            }

            public void setPostage(String postage) {
                this.postage = postage;
            }

            public void setStart_time(int start_time) {
                this.start_time = start_time;
            }

            public void setBone_3(String bone_3) {
                this.bone_3 = bone_3;
            }

            public void setStatus_text(String status_text) {
                this.status_text = status_text;
            }

            public void setBone_1(String bone_1) {
                this.bone_1 = bone_1;
            }

            public void setSupplier_id(int supplier_id) {
                this.supplier_id = supplier_id;
            }

            public void setBone_2(String bone_2) {
                this.bone_2 = bone_2;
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

            public String getAttr_tmp() {
                return attr_tmp;
            }

            public String getAttr_data() {
                return attr_data;
            }

            public int getProduct_model_id() {
                return product_model_id;
            }

            public String getDescription() {
                return description;
            }

            public String getCreated_at() {
                return created_at;
            }

            /**
             * Returns the stored nested object itself, so setters called on it change this
             * record's nested data directly.
             */
            public Product_infoEntity getProduct_info() {
                return product_info;
            }

            public String getTitle() {
                return title;
            }

            public int getSales() {
                return sales;
            }

            public String getCover() {
                return cover;
            }

            public int getIs_postage() {
                return is_postage;
            }

            public String getUpdated_at() {
                return updated_at;
            }

            public String getPrice() {
                return price;
            }

            public int getIs_hot() {
                return is_hot;
            }

            public int getProduct_id() {
                return product_id;
            }

            public String getIntro() {
                return intro;
            }

            public int getId() {
                return id;
            }

            public int getStock() {
                return stock;
            }

            public int getSort_order() {
                return sort_order;
            }

            public int getViews() {
                return views;
            }

            public String getCost_price() {
                return cost_price;
            }

            public String getRank_integral() {
                return rank_integral;
            }

            public String getImages() {
                return images;
            }

            public int getCost() {
                return cost;
            }

            public int getEnd_time() {
                return end_time;
            }

            public int getPeople() {
                return people;
            }

            public String getPostage() {
                return postage;
            }

            public int getStart_time() {
                return start_time;
            }

            public String getBone_3() {
                return bone_3;
            }

            public String getStatus_text() {
                return status_text;
            }

            public String getBone_1() {
                return bone_1;
            }

            public int getSupplier_id() {
                return supplier_id;
            }

            public String getBone_2() {
                return bone_2;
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
             * Third level of non-static nesting: an instance needs a DataBean, as in item.new
             * Product_infoEntity(), and through it holds the whole chain of enclosing objects.
             */
            public class Product_infoEntity {

                private int id;
                private int supplier_id;
                private int product_type;
                /**
                 * Many fields here share names with fields of the enclosing DataBean (sku_data,
                 * attr_data, bone_1 to bone_3, the integral fields, status, views and others), but
                 * they are separate storage and can hold different values.
                 */
                private String product_sku;
                private String product_model;
                private int product_model_id;
                private String product_image;
                /**
                 * product_price, regular_price and true_price are strings while open_price is an
                 * int, so code mixing them must convert types itself.
                 */
                private String product_price;
                private String regular_price;
                private String rank_integral;
                private String integral_deduction;
                private String give_integral;
                private int brand_id;
                /**
                 * product_quantity, views and product_ordered are independent ints; none is
                 * derived from the others.
                 */
                private int product_quantity;
                private int views;
                private int product_ordered;
                /**
                 * free_shipping here and is_postage on DataBean are independent ints; setting one
                 * does not change the other.
                 */
                private int free_shipping;
                /**
                 * Held as an int with no unit conversion or range check.
                 */
                private int product_weight;
                private String bone_1;
                private String bone_2;
                private String bone_3;
                /**
                 * Not combined with DataBean's sales by any code here.
                 */
                private int virtual_sales;
                private String true_price;
                private int is_commend;
                private int status;
                private String created_at;
                private String updated_at;
                private String delivery;
                private String attr_data;
                private String diy_url;
                private int open_price;
                private String sku_data;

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

                public void setProduct_weight(int product_weight) {
                    this.product_weight = product_weight;
                }

                public void setCreated_at(String created_at) {
                    this.created_at = created_at;
                }

                public void setProduct_price(String product_price) {
                    this.product_price = product_price;
                }

                public void setProduct_quantity(int product_quantity) {
                    this.product_quantity = product_quantity;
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

                /**
                 * Null until setDelivery is called; the value is returned exactly as stored.
                 */
                public String getDelivery() {
                    return delivery;
                }

                public void setDelivery(String delivery) {
                    this.delivery = delivery;
                }

                public void setRank_integral(String rank_integral) {
                    this.rank_integral = rank_integral;
                }

                public void setVirtual_sales(int virtual_sales) {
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

                public void setBone_3(String bone_3) {
                    this.bone_3 = bone_3;
                }

                public void setProduct_type(int product_type) {
                    this.product_type = product_type;
                }

                public void setDiy_url(String diy_url) {
                    this.diy_url = diy_url;
                }

                public void setBone_1(String bone_1) {
                    this.bone_1 = bone_1;
                }

                public void setBone_2(String bone_2) {
                    this.bone_2 = bone_2;
                }

                public void setSupplier_id(int supplier_id) {
                    this.supplier_id = supplier_id;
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

                /**
                 * Returns this record's own value, which can differ from
                 * DataBean.getProduct_model_id.
                 */
                public int getProduct_model_id() {
                    return product_model_id;
                }

                public String getProduct_image() {
                    return product_image;
                }

                public int getProduct_weight() {
                    return product_weight;
                }

                public String getCreated_at() {
                    return created_at;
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

                public int getVirtual_sales() {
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

                public String getBone_3() {
                    return bone_3;
                }

                public int getProduct_type() {
                    return product_type;
                }

                public String getDiy_url() {
                    return diy_url;
                }

                public String getBone_1() {
                    return bone_1;
                }

                public String getBone_2() {
                    return bone_2;
                }

                public int getSupplier_id() {
                    return supplier_id;
                }

                public String getIntegral_deduction() {
                    return integral_deduction;
                }

                /**
                 * Returns this nested record's own sku_data, which may differ from
                 * DataBean.getSku_data.
                 */
                public String getSku_data() {
                    return sku_data;
                }

                /**
                 * Returns this nested record's own status, independent of the status and
                 * status_text stored on the enclosing DataBean.
                 */
                public int getStatus() {
                    return status;
                }
            }
        }
    }
}
