package com.news.tigerobo.home.model;

import com.zallevik.meldanex.tigerobobaselib.base.BaseBean;

/**
 * Declares no members of its own; everything it has comes from BaseBean.
 */
public class RecommendVideoBean extends BaseBean {
}
