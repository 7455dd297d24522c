/*
 * Binds media-source cards with a name, a category, an icon and a follow button whose look depends
 * on the item's concern value. Clicks on that button go to the adapter's child-click listener.
 * Dark styling for the name, category and card background applies only when dark mode is on and
 * needDark is still true. A caller can turn needDark off so those parts keep their light look.
 */
package com.news.tigerobo.search.view.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.news.tigerobo.R;
import com.news.tigerobo.app.TigerApplication;
import com.news.tigerobo.media.model.MediaContentBean;
import com.news.tigerobo.utils.ImageLoaderUtils;

public class MediaNewAdapter extends BaseQuickAdapter<MediaContentBean.DataBean, BaseViewHolder> {
    /**
     * Defaults to true, so cards follow dark mode unless a caller opts out through setNeedDark.
     */
    private boolean needDark = true;

    public MediaNewAdapter() {
        super(R.layout.adapter_media_new_item);
    }

    /**
     * Only affects rows bound after the call; rows already on screen change only once they are
     * rebound.
     */
    public void setNeedDark(boolean needDark) {
        this.needDark = needDark;
    }

    @Override
    protected void convert(BaseViewHolder helper, MediaContentBean.DataBean item) {
        //关注未关注 0未关注
        helper.setText(R.id.media_name, item.getName())
                .setText(R.id.type, item.getCategroyName());

        ImageLoaderUtils.displayImage(item.getIcon(), (ImageView) helper.getView(R.id.media_icon));
        // Registers the follow button with the adapter so its clicks reach the child-click
        // listener instead of the row's item click.
        helper.addOnClickListener(R.id.attention_tv);
        // A concern of 0 means not followed, and any other value is treated as followed.
        if (item.getConcern() == 0) {

            // Text is cleared because the image background serves as the button, and a reused row
            // may still hold the followed label.
            helper.setText(R.id.attention_tv, "");
            helper.setBackgroundRes(R.id.attention_tv, R.mipmap.attention_unsel_icon);
        } else {
            helper.setText(R.id.attention_tv, helper.getView(R.id.attention_tv).getResources().getString(R.string.already_attention));
            // The followed button picks colors from dark mode alone and ignores needDark, unlike
            // the card styling below.
            if (TigerApplication.isDarkMode()) {
                helper.setTextColor(R.id.attention_tv, TigerApplication.getTigerApplication().getResources().getColor(R.color.dark_already_attention));
                helper.setBackgroundRes(R.id.attention_tv, R.drawable.bg_dark_channel_radius_2dp);
            } else {
                helper.setTextColor(R.id.attention_tv, TigerApplication.getTigerApplication().getResources().getColor(R.color.already_attention_color));
                helper.setBackgroundRes(R.id.attention_tv, R.drawable.bg_channel_radius_2dp);
            }
        }

        // Both conditions must hold. With needDark false in dark mode, only the follow button
        // above takes dark resources.
        if (TigerApplication.isDarkMode() && needDark) {
            helper.setTextColor(R.id.media_name, TigerApplication.getTigerApplication().getResources().getColor(R.color.text_one_night));
            helper.setTextColor(R.id.type, TigerApplication.getTigerApplication().getResources().getColor(R.color.text_two_night));
            helper.setBackgroundRes(R.id.media_new_layout, R.drawable.bg_dark_new_media_radius_4dp);
        }

    }
}
