/*
 * Holds a message, an integer code and one user record. UserMassageBean wraps a DataEntity with
 * profile, account and login fields. That record may point to a SubData holding a parent member's
 * username, and to a CommisionEntity that wraps a Level_selfEntity with uid, amount, level and
 * reward. All nested classes are non-static inner classes, and every method only stores or returns
 * a field.
 */
package com.ixvovio.client.bean;

public class UserMassageBean {

    private String msg;
    private int code;
    /**
     * Null until setData runs, so callers must check it before reading any user field.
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

    public DataEntity getData() {
        return data;
    }

    /**
     * Inner class, so creating one by hand needs a bean: userBean.new DataEntity(). It shares its
     * simple name with the DataEntity classes of ShopBean and ShopTypeBean.
     */
    public class DataEntity {

        private int id;
        private String username;
        private String age;
        private String addr;
        private String avatar;
        private String email;
        private String gender;
        /**
         * balance, integral, age and level are Strings, so callers must parse them before doing
         * arithmetic. When never set, they are null rather than 0.
         */
        private String balance;
        private String mini_openid;
        private String openid;
        private String remark;
        private String remember_token;
        private int status;
        private String intro;
        private String cover;
        private String created_at;
        private String updated_at;
        private String last_login;
        private String login_ip;
        private String integral;
        private String level;
        private String level_txt;
        /**
         * The int counters point, vip, friend_num and child_num default to 0. A 0 read back cannot
         * be told apart from a 0 that was set.
         */
        private int point;
        private int vip;
        private String pay_openid;
        private int friend_num;
        private int child_num;
        private String sign;
        /**
         * No range check is applied, so setDiscount(150) is stored as 150 and setDiscount(-5) as
         * -5.
         */
        private int discount;
        private String source;
        /**
         * parent_id and parent_member_info are set independently. Nothing checks that a nonzero
         * parent_id comes with a parent_member_info, so getParent_member_info() may still return
         * null.
         */
        private int parent_id;
        private SubData parent_member_info;
        /**
         * Reading the level data takes two steps, getCommision().getLevel_self(), and either step
         * returns null if that object was never set.
         */
        private CommisionEntity commision;
        private String coupon_num;//优惠券数量

        public String getCoupon_num() {
            return coupon_num;
        }

        public void setCoupon_num(String coupon_num) {
            this.coupon_num = coupon_num;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public void setDiscount(int discount) {
            this.discount = discount;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public void setCommision(CommisionEntity commision) {
            this.commision = commision;
        }

        public void setPoint(int point) {
            this.point = point;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        public void setIntegral(String integral) {
            this.integral = integral;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public void setParent_member_info(SubData parent_member_info) {
            this.parent_member_info = parent_member_info;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setAddr(String addr) {
            this.addr = addr;
        }

        public void setVip(int vip) {
            this.vip = vip;
        }

        public void setRemember_token(String remember_token) {
            this.remember_token = remember_token;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public void setLast_login(String last_login) {
            this.last_login = last_login;
        }

        public void setOpenid(String openid) {
            this.openid = openid;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setLogin_ip(String login_ip) {
            this.login_ip = login_ip;
        }

        public void setPay_openid(String pay_openid) {
            this.pay_openid = pay_openid;
        }

        public void setFriend_num(int friend_num) {
            this.friend_num = friend_num;
        }

        public void setParent_id(int parent_id) {
            this.parent_id = parent_id;
        }

        public void setLevel_txt(String level_txt) {
            this.level_txt = level_txt;
        }

        public void setMini_openid(String mini_openid) {
            this.mini_openid = mini_openid;
        }

        public void setChild_num(int child_num) {
            this.child_num = child_num;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getGender() {
            return gender;
        }

        public String getSign() {
            return sign;
        }

        public int getDiscount() {
            return discount;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getRemark() {
            return remark;
        }

        public String getSource() {
            return source;
        }

        public CommisionEntity getCommision() {
            return commision;
        }

        public int getPoint() {
            return point;
        }

        public String getCover() {
            return cover;
        }

        public String getBalance() {
            return balance;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public String getIntegral() {
            return integral;
        }

        public String getIntro() {
            return intro;
        }

        public SubData getParent_member_info() {
            return parent_member_info;
        }

        public int getId() {
            return id;
        }

        public String getAddr() {
            return addr;
        }

        public int getVip() {
            return vip;
        }

        public String getRemember_token() {
            return remember_token;
        }

        public String getEmail() {
            return email;
        }

        public String getLevel() {
            return level;
        }

        public String getLast_login() {
            return last_login;
        }

        public String getOpenid() {
            return openid;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getLogin_ip() {
            return login_ip;
        }

        public String getPay_openid() {
            return pay_openid;
        }

        public int getFriend_num() {
            return friend_num;
        }

        public int getParent_id() {
            return parent_id;
        }

        public String getLevel_txt() {
            return level_txt;
        }

        public String getMini_openid() {
            return mini_openid;
        }

        public int getChild_num() {
            return child_num;
        }

        public String getAge() {
            return age;
        }

        public String getUsername() {
            return username;
        }

        public int getStatus() {
            return status;
        }

        /**
         * Holds only a username. It is created from a user record as user.new SubData().
         */
        public class SubData {
            private String username;

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }
        }

        public class CommisionEntity {

            private Level_selfEntity level_self;

            public void setLevel_self(Level_selfEntity level_self) {
                this.level_self = level_self;
            }

            public Level_selfEntity getLevel_self() {
                return level_self;
            }

            /**
             * Third level of inner classes, so building one by hand takes userBean.new
             * DataEntity(), then user.new CommisionEntity(), then commision.new
             * Level_selfEntity(). amount is an int, unlike the user's String balance.
             */
            public class Level_selfEntity {

                private int uid;
                private int amount;
                private int level;
                /**
                 * Defaults to false until setReward is called, so a false read back may mean the
                 * value was never set.
                 */
                private boolean reward;

                public void setReward(boolean reward) {
                    this.reward = reward;
                }

                public void setUid(int uid) {
                    this.uid = uid;
                }

                public void setAmount(int amount) {
                    this.amount = amount;
                }

                public void setLevel(int level) {
                    this.level = level;
                }

                public boolean isReward() {
                    return reward;
                }

                public int getUid() {
                    return uid;
                }

                public int getAmount() {
                    return amount;
                }

                public int getLevel() {
                    return level;
                }
            }
        }
    }
}
