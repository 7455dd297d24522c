package com.news.tigerobo.login.model;

/**
 * Holds a login result: a token string and a nested UserBean with id, nickname, avatar and mobile.
 */
public class LoginNewBean {

    private String token;
    private UserBean user;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * user has no setter, so it is null unless filled from outside, and callers of getUser() have
     * to allow for null.
     */
    public UserBean getUser() {
        return user;
    }

    public static class UserBean {

        private long id;
        private String nickname;
        private String avatar;
        /**
         * mobile is read-only here, since only a getter is declared for it.
         */
        private String mobile;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getMobile() {
            return mobile;
        }
    }
}
