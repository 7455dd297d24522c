/*
 * Binds BookLibraryBean items into adapter_fiction_library rows: the cover, a status badge, like
 * and comment counts, the title, a brief, the country with the author, and the popularity. The
 * commentVisible flag, set through setCommentVisible, decides in convert whether the comment and
 * like controls are hidden. The comment, like and badge views are registered as child clicks, so
 * the host's child-click listener handles them. The counts use the typeface from
 * FontUtils.getFontNum, and the colors and icons follow the dark-mode flag on every bind.
 */
package com.news.tigerobo.ui.fiction.adapter;

import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.news.tigerobo.R;
import com.news.tigerobo.app.TigerApplication;
import com.news.tigerobo.ui.fiction.model.BookLibraryBean;
import com.news.tigerobo.utils.FontUtils;
import com.news.tigerobo.utils.ImageLoaderUtils;
import com.zallevik.meldanex.tigerobobaselib.view.ShapeView;

public class FictionLibraryAdapter extends BaseQuickAdapter<BookLibraryBean, BaseViewHolder> {
    private Typeface typeface = FontUtils.getFontNum();
    /**
     * Defaults to true; when false, convert hides the comment and like icons and their counts.
     */
    private boolean commentVisible = true;
    public FictionLibraryAdapter() {
        super(R.layout.adapter_fiction_library);
    }

    /**
     * Only stores the flag and triggers no refresh, so rows already on screen change only when
     * they are bound again.
     */
    public void setCommentVisible(boolean visible){
        commentVisible = visible;
    }

    @Override
    protected void convert(BaseViewHolder helper, BookLibraryBean item) {
        ImageLoaderUtils.displayImage((ImageView) helper.getView(R.id.pic_iv), item.getImage_url(), 4);

        ShapeView shapeView = (ShapeView) helper.getView(R.id.status_sv);
        // The badge starts hidden on each bind, because the row may be reused from an item that
        // showed it.
        shapeView.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(shapeView, View.GONE);
        if (item.is_new()){
            shapeView.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(shapeView, View.VISIBLE);
            shapeView.setSv_fillColor(helper.itemView.getResources().getColor(R.color.color_FFA843));
        }
        // This check runs after is_new, so when both are true the color_16B445 fill overwrites the
        // color_FFA843 one.
        if (item.getHas_new_chapter()){
            shapeView.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(shapeView, View.VISIBLE);
            shapeView.setSv_fillColor(helper.itemView.getResources().getColor(R.color.color_16B445));
        }

        //是否点赞
        if (item.is_like()){
            // A liked item gets the theme-color count and the selected like icon, with the icon
            // chosen by dark mode.
            helper.setTextColor(R.id.like_count_tv, TigerApplication.getTigerApplication().getResources().getColor(R.color.theme_color));
            helper.setImageResource(R.id.like_iv,TigerApplication.isDarkMode()?R.drawable.home_like_sel_icon_night:R.drawable.home_like_sel_icon);
        }else {
            helper.setTextColor(R.id.like_count_tv, TigerApplication.getTigerApplication().getResources().getColor(R.color.home_time_item));
            helper.setImageResource(R.id.like_iv,TigerApplication.isDarkMode()?R.drawable.home_like_unsel_icon_night:R.drawable.home_like_unsel_icon);
        }
        // The counts are shown as plain decimal text; for example, a like_num of 12 shows as 12,
        // in the number typeface set on the next lines.
        helper.setText(R.id.like_count_tv, String.valueOf(item.getLike_num()));
        helper.setText(R.id.comment_count_tv, String.valueOf(item.getComment_num()));
        helper.setTypeface(R.id.comment_count_tv, typeface).setTypeface(R.id.like_count_tv, typeface);

        helper.setText(R.id.name_tv,item.getTitle())
                .setText(R.id.brief_tv,item.getBrief())
                .setText(R.id.country_tv,item.getCountry()+" "+item.getAuthor())
                .setText(R.id.popularity_sv,item.getPopularity());

        // comment_iv and comment_count_tv are registered in one call, but each reports to the host
        // as a separate child click with its own view id.
        helper.addOnClickListener(R.id.comment_iv,R.id.comment_count_tv)
                .addOnClickListener(R.id.like_count_tv)
                .addOnClickListener(R.id.like_iv)
                .addOnClickListener(R.id.status_sv);

        if (!commentVisible){
            helper.setVisible(R.id.comment_iv,false)
                    .setVisible(R.id.comment_count_tv,false)
                    .setVisible(R.id.like_count_tv,false)
                    .setVisible(R.id.like_iv,false);
        }

        if (TigerApplication.isDarkMode()){
            helper.setTextColor(R.id.country_tv,TigerApplication.getTigerApplication().getResources().getColor(R.color.text_three_night));
            helper.setTextColor(R.id.name_tv,TigerApplication.getTigerApplication().getResources().getColor(R.color.text_one_night));
            helper.setTextColor(R.id.brief_tv,TigerApplication.getTigerApplication().getResources().getColor(R.color.text_two_night));
        }else {
            helper.setTextColor(R.id.country_tv,TigerApplication.getTigerApplication().getResources().getColor(R.color.home_time_item));
            helper.setTextColor(R.id.name_tv,TigerApplication.getTigerApplication().getResources().getColor(R.color.text_one));
            helper.setTextColor(R.id.brief_tv,TigerApplication.getTigerApplication().getResources().getColor(R.color.home_content_item));

        }
        // The comment icon is chosen outside the branch above, but by the same dark-mode check.
        helper.setImageResource(R.id.comment_iv, TigerApplication.isDarkMode() ? R.drawable.home_comment_icon_night : R.drawable.home_comment_icon);
    }
}
