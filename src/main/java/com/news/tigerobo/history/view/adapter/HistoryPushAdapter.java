/*
 * Binds pushed articles (PushArticleBean) into a history list layout and groups rows under day
 * headers, in the same way as the like-history adapter. Each bind compares the row's creation day
 * with the row before it, fills title, description and source details, toggles views by the item's
 * type and picks dark or light colours from the application's current mode. The header label drops
 * the year for items created in the current year. Tapping a source icon on type 0 or 1 rows opens
 * the media detail screen for the item's site.
 */
package com.news.tigerobo.history.view.adapter;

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
import com.news.tigerobo.history.view.bean.PushArticleBean;
import com.news.tigerobo.media.view.activity.MediaDetailActivty;
import com.news.tigerobo.utils.FontUtils;
import com.news.tigerobo.utils.ImageLoaderUtils;
import com.news.tigerobo.utils.TimeUtils;
import com.zallevik.meldanex.tigerobobaselib.utils.StringUtils;

public class HistoryPushAdapter extends BaseQuickAdapter<PushArticleBean, BaseViewHolder> {
    /**
     * Bold font created once and applied to the duration label for type 1 rows.
     */
    private Typeface typeface;
    /**
     * Needed to start MediaDetailActivty when a source icon is tapped.
     */
    private Context context;
    public HistoryPushAdapter(Context context, boolean darkMode) {
        super(R.layout.adapter_history_push_item);
        this.context = context;
        typeface = FontUtils.getFontGoogleSansBold();

    }

    @Override
    protected void convert(BaseViewHolder helper, PushArticleBean item) {

        // Row 0 always shows its header; any other row shows it only if its yyyy-MM-dd day differs
        // from the previous row's, e.g. a third push on the same day as the second hides its
        // header.
        if(helper.getAdapterPosition() == 0){
            helper.setVisible(R.id.top_point, true);
            helper.setVisible(R.id.top_time_tv, true);

        }else {
            String preDay = TimeUtils.timeStamp2Date(TimeUtils.getTime(item.getCreateTime()), "yyyy-MM-dd");
            String nextDay = TimeUtils.timeStamp2Date(TimeUtils.getTime(getData().get(helper.getAdapterPosition() - 1).getCreateTime()), "yyyy-MM-dd");
            if(preDay.equals(nextDay)){
                helper.setVisible(R.id.top_point, false);
                helper.setVisible(R.id.top_time_tv, false);
            }else {
                helper.setVisible(R.id.top_point, true);
                helper.setVisible(R.id.top_time_tv, true);
            }
        }



        TextView title_tv = helper.getView(R.id.title);
        // For only-Chinese items the title gets the icon span and maxLines is left unchanged;
        // otherwise it is capped at two lines.
        if (item.getOnlyChinese()) {
            helper.setText(R.id.title, FontUtils.setSpanPic(item.getTitle(), R.drawable.all_china_icon));
        } else {
            title_tv.setMaxLines(2);
            helper.setText(R.id.title, item.getTitle());
        }
       // The description line shows the sub-title for every type.
       helper.setText(R.id.description,item.getSubTitle());

        helper.setVisible(R.id.stock_tv, false).setVisible(R.id.point_one, false);
        // Example: a push from the current year shows as MM-dd, while one from an earlier year
        // keeps the full yyyy-MM-dd so different years stay apart.
        String pattern = "yyyy-MM-dd";
        if(TimeUtils.isCurrentYear(item.getCreateTime())){
            pattern = "MM-dd";
        }

        helper.setText(R.id.top_time_tv, TimeUtils.timeStamp2Date(TimeUtils.getTime(item.getCreateTime()), pattern));

        View bottom_line = helper.getView(R.id.line);
        // The last row's divider is INVISIBLE rather than GONE, so it keeps its space.
        if(helper.getLayoutPosition() == getData().size() -1) {

            bottom_line.setVisibility(View.INVISIBLE);
        }else
            bottom_line.setVisibility(View.VISIBLE);

        // Hidden here, then shown again only for types 3 and 4.
        helper.setVisible(R.id.sub_title_tv, false);
        // Types 0 and 1 get the picture, category, relative time, source name and icon; a blank
        // pic URL hides the picture card.
        if (item.getType() == 1 || item.getType() == 0) {
            if (StringUtils.isNotBlank(item.getPic())) {

                ImageLoaderUtils.displayImage(item.getPic(), (ImageView) helper.getView(R.id.pic));
                helper.setVisible(R.id.pic_card, true);
            } else {
                helper.setVisible(R.id.pic_card, false);
            }


            helper.setText(R.id.categery_tv, item.getCategoryName())
                    .setText(R.id.stock_tv, TimeUtils.duration(System.currentTimeMillis(), TimeUtils.getTime(item.getCreateTime())))
                    .setText(R.id.source_name, item.getSourceName());

            ImageLoaderUtils.displayImage(item.getSourceIcon(), (ImageView) helper.getView(R.id.source_iv));

            // Set again on every bind so a recycled icon carries this item's siteId.
            helper.getView(R.id.source_iv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, MediaDetailActivty.class);
                    intent.putExtra("siteId",item.getSiteId());
                    context.startActivity(intent);
                }
            });

        }
        // Types 4 and 3 hide the source and category views, show the sub-title view and cap the
        // title at two lines.
        if(item.getType() == 4) {
            helper.setVisible(R.id.source_name, false).setVisible(R.id.point, false).setVisible(R.id.point_one, false).setVisible(R.id.categery_tv, false)
                    .setVisible(R.id.sub_title_tv, true).setVisible(R.id.source_iv, false);

            title_tv.setMaxLines(2);


        }else if (item.getType() == 3) {
            helper.setVisible(R.id.source_name, false).setVisible(R.id.point, false).setVisible(R.id.point_one, false).setVisible(R.id.categery_tv, false)
                    .setVisible(R.id.sub_title_tv, true).setVisible(R.id.source_iv, false);

            title_tv.setMaxLines(2);
        } else if (item.getType() == 1) {

            // Type 1 applies the bold typeface to the duration label and keeps the category while
            // hiding the source icon, name and dots.
            helper.setTypeface(R.id.video_time_tv, typeface);

            helper.setVisible(R.id.source_iv, false).setVisible(R.id.source_name, false).setVisible(R.id.point, false).setVisible(R.id.point_one, false)
                    .setVisible(R.id.categery_tv, true);
        } else {
            // Any other type, type 0 included, hides the duration label and shows the source icon
            // and name.
            helper.setVisible(R.id.video_time_tv, false);

            helper.setVisible(R.id.source_iv, true).setVisible(R.id.source_name, true).setVisible(R.id.point, true).setVisible(R.id.point_one, false)
                    .setVisible(R.id.categery_tv, true);
        }


        // Colours come from the application's mode on each bind, so rebinding after a mode change
        // updates the rows.
        if(TigerApplication.isDarkMode()){
            helper.setTextColor(R.id.categery_tv, TigerApplication.getTigerApplication().getResources().getColor(R.color.text_three_night));
            helper.setTextColor(R.id.stock_tv, TigerApplication.getTigerApplication().getResources().getColor(R.color.text_three_night));
            helper.setTextColor(R.id.source_name,  TigerApplication.getTigerApplication().getResources().getColor(R.color.text_three_night));
            helper.setTextColor(R.id.top_time_tv,  TigerApplication.getTigerApplication().getResources().getColor(R.color.text_one_night));
            helper.setTextColor(R.id.sub_title_tv,  TigerApplication.getTigerApplication().getResources().getColor(R.color.text_three_night));
            helper.setTextColor(R.id.title,  TigerApplication.getTigerApplication().getResources().getColor(R.color.text_one_night));
            helper.setBackgroundColor(R.id.line,TigerApplication.getTigerApplication().getResources().getColor(R.color.view_line_night));

        }else {
            helper.setTextColor(R.id.categery_tv, TigerApplication.getTigerApplication().getResources().getColor(R.color.home_time_item));
            helper.setTextColor(R.id.stock_tv, TigerApplication.getTigerApplication().getResources().getColor(R.color.home_time_item));
            helper.setTextColor(R.id.source_name,  TigerApplication.getTigerApplication().getResources().getColor(R.color.home_time_item));
            helper.setTextColor(R.id.title, TigerApplication.getTigerApplication().getResources().getColor(R.color.text_one));
            helper.setBackgroundColor(R.id.line,TigerApplication.getTigerApplication().getResources().getColor(R.color.view_line));

        }

    }
}
