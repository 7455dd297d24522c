/*
 * Renders an article's parsed paragraphs as list rows. Each row shows either text or an image,
 * depending on whether the item has a src. For images, Glide first loads a bitmap so the
 * ImageView's height can be computed from its aspect ratio, and then the image is displayed. The
 * fontSize code given to the constructor or setFontSize selects a text-size dimension on every
 * bind. Chinese paragraphs get an edit or complete icon span, and other languages use the typeface
 * from FontUtils.
 */
package com.news.tigerobo.detail.view.adapter;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.news.tigerobo.R;
import com.news.tigerobo.app.TigerApplication;
import com.news.tigerobo.detail.model.AnalysisArticleHtmlBean;
import com.news.tigerobo.utils.FontUtils;
import com.news.tigerobo.utils.ImageLoaderUtils;
import com.zallevik.meldanex.tigerobobaselib.utils.ConvertUtils;
import com.zallevik.meldanex.tigerobobaselib.utils.KLog;
import com.zallevik.meldanex.tigerobobaselib.utils.ScreenUtils;

public class ArticleHtmlAdapter extends BaseQuickAdapter<AnalysisArticleHtmlBean, BaseViewHolder> {
    /**
     * Size code: 1 is small, 2 is middle and 3 is big. Any other value leaves the TextView at its
     * current size.
     */
    private int fontSize;
    private Typeface typeface;
    /**
     * notifyDataSetChanged makes convert run again, so visible rows pick up the new size.
     */
    public void setFontSize(int fontSize) {
        this.fontSize = fontSize;
        notifyDataSetChanged();
    }

    public ArticleHtmlAdapter(int fontSize){
        super(R.layout.adapter_article_html);
        this.fontSize = fontSize;
        typeface = FontUtils.getFontLEEDSCY3();
    }
    @Override
    protected void convert(BaseViewHolder helper, AnalysisArticleHtmlBean item) {
        TextView contentTv = helper.getView(R.id.content_tv);
        // Calling equals on the literal gives the non-Chinese branch when the language is null.
        // The icon shows the item's edit state.
        if("zh".equals(item.getLang())) {
            helper.setText(R.id.content_tv, FontUtils.setSpanPic(item.getContent(), item.isEdit()?R.drawable.article_paragraph_edit_icon:R.drawable.article_paragraph_complete_icon));
        }else{
            helper.setText(R.id.content_tv, item.getContent())
                    .setTypeface(R.id.content_tv, typeface);
        }
        // Tags the ImageView with the item it is bound to. The asynchronous Glide callback can
        // then detect that the recycled view now belongs to another item.
        helper.getView(R.id.content_iv).setTag(R.id.content_iv, item);
        if(TextUtils.isEmpty(item.getSrc())){
            helper.setVisible(R.id.content_tv,true);
            helper.setVisible(R.id.content_iv,false);
        }else{
            helper.setVisible(R.id.content_tv,false);
            helper.setVisible(R.id.content_iv,true);
            Glide.with(helper.getView(R.id.content_iv).getContext()).asBitmap().load(item.getSrc()).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    // Identity comparison: a callback for a bitmap whose row has since been
                    // rebound is dropped.
                    if (helper.getView(R.id.content_iv).getTag(R.id.content_iv) != item) {
                        return;
                    }
                    // Available width is the screen width minus 30dp, which is 15dp on each side.
                    int width = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(15+15);
                    // Guards the height-to-width division below against a zero width.
                    if(resource.getWidth() ==0){
                        return;
                    }
                    int targetHeight;//目标高度
                    double per = resource.getHeight() / (resource.getWidth()*1.0);
                    double value;
                    // Images narrower than a quarter of the available width are shown at twice
                    // their width, and others at full width. For example, with a width of 1000px,
                    // a 200x100 bitmap gives value 400 and height 200, while a 600x300 bitmap
                    // gives value 1000 and height 500.
                    if(resource.getWidth()<width/4){
                        value = resource.getWidth()*2;
                    }else{
                        value = width;
                    }
                    targetHeight = (int) (value * per);
                    KLog.e("targetHeight "+targetHeight);
                    ImageView adIv = helper.getView(R.id.content_iv);
                    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) adIv.getLayoutParams();
                    // Only the height is set. The width comes from the layout.
                    params.height = targetHeight;
                    adIv.setLayoutParams(params);
                    // Once the height is fixed, the same src is loaded again through
                    // ImageLoaderUtils for display.
                    ImageLoaderUtils.displayImage(item.getSrc(), helper.getView(R.id.content_iv));
                }
            });
        }


        // The text colour is overridden only in dark mode.
        if(TigerApplication.isDarkMode()){
            helper.setTextColor(R.id.content_tv,helper.getView(R.id.content_tv)
                    .getResources().getColor(R.color.text_one_night));
        }
        switch (fontSize){
            case 1:
                contentTv.setTextSize(TypedValue.COMPLEX_UNIT_PX,contentTv.getResources().getDimensionPixelSize(R.dimen.ch_en_details_content_small_text_size));
                break;
            case 2:
                contentTv.setTextSize(TypedValue.COMPLEX_UNIT_PX,contentTv.getResources().getDimensionPixelSize(R.dimen.ch_en_details_content_middle_text_size));
                break;
            case 3:
                contentTv.setTextSize(TypedValue.COMPLEX_UNIT_PX,contentTv.getResources().getDimensionPixelSize(R.dimen.ch_en_details_content_big_text_size));
                break;
        }
    }
}
