/*
 * Binds history rows from HomeListBean.DataBean into one item layout and groups them under day
 * headers. Each bind compares the item's creation day with the previous item's, shows or hides
 * views according to the item's type, and applies dark or light colours read from the application
 * at that moment. The header check reads the neighbouring bean from getData(), so it depends on
 * the list order as delivered by the caller. Tapping a source icon on type 0 or 1 rows opens the
 * media detail screen for that item's site.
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
import com.news.tigerobo.home.model.HomeListBean;
import com.news.tigerobo.media.view.activity.MediaDetailActivty;
import com.news.tigerobo.utils.FontUtils;
import com.news.tigerobo.utils.ImageLoaderUtils;
import com.news.tigerobo.utils.TimeUtils;
import com.zallevik.meldanex.tigerobobaselib.utils.StringUtils;

public class HistoryAdapter extends BaseQuickAdapter<HomeListBean.DataBean, BaseViewHolder> {
    /**
     * Bold font loaded once in the constructor and applied to the duration label on each type 1
     * bind.
     */
    private Typeface typeface;

    /**
     * Kept to launch the media detail activity from a source-icon click.
     */
    private Context context;
    public HistoryAdapter(Context context, boolean darkMode) {
        super(R.layout.adapter_history_item);
        typeface = FontUtils.getFontGoogleSansBold();
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeListBean.DataBean item) {
        // The first row always shows the date header. Later rows show it only when their day
        // differs from the row above; e.g. two rows created on the same day hide the second one's
        // header, while a row from an earlier day shows its own.
        if(helper.getAdapterPosition() == 0){
            helper.setVisible(R.id.top_point, true);
            helper.setVisible(R.id.top_time_tv, true);

        }else {

            // Both timestamps pass through TimeUtils.getTime and are formatted to whole days, so
            // times within the same day compare equal as strings.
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
        // Only-Chinese items get the icon span from FontUtils.setSpanPic; maxLines is set only in
        // the other branch.
        if (item.isOnlyChinese()) {
            helper.setText(R.id.title, FontUtils.setSpanPic(item.getTranslatedTitle(), R.drawable.all_china_icon));
        } else {
            title_tv.setMaxLines(2);
            helper.setText(R.id.title, item.getTranslatedTitle());
        }
        // stock_tv and point_one start hidden for every type; later code sets stock_tv's text but
        // does not make it visible again.
        helper.setVisible(R.id.stock_tv, false).setVisible(R.id.point_one, false);


        // The header label shows month and day only, without the year.
        helper.setText(R.id.top_time_tv,TimeUtils.timeStamp2Date(TimeUtils.getTime(item.getCreateTime()), "MM-dd"));

        View line = helper.getView(R.id.line);
        // The divider on the final row is made INVISIBLE rather than GONE, so it still takes up
        // layout space.
        if(helper.getLayoutPosition() == getData().size() -1) {

            line.setVisibility(View.INVISIBLE);
        }else

            line.setVisibility(View.VISIBLE);
        // Hidden by default and shown again only for types 3 and 4.
        helper.setVisible(R.id.sub_title_tv,false);
        // Types 0 and 1 share the picture, category, relative-time text and source block; the
        // picture card is hidden when the pic URL is blank.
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

            // A new listener is set on each bind so a recycled icon opens the site of the item now
            // shown, passed as the siteId extra.
            helper.getView(R.id.source_iv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, MediaDetailActivty.class);
                    intent.putExtra("siteId", item.getSiteId());
                    context.startActivity(intent);
                }
            });

        }
        // Types 4 and 3 hide the source row and category and use the sub-title line: type 4 shows
        // the item title over its book title, type 3 the book title over country and author joined
        // by a space.
        if(item.getType() == 4){
            ImageLoaderUtils.displayImage((ImageView) helper.getView(R.id.pic), item.getBook_image_url(), 4);
            helper.setVisible(R.id.source_name, false).setVisible(R.id.point, false).setVisible(R.id.point_one, false).setVisible(R.id.categery_tv, false)
                    .setVisible(R.id.sub_title_tv, true).setVisible(R.id.source_iv, false);

            title_tv.setMaxLines(2);
            helper.setText(R.id.title, item.getTitle()).setText(R.id.sub_title_tv, item.getBook_title());
        }else if (item.getType() == 3) {
            ImageLoaderUtils.displayImage((ImageView) helper.getView(R.id.pic), item.getBook_image_url(), 4);
            helper.setVisible(R.id.source_name, false).setVisible(R.id.point, false).setVisible(R.id.point_one, false).setVisible(R.id.categery_tv, false)
                    .setVisible(R.id.sub_title_tv, true).setVisible(R.id.source_iv, false);

            title_tv.setMaxLines(2);
            helper.setText(R.id.title, item.getBook_title()).setText(R.id.sub_title_tv,item.getCountry() + " " + item.getAuthor());
        } else if (item.getType() == 1) {


            helper.setTypeface(R.id.video_time_tv, typeface);

            if (StringUtils.isNotBlank(item.getDuration())) {
                // The duration is parsed with Integer.valueOf, so a non-numeric value throws
                // NumberFormatException; a blank one skips this block.
                helper.setVisible(R.id.video_time_tv, true).setText(R.id.video_time_tv,
                        TimeUtils.formatDuration(Integer.valueOf(item.getDuration())));
            }

            // Videos keep the category but hide the source icon, name and separator dots.
            helper.setVisible(R.id.source_iv, false).setVisible(R.id.source_name, false).setVisible(R.id.point, false).setVisible(R.id.point_one, false)
                    .setVisible(R.id.categery_tv, true);
        } else {
            // Every remaining type, type 0 included, hides the duration label and shows the source
            // icon and name.
            helper.setVisible(R.id.video_time_tv, false);

            helper.setVisible(R.id.source_iv, true).setVisible(R.id.source_name, true).setVisible(R.id.point, true).setVisible(R.id.point_one, false)
                    .setVisible(R.id.categery_tv, true);
        }


        // Colours are chosen on every bind from the application's current mode, so rebinding after
        // a mode switch recolours the visible rows.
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
