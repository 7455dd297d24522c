/*
 * Sets up a carousel banner with 5 dp rounded corners, a rectangle indicator with white selected
 * and translucent white normal colours, and a tap handler. The tap handler reads the link target
 * of the adapter item at the tapped position and opens it through the router activity as the
 * intent's data URI.
 */
package com.news.tigerobo.task;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.news.tigerobo.R;
import com.news.tigerobo.comm.base.CommRouterActivity;
import com.news.tigerobo.ui.fiction.adapter.ImageTitleAdapter;
import com.zallevik.meldanex.tigerobobaselib.utils.KLog;
import com.zallevik.meldanex.tigerobobaselib.utils.ScreenUtils;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

public class BannerUtil {

    public void initBanner(Banner banner, ImageTitleAdapter imageTitleAdapter, Context context) {
        banner.setBannerRound(ScreenUtils.dip2px(5));
        // The context is cast to LifecycleOwner, so callers must pass an activity or other
        // lifecycle owner or a ClassCastException is thrown here. The banner observes that
        // lifecycle.
        banner.setAdapter(imageTitleAdapter)
                .addBannerLifecycleObserver((LifecycleOwner) context)
                .setIndicator(new RectangleIndicator(context))
                .setIndicatorGravity(1)
                .setIndicatorSelectedColor(context.getResources().getColor(R.color.white))
                .setIndicatorNormalColor(context.getResources().getColor(R.color.white_translucent30))
                .setOnBannerListener((data, position) -> {
                    String url = imageTitleAdapter.getData(position).getLink_target();
                    KLog.e("url "+url);
                    // A null or empty link target makes the tap do nothing, so slides without a
                    // link stay inert.
                    if(!TextUtils.isEmpty(url)){
                        Intent intent = new Intent(context, CommRouterActivity.class);
                        intent.setData(Uri.parse(url));
                        context.startActivity(intent);
                    }
                });
    }
}
