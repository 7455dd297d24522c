/*
 * Binds translation entries to cards showing the translated text, the original text, the creation
 * time and, for entries that passed, a status badge. The typeface for the original text is loaded
 * once in the constructor and reused on each bind. Dark mode switches the card background, the
 * text colors and the badge drawable.
 */
package com.news.tigerobo.my.view.adapter;

import android.graphics.Typeface;

import com.news.tigerobo.R;
import com.news.tigerobo.app.TigerApplication;
import com.news.tigerobo.comm.basebind.BaseBindAdapter;
import com.news.tigerobo.comm.basebind.BaseBindHolder;
import com.news.tigerobo.my.model.MyTranslateBean;
import com.news.tigerobo.utils.FontUtils;
import com.news.tigerobo.utils.TimeUtils;

public class MyTranslateAdapter extends BaseBindAdapter<MyTranslateBean> {
    private Typeface typeface;
    public MyTranslateAdapter() {
        // Starts with no data; items are supplied later through the base adapter.
        super(R.layout.adapter_my_translate_item,null);
       typeface= FontUtils.getFontLEEDSCY3();
    }

    @Override
    protected void convert(BaseBindHolder helper, MyTranslateBean item) {
        helper.setText(R.id.translate_tv,item.getTl()).setText(R.id.origin_tv,item.getOrigin());
        // The badge is visible only for passed entries, and its background follows the current
        // mode.
        if(item.isPass()){
            helper.setVisible(R.id.status_iv,true).setBackgroundRes(R.id.status_iv,TigerApplication.isDarkMode()?R.drawable.translate_online_night:R.drawable.translate_online);
        }else{
            helper.setVisible(R.id.status_iv,false);
        }
        // The creation time is formatted by TimeUtils.formatCommentDayTime, the same helper named
        // for comment timestamps.
        helper.setText(R.id.time_tv, TimeUtils.formatCommentDayTime(item.getCreateTime()));
        helper.setTypeface(R.id.origin_tv,typeface);
        if(TigerApplication.isDarkMode()){
            helper.setBackgroundRes(R.id.item_bg_card, R.drawable.bg_dark_radius_12dp);
            helper.setTextColor(R.id.origin_tv, TigerApplication.getTigerApplication().getResources().getColor(R.color.text_one_night));
            helper.setTextColor(R.id.translate_tv, TigerApplication.getTigerApplication().getResources().getColor(R.color.text_one_night));
            helper.setTextColor(R.id.time_tv, TigerApplication.getTigerApplication().getResources().getColor(R.color.text_three_night));
            helper.setBackgroundColor(R.id.line, TigerApplication.getTigerApplication().getResources().getColor(R.color.view_line_night));
            // Applied whether or not the entry passed, but the visibility set earlier still
            // decides whether the badge shows.
            helper.setImageResource(R.id.status_iv, R.drawable.translate_online_night);
        }
    }
}
