/*
 * LoadSir status page; onCreateView supplies comm_no_login_layout as the view shown in place of
 * the content.
 */
package com.news.tigerobo.comm.callback;

import com.kingja.loadsir.callback.Callback;
import com.news.tigerobo.R;

/**
 * 未登录的页面，点击重新加载
 */
public class NoLoginCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.comm_no_login_layout;
    }
}
