/*
 * Binds each MVBean into the recommend-video card layout: the title, a fixed MV label in the
 * duration slot, a formatted play count, a day or night title color, and a cover image with a
 * placeholder. Taps on root_bg go to the adapter's child click listener rather than to an item
 * click listener.
 */
package com.news.tigerobo.ui.music.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.news.tigerobo.R
import com.news.tigerobo.app.TigerApplication
import com.news.tigerobo.ui.music.model.MVBean
import com.news.tigerobo.utils.ImageLoaderUtils

/**
 * 听歌页“最近播放”：横排的 MV 卡片（封面、标题、播放数），点卡片播放
 */
class MusicRecentPlayAdapter : BaseQuickAdapter<MVBean, BaseViewHolder>(R.layout.adapter_recommend_video_item) {

    override fun convert(helper: BaseViewHolder, item: MVBean) {
        val resources = helper.itemView.resources
        helper.setText(R.id.title, item.title)
            .setText(R.id.video_time_tv, "MV")
            .setText(R.id.video_play_tv, String.format(resources.getString(R.string.video_play), item.play_num))
            .setTextColor(R.id.title, resources.getColor(if (TigerApplication.isDarkMode()) R.color.text_one_night else R.color.text_one))
            .addOnClickListener(R.id.root_bg)
        ImageLoaderUtils.displayPlaceholdImage(item.pic, helper.getView<ImageView>(R.id.icon_iv), R.drawable.bg_def_pic_load)
    }
}
