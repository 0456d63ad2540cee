/*
 * Holds a list of categories with a message and an integer code. Each DataEntity keeps its own
 * fields plus a list of ChildEntity categories, and each ChildEntity's own child list has no
 * element type. Besides the stored fields, every DataEntity carries a boolean isselete that starts
 * false and changes only through its setter. All methods store or return a field without checks.
 */
package com.ixvovio.client.bean;

import java.util.List;

public class ShopTypeBean {

    private String msg;
    private int code;
    /**
     * Unlike ShopBean, which keeps a single page object, this is a list. It stays null until
     * setData runs.
     */
    private List<DataEntity> data;

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public int getCode() {
        return code;
    }

    public List<DataEntity> getData() {
        return data;
    }

    /**
     * Non-static inner class, so creating one needs an enclosing bean: typeBean.new DataEntity().
     */
    public class DataEntity {

        private int category_id;
        private String category_name;
        private String page_title;
        private String category_type;
        private String intro;
        private String category_image;
        private String keyword;
        private String keydesc;
        /**
         * Kept as a String here but as an int in ChildEntity, so code that sorts parents and
         * children together must convert one of them. Compared as Strings, "10" sorts before "9".
         */
        private String sort_order;
        private String diy_url;
        /**
         * is_show, is_nav and status are plain ints. No fixed set of values is enforced for them.
         */
        private int is_show;
        private int is_nav;
        /**
         * Stored as given. Nothing checks that it matches the category_id of another entry, or
         * that entries in child point back to this one.
         */
        private int parent_id;
        private String updated_at;
        private String created_at;
        private int status;
        /**
         * Null until set. Null and an empty list are kept as different values, so callers
         * iterating it must handle both.
         */
        private List<ChildEntity> child;


        /**
         * The only field here with an explicit start value, so every new entry begins with false.
         * It changes only through setIsselete, so callers that reuse entries must set it back
         * themselves.
         */
        private boolean isselete = false;

        public boolean isIsselete() {
            return isselete;
        }

        public void setIsselete(boolean isselete) {
            this.isselete = isselete;
        }

        public void setIs_nav(int is_nav) {
            this.is_nav = is_nav;
        }

        public void setCategory_name(String category_name) {
            this.category_name = category_name;
        }

        public void setPage_title(String page_title) {
            this.page_title = page_title;
        }

        public void setCategory_type(String category_type) {
            this.category_type = category_type;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setIs_show(int is_show) {
            this.is_show = is_show;
        }

        public void setCategory_image(String category_image) {
            this.category_image = category_image;
        }

        public void setCategory_id(int category_id) {
            this.category_id = category_id;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        public void setParent_id(int parent_id) {
            this.parent_id = parent_id;
        }

        public void setDiy_url(String diy_url) {
            this.diy_url = diy_url;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }

        public void setKeydesc(String keydesc) {
            this.keydesc = keydesc;
        }

        public void setSort_order(String sort_order) {
            this.sort_order = sort_order;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setChild(List<ChildEntity> child) {
            this.child = child;
        }

        public int getIs_nav() {
            return is_nav;
        }

        public String getCategory_name() {
            return category_name;
        }

        public String getPage_title() {
            return page_title;
        }

        public String getCategory_type() {
            return category_type;
        }

        public String getCreated_at() {
            return created_at;
        }

        public int getIs_show() {
            return is_show;
        }

        public String getCategory_image() {
            return category_image;
        }

        public int getCategory_id() {
            return category_id;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public int getParent_id() {
            return parent_id;
        }

        public String getDiy_url() {
            return diy_url;
        }

        public String getIntro() {
            return intro;
        }

        public String getKeyword() {
            return keyword;
        }

        public String getKeydesc() {
            return keydesc;
        }

        public String getSort_order() {
            return sort_order;
        }

        public int getStatus() {
            return status;
        }

        public List<ChildEntity> getChild() {
            return child;
        }

        /**
         * Inner to DataEntity, so one is created as parent.new ChildEntity(). It repeats the
         * parent's fields, except that sort_order is an int and child is an untyped list.
         */
        public class ChildEntity {

            private int category_id;
            private String category_name;
            private String page_title;
            private String category_type;
            private String intro;
            private String category_image;
            private String keyword;
            private String keydesc;
            private int sort_order;
            private String diy_url;
            private int is_show;
            private int is_nav;
            private int parent_id;
            private String updated_at;
            private String created_at;
            private int status;
            /**
             * Elements are of unknown type, so reading one yields Object and callers must cast or
             * check its type. setChild accepts a list of any element type.
             */
            private List<?> child;

            public void setIs_nav(int is_nav) {
                this.is_nav = is_nav;
            }

            public void setCategory_name(String category_name) {
                this.category_name = category_name;
            }

            public void setPage_title(String page_title) {
                this.page_title = page_title;
            }

            public void setCategory_type(String category_type) {
                this.category_type = category_type;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            public void setIs_show(int is_show) {
                this.is_show = is_show;
            }

            public void setCategory_image(String category_image) {
                this.category_image = category_image;
            }

            public void setCategory_id(int category_id) {
                this.category_id = category_id;
            }

            public void setUpdated_at(String updated_at) {
                this.updated_at = updated_at;
            }

            public void setParent_id(int parent_id) {
                this.parent_id = parent_id;
            }

            public void setDiy_url(String diy_url) {
                this.diy_url = diy_url;
            }

            public void setIntro(String intro) {
                this.intro = intro;
            }

            public void setKeyword(String keyword) {
                this.keyword = keyword;
            }

            public void setKeydesc(String keydesc) {
                this.keydesc = keydesc;
            }

            public void setSort_order(int sort_order) {
                this.sort_order = sort_order;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setChild(List<?> child) {
                this.child = child;
            }

            public int getIs_nav() {
                return is_nav;
            }

            public String getCategory_name() {
                return category_name;
            }

            public String getPage_title() {
                return page_title;
            }

            public String getCategory_type() {
                return category_type;
            }

            public String getCreated_at() {
                return created_at;
            }

            public int getIs_show() {
                return is_show;
            }

            public String getCategory_image() {
                return category_image;
            }

            public int getCategory_id() {
                return category_id;
            }

            public String getUpdated_at() {
                return updated_at;
            }

            public int getParent_id() {
                return parent_id;
            }

            public String getDiy_url() {
                return diy_url;
            }

            public String getIntro() {
                return intro;
            }

            public String getKeyword() {
                return keyword;
            }

            public String getKeydesc() {
                return keydesc;
            }

            /**
             * Returns 0 when never set, which cannot be told apart from a real 0.
             */
            public int getSort_order() {
                return sort_order;
            }

            public int getStatus() {
                return status;
            }

            public List<?> getChild() {
                return child;
            }
        }
    }
}
