/*
 * Binds day-card beans into list rows that show each card's image in a zoomable
 * SubsamplingScaleImageView. Margins alternate by adapter position, so neighbouring rows get
 * mirrored spacing. Glide downloads the image to a file asynchronously, and the item stored as a
 * view tag lets the callback drop results for rows that have since been rebound.
 */
package com.news.tigerobo.daycard.view;

import android.graphics.PointF;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.news.tigerobo.R;
import com.news.tigerobo.comm.utils.ViewUtil;
import com.news.tigerobo.daycard.model.DayCardBean;
import com.news.tigerobo.view.subscaleview.ImageSource;
import com.news.tigerobo.view.subscaleview.ImageViewState;
import com.news.tigerobo.view.subscaleview.SubsamplingScaleImageView;

import java.io.File;

public class DayCardPicAdapter extends BaseQuickAdapter<DayCardBean, BaseViewHolder> {
    public DayCardPicAdapter() {
        super(R.layout.adapter_day_card_pic_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, DayCardBean item) {
        // Even positions get 15 then 8 in the first two margin slots and odd positions get 8 then
        // 15, mirroring each other.
        if(helper.getAdapterPosition()%2==0){
            ViewUtil.setViewMargin(helper.itemView,true,15,8,15,0);
        }else {
            ViewUtil.setViewMargin(helper.itemView,true,8,15,15,0);
        }
        helper.addOnClickListener(R.id.pic);
        // The bound item is stored on the view so that the asynchronous callback below can check
        // it is still current.
        helper.getView(R.id.pic).setTag(R.id.pic, item);
        Glide.with(mContext).load(item.getUrl()).downloadOnly(new SimpleTarget<File>() {
            @Override
            public void onResourceReady(File resource, Transition<? super File> transition) {
                SubsamplingScaleImageView picSv = helper.getView(R.id.pic);
                // A recycled row may already show a different item by the time the download
                // finishes, so a result whose identity no longer matches is discarded.
                if (picSv.getTag(R.id.pic) != item) {
                    return;
                }
                // Every image opens with the same fixed view state, built from 0.7 and the point
                // (375, 360).
                picSv.setImage(ImageSource.uri(Uri.fromFile(resource)),new ImageViewState(0.7f,new PointF(375,360),0));
            }
        });
    }
}
