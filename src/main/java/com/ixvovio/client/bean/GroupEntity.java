/*
 * Group summary for a member. Overall and per-level counts sit beside matching lists of UserBean
 * entries. The counts and the lists are separate fields, so a count agrees with its list's size
 * only if both are set consistently.
 */
package com.ixvovio.client.bean;

import java.util.List;

public class GroupEntity {
    /**
     * Static nested class, so it can be created without a GroupEntity instance, unlike the inner
     * classes in the order beans.
     */
    public static class UserBean{
        /**
         * id : 2
         * username :
         * avatar :
         * childnum : 1
         * level : 1
         * created_at : 1567044042
         */

        public int id;
        public String username;
        public String avatar;
        public int childnum;
        public int level;
        public long created_at;
    }
    /**
     * all_num : 2
     * l1_num : 2
     * l2_num : 0
     * l3_num : 0
     * all_list : [{"id":2,"username":"","avatar":"","childnum":1,"level":1,"created_at":1567044042},{"id":8,"username":"","avatar":"","childnum":0,"level":1,"created_at":1568245181}]
     * l1_list : [{"id":2,"username":"","avatar":"","childnum":1,"level":1,"created_at":1567044042},{"id":8,"username":"","avatar":"","childnum":0,"level":1,"created_at":1568245181}]
     * l2_list : []
     * l3_list : []
     * title : {"title1":"一级会员","title2":"二级会员","title3":"三级会员"}
     */

    public int all_num;
    public int l1_num;
    public int l2_num;
    public int l3_num;
    public String title;
    /**
     * Each list is null until assigned, so even an empty level needs a null check before calling
     * size() or iterating.
     */
    public List<UserBean> all_list;
    public List<UserBean> l1_list;
    public List<UserBean> l2_list;
    public List<UserBean> l3_list;



}
