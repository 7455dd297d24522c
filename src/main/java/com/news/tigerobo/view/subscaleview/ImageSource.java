/*
 * Holder for the Uri of an image, created only through the uri factory.
 */
package com.news.tigerobo.view.subscaleview;

import android.net.Uri;

/**
 * 要显示的图片来源
 */
public final class ImageSource {

    private final Uri uri;

    private ImageSource(Uri uri) {
        this.uri = uri;
    }

    public static ImageSource uri(Uri uri) {
        return new ImageSource(uri);
    }

    public Uri getUri() {
        return uri;
    }
}
