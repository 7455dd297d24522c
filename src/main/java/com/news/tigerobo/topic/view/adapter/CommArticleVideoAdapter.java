/*
 * Binds each article row of a topic list from a HomeListBean.DataBean into the
 * adapter_topic_detail layout. convert fills in the title, category, relative time, source name
 * and images, then decides for each row which views are visible. The divider is hidden on the last
 * row, and the picture card shows only when a picture URL is present. Type 1 rows swap the source
 * icon and name for a formatted duration. Colours are chosen last from the global dark-mode flag,
 * and tapping the source icon opens MediaDetailActivty for the row's site.
 */
package com.news.tigerobo.topic.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.news.tigerobo.R;
import com.news.tigerobo.app.TigerApplication;
import com.news.tigerobo.home.model.HomeListBean;
import com.news.tigerobo.media.view.activity.MediaDetailActivty;
import com.news.tigerobo.utils.FontUtils;
import com.news.tigerobo.utils.ImageLoaderUtils;
import com.news.tigerobo.utils.TimeUtils;
import com.zallevik.meldanex.tigerobobaselib.utils.StringUtils;

public class CommArticleVideoAdapter extends BaseQuickAdapter<HomeListBean.DataBean, BaseViewHolder> {

    /**
     * Kept from the constructor and used only to start MediaDetailActivty, so it must be a context
     * that can launch an activity.
     */
    private Context context;
    /**
     * Loaded once per adapter instead of once per bind, and applied to the duration text on type 1
     * rows.
     */
    private final Typeface typeface = FontUtils.getFontGoogleSansBold();
    public CommArticleVideoAdapter(Context context) {
        super(R.layout.adapter_topic_detail);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeListBean.DataBean item) {

        final TextView textView = holder.getView(R.id.title);
        // Rows flagged isOnlyChinese get the title with an all_china_icon image span; other rows
        // are capped at two lines.
        if (item.isOnlyChinese()){
            holder.setText(R.id.title, FontUtils.setSpanPic(item.getTranslatedTitle(),R.drawable.all_china_icon));

        }else {
            textView.setMaxLines(2);
            holder.setText(R.id.title,item.getTranslatedTitle());
        }

        // The relative time is computed from System.currentTimeMillis() when the row is bound, so
        // it does not change while the row stays on screen.
        holder.setText(R.id.categery_tv,item.getCategoryName())
                .setText(R.id.latest_time_tv,TimeUtils.duration(System.currentTimeMillis(),TimeUtils.getTime(item.getPublishTime())))
                .setText(R.id.source_name,item.getSourceName());

        ImageLoaderUtils.displayImage(item.getPic(),holder.getView(R.id.pic));
        ImageLoaderUtils.displayImage(item.getSourceIcon(),holder.getView(R.id.source_iv));

        View view = holder.getView(R.id.line);
        // Holders are recycled, so both branches set the divider explicitly. With 5 items only
        // position 4 gets an invisible divider, which still keeps its space, unlike GONE.
        if (holder.getLayoutPosition() == getData().size() - 1) {
            view.setVisibility(View.INVISIBLE);
            VdsAgent.onSetViewVisibility(view, View.INVISIBLE);
        } else {
            view.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(view, View.VISIBLE);
        }
        // A blank picture URL hides the whole pic_card instead of leaving an empty frame.
        if (StringUtils.isNotBlank(item.getPic())){
            ImageLoaderUtils.displayImage(item.getPic(),holder.getView(R.id.pic));
            holder.setVisible(R.id.pic_card,true);
        }else {
            holder.setVisible(R.id.pic_card,false);
        }

        // A new listener is attached on every bind and captures this row's item, so a recycled
        // view opens the site of the row it currently shows.
        holder.getView(R.id.source_iv).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                Intent intent =new Intent(context, MediaDetailActivty.class);
                intent.putExtra("siteId",item.getSiteId());
                context.startActivity(intent);
            }
        });
        // Type 1 rows show the duration and hide the source icon, name and first separator; every
        // other type shows them and hides the duration, while point_one stays visible in both
        // cases.
        if (item.getType()==1){
            holder.setTypeface(R.id.video_time_tv,typeface);
            if (StringUtils.isNotBlank(item.getDuration())){
                // getDuration must hold a plain integer string, since Integer.valueOf throws
                // NumberFormatException on anything else.
                holder.setVisible(R.id.video_time_tv,true).setText(R.id.video_time_tv,TimeUtils.formatDuration(Integer.valueOf(item.getDuration())));
            }
            holder.setVisible(R.id.source_iv,false).
                    setVisible(R.id.source_name,false).
                    setVisible(R.id.point,false).
                    setVisible(R.id.point_one,true);
        }else {
            holder.setVisible(R.id.video_time_tv,false);
            holder.setVisible(R.id.source_iv,true).
                    setVisible(R.id.source_name,true).
                    setVisible(R.id.point,true).
                    setVisible(R.id.point_one,true);
        }
        holder.setVisible(R.id.topic_update_tv,item.isNewAdd());

        // Every text colour is set again on each bind from TigerApplication.isDarkMode(), so a
        // mode change takes effect as rows are rebound.
        if (TigerApplication.isDarkMode()){

            holder.setTextColor(R.id.categery_tv,TigerApplication.getTigerApplication().getResources().getColor(R.color.text_three_night));
            holder.setTextColor(R.id.latest_time_tv,TigerApplication.getTigerApplication().getResources().getColor(R.color.text_three_night));
            holder.setTextColor(R.id.source_name,TigerApplication.getTigerApplication().getResources().getColor(R.color.text_three_night));
            holder.setTextColor(R.id.title,TigerApplication.getTigerApplication().getResources().getColor(R.color.text_one_night));
            holder.setBackgroundColor(R.id.line,TigerApplication.getTigerApplication().getResources().getColor(R.color.dark_home_topic_line_item));
            // Placed after the default title colour so that read articles override it with the
            // dimmer read colour; moving it earlier would let the default win.
            if (item.isRead()) {
                holder.setTextColor(R.id.title, TigerApplication.getTigerApplication().getResources().getColor(R.color.dark_home_title_read_item));
            }
            holder.setBackgroundColor(R.id.topic_update_tv,TigerApplication.getTigerApplication().getResources().getColor(R.color.dark_home_topic_bg_item));
            holder.setTextColor(R.id.topic_update_tv,TigerApplication.getTigerApplication().getResources().getColor(R.color.text_two_night));
        }else {

            holder.setTextColor(R.id.categery_tv,TigerApplication.getTigerApplication().getResources().getColor(R.color.home_time_item));
            holder.setTextColor(R.id.latest_time_tv,TigerApplication.getTigerApplication().getResources().getColor(R.color.home_time_item));
            holder.setTextColor(R.id.source_name,TigerApplication.getTigerApplication().getResources().getColor(R.color.home_time_item));
            holder.setTextColor(R.id.title,TigerApplication.getTigerApplication().getResources().getColor(R.color.text_one));
            holder.setBackgroundColor(R.id.line,TigerApplication.getTigerApplication().getResources().getColor(R.color.boarder_line_color));
            if (item.isRead()) {
                holder.setTextColor(R.id.title, TigerApplication.getTigerApplication().getResources().getColor(R.color.home_title_read_item));
            }
        }
    }
}
