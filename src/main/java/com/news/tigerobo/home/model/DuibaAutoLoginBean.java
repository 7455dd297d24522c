package com.news.tigerobo.home.model;

/**
 * Payload holding the auto-login URL, named to match the snake_case response field auto_login_url.
 */
public class DuibaAutoLoginBean {

    private String auto_login_url;

    public String getAuto_login_url() {
        return auto_login_url;
    }

    public void setAuto_login_url(String auto_login_url) {
        this.auto_login_url = auto_login_url;
    }
}
