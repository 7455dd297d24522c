/*
 * LoadSir status page; onCreateView supplies comm_network_error_layout as the view shown in place
 * of the content.
 */
package com.news.tigerobo.comm.callback;

import com.kingja.loadsir.callback.Callback;
import com.news.tigerobo.R;

/**
 * 网络不可用的页面，点击重新加载
 */
public class NetWorkCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.comm_network_error_layout;
    }
}
