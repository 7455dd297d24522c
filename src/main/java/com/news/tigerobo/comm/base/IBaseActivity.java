package com.news.tigerobo.comm.base;

/**
 * Describe: BaseActivity接口
 */
public interface IBaseActivity {

    /**
     * 初始化参数
     */
    void initParam();

    /**
     * 初始化数据
     */
    void initData();

    /**
     * 初始化 事件变量监听
     */
    void initViewObservable();
}
