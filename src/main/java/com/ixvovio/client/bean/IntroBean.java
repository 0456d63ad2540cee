/*
 * Typed reply for the industry list: data wraps list, and each ListEntity pairs a numeric id with
 * the name to show.
 */
package com.ixvovio.client.bean;

import java.util.List;

/**
 * The industries a member can pick (data.list).
 */
public class IntroBean extends BaseResponseBean<IntroBean.DataEntity> {

    public static class DataEntity {

        private List<ListEntity> list;

        public List<ListEntity> getList() {
            return list;
        }
    }

    public static class ListEntity {

        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
