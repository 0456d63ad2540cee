/*
 * Models an order summary as get/set beans. An outer message-and-code envelope holds DataEntity,
 * which carries the totals, point data, cart conditions and the product list. Every nested type is
 * a non-static inner class, so each instance belongs to an instance of its enclosing class, and
 * direct construction goes through the outer object, as in outer.new DataEntity(). Setters store
 * what they are given without checks, and getters return the stored references, so any list passed
 * in stays shared with the caller.
 */
package com.ixvovio.client.bean;

import java.util.List;

/**
 * Top-level envelope. The data field stays null until setData runs, so code reading getData() must
 * check for null before going deeper.
 */
public class GouMai1 {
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
     * Order-level payload. The totals are doubles, but my_point is kept as a String, so any
     * arithmetic on it needs parsing first.
     */
    public class DataEntity {
        private String my_point;
        private double total;
        /**
         * The discount lists use the wildcard List<?>, so their elements can only be read as
         * Object, and nothing but null can be added through these references.
         */
        private List<?> discount_coupon_data;
        /**
         * totalQuantity is a double, not an int, so a count of 3 comes back as 3.0.
         */
        private double totalQuantity;
        private List<?> discount_data;
        private double subtotal;
        private List<Product_listEntity> product_list;
        private String order_id;
        /**
         * Java keeps type names and variable names apart, so this field can share the name of the
         * nested cart_condition class that it holds.
         */
        private List<cart_condition> cart_condition;
        /**
         * Point data. It stays null unless setPoint is called, so getPoint().getGive_point() needs
         * a null check.
         */
        private PointEntity point;
        public void setMy_point(String my_point) {
            this.my_point = my_point;
        }
        public void setTotal(double total) {
            this.total = total;
        }
        public void setDiscount_coupon_data(List<?> discount_coupon_data) {
            this.discount_coupon_data = discount_coupon_data;
        }
        public void setTotalQuantity(double totalQuantity) {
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
        public void setCart_condition(List<cart_condition> cart_condition) {
            this.cart_condition = cart_condition;
        }
        public void setPoint(PointEntity point) {
            this.point = point;
        }
        public String getMy_point() {
            return my_point;
        }
        public double getTotal() {
            return total;
        }
        public List<?> getDiscount_coupon_data() {
            return discount_coupon_data;
        }
        public double getTotalQuantity() {
            return totalQuantity;
        }
        public List<?> getDiscount_data() {
            return discount_data;
        }
        public double getSubtotal() {
            return subtotal;
        }
        public List<Product_listEntity> getProduct_list() {
            return product_list;
        }
        public String getOrder_id() {
            return order_id;
        }
        public List<cart_condition> getCart_condition() {
            return cart_condition;
        }
        public PointEntity getPoint() {
            return point;
        }
        /**
         * Plain holder for one cart condition: name, type and target strings, an int value, an int
         * order and an untyped attribute list. None of these are validated.
         */
        public class cart_condition {
            private String name;
            private List<?> attributes;
            private String type;
            private int value;
            private String target;
            /**
             * order is only stored. Nothing in this file sorts the cart_condition list by it.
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
            public void setValue(int value) {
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
            public int getValue() {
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
         * integral_deduction is stored as a double, but its getter returns an int.
         */
        public class PointEntity {
            private double integral_deduction;
            private int give_point;
            public void setIntegral_deduction(double integral_deduction) {
                this.integral_deduction = integral_deduction;
            }
            public void setGive_point(int give_point) {
                this.give_point = give_point;
            }
            /**
             * The cast truncates toward zero, so a stored 12.9 reads back as 12 and -0.5 as 0. A
             * value passed through the setter and then the getter is therefore not always returned
             * unchanged.
             */
            public int getIntegral_deduction() {
                return (int)integral_deduction;
            }
            public int getGive_point() {
                return give_point;
            }
        }
        /**
         * One product line. Its price is a double, while the nested AttributesEntity keeps a
         * separate int price, so the two are independent values of different types.
         */
        public class Product_listEntity {
            private String img;
            /**
             * Like the discount lists, conditions is List<?>, so items are read as Object and the
             * list cannot be added to through this reference.
             */
            private List<?> conditions;
            private int quantity;
            private AttributesEntity attributes;
            private String name;
            private double price;
            /**
             * The product id is a String here, unlike the int ids used by the other beans in this
             * package.
             */
            private String id;
            public void setImg(String img) {
                this.img = img;
            }
            public void setQuantity(int quantity) {
                this.quantity = quantity;
            }
            public void setPrice(double price) {
                this.price = price;
            }
            public void setName(String name) {
                this.name = name;
            }
            public void setAttributes(AttributesEntity attributes) {
                this.attributes = attributes;
            }
            public void setId(String id) {
                this.id = id;
            }
            public void setConditions(List<?> conditions) {
                this.conditions = conditions;
            }
            public String getImg() {
                return img;
            }
            public int getQuantity() {
                return quantity;
            }
            public double getPrice() {
                return price;
            }
            public String getName() {
                return name;
            }
            public AttributesEntity getAttributes() {
                return attributes;
            }
            public String getId() {
                return id;
            }
            public List<?> getConditions() {
                return conditions;
            }
            /**
             * SKU variant details nested one level below the product line. Building one directly
             * needs a Product_listEntity instance first, which itself needs a DataEntity.
             */
            public class AttributesEntity {
                /**
                 * Whole-number price, kept apart from the enclosing product's double price. Both
                 * are stored exactly as set.
                 */
                private int price;
                private String skuimg;
                private String sku_str;
                private int stock;
                private String sku;
                private String sku_id;
                /**
                 * is_show is an int rather than a boolean, and the code here gives no meaning to
                 * its values.
                 */
                private int is_show;
                public void setPrice(int price) {
                    this.price = price;
                }
                public void setSkuimg(String skuimg) {
                    this.skuimg = skuimg;
                }
                public void setSku_str(String sku_str) {
                    this.sku_str = sku_str;
                }
                public void setStock(int stock) {
                    this.stock = stock;
                }
                public void setSku(String sku) {
                    this.sku = sku;
                }
                public void setSku_id(String sku_id) {
                    this.sku_id = sku_id;
                }
                public void setIs_show(int is_show) {
                    this.is_show = is_show;
                }
                public int getPrice() {
                    return price;
                }
                public String getSkuimg() {
                    return skuimg;
                }
                public String getSku_str() {
                    return sku_str;
                }
                public int getStock() {
                    return stock;
                }
                public String getSku() {
                    return sku;
                }
                public String getSku_id() {
                    return sku_id;
                }
                public int getIs_show() {
                    return is_show;
                }
            }
        }
    }
}
