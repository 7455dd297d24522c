/*
 * Binds MediaContentBean.DataBean items to adapter_media_content rows, showing the name,
 * description, icon and a follow button. The button's text, color and background depend on the
 * item's concern value, with separate styles for dark and light mode when the item is followed.
 * The last row gets extra bottom margin. Taps on the button reach the host through
 * BaseQuickAdapter's item-child click listener.
 */
package com.news.tigerobo.media.view.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.news.tigerobo.R;
import com.news.tigerobo.app.TigerApplication;
import com.news.tigerobo.comm.utils.ViewUtil;
import com.news.tigerobo.media.model.MediaContentBean;
import com.news.tigerobo.utils.ImageLoaderUtils;

public class MediaContentAdapter extends BaseQuickAdapter<MediaContentBean.DataBean, BaseViewHolder> {

    public MediaContentAdapter() {
        super(R.layout.adapter_media_content);
    }

    @Override
    protected void convert(BaseViewHolder helper, MediaContentBean.DataBean item) {
        helper.setText(R.id.media_name,item.getName())
                .setText(R.id.media_desc,item.getDesc());
        ImageLoaderUtils.displayImage(item.getIcon(), (ImageView) helper.getView(R.id.media_icon));

        // Registers the follow button for child clicks, so the host's OnItemChildClickListener
        // receives each tap along with the row position.
        helper.addOnClickListener(R.id.attention_tv);

        // Concern 0 means not followed; any other value is drawn as followed.
        if(item.getConcern() == 0){ //没有关注
            helper.setText(R.id.attention_tv,helper.getView(R.id.attention_tv).getResources().getString(R.string.add_attention));
            helper.setTextColor(R.id.attention_tv,TigerApplication.getTigerApplication().getResources().getColor(R.color.white));
            helper.setBackgroundRes(R.id.attention_tv,R.drawable.bg_ed3b2e_radius_2dp);
        }else{
            helper.setText(R.id.attention_tv,helper.getView(R.id.attention_tv).getResources().getString(R.string.already_attention));

            if(TigerApplication.isDarkMode()){
                helper.setTextColor(R.id.attention_tv,TigerApplication.getTigerApplication().getResources().getColor(R.color.dark_already_attention));
                helper.setBackgroundRes(R.id.attention_tv,R.drawable.bg_dark_channel_radius_2dp);
            }else{
                helper.setTextColor(R.id.attention_tv,TigerApplication.getTigerApplication().getResources().getColor(R.color.already_attention_color));
                helper.setBackgroundRes(R.id.attention_tv,R.drawable.bg_channel_radius_2dp);
            }


        }

        // Only the row at the last data index gets a 20 bottom margin; with 5 items, position 4
        // gets it and positions 0 to 3 get 0. The else branch resets the margin because rows are
        // recycled.
        if(helper.getLayoutPosition() == getData().size() -1){
            ViewUtil.setViewMargin(helper.itemView,true,0,0,0,20);
        }else{
            ViewUtil.setViewMargin(helper.itemView,true,0,0,0,0);
        }

        //改变肤色
        if(TigerApplication.isDarkMode()){
            helper.setTextColor(R.id.media_name,TigerApplication.getTigerApplication().getResources().getColor(R.color.text_one_night));
            helper.setTextColor(R.id.media_desc,TigerApplication.getTigerApplication().getResources().getColor(R.color.dark_media_tab_text_default_color));
        }

    }
}
