/*
 * Loads a URL into an ImageView through Glide, with optional placeholder and error drawables. A
 * resource id of 0 means none.
 */
package com.zallevik.meldanex.tigerobobaselib.binding.viewadapter.image;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * 图片的绑定：url 为空时显示占位图
 */
public final class ViewAdapter {

    private ViewAdapter() {
    }

    public static void setImageUri(ImageView imageView, String url, int placeholderRes, int errorRes) {
        // With no URL, Glide is not called. If the placeholder is also 0, the view keeps whatever
        // image it already showed.
        if (TextUtils.isEmpty(url)) {
            if (placeholderRes != 0) {
                imageView.setImageResource(placeholderRes);
            }
            return;
        }
        RequestOptions options = new RequestOptions();
        if (placeholderRes != 0) {
            options = options.placeholder(placeholderRes);
        }
        if (errorRes != 0) {
            options = options.error(errorRes);
        }
        Glide.with(imageView.getContext()).load(url).apply(options).into(imageView);
    }
}
