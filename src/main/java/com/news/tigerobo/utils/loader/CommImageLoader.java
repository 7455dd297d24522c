/*
 * Loads images into ImageViews with Glide. The override serves the banner ImageLoader contract
 * with the caller's context, while the static helpers bind loads to the application context and
 * take either a URL string or a local file turned into a file Uri.
 */
package com.news.tigerobo.utils.loader;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.news.tigerobo.app.TigerApplication;
import com.news.tigerobo.view.banner.loader.ImageLoader;

import java.io.File;

public class CommImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(context).load(path).into(imageView);
    }
    public static void displayImage(String url, ImageView imageView) {
        Glide.with(TigerApplication.getTigerApplication()).load(url).into(imageView);
    }
    public static void displayImage(File file, ImageView imageView) {
        Glide.with(TigerApplication.getTigerApplication()).load(Uri.fromFile(file)).into(imageView);
    }
}
