/*
 * Binds each share option's title and icon to an item view. When a picture URL is set, it also
 * shows that picture above the first item with a slide-up animation.
 */
package com.news.tigerobo.view.dialog;

import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.news.tigerobo.R;
import com.news.tigerobo.app.TigerApplication;
import com.news.tigerobo.home.model.OptionsBean;
import com.zallevik.meldanex.tigerobobaselib.utils.ConvertUtils;
import com.zallevik.meldanex.tigerobobaselib.utils.KLog;
import com.zallevik.meldanex.tigerobobaselib.utils.StringUtils;

import java.util.List;

public class CommBottomShareAdapter extends BaseQuickAdapter<OptionsBean, BaseViewHolder> {

     /**
      * When blank, every item hides pic_share_iv, so it must be set before the adapter binds its
      * items.
      */
     private String picShareUrl;

    public void setPicShare(String picShareUrl) {
        this.picShareUrl = picShareUrl;
    }

    public CommBottomShareAdapter(@Nullable List<OptionsBean> data) {
        super(R.layout.adapter_bottom_share_item, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, OptionsBean item) {
        holder.setText(R.id.bottom_share_txt,item.getTitle());
        holder.setImageResource(R.id.bottom_share_iv,item.getImage());
        if (StringUtils.isNotBlank(picShareUrl)){
            // Only layout position 0 shows the picture. Other items hide it explicitly because
            // holders are reused, and a holder recycled from the first item would otherwise keep
            // the picture visible.
            if (holder.getLayoutPosition()==0){
                holder.setVisible(R.id.pic_share_iv,true);
                KLog.e("picShareUrl "+picShareUrl);

                Glide.with(mContext).load(picShareUrl).into((ImageView) holder.getView(R.id.pic_share_iv));
                // Moves the picture vertically from dp2px(70) pixels below its laid-out position
                // up to 30 pixels below it over 600 ms, and fillAfter keeps it at that final
                // offset.
                TranslateAnimation translateAnimation = new TranslateAnimation(0 , 0 , ConvertUtils.dp2px(70) , 30);
                translateAnimation.setDuration(600);
                translateAnimation.setFillAfter(true);
                holder.getView(R.id.pic_share_iv).startAnimation(translateAnimation);
            }else {
                holder.setVisible(R.id.pic_share_iv,false);
            }

        }else {
            holder.setVisible(R.id.pic_share_iv,false);
        }
        if (TigerApplication.isDarkMode()){
            holder.setTextColor(R.id.bottom_share_txt,TigerApplication.getTigerApplication().getResources().getColor(R.color.white));
        }
    }

}
