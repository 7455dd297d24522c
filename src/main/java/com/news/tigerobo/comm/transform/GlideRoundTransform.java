/*
 * Glide transformation that center-crops the image to the target size and then rounds its corners.
 * The corner radius is given in dp and turned into pixels once, in the constructor. equals,
 * hashCode and the disk cache key all use that pixel radius, so the same dp on screens of
 * different density gives different cache keys.
 */
package com.news.tigerobo.comm.transform;

import android.content.res.Resources;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/**
 * 居中裁剪后加圆角，圆角以 dp 计
 */
public class GlideRoundTransform extends BitmapTransformation {

    private static final String ID = "com.news.tigerobo.comm.transform.GlideRoundTransform";
    private final int radius;

    public GlideRoundTransform(int dp) {
        // Uses the system display density: 8 dp at density 3.0 becomes 24 px, and 5 dp at density
        // 1.5 rounds 7.5 up to 8.
        this.radius = Math.round(Resources.getSystem().getDisplayMetrics().density * dp);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Cropping first fills outWidth by outHeight, so the rounded corners land on the edges
        // that are actually shown.
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        return TransformationUtils.roundedCorners(pool, cropped, radius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + radius).getBytes(CHARSET));
    }
}
