/*
 * Holds one result as a tree of plain mutable objects: an int code, a String msg and a single
 * DataEntity, which in turn holds a Member_infoEntity (with a CommisionEntity and its three level
 * objects) and an Orders_statusEntity. There is no logic beyond getters and setters, so whatever a
 * caller or binder sets is exactly what later reads return. Every nested class is a non-static
 * inner class, so each level must be created from an instance of the level above it, outermost
 * first. Values flow in through setters and out through getters by reference, with no copying,
 * defaults or cross-field checks.
 */
package com.ixvovio.client.bean;

/**
 * No equals, hashCode or toString is overridden here or in any nested class, so two objects
 * holding the same values compare unequal and print as identity strings.
 */
public class OrderXia2 {

    /**
     * Defaults to 0 until setCode runs, so an explicit 0 and a value that was never set cannot be
     * told apart.
     */
    private int code;
    /**
     * Null until setData is called; callers reading getData().getX() must handle that null first.
     */
    private DataEntity data;
    /**
     * Null until set; an empty string and a missing message are distinct only if the setter
     * received them that way.
     */
    private String msg;

    /**
     * Like every setter in this file, it stores the argument unchanged with no range or null
     * check.
     */
    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    /**
     * Returns the stored reference itself, so changes made through the returned DataEntity are
     * visible to every other holder of this OrderXia2.
     */
    public DataEntity getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * As a non-static inner class, its constructor takes a hidden OrderXia2, so it is built as
     * order.new DataEntity() and keeps a reference to that outer object for its whole life.
     */
    public class DataEntity {

        /**
         * Field names keep their underscores exactly as written; any code that reads or writes
         * these fields by name through reflection depends on these spellings, so renaming one
         * changes what such code sees.
         */
        private int address_id;
        private String city;
        private String comb_id;
        private String comb_order_id;
        /**
         * Held as an int while discount_amount below is a String, so combining the two requires
         * the caller to parse the text first.
         */
        private int coupon_amount;
        private String coupon_code;
        private int coupon_id;
        /**
         * Kept as raw text; nothing here parses or checks its format, and it has no link to the
         * created_at field inside Member_infoEntity.
         */
        private String created_at;
        /**
         * Stored as a String, unlike coupon_amount and shipping_fee; for example a value of "5"
         * must be parsed before it can be added to an int amount.
         */
        private String discount_amount;
        private int discount_id;
        private int give_point;
        private int id;
        private int mail_state;
        private String member_avatar;
        /**
         * Null until setMember_info runs; the nested object it refers to is not created
         * automatically.
         */
        private Member_infoEntity member_info;

        private String member_name;
        private String orders_id;
        /**
         * Separate from the int status and the String status_txt below; nothing keeps these three
         * in agreement, so each reflects only what was last set on it.
         */
        private Orders_statusEntity orders_status;
        private String partn_id;
        private String partn_order_id;
        private int pay_point;
        private String pay_time;
        private String payment_id;
        private String prefecture;
        private String receiver_address;
        private String receiver_email;
        private String receiver_mobile;
        private String receiver_name;
        private String receiver_postcode;
        private String remark;
        /**
         * An int, so amounts with fractions cannot be represented here, while subtotal and total
         * are text and can hold any string.
         */
        private int shipping_fee;
        private String shipping_id;
        private int status;
        private String status_txt;
        /**
         * Nothing here derives total from subtotal, shipping_fee or the discount fields; getTotal
         * returns exactly what setTotal received, e.g. "12.00" stays that text and must be parsed
         * by the caller before arithmetic.
         */
        private String subtotal;
        private String total;
        /**
         * A second int id held next to id above; both default to 0 and are set independently.
         */
        private int uid;
        private String updated_at;

        public void setAddress_id(int address_id) {
            this.address_id = address_id;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setComb_id(String comb_id) {
            this.comb_id = comb_id;
        }

        public void setComb_order_id(String comb_order_id) {
            this.comb_order_id = comb_order_id;
        }

        public void setCoupon_amount(int coupon_amount) {
            this.coupon_amount = coupon_amount;
        }

        public void setCoupon_code(String coupon_code) {
            this.coupon_code = coupon_code;
        }

        public void setCoupon_id(int coupon_id) {
            this.coupon_id = coupon_id;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setDiscount_amount(String discount_amount) {
            this.discount_amount = discount_amount;
        }

        public void setDiscount_id(int discount_id) {
            this.discount_id = discount_id;
        }

        public void setGive_point(int give_point) {
            this.give_point = give_point;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMail_state(int mail_state) {
            this.mail_state = mail_state;
        }

        public void setMember_avatar(String member_avatar) {
            this.member_avatar = member_avatar;
        }

        /**
         * Accepts any Member_infoEntity, including one created from a different DataEntity,
         * because the hidden outer reference is not part of the type and is not checked.
         */
        public void setMember_info(Member_infoEntity member_info) {
            this.member_info = member_info;
        }

        public void setMember_name(String member_name) {
            this.member_name = member_name;
        }

        public void setOrders_id(String orders_id) {
            this.orders_id = orders_id;
        }

        /**
         * Same as setMember_info: any Orders_statusEntity is accepted whatever DataEntity it was
         * created under.
         */
        public void setOrders_status(Orders_statusEntity orders_status) {
            this.orders_status = orders_status;
        }

        public void setPartn_id(String partn_id) {
            this.partn_id = partn_id;
        }

        public void setPartn_order_id(String partn_order_id) {
            this.partn_order_id = partn_order_id;
        }

        public void setPay_point(int pay_point) {
            this.pay_point = pay_point;
        }

        public void setPay_time(String pay_time) {
            this.pay_time = pay_time;
        }

        public void setPayment_id(String payment_id) {
            this.payment_id = payment_id;
        }

        public void setPrefecture(String prefecture) {
            this.prefecture = prefecture;
        }

        public void setReceiver_address(String receiver_address) {
            this.receiver_address = receiver_address;
        }

        public void setReceiver_email(String receiver_email) {
            this.receiver_email = receiver_email;
        }

        public void setReceiver_mobile(String receiver_mobile) {
            this.receiver_mobile = receiver_mobile;
        }

        public void setReceiver_name(String receiver_name) {
            this.receiver_name = receiver_name;
        }

        public void setReceiver_postcode(String receiver_postcode) {
            this.receiver_postcode = receiver_postcode;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setShipping_fee(int shipping_fee) {
            this.shipping_fee = shipping_fee;
        }

        public void setShipping_id(String shipping_id) {
            this.shipping_id = shipping_id;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setStatus_txt(String status_txt) {
            this.status_txt = status_txt;
        }

        public void setSubtotal(String subtotal) {
            this.subtotal = subtotal;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        /**
         * Getters of int fields return 0 when the setter was never called, the same as an
         * explicitly set 0.
         */
        public int getAddress_id() {
            return address_id;
        }

        public String getCity() {
            return city;
        }

        public String getComb_id() {
            return comb_id;
        }

        public String getComb_order_id() {
            return comb_order_id;
        }

        public int getCoupon_amount() {
            return coupon_amount;
        }

        public String getCoupon_code() {
            return coupon_code;
        }

        public int getCoupon_id() {
            return coupon_id;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getDiscount_amount() {
            return discount_amount;
        }

        public int getDiscount_id() {
            return discount_id;
        }

        public int getGive_point() {
            return give_point;
        }

        public int getId() {
            return id;
        }

        public int getMail_state() {
            return mail_state;
        }

        public String getMember_avatar() {
            return member_avatar;
        }

        /**
         * Returns the stored reference, possibly null, so chained reads through member_info need a
         * null check at this step.
         */
        public Member_infoEntity getMember_info() {
            return member_info;
        }

        public String getMember_name() {
            return member_name;
        }

        public String getOrders_id() {
            return orders_id;
        }

        /**
         * May be null even when getStatus returns a non-zero value, since the two are set
         * separately.
         */
        public Orders_statusEntity getOrders_status() {
            return orders_status;
        }

        public String getPartn_id() {
            return partn_id;
        }

        public String getPartn_order_id() {
            return partn_order_id;
        }

        public int getPay_point() {
            return pay_point;
        }

        public String getPay_time() {
            return pay_time;
        }

        public String getPayment_id() {
            return payment_id;
        }

        public String getPrefecture() {
            return prefecture;
        }

        public String getReceiver_address() {
            return receiver_address;
        }

        public String getReceiver_email() {
            return receiver_email;
        }

        public String getReceiver_mobile() {
            return receiver_mobile;
        }

        public String getReceiver_name() {
            return receiver_name;
        }

        public String getReceiver_postcode() {
            return receiver_postcode;
        }

        public String getRemark() {
            return remark;
        }

        public int getShipping_fee() {
            return shipping_fee;
        }

        public String getShipping_id() {
            return shipping_id;
        }

        public int getStatus() {
            return status;
        }

        public String getStatus_txt() {
            return status_txt;
        }

        public String getSubtotal() {
            return subtotal;
        }

        public String getTotal() {
            return total;
        }

        public int getUid() {
            return uid;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        /**
         * Two levels deep, so building one takes both outer objects, e.g. order.new DataEntity()
         * followed by data.new Member_infoEntity().
         */
        public class Member_infoEntity {

            private String addr;
            /**
             * Stored as text even though point, discount and the count fields are ints; callers
             * choose how to parse it.
             */
            private String age;
            private String avatar;
            private String balance;
            private int child_num;
            /**
             * Null until setCommision is called; a Member_infoEntity without it is valid here.
             */
            private CommisionEntity commision;
            private int coupon_num;
            private String cover;
            /**
             * Shadows the created_at field of the enclosing DataEntity; inside this class the
             * plain name refers to this field, and DataEntity's would need
             * DataEntity.this.created_at. The same holds for id, remark, status and updated_at.
             */
            private String created_at;
            private int discount;
            private String email;
            private int friend_num;
            private String gender;
            private int id;
            private String integral;
            private String intro;
            private String last_login;
            private String level;
            private String level_txt;
            private String login_ip;
            private String mini_openid;
            private String openid;
            /**
             * Defaults to 0, which cannot be told apart from an explicit 0.
             */
            private int parent_id;
            private String pay_openid;
            private int point;
            private String remark;
            private String remember_token;
            private String sign;
            private String source;
            private int status;
            private String updated_at;
            private String username;
            private int vip;

            public void setAddr(String addr) {
                this.addr = addr;
            }

            public void setAge(String age) {
                this.age = age;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setBalance(String balance) {
                this.balance = balance;
            }

            public void setChild_num(int child_num) {
                this.child_num = child_num;
            }

            /**
             * Stores the reference as given; the object passed in may belong to a different
             * Member_infoEntity, since its outer reference is not checked.
             */
            public void setCommision(CommisionEntity commision) {
                this.commision = commision;
            }

            public void setCoupon_num(int coupon_num) {
                this.coupon_num = coupon_num;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            /**
             * Writes only this object's field; the DataEntity field with the same name is
             * untouched.
             */
            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            public void setDiscount(int discount) {
                this.discount = discount;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            public void setFriend_num(int friend_num) {
                this.friend_num = friend_num;
            }

            public void setGender(String gender) {
                this.gender = gender;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setIntegral(String integral) {
                this.integral = integral;
            }

            public void setIntro(String intro) {
                this.intro = intro;
            }

            public void setLast_login(String last_login) {
                this.last_login = last_login;
            }

            public void setLevel(String level) {
                this.level = level;
            }

            public void setLevel_txt(String level_txt) {
                this.level_txt = level_txt;
            }

            public void setLogin_ip(String login_ip) {
                this.login_ip = login_ip;
            }

            public void setMini_openid(String mini_openid) {
                this.mini_openid = mini_openid;
            }

            public void setOpenid(String openid) {
                this.openid = openid;
            }

            public void setParent_id(int parent_id) {
                this.parent_id = parent_id;
            }

            public void setPay_openid(String pay_openid) {
                this.pay_openid = pay_openid;
            }

            public void setPoint(int point) {
                this.point = point;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public void setRemember_token(String remember_token) {
                this.remember_token = remember_token;
            }

            public void setSign(String sign) {
                this.sign = sign;
            }

            public void setSource(String source) {
                this.source = source;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setUpdated_at(String updated_at) {
                this.updated_at = updated_at;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public void setVip(int vip) {
                this.vip = vip;
            }

            public String getAddr() {
                return addr;
            }

            public String getAge() {
                return age;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getBalance() {
                return balance;
            }

            public int getChild_num() {
                return child_num;
            }

            /**
             * Returns the stored reference, possibly null, so reading level values needs a null
             * check here first.
             */
            public CommisionEntity getCommision() {
                return commision;
            }

            public int getCoupon_num() {
                return coupon_num;
            }

            public String getCover() {
                return cover;
            }

            public String getCreated_at() {
                return created_at;
            }

            public int getDiscount() {
                return discount;
            }

            public String getEmail() {
                return email;
            }

            public int getFriend_num() {
                return friend_num;
            }

            public String getGender() {
                return gender;
            }

            /**
             * Returns this object's own id, independent of DataEntity's id and uid.
             */
            public int getId() {
                return id;
            }

            public String getIntegral() {
                return integral;
            }

            public String getIntro() {
                return intro;
            }

            public String getLast_login() {
                return last_login;
            }

            public String getLevel() {
                return level;
            }

            public String getLevel_txt() {
                return level_txt;
            }

            public String getLogin_ip() {
                return login_ip;
            }

            public String getMini_openid() {
                return mini_openid;
            }

            public String getOpenid() {
                return openid;
            }

            public int getParent_id() {
                return parent_id;
            }

            public String getPay_openid() {
                return pay_openid;
            }

            public int getPoint() {
                return point;
            }

            public String getRemark() {
                return remark;
            }

            public String getRemember_token() {
                return remember_token;
            }

            public String getSign() {
                return sign;
            }

            public String getSource() {
                return source;
            }

            public int getStatus() {
                return status;
            }

            public String getUpdated_at() {
                return updated_at;
            }

            public String getUsername() {
                return username;
            }

            public int getVip() {
                return vip;
            }

            /**
             * Three levels deep; created as member.new CommisionEntity() from an existing
             * Member_infoEntity.
             */
            public class CommisionEntity {

                /**
                 * Each of the three fields can be null independently, so any one level may be
                 * present while the others are missing.
                 */
                private Level_1Entity level_1;
                private Level_2Entity level_2;
                private Level_selfEntity level_self;

                public void setLevel_1(Level_1Entity level_1) {
                    this.level_1 = level_1;
                }

                public void setLevel_2(Level_2Entity level_2) {
                    this.level_2 = level_2;
                }

                public void setLevel_self(Level_selfEntity level_self) {
                    this.level_self = level_self;
                }

                public Level_1Entity getLevel_1() {
                    return level_1;
                }

                public Level_2Entity getLevel_2() {
                    return level_2;
                }

                public Level_selfEntity getLevel_self() {
                    return level_self;
                }

                /**
                 * Has the same four members as Level_2Entity but is a distinct type with no shared
                 * supertype except Object, so a helper handling both needs two overloads or
                 * reflection.
                 */
                public class Level_1Entity {

                    /**
                     * Text here and in Level_2Entity, but an int in Level_selfEntity.
                     */
                    private String amount;
                    /**
                     * Nothing checks that this int matches the class it sits in; any value set is
                     * returned as is.
                     */
                    private int level;
                    /**
                     * Defaults to false, so an unset reward and an explicit false look the same.
                     */
                    private boolean reward;
                    private int uid;

                    public void setAmount(String amount) {
                        this.amount = amount;
                    }

                    public void setLevel(int level) {
                        this.level = level;
                    }

                    public void setReward(boolean reward) {
                        this.reward = reward;
                    }

                    public void setUid(int uid) {
                        this.uid = uid;
                    }

                    public String getAmount() {
                        return amount;
                    }

                    public int getLevel() {
                        return level;
                    }

                    /**
                     * Named with the is prefix used for boolean bean properties, unlike the get
                     * prefix of the other getters.
                     */
                    public boolean isReward() {
                        return reward;
                    }

                    public int getUid() {
                        return uid;
                    }
                }

                /**
                 * Same shape and rules as Level_1Entity, with a String amount.
                 */
                public class Level_2Entity {

                    private String amount;
                    private int level;
                    private boolean reward;
                    private int uid;

                    public void setAmount(String amount) {
                        this.amount = amount;
                    }

                    public void setLevel(int level) {
                        this.level = level;
                    }

                    public void setReward(boolean reward) {
                        this.reward = reward;
                    }

                    public void setUid(int uid) {
                        this.uid = uid;
                    }

                    public String getAmount() {
                        return amount;
                    }

                    public int getLevel() {
                        return level;
                    }

                    public boolean isReward() {
                        return reward;
                    }

                    public int getUid() {
                        return uid;
                    }
                }

                /**
                 * Differs from the other two level classes only in holding amount as an int.
                 */
                public class Level_selfEntity {

                    /**
                     * For example, Level_1Entity.getAmount() returns text such as "3" while this
                     * getAmount returns the int 3, so summing them requires parsing the text
                     * first.
                     */
                    private int amount;
                    private int level;
                    private boolean reward;
                    private int uid;

                    public void setAmount(int amount) {
                        this.amount = amount;
                    }

                    public void setLevel(int level) {
                        this.level = level;
                    }

                    public void setReward(boolean reward) {
                        this.reward = reward;
                    }

                    public void setUid(int uid) {
                        this.uid = uid;
                    }

                    /**
                     * Returns 0 when setAmount was never called.
                     */
                    public int getAmount() {
                        return amount;
                    }

                    public int getLevel() {
                        return level;
                    }

                    public boolean isReward() {
                        return reward;
                    }

                    public int getUid() {
                        return uid;
                    }
                }
            }
        }

        /**
         * A sibling of Member_infoEntity under DataEntity, created as data.new
         * Orders_statusEntity() and attached through setOrders_status.
         */
        public class Orders_statusEntity {

            /**
             * Kept apart from name below; both are plain text and neither is derived from the
             * other.
             */
            private String cn_name;
            private int id;
            private String name;
            /**
             * An int field only; the class does not implement Comparable, so any sorting by it is
             * done by the caller.
             */
            private int sort_order;
            /**
             * Independent of DataEntity's status and status_txt; nothing keeps them consistent.
             */
            private int status;
            /**
             * Stored as raw text with no check of its content.
             */
            private String style;

            public void setCn_name(String cn_name) {
                this.cn_name = cn_name;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setSort_order(int sort_order) {
                this.sort_order = sort_order;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setStyle(String style) {
                this.style = style;
            }

            public String getCn_name() {
                return cn_name;
            }

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public int getSort_order() {
                return sort_order;
            }

            public int getStatus() {
                return status;
            }

            public String getStyle() {
                return style;
            }
        }
    }
}
