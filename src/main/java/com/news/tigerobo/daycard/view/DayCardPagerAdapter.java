/*
 * Builds one ViewPager page per card in the list: it inflates a picture layout, loads the card's
 * image and wires a button that opens either an article detail screen or a video screen for that
 * card's article id. Each page view is added to the container when created and removed when
 * destroyed. The view itself is returned as the page's key object, so isViewFromObject only needs
 * an identity check. The constructor keeps the caller's list reference rather than a copy, so
 * later changes to that list show up here.
 */
package com.news.tigerobo.daycard.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.news.tigerobo.R;
import com.news.tigerobo.daycard.model.DayCardBean;
import com.news.tigerobo.detail.view.DetailActivity;
import com.news.tigerobo.utils.ImageLoaderUtils;
import com.news.tigerobo.video.VideoActivity;

import java.util.List;

public class DayCardPagerAdapter extends PagerAdapter {
    private List<DayCardBean> dayCardBeanList;
    private Context context;

    public DayCardPagerAdapter(List<DayCardBean> dayCardBeanList, Context context){
        this.dayCardBeanList = dayCardBeanList;
        this.context=context;
    }



    @Override
    public int getCount() {
        // A null list passed to the constructor makes this throw NullPointerException on the first
        // call.
        return dayCardBeanList.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {


        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.adapter_day_card_detail_pic_item,container,false);

        // The image view is found inside the newly inflated page, so each page loads only its own
        // card's URL.
        ImageLoaderUtils.displayImage((ImageView) view.findViewById(R.id.pic_iv),dayCardBeanList.get(position).getUrl(),12);
        // position is captured as final, so the click reads whatever card sits at that index when
        // clicked, not when the page was built.
        view.findViewById(R.id.see_more_sv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Only type 0 opens the article detail screen; any other type value opens the
                // video screen with the same article id.
                if (dayCardBeanList.get(position).getType()==0) {
                    DetailActivity.goAcitivty(context, 0L, dayCardBeanList.get(position).getArticleId(),false);
                } else {
                    VideoActivity.goAcitivty(context, 0L, dayCardBeanList.get(position).getArticleId(),false);
                }
            }
        });
        // The page must be attached to the container here before it is returned, because the
        // ViewPager only displays views this method adds.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
       // Only View objects are removed, which matches what instantiateItem returns.
       if(object instanceof View){
           container.removeView((View)object);
       }
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
    public void onDestroy(){

    }
}
