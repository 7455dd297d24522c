/*
 * Response bean whose data field carries a LoginNewBean, returned by several LoginServices login
 * calls.
 */
package com.news.tigerobo.login.model;

import com.zallevik.meldanex.tigerobobaselib.base.BaseBean;

public class LoginBean extends BaseBean implements Cloneable{

    private LoginNewBean data;

    public LoginNewBean getData() {
        return data;
    }

    public void setData(LoginNewBean data) {
        this.data = data;
    }

}
