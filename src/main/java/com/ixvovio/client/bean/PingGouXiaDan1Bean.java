/*
 * Holds a parsed result as a tree of plain mutable holders: the top-level object carries a
 * message, an integer code and one nested data object. The data object holds numeric totals, a
 * point entry, two untyped lists, a list of cart-condition entries and a list of product entries.
 * Each product entry nests an info object, which in turn nests a description object. No method
 * computes, validates or converts anything. Each getter returns exactly what the matching setter
 * last stored, or the Java default (null, 0 or 0.0) if that setter was never called.
 */
package com.ixvovio.client.bean;

import java.util.List;

/**
 * Has no explicit constructor, so only the default no-argument one exists. Every nested type is a
 * non-static inner class and keeps a hidden reference to its enclosing instance.
 */
public class PingGouXiaDan1Bean {

    /**
     * Null until setMsg is called; setMsg also accepts null, and the getter hands back whatever
     * was stored.
     */
    private String msg;
    /**
     * Primitive, so it reads 0 when never set, and a caller cannot tell an unset code from an
     * explicit 0 through getCode alone.
     */
    private int code;
    /**
     * Null until setData is called, so a chained call such as getData().getTotal() throws
     * NullPointerException on a bean whose data was never filled in.
     */
    private DataEntity data;

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Stores the reference itself; later changes made through the passed DataEntity's setters show
     * through getData as well.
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

    /**
     * Returns the stored instance, not a copy, so setters called on the result change this bean's
     * data directly.
     */
    public DataEntity getData() {
        return data;
    }

    /**
     * Inner, not static, so building one by hand needs an enclosing bean, as in bean.new
     * DataEntity(). Its methods only touch its own fields and those of the objects it holds, never
     * the outer bean's msg or code.
     */
    public class DataEntity {
        /**
         * Stored exactly as set; nothing here derives total from subtotal, point or the product
         * list, so the three can disagree if they are filled in that way.
         */
        private double total;
        /**
         * The wildcard element type means elements read back only as Object, and only null can be
         * added through this reference. The same holds for discount_data.
         */
        private List<?> discount_coupon_data;
        /**
         * Independent of product_list: a list of three entries does not set this to 3, and it
         * stays 0 until setTotalQuantity is called.
         */
        private int totalQuantity;
        private List<?> discount_data;
        private double subtotal;
        /**
         * Null until set; an empty list and a missing list are different states, and callers
         * iterating it must handle both.
         */
        private List<Product_listEntity> product_list;
        private String order_id;
        /**
         * Entries are Cart_conditionEntity objects, which must be created through an existing
         * DataEntity because that class is an inner class of DataEntity.
         */
        private List<Cart_conditionEntity> cart_condition;
        /**
         * Null until setPoint is called; give_point and integral_deduction are reachable only
         * through this reference.
         */
        private PointEntity point;

        /**
         * Reads my_point, which is declared below the accessor pair; declaration order has no
         * effect on instance fields in Java, so the getter and setter work regardless of
         * placement.
         */
        public double getMy_point() {
            return my_point;
        }

        public void setMy_point(double my_point) {
            this.my_point = my_point;
        }

        /**
         * A double like total and subtotal, defaulting to 0.0, and kept apart from the point
         * object's values.
         */
        private double my_point;

        public void setTotal(double total) {
            this.total = total;
        }

        /**
         * Takes any list, including one whose elements are of mixed types, because the element
         * type is a wildcard.
         */
        public void setDiscount_coupon_data(List<?> discount_coupon_data) {
            this.discount_coupon_data = discount_coupon_data;
        }

        public void setTotalQuantity(int totalQuantity) {
            this.totalQuantity = totalQuantity;
        }

        public void setDiscount_data(List<?> discount_data) {
            this.discount_data = discount_data;
        }

        public void setSubtotal(double subtotal) {
            this.subtotal = subtotal;
        }

        public void setProduct_list(List<Product_listEntity> product_list) {
            this.product_list = product_list;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public void setCart_condition(List<Cart_conditionEntity> cart_condition) {
            this.cart_condition = cart_condition;
        }

        public void setPoint(PointEntity point) {
            this.point = point;
        }

        public double getTotal() {
            return total;
        }

        public List<?> getDiscount_coupon_data() {
            return discount_coupon_data;
        }

        public int getTotalQuantity() {
            return totalQuantity;
        }

        public List<?> getDiscount_data() {
            return discount_data;
        }

        public double getSubtotal() {
            return subtotal;
        }

        /**
         * Hands out the bean's own list, so for example getProduct_list().clear() also empties the
         * list this DataEntity holds; it returns null if the setter was never called.
         */
        public List<Product_listEntity> getProduct_list() {
            return product_list;
        }

        public String getOrder_id() {
            return order_id;
        }

        public List<Cart_conditionEntity> getCart_condition() {
            return cart_condition;
        }

        public PointEntity getPoint() {
            return point;
        }

        /**
         * Inner class of DataEntity, so manual creation reads data.new PointEntity(), where data
         * is an existing DataEntity.
         */
        public class PointEntity {

            /**
             * Both values are doubles defaulting to 0.0, with no relation enforced between them or
             * to the totals of the enclosing DataEntity.
             */
            private double give_point;
            /**
             * Shares its name with the String fields of the same name in the product and
             * product-info entries, but this one is a double and is stored separately.
             */
            private double integral_deduction;

            public void setGive_point(double give_point) {
                this.give_point = give_point;
            }

            public void setIntegral_deduction(double integral_deduction) {
                this.integral_deduction = integral_deduction;
            }

            public double getGive_point() {
                return give_point;
            }

            public double getIntegral_deduction() {
                return integral_deduction;
            }
        }

        /**
         * Each entry is a flat set of strings plus an int and a wildcard list; nothing in this
         * class parses value or interprets type or target.
         */
        public class Cart_conditionEntity {

            private String name;
            /**
             * Same wildcard restriction as the discount lists: elements read back as Object.
             */
            private List<?> attributes;
            private String type;
            /**
             * Kept as text even if it holds a number, so any arithmetic on it needs parsing by the
             * caller.
             */
            private String value;
            private String target;
            /**
             * Defaults to 0. Nothing in this class sorts the cart_condition list by it, so list
             * order and this number can differ.
             */
            private int order;

            public void setName(String name) {
                this.name = name;
            }

            public void setAttributes(List<?> attributes) {
                this.attributes = attributes;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public void setTarget(String target) {
                this.target = target;
            }

            public void setOrder(int order) {
                this.order = order;
            }

            public String getName() {
                return name;
            }

            public List<?> getAttributes() {
                return attributes;
            }

            public String getType() {
                return type;
            }

            public String getValue() {
                return value;
            }

            public String getTarget() {
                return target;
            }

            public int getOrder() {
                return order;
            }
        }

        /**
         * Product entry with many independent fields. Price-like fields (price, master_price,
         * slaver_price, cost_price, postage) are Strings, while counters and ids are ints. A
         * populating step must therefore supply values of matching types, because no conversion
         * happens here.
         */
        public class Product_listEntity {

            private String attr_tmp;
            private String attr_data;
            /**
             * Stored as text; nothing compares it with master_price or price.
             */
            private String slaver_price;
            /**
             * Also present, as a separate field, in the nested Product_infoEntity; setting one
             * does not update the other.
             */
            private int product_model_id;
            private String master_price;
            private String description;
            /**
             * Timestamps are kept as raw Strings, here and in updated_at, with no parsing, so
             * ordering or comparing them is up to the caller.
             */
            private String created_at;
            /**
             * Null until set, and needed to reach the nested DescriptionEntity.
             */
            private Product_infoEntity product_info;
            /**
             * Separate from product_id, which is declared further down, and from the id fields of
             * the nested info and description objects; none of these are kept in sync.
             */
            private int id;
            private int stock;
            private int sort_order;
            private int views;
            private String title;
            /**
             * An int, while cost_price beside it is a String; the two are independent and neither
             * is derived from the other.
             */
            private int cost;
            private String cost_price;
            private int people;
            private String cover;
            private int sales;
            /**
             * Both this and start_time are plain ints defaulting to 0; no check keeps start_time
             * at or below end_time.
             */
            private int end_time;
            private int start_time;
            private String give_integral;
            private int is_hot;
            private String rank_integral;
            private String postage;
            private String intro;
            private String price;
            /**
             * The int status and the String status_text are set separately, so changing one leaves
             * the other as it was.
             */
            private int status;
            private int is_postage;
            private String updated_at;
            private String status_text;
            /**
             * A single String even though the name is plural; any splitting into several values is
             * left to the caller.
             */
            private String images;
            private String integral_deduction;
            private String bone_1;
            private String bone_2;
            private String bone_3;
            private int supplier_id;
            /**
             * Kept as one String; nothing in this class breaks it into parts.
             */
            private String sku_data;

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

            /**
             * Writes product_id, whose declaration sits just below this setter; its position among
             * the methods has no effect.
             */
            public void setProduct_id(int product_id) {
                this.product_id = product_id;
            }

            /**
             * Defaults to 0 and is unrelated to id, so code that needs both must read both.
             */
            private int product_id;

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
             * Returns the stored info object itself, or null if it was never set, which makes the
             * next step of a chained read fail.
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
             * Third nesting level and an inner class of Product_listEntity, so creating one by
             * hand needs an existing product entry, as in entry.new Product_infoEntity(). Several
             * field names repeat those of the product entry (status, sku_data, attr_data,
             * give_integral and others), but each is separate storage.
             */
            public class Product_infoEntity {

                private int product_model_id;
                private String product_model;
                private int brand_id;
                private String regular_price;
                /**
                 * An int, while regular_price and product_price are Strings; no conversion links
                 * them.
                 */
                private int open_price;
                private String product_price;
                private int status;
                private String product_image;
                /**
                 * Defaults to 0 when never set, which looks the same as a real value of 0.
                 */
                private int product_weight;
                private int product_type;
                private String created_at;
                /**
                 * An object, not text; the String product_description declared further down is a
                 * different field with its own setter.
                 */
                private DescriptionEntity description;
                private String product_sku;
                private int free_shipping;
                private String give_integral;
                private String attr_data;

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

                /**
                 * Sets the nested description object; setProduct_description sets the unrelated
                 * String field.
                 */
                public void setDescription(DescriptionEntity description) {
                    this.description = description;
                }

                public void setProduct_price(String product_price) {
                    this.product_price = product_price;
                }

                /**
                 * Writes product_quantity, which is declared below the nested DescriptionEntity
                 * class; field placement does not matter for instance fields.
                 */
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

                /**
                 * Stores the plain String, leaving the description object and its own
                 * product_description untouched.
                 */
                public void setProduct_description(String product_description) {
                    this.product_description = product_description;
                }

                public void setViews(int views) {
                    this.views = views;
                }

                public void setProduct_model(String product_model) {
                    this.product_model = product_model;
                }

                /**
                 * Stored on its own; nothing here compares it with product_quantity or with the
                 * sales count of the enclosing product entry.
                 */
                public void setProduct_ordered(int product_ordered) {
                    this.product_ordered = product_ordered;
                }

                public void setRank_integral(String rank_integral) {
                    this.rank_integral = rank_integral;
                }

                /**
                 * Independent of views and of the enclosing entry's sales; no sum or copy happens
                 * between them.
                 */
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

                /**
                 * May return null, so a read such as getDescription().getProduct_name() needs a
                 * null check first.
                 */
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

                public String getProduct_description() {
                    return product_description;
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

                public String getSku_data() {
                    return sku_data;
                }

                public int getStatus() {
                    return status;
                }

                /**
                 * Fourth nesting level and inner to Product_infoEntity. A read from the top looks
                 * like bean.getData().getProduct_list().get(0).getProduct_info().getDescription(),
                 * and each step can yield null or, for an empty list, throw
                 * IndexOutOfBoundsException.
                 */
                public class DescriptionEntity {

                    private String product_url;
                    private int product_viewed;
                    /**
                     * Independent of the product entry's product_id; matching values are not
                     * enforced.
                     */
                    private int product_id;
                    private int id;
                    /**
                     * An int defaulting to 0, kept as given.
                     */
                    private int language_id;
                    /**
                     * A third product_description field in this tree, next to the String and
                     * object ones in Product_infoEntity; each is set on its own.
                     */
                    private String product_description;
                    private String keyword;
                    private String keydesc;
                    /**
                     * Text stored as given; nothing here falls back to title or product_model when
                     * it is null.
                     */
                    private String product_name;

                    public void setProduct_url(String product_url) {
                        this.product_url = product_url;
                    }

                    public void setProduct_viewed(int product_viewed) {
                        this.product_viewed = product_viewed;
                    }

                    public void setProduct_id(int product_id) {
                        this.product_id = product_id;
                    }

                    public void setId(int id) {
                        this.id = id;
                    }

                    public void setLanguage_id(int language_id) {
                        this.language_id = language_id;
                    }

                    public void setProduct_description(String product_description) {
                        this.product_description = product_description;
                    }

                    public void setKeyword(String keyword) {
                        this.keyword = keyword;
                    }

                    public void setKeydesc(String keydesc) {
                        this.keydesc = keydesc;
                    }

                    public void setProduct_name(String product_name) {
                        this.product_name = product_name;
                    }

                    public String getProduct_url() {
                        return product_url;
                    }

                    public int getProduct_viewed() {
                        return product_viewed;
                    }

                    public int getProduct_id() {
                        return product_id;
                    }

                    public int getId() {
                        return id;
                    }

                    public int getLanguage_id() {
                        return language_id;
                    }

                    public String getProduct_description() {
                        return product_description;
                    }

                    public String getKeyword() {
                        return keyword;
                    }

                    public String getKeydesc() {
                        return keydesc;
                    }

                    public String getProduct_name() {
                        return product_name;
                    }
                }

                /**
                 * These fields belong to Product_infoEntity even though they sit after the nested
                 * class; the setters and getters declared above all read and write them.
                 */
                private int product_quantity;
                private String updated_at;
                /**
                 * Separate from the ids of the product entry and the description object; reading
                 * one never gives another.
                 */
                private int id;
                /**
                 * The String counterpart of the description object field, null until
                 * setProduct_description is called.
                 */
                private String product_description;
                private int views;
                private int product_ordered;
                private String rank_integral;
                private int virtual_sales;
                /**
                 * A String like regular_price and product_price; nothing chooses between the three
                 * or keeps them equal.
                 */
                private String true_price;
                private int is_commend;
                private String bone_3;
                private String diy_url;
                private String bone_1;
                private String bone_2;
                /**
                 * An int defaulting to 0, separate from the supplier_id of the enclosing product
                 * entry.
                 */
                private int supplier_id;
                private String integral_deduction;
                /**
                 * Kept as one String, like the product entry's own sku_data, and never copied to
                 * or from it.
                 */
                private String sku_data;

            }
        }
    }
}
