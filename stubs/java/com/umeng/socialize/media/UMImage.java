/* Stand-in for UMeng share's com.umeng.socialize.media.UMImage: an image to share, from a URL, a resource or a file. */
package com.umeng.socialize.media;

import android.content.Context;
import android.net.Uri;

import java.io.File;

public class UMImage extends BaseMediaObject {

    private final Uri uri;

    public UMImage(Context context, String url) {
        this.uri = Uri.parse(url);
    }

    public UMImage(Context context, int resId) {
        this.uri = Uri.parse("android.resource://" + context.getPackageName() + "/" + resId);
    }

    public UMImage(Context context, File file) {
        this.uri = Uri.fromFile(file);
    }
}
