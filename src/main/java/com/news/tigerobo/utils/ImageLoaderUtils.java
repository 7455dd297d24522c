/*
 * Static helpers that load images into an ImageView through Glide. Each method optionally builds
 * RequestOptions for a transformation (blur, circle crop, rounded corners, fit-center) and a
 * placeholder. It then loads the source with the view's own context, or with a caller-given one.
 * Some overloads return early on a blank URL or a null drawable, leaving the view's current image
 * in place; the rest hand the source to Glide unchecked.
 */
package com.news.tigerobo.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.news.tigerobo.R;
import com.news.tigerobo.comm.transform.BlurTransformation;
import com.news.tigerobo.comm.transform.CropCircleTransformation;
import com.news.tigerobo.comm.transform.GlideRoundTransform;
import com.zallevik.meldanex.tigerobobaselib.utils.StringUtils;

/**
 * 图片加载
 */

public class ImageLoaderUtils {


    /**
     * Glide is bound to the caller's context rather than the view's, so the load follows that
     * context's lifecycle.
     */
    public static void displayImage(String url, ImageView imageView, Context context) {
        if (!StringUtils.isNotBlank(url)){
            return;
        }
        Glide.with(context).load(url).
                into(imageView);
    }


    /**
     * The URL is not checked, so a blank one still goes to Glide with the blur applied.
     */
    public static void displayImageBlur(String url, ImageView imageView) {
        RequestOptions options = RequestOptions.
                bitmapTransform(new BlurTransformation(imageView.getContext(), 23, 8));

        Glide.with(imageView.getContext()).load(url).
                apply(options).into(imageView);
    }

    /**
     * A null view is skipped; default_icon is shown both while loading and when the load fails, so
     * a missing avatar URL still ends with the default icon.
     */
    public static void displayCircleImage(ImageView mTvPopUserIcon, String userIconUrl) {

        if (mTvPopUserIcon != null) {

            RequestOptions options = RequestOptions.bitmapTransform(new CropCircleTransformation())
                    .placeholder(R.mipmap.default_icon)
                    .error( R.mipmap.default_icon);

            Glide.with(mTvPopUserIcon.getContext()).load(userIconUrl)
                    .apply(options)
                    .into(mTvPopUserIcon);
        }
    }

    /**
     * The only URL overload that also guards against a null view or a view with no context before
     * touching Glide.
     */
    public static void displayImage(String url, ImageView imageView) {

        if (!StringUtils.isNotBlank(url)){
            return;
        }
        if (imageView == null
                || imageView.getContext() == null){
            return;
        }
        Glide.with(imageView.getContext()).load(url).
                into(imageView);
    }


    /**
     * fitCenter scales the image to fit inside the view while keeping its aspect ratio.
     */
    public static void displayCenterImage(String url, ImageView imageView) {
        if (!StringUtils.isNotBlank(url)){
            return;
        }
        RequestOptions options = new RequestOptions().fitCenter();

        Glide.with(imageView.getContext()).load(url).
                apply(options).into(imageView);
    }

    public static void displayImage(Drawable drawable, ImageView imageView) {
        if (drawable == null){
            return;
        }
        Glide.with(imageView.getContext()).load(drawable).
                into(imageView);
    }

    /**
     * Here the int is a resource id, loaded with no validation.
     */
    public static void displayImage(int url, ImageView imageView) {

        Glide.with(imageView.getContext()).load(url).
                into(imageView);
    }

    /**
     * The corner radius roundSie is handed to GlideRoundTransform, and default_icon shows while
     * loading.
     */
    public static void displayImage(ImageView imageView, String url, int roundSie) {


        RequestOptions options = RequestOptions.
                bitmapTransform(new GlideRoundTransform(roundSie));
        options.placeholder(R.mipmap.default_icon);

        Glide.with(imageView.getContext()).load(url).
                apply(options)
                .into(imageView);
    }

    /**
     * Same as the rounded overload above, but the caller picks the placeholder resource.
     */
    public static void displayImage(ImageView imageView, String url, int roundSie, int img) {


        RequestOptions options = RequestOptions.
                bitmapTransform(new GlideRoundTransform(roundSie));
        options.placeholder(img);

        Glide.with(imageView.getContext()).load(url).
                apply(options)
                .into(imageView);
    }


    /**
     * Rounded corners without a placeholder, so the view shows nothing until the image arrives.
     */
    public static void displayImageNoPlaceholder(ImageView imageView, String url, int roundSie) {


        RequestOptions options = RequestOptions.
                bitmapTransform(new GlideRoundTransform(roundSie));


        Glide.with(imageView.getContext()).load(url).
                apply(options)
                .into(imageView);
    }

    /**
     * Placeholder only, with no transformation applied to the loaded image.
     */
    public static void displayPlaceholdImage(String url, ImageView imageView, int placeholder) {


        RequestOptions options = new RequestOptions().
                placeholder(placeholder);

        Glide.with(imageView.getContext()).load(url).
                apply(options)
                .into(imageView);
    }


}
