/*
 * Binds MVBean items into list rows with data binding. getItemView inflates each row through
 * DataBindingUtil and stores the binding on the row's root view. convert then fills the title,
 * source line, type icon, like icon and cover for each bound item, and picks colors and icons by
 * TigerApplication.isDarkMode() on every bind. Taps on the like button go to the owner as
 * item-child clicks, and setGoneCollect can hide that button for the whole list.
 */
package com.news.tigerobo.ui.music.adapter

import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.news.tigerobo.R
import com.news.tigerobo.app.TigerApplication
import com.news.tigerobo.ui.music.model.MVBean
import com.news.tigerobo.utils.ImageLoaderUtils
import com.zallevik.meldanex.tigerobobaselib.utils.KtViewHolder

class MusicCommListAdapter : BaseQuickAdapter<MVBean, KtViewHolder>(R.layout.adapter_music_comm_item) {


    /**
     * Once setGoneCollect sets this, it stays true, so convert hides like_iv on every later bind,
     * including recycled rows.
     */
    private var goneCollect = false

    fun setGoneCollect() {
        goneCollect = true
    }

    override fun convert(helper: KtViewHolder?, item: MVBean?) {
        // Applies any pending binding changes now, so the manual setters below run after the bound
        // values are in place.
        helper?.binding?.executePendingBindings()
        // Registers like_iv so that taps on it reach the item-child click listener along with the
        // row position.
        helper?.addOnClickListener(R.id.like_iv)

        if (TigerApplication.isDarkMode()) {
            helper?.setTextColor(R.id.mv_name_tv, helper.itemView.context.resources.getColor(R.color.dark_tab_text_select))
            helper?.setTextColor(R.id.mv_source_tv, helper.itemView.context.resources.getColor(R.color.color_ff5f6266))

        } else {
            helper?.setTextColor(R.id.mv_name_tv, helper.itemView.context.resources.getColor(R.color.text_one))
            helper?.setTextColor(R.id.mv_source_tv, helper.itemView.context.resources.getColor(R.color.text_three))
        }

        // An asset_type of 6 gets the album icon and a count line. For example, mv_count 3 picks
        // R.string.songs_count, is formatted with 3, and then gets " by " and artist_name added.
        // Every other type gets the MV icon and only the artist name.
        if ((item?.asset_type == 6)) {
            helper?.setImageResource(R.id.type_iv, if (TigerApplication.isDarkMode()) R.drawable.music_album_icon_night else R.drawable.music_album_icon)
                    ?.setText(R.id.mv_source_tv, String.format(helper.itemView.context.getString(if (item.mv_count > 1) R.string.songs_count else R.string.song_count), item.mv_count) + " by " + item.artist_name)
        } else {
            helper?.setImageResource(R.id.type_iv, if (TigerApplication.isDarkMode()) R.drawable.music_mv_icon_night else R.drawable.music_mv_icon)
                    ?.setText(R.id.mv_source_tv, item?.artist_name)

        }
        // The liked icon is the same in both modes; only the not-liked icon has a night variant.
        if (item?.is_collect!!) {
            helper?.setImageResource(R.id.like_iv, R.drawable.music_like_icon)
        } else {
            helper?.setImageResource(R.id.like_iv, if (TigerApplication.isDarkMode()) R.drawable.music_unlike_icon_night else R.drawable.music_unlike_icon)
        }

        if (goneCollect) {
            helper?.setVisible(R.id.like_iv, false);
        }

        ImageLoaderUtils.displayImage(helper?.getView(R.id.cover_iv), item?.pic, 12)

        helper?.setText(R.id.mv_name_tv, item?.title)
    }

    /**
     * Tags the root view with its binding under BaseQuickAdapter_databinding_support. When
     * DataBindingUtil gives no binding, the base adapter's inflation is used instead.
     */
    override fun getItemView(layoutResId: Int, parent: ViewGroup?): View {
        val binding: ViewDataBinding? =
            DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false)
        if (binding != null) {
            val view = binding.root
            view.setTag(R.id.BaseQuickAdapter_databinding_support, binding)
            return view
        }

        return super.getItemView(layoutResId, parent)
    }




}
