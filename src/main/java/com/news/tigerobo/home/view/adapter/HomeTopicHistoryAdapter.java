/*
 * Binds topic entries into cards with a cover image, name, article count and optional time badge.
 * Only the first row can show a header title and a more-topics button. Two switches shape the
 * rows: showTime, fixed at construction, decides whether the time badge appears, and topVisible
 * decides whether the header appears at position 0. Colours follow the application's global
 * dark-mode flag, not a per-adapter value.
 */
package com.news.tigerobo.home.view.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.news.tigerobo.R;
import com.news.tigerobo.app.TigerApplication;
import com.news.tigerobo.comm.utils.ViewUtil;
import com.news.tigerobo.topic.model.TopicItemBean;
import com.news.tigerobo.utils.FontUtils;
import com.news.tigerobo.utils.ImageLoaderUtils;
import com.news.tigerobo.utils.TimeUtils;
import com.news.tigerobo.view.TopicTimeBgView;
import com.zallevik.meldanex.tigerobobaselib.utils.StringUtils;

public class HomeTopicHistoryAdapter extends BaseQuickAdapter<TopicItemBean, BaseViewHolder> {
    private boolean darkMode;
    private boolean topVisible = true;
    private Context context;
    private  final Typeface typeface;
    private boolean isShowTime;
    public HomeTopicHistoryAdapter(Context context, boolean showTime) {
        super(R.layout.adapter_home_topic_history_layout);
        this.context = context;
        this.isShowTime =showTime;
        // Number typeface for the time badge text, loaded once per adapter and applied on every
        // bind.
        typeface = FontUtils.getFontNum();
    }

    /**
     * Rebinds every row. convert takes its colours from TigerApplication.isDarkMode(), so the rows
     * restyle according to that global flag.
     */
    public void setDarkMode(boolean darkMode) {
        this.darkMode = darkMode;
        notifyDataSetChanged();
    }

    /**
     * Does not rebind, so the header change only shows when position 0 is next bound; callers have
     * to notify the adapter themselves.
     */
    public void setTopVisible(boolean topVisible){
        this.topVisible = topVisible;
    }

    @Override
    protected void convert(BaseViewHolder helper, TopicItemBean item) {
        if(helper.getLayoutPosition() == 0){
            ViewUtil.setViewMargin(helper.itemView,true,10,10,5,0);
        }else {
            ViewUtil.setViewMargin(helper.itemView,true,10,10,5,0);
        }
            // Both views are set in each branch, so a recycled holder that moves away from
            // position 0 loses the header.
            if(helper.getAdapterPosition() == 0 && topVisible){
                helper.setVisible(R.id.title,true);
                helper.setVisible(R.id.more_topic_tv,true);
            }else {
                helper.setVisible(R.id.title,false);
                helper.setVisible(R.id.more_topic_tv,false);
            }


        // The more-topics button is registered on every row, and its clicks go to the adapter's
        // child click listener.
        helper.addOnClickListener(R.id.more_topic_tv);
        ImageLoaderUtils.displayImage(item.getPic(),(ImageView) helper.getView(R.id.top_bg_iv));
        helper.setText(R.id.topic_name,item.getTopicName());

        helper.setTypeface(R.id.top_time_tv,typeface);
        // The badge colour is applied only when it is non-blank. A blank value keeps whatever
        // paint colour the view already has, which may come from a topic bound earlier.
        if(isShowTime){
            helper.setText(R.id.top_time_tv,TimeUtils.getTimeToEn(item.getUpdateTime()));
            TopicTimeBgView bgView = (TopicTimeBgView) helper.getView(R.id.top_time_bg);
            if(StringUtils.isNotBlank(item.getBgColour())){
                bgView.setPaintColor(item.getBgColour());
            }
            helper.setVisible(R.id.top_time_tv,true).setVisible(R.id.top_time_bg,true);
        }else {
            // With time display off, both the text and its background are hidden on every row.
            helper.setVisible(R.id.top_time_tv,false).setVisible(R.id.top_time_bg,false);
        }

        // The card background, name and header colours switch together, and the more-topics button
        // takes its matching background drawable.
        if(TigerApplication.isDarkMode()){
            helper.setBackgroundColor(R.id.topic_content_rl, TigerApplication.getTigerApplication().getResources().getColor(R.color.dark_home_topic_bg_item));
            helper.setTextColor(R.id.topic_name, TigerApplication.getTigerApplication().getResources().getColor(R.color.text_one_night));
            helper.setTextColor(R.id.title, TigerApplication.getTigerApplication().getResources().getColor(R.color.text_one_night));
            helper.setBackgroundRes(R.id.more_topic_tv, R.drawable.bg_topic_more_dark_ff626970_11dp);

        }else {
            helper.setBackgroundColor(R.id.topic_content_rl, TigerApplication.getTigerApplication().getResources().getColor(R.color.white));
            helper.setTextColor(R.id.topic_name, TigerApplication.getTigerApplication().getResources().getColor(R.color.text_one));
            helper.setTextColor(R.id.title, TigerApplication.getTigerApplication().getResources().getColor(R.color.text_one));
            helper.setBackgroundRes(R.id.more_topic_tv, R.drawable.bg_topic_more_ffd2d8de_11dp);

        }

        // The item's article count fills the topic_all_count format string.
        helper.setText(R.id.topic_all_count,String.format(context.getResources().getString(R.string.topic_all_count),item.getArticleCount()));
    }
}
