/*
 * Typed reply for home banners: data is a list with one DataEntity per banner, holding only its
 * picture.
 */
package com.ixvovio.client.bean;

import java.util.List;

/**
 * Home banners; image is the full address of the banner picture.
 */
public class BannerBean extends BaseResponseBean<List<BannerBean.DataEntity>> {

    public static class DataEntity {

        private String image;

        public String getImage() {
            return image;
        }
    }
}
