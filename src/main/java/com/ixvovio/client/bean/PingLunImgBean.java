/*
 * Typed reply for one picture upload: getData() yields the two texts, so a caller uploading
 * several pictures keeps one thumb per successful reply.
 */
package com.ixvovio.client.bean;

/**
 * Reply of an uploaded comment picture: src is the picture's path, thumb the value sent with the
 * comment.
 */
public class PingLunImgBean extends BaseResponseBean<PingLunImgBean.DataEntity> {

    public static class DataEntity {

        private String src;
        private String thumb;

        public String getSrc() {
            return src;
        }

        public String getThumb() {
            return thumb;
        }
    }
}
