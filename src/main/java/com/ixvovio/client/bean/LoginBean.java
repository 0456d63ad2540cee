/*
 * Typed login reply: data pairs the token with a user that carries only its id. Check getData()
 * for null before reading the token or the user.
 */
package com.ixvovio.client.bean;

/**
 * Login reply: the token and the user; data is null when an openid has no account.
 */
public class LoginBean extends BaseResponseBean<LoginBean.DataEntity> {

    public static class DataEntity {

        private String token;
        private UserEntity user;

        public String getToken() {
            return token;
        }

        public UserEntity getUser() {
            return user;
        }
    }

    public static class UserEntity {

        private int id;

        public int getId() {
            return id;
        }
    }
}
