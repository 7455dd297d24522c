/*
 * Binds HomeListBean.DataBean news items to adapter_media_detail rows, showing the translated
 * title, category name, a relative publish time and an optional picture. Rows for items flagged as
 * only-Chinese get an icon span in the title. In dark mode the text and divider are recolored. The
 * initial list is passed in through the constructor.
 */
package com.news.tigerobo.media.view.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.news.tigerobo.R;
import com.news.tigerobo.app.TigerApplication;
import com.news.tigerobo.home.model.HomeListBean;
import com.news.tigerobo.utils.FontUtils;
import com.news.tigerobo.utils.ImageLoaderUtils;
import com.news.tigerobo.utils.TimeUtils;
import com.zallevik.meldanex.tigerobobaselib.utils.StringUtils;

import java.util.List;

public class MediaDetailAdapter extends BaseQuickAdapter<HomeListBean.DataBean,BaseViewHolder> {

    public MediaDetailAdapter(List<HomeListBean.DataBean> data) {
        super(R.layout.adapter_media_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeListBean.DataBean item) {

        TextView title = helper.getView(R.id.title);
        // Only-Chinese items get their title with the all-Chinese icon span built by FontUtils;
        // other titles are limited to two lines.
        if(item.isOnlyChinese()){
            helper.setText(R.id.title,FontUtils.setSpanPic(item.getTranslatedTitle(),R.drawable.all_china_icon));
        }else{
            title.setMaxLines(2);
            helper.setText(R.id.title,item.getTranslatedTitle());
        }

        // The time text is the duration from the parsed publish time up to the current clock.
        helper.setText(R.id.categery_tv,item.getCategoryName())
                .setText(R.id.time_tv, TimeUtils.duration(System.currentTimeMillis(),TimeUtils.getTime(item.getPublishTime())));


        // The picture card is shown and loaded only when the pic URL is not blank; otherwise the
        // card is hidden.
        if(StringUtils.isNotBlank(item.getPic())){
            ImageLoaderUtils.displayImage(item.getPic(),(ImageView) helper.getView(R.id.pic));
            helper.setVisible(R.id.pic_card,true);
        }else{
            helper.setVisible(R.id.pic_card,false);
        }

        //改变肤色
        if(TigerApplication.isDarkMode()){
            helper.setTextColor(R.id.title,TigerApplication.getTigerApplication().getResources().getColor(R.color.text_one_night));
            helper.setTextColor(R.id.time_tv,TigerApplication.getTigerApplication().getResources().getColor(R.color.text_three_night));
            helper.setTextColor(R.id.categery_tv,TigerApplication.getTigerApplication().getResources().getColor(R.color.text_three_night));
            helper.setBackgroundColor(R.id.line,TigerApplication.getTigerApplication().getResources().getColor(R.color.dark_boarder_line_color));
        }


    }
}
