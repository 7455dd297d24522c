/*
 * Binds related-video items into the recommend-video card: translated title, formatted play count,
 * white title text, bold duration text, and a cover with a placeholder. full chooses the margin
 * set for horizontal cards or for the vertical list. In both sets, the last item's margins differ
 * from the others.
 */
package com.news.tigerobo.video.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.news.tigerobo.R;
import com.news.tigerobo.comm.utils.ViewUtil;
import com.news.tigerobo.home.model.HomeListBean;
import com.news.tigerobo.utils.FontUtils;
import com.news.tigerobo.utils.ImageLoaderUtils;
import com.news.tigerobo.utils.TimeUtils;
import com.zallevik.meldanex.tigerobobaselib.utils.KLog;

/**
 * 视频详情页的相关推荐：页面下方竖排的列表，或全屏播完后横排的卡片（full）
 */
public class VideoRecommendAdapter extends BaseQuickAdapter<HomeListBean.DataBean, BaseViewHolder> {

    private final boolean full;

    public VideoRecommendAdapter(boolean full) {
        super(R.layout.adapter_recommend_video_item);
        this.full = full;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeListBean.DataBean item) {
        // Compares the holder's position with the data size, so with 3 items only position 2
        // counts as last.
        boolean last = helper.getAdapterPosition() == getData().size() - 1;
        if (full) {
            ViewUtil.setViewMargin(helper.itemView, true, 15, last ? 15 : 0, 0, 0);
        } else {
            ViewUtil.setViewMargin(helper.itemView, true, 15, 15, 15, last ? 15 : 0);
        }
        helper.setText(R.id.title, item.getTranslatedTitle())
                .setText(R.id.video_play_tv, String.format(mContext.getString(R.string.video_play), item.getPlayNum()))
                .setTextColor(R.id.title, mContext.getResources().getColor(R.color.white))
                .setTypeface(R.id.video_time_tv, FontUtils.getFontGoogleSansBold());
        try {
            // getDuration is parsed as an integer before formatting. If parsing fails, the error
            // is logged and the time text is not set for this bind.
            helper.setText(R.id.video_time_tv, TimeUtils.formatDuration(Integer.valueOf(item.getDuration())));
        } catch (Exception e) {
            KLog.e(e.toString());
        }
        ImageLoaderUtils.displayPlaceholdImage(item.getPic(), (ImageView) helper.getView(R.id.icon_iv), R.drawable.bg_def_pic_load);
    }
}
