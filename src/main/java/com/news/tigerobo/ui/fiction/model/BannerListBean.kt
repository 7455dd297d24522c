/*
 * Groups a list of banners with a list of notices; neither may be null.
 */
package com.news.tigerobo.ui.fiction.model

data class BannerListBean(
    val banners: List<BannerBean>,
    val notices: List<Notice>
)
