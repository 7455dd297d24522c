/*
 * Shows a list of avatars, where each item is an image address passed directly to the image
 * loader.
 */
package com.news.tigerobo.my.view.adapter;

import android.widget.ImageView;

import com.news.tigerobo.R;
import com.news.tigerobo.comm.basebind.BaseBindAdapter;
import com.news.tigerobo.comm.basebind.BaseBindHolder;
import com.news.tigerobo.utils.ImageLoaderUtils;

public class TranslateAgreeAdapter extends BaseBindAdapter<String> {
    public TranslateAgreeAdapter() {
        // Starts with no data; items are supplied later through the base adapter.
        super(R.layout.adapter_translate_agree_item, null);
    }

    @Override
    protected void convert(BaseBindHolder holder, String item) {
        ImageLoaderUtils.displayImage(item, (ImageView) holder.getView(R.id.user_avatar_iv));
    }
}
