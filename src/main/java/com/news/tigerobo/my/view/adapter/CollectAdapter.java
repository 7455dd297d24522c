/*
 * Binds news and video entries (HomeListBean.DataBean) to adapter_collect_item rows, grouped by
 * day, with a delete-selection mode. For each row, convert compares its creation day with the row
 * above it in getData() to decide whether to show the day header. It reads the adapter-wide edit
 * flag for the delete icon's visibility and each item's own isEdit for the checked icon. Layout
 * and colors are chosen by item type and the TigerApplication dark-mode flag. Taps on the delete
 * icon go to the base adapter's child-click listener, and taps on the source icon open
 * MediaDetailActivty.
 */
package com.news.tigerobo.my.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.news.tigerobo.R;
import com.news.tigerobo.app.TigerApplication;
import com.news.tigerobo.home.model.HomeListBean;
import com.news.tigerobo.media.view.activity.MediaDetailActivty;
import com.news.tigerobo.utils.FontUtils;
import com.news.tigerobo.utils.ImageLoaderUtils;
import com.news.tigerobo.utils.TimeUtils;
import com.zallevik.meldanex.tigerobobaselib.utils.StringUtils;

public class CollectAdapter extends BaseQuickAdapter<HomeListBean.DataBean, BaseViewHolder> {
    private Context context;
    /**
     * Adapter-wide flag that shows the delete icon on every row; it stays false until setEdit is
     * called.
     */
    private boolean edit;
    /**
     * Bold font loaded once when the adapter is created and reused for every video duration label.
     */
    private Typeface typeface=FontUtils.getFontGoogleSansBold();

    public CollectAdapter(Context context,boolean edit) {
        super(R.layout.adapter_collect_item);
        this.context = context;
    }

    /**
     * Changes only the flag, so rows already on screen keep their old delete-icon visibility until
     * they are bound again, e.g. after notifyDataSetChanged.
     */
    public void setEdit(boolean edit) {
        this.edit = edit;
    }


    @Override
    protected void convert(BaseViewHolder helper, final HomeListBean.DataBean item) {


        // The first row always starts a day group, so its header dot and date are shown without
        // any comparison.
        if (helper.getAdapterPosition() == 0) {
            helper.setVisible(R.id.top_point, true);
            helper.setVisible(R.id.top_time_tv,true);
        } else {
            // Each other row compares its own yyyy-MM-dd day with the row above it. For example,
            // two entries created on the same calendar day at positions 3 and 4 leave position 4
            // without a header, so one day's entries sit under a single date.
            long nextTime = TimeUtils.getTime(this.getData().get(helper.getAdapterPosition() - 1).getCreateTime());
            String s2 = TimeUtils.timeStamp2Date(nextTime, "yyyy-MM-dd");

            long curTime = TimeUtils.getTime(item.getCreateTime());
            String s1 = TimeUtils.timeStamp2Date(curTime, "yyyy-MM-dd");
            if (s1.equals(s2)) {
                helper.setVisible(R.id.top_point, false);
                helper.setVisible(R.id.top_time_tv,false);
            } else {
                helper.setVisible(R.id.top_point, true);
                helper.setVisible(R.id.top_time_tv,true);
            }
        }
        TextView title = helper.getView(R.id.title);
        // Chinese-only titles are combined with the all_china_icon drawable through
        // FontUtils.setSpanPic; only the other branch caps the title at two lines.
        if (item.isOnlyChinese()) {
            helper.setText(R.id.title, FontUtils.setSpanPic(item.getTranslatedTitle(), R.drawable.all_china_icon));
        } else {
            title.setMaxLines(2);
            helper.setText(R.id.title, item.getTranslatedTitle());
        }

        if (edit) {
            helper.setVisible(R.id.delete_sel_iv, true);
        }else {
            helper.setVisible(R.id.delete_sel_iv, false);
        }
        // Registered on every bind, even while the icon is hidden, so the base adapter's
        // child-click listener gets taps once the icon becomes visible.
        helper.addOnClickListener(R.id.delete_sel_iv);

        // Per-item selection state, independent of the adapter-wide edit flag, picks the checked
        // or unchecked icon.
        if(item.isEdit()){
            helper.setImageResource(R.id.delete_sel_iv,R.mipmap.collect_delete_sel_icon);
        }else{
            helper.setImageResource(R.id.delete_sel_iv,R.mipmap.collect_delete_unsel_icon);
        }

        helper.setVisible(R.id.time_tv, false).setVisible(R.id.point_one, false);//隐藏点

        // The day header shows only month and day (MM-dd), while the grouping above compares the
        // full year-month-day.
        helper.setText(R.id.top_time_tv, TimeUtils.timeStamp2Date(TimeUtils.getTime(item.getCreateTime()), "MM-dd"));

        helper.setText(R.id.categery_tv, item.getCategoryName())
                .setText(R.id.time_tv, TimeUtils.duration(System.currentTimeMillis(), TimeUtils.getTime(item.getCreateTime())))
                .setText(R.id.source_name, item.getSourceName());
        ImageLoaderUtils.displayImage(item.getPic(), (ImageView) helper.getView(R.id.pic));

        ImageLoaderUtils.displayImage(item.getSourceIcon(), (ImageView) helper.getView(R.id.source_iv));

        View view=helper.getView(R.id.line);
        // The divider is made INVISIBLE rather than GONE on the last row, so that row keeps the
        // same height as the others.
        if(helper.getLayoutPosition()==(this.getData().size()-1)){
            view.setVisibility(View.INVISIBLE);
        }else{
            view.setVisibility(View.VISIBLE);
        }


        if (StringUtils.isNotBlank(item.getPic())) {
            ImageLoaderUtils.displayImage(item.getPic(), (ImageView) helper.getView(R.id.pic));
            helper.setVisible(R.id.pic_card, true);
        } else {
            helper.setVisible(R.id.pic_card, false);
        }
        // A new listener is attached on each bind so that the captured item matches the row now
        // shown. It opens the media detail screen for that item's siteId, using the adapter's
        // context.
        helper.getView(R.id.source_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context, MediaDetailActivty.class);
                intent.putExtra("siteId",item.getSiteId());
                context.startActivity(intent);
            }
        });

        //==1代表视频
        if (item.getType() == 1) {
            helper.setTypeface(R.id.video_time_tv,typeface);
            // The duration must be a numeric string, or Integer.valueOf throws
            // NumberFormatException. A blank duration leaves the label's visibility as it was.
            if (StringUtils.isNotBlank(item.getDuration())) {
                helper.setVisible(R.id.video_time_tv, true).setText(R.id.video_time_tv, TimeUtils.formatDuration(Integer.valueOf(item.getDuration())));
            }
            // Video rows hide the source icon, source name and both dots, so the source-icon click
            // listener set above cannot be reached on them.
            helper.setVisible(R.id.source_iv, false).setVisible(R.id.source_name, false).setVisible(R.id.point, false).setVisible(R.id.point_one, false);
        } else {
            helper.setVisible(R.id.video_time_tv, false);
            helper.setVisible(R.id.source_iv, true).setVisible(R.id.source_name, true).setVisible(R.id.point, false).setVisible(R.id.point_one, false);
        }
        // Colors are reapplied on every bind from the application-wide dark-mode flag, so a mode
        // switch only shows after the rows are bound again.
        if (TigerApplication.isDarkMode()) {
            helper.setTextColor(R.id.top_time_tv, TigerApplication.getTigerApplication().getResources().getColor(R.color.text_one_night));
            helper.setTextColor(R.id.categery_tv, TigerApplication.getTigerApplication().getResources().getColor(R.color.text_three_night));
            helper.setTextColor(R.id.time_tv, TigerApplication.getTigerApplication().getResources().getColor(R.color.text_three_night));
            helper.setTextColor(R.id.source_name, TigerApplication.getTigerApplication().getResources().getColor(R.color.text_three_night));
            helper.setTextColor(R.id.title, TigerApplication.getTigerApplication().getResources().getColor(R.color.text_one_night));
            helper.setBackgroundColor(R.id.line, TigerApplication.getTigerApplication().getResources().getColor(R.color.dark_home_topic_line_item));
        } else {
            helper.setTextColor(R.id.categery_tv, TigerApplication.getTigerApplication().getResources().getColor(R.color.home_time_item));
            helper.setTextColor(R.id.time_tv, TigerApplication.getTigerApplication().getResources().getColor(R.color.home_time_item));
            helper.setTextColor(R.id.source_name, TigerApplication.getTigerApplication().getResources().getColor(R.color.home_time_item));
            helper.setTextColor(R.id.title, TigerApplication.getTigerApplication().getResources().getColor(R.color.text_one));
            helper.setBackgroundColor(R.id.line, TigerApplication.getTigerApplication().getResources().getColor(R.color.boarder_line_color));
        }
    }
}
