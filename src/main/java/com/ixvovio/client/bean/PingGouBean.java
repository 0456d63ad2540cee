/*
 * Holds one paged listing response as a tree of mutable holders. At the top are a message, an
 * integer code and one data block. The data block holds paging numbers, page link strings and a
 * list of item records, and each item record can carry one nested record of further attributes.
 * Each level is a non-static inner class of the level above, so every nested object keeps a hidden
 * reference to its enclosing instance and has to be created through one. Values go in only through
 * setters and come out through getters. Nothing here computes, checks or links one field to
 * another, and unset int or double fields read as zero while unset references read as null.
 */
package com.ixvovio.client.bean;

import java.util.List;

/**
 * The three top-level fields are independent: setting code leaves msg and data untouched. A fresh
 * instance has data unset, so a caller should check getData() for null before reading the block.
 */
public class PingGouBean {

    private String msg;
    /**
     * Reads as 0 when never set, so a zero read back cannot by itself tell a stored zero from a
     * missing value.
     */
    private int code;
    /**
     * Holds a single reference to the data block. setData replaces it wholesale, and getData hands
     * back that same object, so changes made through the returned reference show up in this bean.
     */
    private DataEntity data;

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Stores the reference exactly as given, null included. No copy is taken.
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
     * Non-static inner class. Code outside PingGouBean can only create one as outer.new
     * DataEntity(), and each instance keeps its enclosing PingGouBean reachable for as long as it
     * lives.
     */
    public class DataEntity {

        /**
         * Paging numbers are stored separately and never cross-checked. For example, from 11 and
         * to 20 with per_page 5 would be kept exactly as set, and nothing ties current_page to
         * last_page.
         */
        private int current_page;
        private String first_page_url;
        private String path;
        private int per_page;
        private int total;
        private int last_page;
        /**
         * The link strings are plain values. A null here only means no value was set, and none of
         * them is derived from current_page, last_page or path.
         */
        private String last_page_url;
        private String next_page_url;
        private int from;
        private int to;
        private String prev_page_url;
        /**
         * The page's item records. The list reference is shared with callers through setData and
         * getData, so adding or removing elements on the returned list changes what this block
         * holds.
         */
        private List<DataData> data;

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
         * Accepts null and replaces any earlier list. A later getData returns exactly this
         * reference.
         */
        public void setData(List<DataData> data) {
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
         * Returns null when setData was never called, so iterating the result on a fresh block
         * without a check throws NullPointerException.
         */
        public List<DataData> getData() {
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
         * One item record, and a non-static inner class of DataEntity. Creating one needs a
         * DataEntity instance, as in block.new DataData().
         */
        public class DataData {

            /**
             * Fields named price, master_price, slaver_price, cost_price, postage, give_integral,
             * rank_integral and integral_deduction are kept as String. Any arithmetic on them
             * requires the caller to parse the text and to handle null or non-numeric values,
             * whereas cost is an int.
             */
            private String give_integral;
            private String attr_tmp;
            private String attr_data;
            private String slaver_price;
            private int product_model_id;
            private String master_price;
            private String description;
            private String created_at;
            /**
             * Single nested record for this item. It is null until setProduct_info is called.
             */
            private Product_infoEntity product_info;
            private String title;
            private int sales;
            private String cover;
            /**
             * is_postage and is_hot are ints, not booleans, so any number is kept as given, not
             * only 0 or 1.
             */
            private int is_postage;
            private String updated_at;
            private String price;
            private int is_hot;
            private int product_id;
            private String intro;
            private int id;
            private int stock;
            /**
             * The wildcard element type lets any list be stored. Readers get elements only as
             * Object, and without a cast they cannot add anything except null. The same holds for
             * sku_list.
             */
            private List<?> attr;
            private int sort_order;
            private int views;
            private String cost_price;
            private String rank_integral;
            private String images;
            private int cost;
            /**
             * start_time and end_time are plain ints with no check that start comes before end.
             * Both read as 0 when unset.
             */
            private int end_time;
            private int people;
            private String postage;
            private int start_time;
            private String bone_3;
            private List<?> sku_list;
            private String status_text;
            /**
             * bone_1 is a double while bone_2 and bone_3 are strings, so the three cannot be
             * compared or combined without conversion.
             */
            private double bone_1;
            private int supplier_id;
            private String bone_2;
            private String integral_deduction;
            private String sku_data;
            /**
             * status and status_text are set independently, and nothing keeps the number and the
             * text in step.
             */
            private int status;
            private String subtitle; //小标题
            /**
             * Each setter in this record only assigns its argument. None validates, trims or
             * converts it.
             */
            public void setGive_integral(String give_integral) {
                this.give_integral = give_integral;
            }

            public void setAttr_tmp(String attr_tmp) {
                this.attr_tmp = attr_tmp;
            }

            public void setAttr_data(String attr_data) {
                this.attr_data = attr_data;
            }

            public void setSlaver_price(String slaver_price) {
                this.slaver_price = slaver_price;
            }

            public void setProduct_model_id(int product_model_id) {
                this.product_model_id = product_model_id;
            }

            public void setMaster_price(String master_price) {
                this.master_price = master_price;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            /**
             * Stores the reference as given. Because Product_infoEntity is an inner class of
             * DataData, the argument must already have been built through some DataData instance,
             * not necessarily this one.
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

            /**
             * Stores the list reference as given, and getAttr later returns that same list.
             */
            public void setAttr(List<?> attr) {
                this.attr = attr;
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

            public void setSku_list(List<?> sku_list) {
                this.sku_list = sku_list;
            }

            public void setStatus_text(String status_text) {
                this.status_text = status_text;
            }

            /**
             * The value is kept in binary floating point, so a decimal such as 0.1 is not held
             * exactly and equality checks against decimal literals can fail.
             */
            public void setBone_1(double bone_1) {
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

            public String getSlaver_price() {
                return slaver_price;
            }

            public int getProduct_model_id() {
                return product_model_id;
            }

            public String getMaster_price() {
                return master_price;
            }

            public String getDescription() {
                return description;
            }

            public String getCreated_at() {
                return created_at;
            }

            /**
             * May return null, so a chained read such as getProduct_info().getProduct_price()
             * needs a null check first.
             */
            public Product_infoEntity getProduct_info() {
                return product_info;
            }

            public String getTitle() {
                return title;
            }

            /**
             * Returns null until setSubtitle is called. Unlike the other fields, this accessor
             * pair sits among the getters, not with the setters.
             */
            public String getSubtitle() {
                return subtitle;
            }

            public void setSubtitle(String subtitle) {
                this.subtitle = subtitle;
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

            /**
             * Returns the raw text as stored. No number formatting or parsing happens here.
             */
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

            /**
             * Returns the stored list reference, or null if never set, so mutations through it
             * affect this record.
             */
            public List<?> getAttr() {
                return attr;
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

            /**
             * Same sharing rule as getAttr: the caller receives the stored list itself.
             */
            public List<?> getSku_list() {
                return sku_list;
            }

            public String getStatus_text() {
                return status_text;
            }

            /**
             * Returns 0.0 when never set, which looks the same as a stored zero.
             */
            public double getBone_1() {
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
             * Third level of inner classes. Creating one needs an enclosing DataData, as in
             * item.new Product_infoEntity(), and each instance keeps that item, its block and the
             * top bean reachable.
             */
            public class Product_infoEntity {

                /**
                 * Many field names repeat those in DataData, such as give_integral, attr_data,
                 * product_model_id, id, views, rank_integral, bone_1 to bone_3, supplier_id,
                 * integral_deduction, sku_data and status. The two sets are stored separately and
                 * never synchronised, so an item and its nested record can hold different values
                 * under the same name.
                 */
                private String give_integral;
                private String attr_data;
                /**
                 * free_shipping, like is_commend and product_type, is an int kept as given, with
                 * no restriction to particular values.
                 */
                private int free_shipping;
                private int product_model_id;
                private String product_image;
                private int product_weight;
                private String created_at;
                /**
                 * product_price, regular_price and true_price are strings while open_price is an
                 * int, so comparing them needs conversion first.
                 */
                private String product_price;
                /**
                 * product_quantity, product_ordered and virtual_sales are separate stored counts.
                 * None is derived from or checked against the others.
                 */
                private int product_quantity;
                private String product_sku;
                private String regular_price;
                private String updated_at;
                private int id;
                private int open_price;
                private int views;
                private String product_model;
                private int product_ordered;
                private String rank_integral;
                private int virtual_sales;
                private String true_price;
                private int is_commend;
                private int brand_id;
                private String bone_3;
                private int product_type;
                private String diy_url;
                private double bone_1;
                private String bone_2;
                private int supplier_id;
                private String integral_deduction;
                private String sku_data;
                private int status;
                private String delivery;

                public void setGive_integral(String give_integral) {
                    this.give_integral = give_integral;
                }

                public void setAttr_data(String attr_data) {
                    this.attr_data = attr_data;
                }

                public void setFree_shipping(int free_shipping) {
                    this.free_shipping = free_shipping;
                }

                /**
                 * The delivery accessors sit among the setters. The value is null until
                 * setDelivery is called.
                 */
                public String getDelivery() {
                    return delivery;
                }

                public void setDelivery(String delivery) {
                    this.delivery = delivery;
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

                /**
                 * Sets this nested record's own id, which is independent of the enclosing item's
                 * id field.
                 */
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

                /**
                 * Same double storage as in DataData, so the same exact-decimal caveat applies.
                 */
                public void setBone_1(double bone_1) {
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

                /**
                 * Returns 0 when never set, which cannot be told apart from a stored zero
                 * quantity.
                 */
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

                public double getBone_1() {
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

                public String getSku_data() {
                    return sku_data;
                }

                /**
                 * Reads this record's own status. It is not linked to the enclosing item's status
                 * or status_text.
                 */
                public int getStatus() {
                    return status;
                }
            }
        }
    }
}
