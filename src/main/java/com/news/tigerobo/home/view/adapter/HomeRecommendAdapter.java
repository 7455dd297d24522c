/*
 * Feeds the home recommendation list, where each element's item type picks a layout and a bind
 * routine: types 0 and 4 share one article/video row, type 1 holds a horizontal scroller of
 * music-video entries, and type 2 shows a topic card. convert dispatches on the type. newsVideoUi
 * fills titles, images, counters, click targets and colours, while topicUi fills the topic card.
 * The darkMode field starts from the application's flag, and setDarkMode changes it and rebinds
 * all rows. A partial refresh with the UPDATE_HOME_LIST_ITEM_VIEW payload re-applies the collect
 * icon from the item's current state.
 */
package com.news.tigerobo.home.view.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Layout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.news.tigerobo.R;
import com.news.tigerobo.app.TigerApplication;
import com.news.tigerobo.comm.rxbus.CommRxBusBean;
import com.news.tigerobo.home.model.HomeListBean;
import com.news.tigerobo.home.viewmodel.HomeViewModel;
import com.news.tigerobo.ui.music.model.MVBean;
import com.news.tigerobo.utils.FontUtils;
import com.news.tigerobo.utils.ImageLoaderUtils;
import com.news.tigerobo.utils.TimeUtils;
import com.news.tigerobo.view.TopicTimeBgView;
import com.news.tigerobo.view.horlayout.RecommendOverScrollView;
import com.zallevik.meldanex.tigerobobaselib.bus.RxBus;
import com.zallevik.meldanex.tigerobobaselib.utils.KLog;
import com.zallevik.meldanex.tigerobobaselib.utils.ScreenUtils;
import com.zallevik.meldanex.tigerobobaselib.utils.StringUtils;

import java.util.List;

public class HomeRecommendAdapter extends BaseMultiItemQuickAdapter<HomeListBean.DataBean, BaseViewHolder> {

    /**
     * Payload value that onBindViewHolder recognizes. Sending it with a change notification makes
     * that row re-apply its collect icon from the item's current collect flag.
     */
    public static final int UPDATE_HOME_LIST_ITEM_VIEW = 1;
    /**
     * Read once when the adapter is created, and afterwards changed only by setDarkMode.
     * newsVideoUi and the payload path use it, while the type 1 and type 2 rows read
     * TigerApplication.isDarkMode() directly.
     */
    private boolean darkMode = TigerApplication.isDarkMode();
    private int clickPosition;
    private int newPicHeight = (int) ScreenUtils.dip2px(94);
    /**
     * Appended to cover URLs that lack the format,jpg processing query. It starts a query that
     * fill-crops the image to 188 by 188.
     */
    private String newPicOssResize = "?x-oss-process=image/resize,m_fill,h_188,w_188";
    /**
     * Used instead of newPicOssResize when the URL already carries the format,jpg processing
     * query. The resize step is chained onto that query instead of opening a second one.
     */
    private String newPicResize = "/resize,m_fill,h_188,w_188";

    private Context context;
    private HomeViewModel homeViewModel;
    /**
     * Registers a layout for each item type; types 0 and 4 share adapter_home_item and are bound
     * by the same routine. The HomeViewModel built here is handed to every horizontal video
     * scroller.
     */
    public HomeRecommendAdapter(List<HomeListBean.DataBean> data,Context context) {
        super(data);
        addItemType(0, R.layout.adapter_home_item);
        addItemType(1, R.layout.adapter_recommend_hor_video);
        addItemType(2, R.layout.adapter_home_recommend_topic_layout);
        addItemType(4, R.layout.adapter_home_item);
        this.context = context;
        homeViewModel = new HomeViewModel(TigerApplication.getTigerApplication());
    }

    /**
     * Field initializers run before the constructor body, so this bold typeface is ready by the
     * first convert. It styles the topic time, the video duration and the counter texts.
     */
    private final android.graphics.Typeface typeface = FontUtils.getFontGoogleSansBold();

    /**
     * Rebinds every row, so the icons and colours that read darkMode are drawn again.
     */
    public void setDarkMode(boolean darkMode) {
        this.darkMode = darkMode;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeListBean.DataBean item) {

        // Types other than 0, 1, 2 and 4 match no case, and nothing is bound for them.
        switch (item.getItemType()) {
            case 0:
            case 4:
                newsVideoUi(helper, item);
                break;
            case 1:
                RecommendOverScrollView recommendOverScrollView = helper.getView(R.id.recommend_video_hor);
                List<MVBean> dataBeanList = item.getDataBeanList();
                // For a null or empty list, setDatas is skipped, but the dark-mode styling, the
                // bounce callback and the divider colour are still applied.
                if(dataBeanList != null && dataBeanList.size() > 0){
                    recommendOverScrollView.setDatas(dataBeanList,context,homeViewModel);
                }
                recommendOverScrollView.setDarkMode();
                // A new callback is attached on every bind. When the scroller bounces back, it
                // posts a CommRxBusBean with code 24 on the default RxBus for subscribers
                // elsewhere.
                recommendOverScrollView.setCallback(new RecommendOverScrollView.TrendCallback() {
                    @Override
                    public void onBounceBack() {
                        RxBus.getDefault().post(new CommRxBusBean(24));
                    }
                });
                helper.setBackgroundColor(R.id.line,TigerApplication.getTigerApplication().getResources().getColor( TigerApplication.isDarkMode() ? R.color.dark_boarder_line_color: R.color.boarder_line_color));
                break;
            case 2:
                topicUi(helper,item);
                break;
        }
    }

    /**
     * Fills the topic card: update time in the bold typeface, an optional badge colour, cover
     * image, name, update and article counts, and colours chosen by the application's dark-mode
     * flag.
     */
    private void topicUi(BaseViewHolder helper, HomeListBean.DataBean item) {
        helper.setTypeface(R.id.top_time_tv,typeface);
        helper.setText(R.id.top_time_tv,TimeUtils.getTimeToEn(item.getUpdateTime()));
        TopicTimeBgView bgView = (TopicTimeBgView) helper.getView(R.id.top_time_bg);
        // A blank colour string leaves the badge's paint colour untouched, so a recycled holder
        // keeps the colour of the topic it showed before.
        if(StringUtils.isNotBlank(item.getBgColour())){
            bgView.setPaintColor(item.getBgColour());
        }
        // The more-topics button is reported through the adapter's child click listener.
        helper.addOnClickListener(R.id.more_topic_tv);
        ImageLoaderUtils.displayImage(item.getPic(),(ImageView) helper.getView(R.id.top_bg_iv));
        helper.setText(R.id.topic_name,item.getTopicName());
        // Zero updates shows the plain read label. Otherwise the count fills the format string;
        // for example, 5 is formatted into topic_update_count.
        if(item.getUpdateCount() == 0){
            helper.setText(R.id.update_tv,context.getResources().getString(R.string.topic_read));
        }else {
            helper.setText(R.id.update_tv,String.format(context.getResources().getString(R.string.topic_update_count),item.getUpdateCount()));
        }

        String string = String.format(context.getResources().getString(R.string.topic_all_count),item.getArticleCount());
        if(TigerApplication.isDarkMode()){
            helper.setBackgroundColor(R.id.topic_content_rl, TigerApplication.getTigerApplication().getResources().getColor(R.color.dark_home_topic_bg_item));
            helper.setTextColor(R.id.topic_name, TigerApplication.getTigerApplication().getResources().getColor(R.color.text_one_night));
            helper.setBackgroundColor(R.id.line,TigerApplication.getTigerApplication().getResources().getColor( R.color.dark_boarder_line_color));
        }else {
            helper.setBackgroundColor(R.id.topic_content_rl, TigerApplication.getTigerApplication().getResources().getColor(R.color.white));
                helper.setTextColor(R.id.topic_name, TigerApplication.getTigerApplication().getResources().getColor(R.color.text_one));
            helper.setBackgroundColor(R.id.line,TigerApplication.getTigerApplication().getResources().getColor( R.color.boarder_line_color));
        }
        helper.setText(R.id.article_count,string);
    }

    /**
     * Binds an article or video row. item.getType() == 1 selects the video look (duration badge,
     * video cover, category label); any other type selects the article look (source name and icon,
     * optional square thumbnail).
     */
    private void newsVideoUi(BaseViewHolder helper, HomeListBean.DataBean item) {
        helper.setText(R.id.video_title_tv, item.getTranslatedTitle());
        // The title set here is set again below, where the only-Chinese branch swaps in a version
        // that carries an icon span.
        helper.setText(R.id.title, item.getTranslatedTitle());
        helper.setText(R.id.categery_tv, "# "+item.getCategoryName());
        helper.setText(R.id.categery_top_tv, item.getCategoryName());
        helper.setText(R.id.source_name, item.getSourceName());
        helper.setText(R.id.summery_tv, item.getTranslatedSummary());

        TextView titleView = (TextView) helper.getView(R.id.title);

        if (item.isOnlyChinese()) {
            helper.setText(R.id.title, FontUtils.setSpanPic(item.getTranslatedTitle(), R.drawable.all_china_icon));

        } else {

            helper.setText(R.id.title, item.getTranslatedTitle());
        }

        // The more lines the title takes, the fewer lines the summary may show
        titleView.post(() -> {
            TextView summery = helper.getView(R.id.summery_tv);
            Layout layout = titleView.getLayout();
            if (layout != null) {
                int line = layout.getLineCount();
                if (line == 3) {
                    summery.setMaxLines(1);
                } else if (line == 2) {
                    summery.setMaxLines(2);
                } else if (line == 1) {
                    summery.setMaxLines(3);
                }
            } else {
                // There is no layout yet, so the row position is logged and the summary keeps its
                // current limit.
                KLog.e("layout==null " + helper.getLayoutPosition());
            }
        });


        ImageLoaderUtils.displayImage(item.getNewSourceIcon(), (ImageView) helper.getView(R.id.source_iv));
        // Collected rows use the selected icon in both modes; only the unselected icon has a night
        // variant.
        if (item.isCollect()) {
            helper.setImageResource(R.id.collect_iv, R.mipmap.home_collect_sel_icon);
        } else {
            helper.setImageResource(R.id.collect_iv, darkMode ? R.mipmap.home_collect_unsel_icon_night : R.mipmap.home_collect_unsel_icon);
        }

        if (item.getType() == 1) {
            helper.setTypeface(R.id.video_time_tv,typeface);
            try {
                // The receiver chain is evaluated before the argument, so the video card becomes
                // visible even when Integer.valueOf throws on a non-numeric duration. In that case
                // the exception is logged and the duration text keeps its previous value.
                helper.setVisible(R.id.video_img_card,true).setText(R.id.video_time_tv, TimeUtils.formatDuration(Integer.valueOf(item.getDuration())));
            }catch (Exception e){
                KLog.e(e.toString());
            }

            // Each view toggled here is also set in the other branch, so a holder recycled from
            // the other look is switched over completely.
            helper.setVisible(R.id.video_layout,true).setVisible(R.id.source_name,false)
                    .setVisible(R.id.source_iv,false).setVisible(R.id.categery_tv,true).setVisible(R.id.point_one,true)
                    .setVisible(R.id.img_card,false).setVisible(R.id.point_top,false).setVisible(R.id.categery_top_tv,false);

            ImageLoaderUtils.displayPlaceholdImage(item.getPic(), (ImageView)helper.getView(R.id.video_cover_iv),R.drawable.bg_def_pic_load);
        } else {

            ImageView img_card_cover_iv = (ImageView) helper.getView(R.id.img_card_cover_iv);
            CardView img_card = (CardView) helper.getView(R.id.img_card);
            // This check uses the StringUtils from anet.channel.util. A blank picture hides the
            // card with GONE, so it takes no space.
            if (anet.channel.util.StringUtils.isNotBlank(item.getPic())) {
                img_card.setVisibility(View.VISIBLE);
                // Reports the visibility change to VdsAgent right after it is made.
                VdsAgent.onSetViewVisibility((View) img_card, View.VISIBLE);
                // For example, "a.jpg" becomes
                // "a.jpg?x-oss-process=image/resize,m_fill,h_188,w_188", while
                // "a.jpg?x-oss-process=image/format,jpg" becomes
                // "a.jpg?x-oss-process=image/format,jpg/resize,m_fill,h_188,w_188".
                ImageLoaderUtils.displayPlaceholdImage(item.getPic() + (item.getPic().contains("?x-oss-process=image/format,jpg") ? newPicResize : newPicOssResize),
                        img_card_cover_iv, R.drawable.bg_def_pic_load);
            } else {
                img_card.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility((View) img_card, View.GONE);
            }

            helper.setVisible(R.id.video_img_card,false).setVisible(R.id.source_name,true).setVisible(R.id.source_iv,true)
                    .setVisible(R.id.categery_tv,false).setVisible(R.id.point_one,false).setVisible(R.id.point_top,true)
                    .setVisible(R.id.categery_top_tv,true);



        }


        // The relative time is computed from the current clock at bind time, so it only changes
        // when the row is bound again.
        helper.setText(R.id.time_tv, TimeUtils.duration(System.currentTimeMillis(), TimeUtils.getTime(item.getPublishTime())));
        helper.setText(R.id.reading_count_tv, String.format(context.getString(R.string.article_reading), item.getPlayNum()));
        // Clicks on these child views go to the adapter's child click listener, which has to tell
        // them apart by view id.
        helper.addOnClickListener(R.id.comment_iv)
                .addOnClickListener(R.id.comment_count_tv)
                .addOnClickListener(R.id.collect_iv)
                .addOnClickListener(R.id.source_iv)
                .addOnClickListener(R.id.source_name)
                .addOnClickListener(R.id.categery_tv)
                .addOnClickListener(R.id.time_tv)
                .addOnClickListener(R.id.like_count_tv)
                .addOnClickListener(R.id.like_iv);

        // Base colours are set first and the read-state colours afterwards. Keeping this order is
        // what leaves a read item's title and summary dimmed.
        if (darkMode) {
            helper.setTextColor(R.id.categery_top_tv, TigerApplication.getTigerApplication().getResources().getColor(R.color.text_one_night));
            helper.setTextColor(R.id.categery_tv, TigerApplication.getTigerApplication().getResources().getColor(R.color.text_three_night));
            helper.setTextColor(R.id.time_tv, TigerApplication.getTigerApplication().getResources().getColor(R.color.text_three_night));
            helper.setTextColor(R.id.reading_count_tv, TigerApplication.getTigerApplication().getResources().getColor(R.color.text_three_night));
            helper.setTextColor(R.id.source_name, TigerApplication.getTigerApplication().getResources().getColor(R.color.text_one_night));
            helper.setTextColor(R.id.title, TigerApplication.getTigerApplication().getResources().getColor(R.color.text_one_night));
            helper.setTextColor(R.id.summery_tv, TigerApplication.getTigerApplication().getResources().getColor(R.color.text_two_night));
            helper.setBackgroundColor(R.id.line,TigerApplication.getTigerApplication().getResources().getColor( R.color.dark_boarder_line_color));

            // A read item overrides the title and summary colours just set with the dimmer night
            // colour.
            if(item.isRead()){
                helper.setTextColor(R.id.title,TigerApplication.getTigerApplication().getResources().getColor( R.color.text_three_night));
                helper.setTextColor(R.id.summery_tv,TigerApplication.getTigerApplication().getResources().getColor( R.color.text_three_night));

            }
        } else {

            helper.setTextColor(R.id.categery_top_tv, TigerApplication.getTigerApplication().getResources().getColor(R.color.text_one));
            helper.setTextColor(R.id.categery_tv, TigerApplication.getTigerApplication().getResources().getColor(R.color.home_time_item));
            helper.setTextColor(R.id.time_tv,  TigerApplication.getTigerApplication().getResources().getColor(R.color.home_time_item));
            helper.setTextColor(R.id.reading_count_tv, TigerApplication.getTigerApplication().getResources().getColor(R.color.home_time_item));
            helper.setTextColor(R.id.source_name, TigerApplication.getTigerApplication().getResources().getColor(R.color.text_one));
            helper.setTextColor(R.id.title, TigerApplication.getTigerApplication().getResources().getColor(R.color.text_one));
            helper.setTextColor(R.id.summery_tv, TigerApplication.getTigerApplication().getResources().getColor(R.color.home_content_item));
            helper.setBackgroundColor(R.id.line,TigerApplication.getTigerApplication().getResources().getColor( R.color.boarder_line_color));
            // A read item overrides the title and summary colours just set with the grey time
            // colour.
            if(item.isRead()){
                helper.setTextColor(R.id.title,TigerApplication.getTigerApplication().getResources().getColor( R.color.home_time_item));
                helper.setTextColor(R.id.summery_tv,TigerApplication.getTigerApplication().getResources().getColor( R.color.home_time_item));
            }
        }

        helper.setImageResource(R.id.comment_iv, darkMode ? R.drawable.home_comment_icon_night : R.drawable.home_comment_icon);
        // A liked row colours its count with the theme colour and uses the selected icon; both the
        // liked and unliked icons have night variants.
        if (item.isLike()) {
            helper.setTextColor(R.id.like_count_tv, TigerApplication.getTigerApplication().getResources().getColor( R.color.theme_color));
            helper.setImageResource(R.id.like_iv, darkMode ? R.drawable.home_like_sel_icon_night : R.drawable.home_like_sel_icon);
        } else {
            helper.setTextColor(R.id.like_count_tv, TigerApplication.getTigerApplication().getResources().getColor(R.color.home_time_item));
            helper.setImageResource(R.id.like_iv, darkMode ? R.drawable.home_like_unsel_icon_night : R.drawable.home_like_unsel_icon);
        }

        // The counts are shown as plain numbers, so 1200 likes shows as "1200".
        helper.setText(R.id.like_count_tv, String.valueOf(item.getLikeNum()));
        helper.setText(R.id.comment_count_tv, String.valueOf(item.getCommentNum()));

        helper.setTypeface(R.id.comment_count_tv,typeface).setTypeface(R.id.like_count_tv,typeface);
    }

    /**
     * Runs the superclass bind first. With payloads, each Integer equal to
     * UPDATE_HOME_LIST_ITEM_VIEW re-applies the collect icon from the item at that data index, and
     * other payload values are ignored. A null or empty list goes on to the two-argument bind.
     */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int positions, List<Object> payloads) {
        super.onBindViewHolder(holder, positions, payloads);
        if (payloads != null && payloads.size() >= 1) {
            for (Object value : payloads) {
                // The (int) cast unboxes the Integer only after the instanceof check, so a payload
                // of any other type never reaches the cast.
                if (value instanceof Integer && ((int) value == UPDATE_HOME_LIST_ITEM_VIEW)) {
                    KLog.e("UPDATE_HOME_LIST_ITEM_VIEW");
                    if (getData().get(positions).isCollect()) {
                        holder.setImageResource(R.id.collect_iv, R.mipmap.home_collect_sel_icon);
                    } else {
                        holder.setImageResource(R.id.collect_iv, darkMode ? R.mipmap.home_collect_unsel_icon_night : R.mipmap.home_collect_unsel_icon);
                    }
                }
            }
        } else {
            onBindViewHolder(holder, positions);

        }
    }

    public void videoRecommendListAdapterUpdate() {
    }
}
