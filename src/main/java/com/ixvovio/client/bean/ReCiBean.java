/*
 * Typed reply for hot search words: data wraps list, and each ListEntity carries a single word,
 * kept in list order.
 */
package com.ixvovio.client.bean;

import java.util.List;

/**
 * Hot search words (data.list).
 */
public class ReCiBean extends BaseResponseBean<ReCiBean.DataEntity> {

    public static class DataEntity {

        private List<ListEntity> list;

        public List<ListEntity> getList() {
            return list;
        }
    }

    public static class ListEntity {

        private String word;

        public String getWord() {
            return word;
        }
    }
}
