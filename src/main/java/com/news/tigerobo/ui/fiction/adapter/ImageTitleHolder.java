package com.news.tigerobo.ui.fiction.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.news.tigerobo.R;

/**
 * 轮播图一页：图片加标题（banner_image_title）
 */
public class ImageTitleHolder extends RecyclerView.ViewHolder {

    public ImageView imageView;
    public TextView title;

    /**
     * Looks up the banner page's image view and title text view once by id, so binding code can
     * read the public fields directly without searching again.
     */
    public ImageTitleHolder(@NonNull View view) {
        super(view);
        imageView = view.findViewById(R.id.image);
        title = view.findViewById(R.id.bannerTitle);
    }
}
