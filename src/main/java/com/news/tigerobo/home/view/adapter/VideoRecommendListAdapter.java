/*
 * Binds music-video items (MVBean) into recommendation cards through the holder helpers of
 * BaseBindAdapter. convert refills every view of a card on each bind, because holders are
 * recycled. It also recolours the card from the darkMode flag, which setDarkMode changes before
 * rebinding the whole list. The last row gets a different margin. Cards without a picture hide the
 * image card and show the summary text instead.
 */
package com.news.tigerobo.home.view.adapter;

import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import anet.channel.util.StringUtils;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.news.tigerobo.R;
import com.news.tigerobo.app.TigerApplication;
import com.news.tigerobo.comm.basebind.BaseBindAdapter;
import com.news.tigerobo.comm.basebind.BaseBindHolder;
import com.news.tigerobo.comm.utils.ViewUtil;
import com.news.tigerobo.ui.music.model.MVBean;
import com.news.tigerobo.utils.FontUtils;
import com.news.tigerobo.utils.ImageLoaderUtils;
import com.zallevik.meldanex.tigerobobaselib.utils.KLog;

import java.util.List;

public class VideoRecommendListAdapter extends BaseBindAdapter<MVBean> {


    public  final static int UPDATE_HOME_LIST_ITEM_VIEW  = 1;
    public  final static int UPDATE_LIKE  = 2;

    /**
     * Bold font loaded once in the constructor and reused on every bind for the duration badge and
     * both count texts.
     */
    private final Typeface typeface;
    /**
     * Chooses the night or day colour set and the comment icon in convert; it is false until
     * setDarkMode is called.
     */
    private boolean darkMode;

    /**
     * notifyDataSetChanged makes every visible card go through convert again, so the new colours
     * appear at once instead of only on cards bound later.
     */
    public void setDarkMode(boolean nightMode) {
        darkMode = nightMode;
        notifyDataSetChanged();
        KLog.e("darkMode " + nightMode);
    }

    /**
     * Passes the card layout and no initial list to the base adapter; the typeface is fetched here
     * so binds do not fetch it again.
     */
    public VideoRecommendListAdapter() {
        super(R.layout.adapter_recommend_video_item,null);
        typeface = FontUtils.getFontGoogleSansBold();
    }


    @Override
    protected void convert(BaseBindHolder holder, MVBean item) {
        // Applies any pending data-binding work now, before the explicit setters below write to
        // the same views.
        holder.getBinding().executePendingBindings();

        // Only the row at size - 1 takes this branch: in a 10-item list that is position 9, which
        // gets 15 for both of the first two margin values while other rows get 15 and 0. Both
        // branches set the margin because a recycled holder may have been the last row before.
        if (holder.getAdapterPosition() == getData().size() - 1) {
            ViewUtil.setViewMargin(holder.itemView, true, 15, 15, 0, 0);
        } else {
            ViewUtil.setViewMargin(holder.itemView, true, 15, 0, 0, 0);
        }

       // The category label is the fixed music-video string prefixed with "# ", not a value from
       // the item.
       holder.setText(R.id.categery_tv,"# " +holder.itemView.getContext().getString(R.string.music_mv));
       holder.setText(R.id.title,item.getTitle());
        ImageView imageView = holder.getView(R.id.icon_iv);
        CardView imgCard = holder.getView(R.id.img_card);
        // A non-blank picture shows the image card and hides the summary; otherwise the card
        // becomes GONE, freeing its space, and the summary shows. Each visibility change is also
        // passed to VdsAgent with the same value.
        if (StringUtils.isNotBlank(item.getPic())) {
            imgCard.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(imgCard, View.VISIBLE);
            // The placeholder drawable stays in place until the picture at item.getPic() has
            // loaded.
            ImageLoaderUtils.displayPlaceholdImage(item.getPic(), imageView, R.drawable.bg_def_pic_load);
            holder.setVisible(R.id.summery_tv, false);
        } else {
            imgCard.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(imgCard, View.GONE);
            holder.setVisible(R.id.summery_tv, true);
        }
        // The duration slot always reads "MV". The play count is formatted into the video_play
        // string, so that resource needs a format specifier that fits getPlay_num's type.
        holder.setTypeface(R.id.video_time_tv,typeface);
        holder.setVisible(R.id.video_layout,true).setText(R.id.video_time_tv,"MV");
        holder.setText(R.id.video_play_tv,String.format(holder.getView(R.id.video_play_tv).getResources().getString(R.string.video_play),item.getPlay_num()));

        holder.setVisible(R.id.categery_tv, true).setVisible(R.id.point_one,true);


        // Registers child clicks for the card's action views; this runs on every bind, for
        // whichever item the holder now shows.
        holder.addOnClickListener(R.id.comment_iv)
                .addOnClickListener(R.id.comment_count_tv)
                .addOnClickListener(R.id.collect_iv)
                .addOnClickListener(R.id.source_iv)
                .addOnClickListener(R.id.source_name)
                .addOnClickListener(R.id.categery_tv)
                .addOnClickListener(R.id.video_play_tv)
                .addOnClickListener(R.id.like_count_tv)
                .addOnClickListener(R.id.like_iv);
        // Both branches set the same five views, so a recycled card never keeps the other mode's
        // colours; a read item then replaces the title and summary colours with the read-item
        // variants.
        if (darkMode){
            holder.setTextColor(R.id.categery_tv, TigerApplication.getTigerApplication().getResources().getColor(R.color.text_three_night));
            holder.setTextColor(R.id.video_play_tv, TigerApplication.getTigerApplication().getResources().getColor(R.color.text_three_night));
            holder.setTextColor(R.id.title, TigerApplication.getTigerApplication().getResources().getColor(R.color.text_one_night));
            holder.setTextColor(R.id.summery_tv, TigerApplication.getTigerApplication().getResources().getColor(R.color.text_two_night));
            holder.setBackgroundColor(R.id.root_bg,TigerApplication.getTigerApplication().getResources().getColor(R.color.dark_bg));
            if (item.isRead()) {
                holder.setTextColor(R.id.title, TigerApplication.getTigerApplication().getResources().getColor(R.color.dark_home_title_read_item));
                holder.setTextColor(R.id.summery_tv, TigerApplication.getTigerApplication().getResources().getColor(R.color.dark_home_content_read_item));
            }
        }else {
            holder.setTextColor(R.id.categery_tv, TigerApplication.getTigerApplication().getResources().getColor(R.color.home_time_item));
            holder.setTextColor(R.id.video_play_tv, TigerApplication.getTigerApplication().getResources().getColor(R.color.home_time_item));
            holder.setTextColor(R.id.title, TigerApplication.getTigerApplication().getResources().getColor(R.color.text_one));
            holder.setTextColor(R.id.summery_tv, TigerApplication.getTigerApplication().getResources().getColor(R.color.home_content_item));
            holder.setBackgroundColor(R.id.root_bg,TigerApplication.getTigerApplication().getResources().getColor(R.color.light_bg));
            if (item.isRead()) {
                holder.setTextColor(R.id.title, TigerApplication.getTigerApplication().getResources().getColor(R.color.home_title_read_item));
                holder.setTextColor(R.id.summery_tv, TigerApplication.getTigerApplication().getResources().getColor(R.color.home_content_read_item));
            }
        }

        // The like count and like icon are hidden on every MV card, while the comment count shows
        // getComment_num as plain digits.
        holder.setImageResource(R.id.comment_iv,darkMode?R.drawable.home_comment_icon_night : R.drawable.home_comment_icon);
        holder.setVisible(R.id.like_count_tv,false).setVisible(R.id.like_iv,false);
        holder.setText(R.id.comment_count_tv, String.valueOf(item.getComment_num()));
        holder
                .setTypeface(R.id.comment_count_tv,typeface)
                .setTypeface(R.id.like_count_tv,typeface);
        holder.setImageResource(R.id.comment_iv,!darkMode?R.drawable.home_comment_icon : R.drawable.home_comment_icon_night);
    }

    /**
     * Runs the base implementation with the payloads first; the null check comes before size() so
     * a null list takes the full two-argument bind instead of throwing.
     */
    @Override
    public void onBindViewHolder(BaseBindHolder holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        if (payloads == null || payloads.size() < 1) {
            onBindViewHolder(holder, position);
            return;
        }

        for (Object o : payloads) {
        }

    }

}
