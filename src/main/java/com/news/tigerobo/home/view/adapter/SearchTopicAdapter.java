/*
 * Binds topic cards for search results without any section header. Each card shows update time,
 * cover image, name, update-count text and article-count text. The type string passed to the
 * constructor switches both count texts to their fiction wording when it is "100". Colours follow
 * the app-wide dark-mode flag read on each bind, so setDarkMode only needs to rebind the rows.
 */
package com.news.tigerobo.home.view.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.news.tigerobo.R;
import com.news.tigerobo.app.TigerApplication;
import com.news.tigerobo.topic.model.TopicItemBean;
import com.news.tigerobo.utils.FontUtils;
import com.news.tigerobo.utils.ImageLoaderUtils;
import com.news.tigerobo.utils.TimeUtils;
import com.news.tigerobo.view.TopicTimeBgView;
import com.zallevik.meldanex.tigerobobaselib.utils.StringUtils;

public class SearchTopicAdapter extends BaseQuickAdapter<TopicItemBean, BaseViewHolder> {

    private Context context;
    private String type;
    private Typeface typeface;

    public SearchTopicAdapter(Context context, String type) {
        super(R.layout.adapter_search_topic_layout);
        this.context = context;
        this.type = type;
        typeface = FontUtils.getFontNum();
    }

    /**
     * A rebind makes convert re-read TigerApplication.isDarkMode(), which applies the new colours.
     */
    public void setDarkMode(boolean darkMode) {
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, final TopicItemBean item) {


        helper.setTypeface(R.id.top_time_tv, typeface);
        helper.setText(R.id.top_time_tv, TimeUtils.getTimeToEn(item.getUpdateTime()));

        TopicTimeBgView topic_time_view = helper.getView(R.id.top_time_bg);
        // A blank colour keeps the time background's existing paint colour.
        if (StringUtils.isNotBlank(item.getBgColour())) {
            topic_time_view.setPaintColor(item.getBgColour());
        }

        // Taps on this view reach the adapter's child-click listener.
        helper.addOnClickListener(R.id.more_topic_tv);

        ImageLoaderUtils.displayImage(item.getPic(), (ImageView) helper.getView(R.id.top_bg_iv));
        helper.setText(R.id.topic_name, item.getTopicName());
        // A count of 0 shows the read text. With type "100", a count of 1 picks
        // fiction_update_count and 2 or more picks fiction_update_counts. Other types use
        // topic_update_count, with the count filling the template.
        if (item.getUpdateCount() == 0) {
            helper.setText(R.id.update_tv, context.getResources().getString(R.string.topic_read));
        } else {
            int msgR = R.string.topic_update_count;
            if ("100".equals(type)) {
                msgR = item.getUpdateCount() == 1 ? R.string.fiction_update_count : R.string.fiction_update_counts;
            }
            helper.setText(R.id.update_tv, String.format(context.getResources().getString(msgR), item.getUpdateCount()));
        }

        // The template is chosen by type and filled with the article count below.
        int allR = R.string.topic_all_count;
        if ("100".equals(type)) {
            allR = R.string.fiction_all_count;
        }

        String content = String.format(context.getResources().getString(allR), item.getArticleCount());
        // Each branch sets both the container background and the name colour, so a recycled row
        // never keeps the other mode's colours.
        if (TigerApplication.isDarkMode()) {
            helper.setBackgroundColor(R.id.ll_container, TigerApplication.getTigerApplication().getResources().getColor(R.color.dark_home_topic_bg_item));

            helper.setTextColor(R.id.topic_name, TigerApplication.getTigerApplication().getResources().getColor(R.color.text_one_night));
        } else {
            helper.setBackgroundColor(R.id.ll_container, TigerApplication.getTigerApplication().getResources().getColor(R.color.white));

            helper.setTextColor(R.id.topic_name, TigerApplication.getTigerApplication().getResources().getColor(R.color.text_one));
        }
        helper.setText(R.id.article_count, content);
    }
}
