/*
 * Feeds Ad items to a banner: onCreateHolder inflates banner_image_title for each page holder, and
 * onBindView loads the ad image into the holder's imageView and sets its title from show_title.
 */
package com.news.tigerobo.ui.fiction.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.news.tigerobo.R;
import com.news.tigerobo.comm.bean.Ad;
import com.news.tigerobo.utils.ImageLoaderUtils;
import com.youth.banner.adapter.BannerAdapter;

public class ImageTitleAdapter extends BannerAdapter<Ad, ImageTitleHolder> {

    public ImageTitleAdapter() {
        super(null);
    }

    @Override
    public ImageTitleHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The layout is inflated with attachToRoot set to false, so the banner attaches the page
        // view itself.
        return new ImageTitleHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_image_title, parent, false));
    }

    @Override
    public void onBindView(ImageTitleHolder holder, Ad data, int position, int size) {
        ImageLoaderUtils.displayImage(data.getImg(), holder.imageView);
        holder.title.setText(data.getShow_title());
    }
}
