/*
 * Scale, image-space centre point and rotation in degrees, which SubsamplingScaleImageView turns
 * into its image matrix; the fields are final and the PointF is stored as passed.
 */
package com.news.tigerobo.view.subscaleview;

import android.graphics.PointF;

/**
 * 显示状态：缩放比例、放到控件中心的图片坐标、旋转角度
 */
public class ImageViewState {

    private final float scale;
    private final PointF center;
    private final int orientation;

    public ImageViewState(float scale, PointF center, int orientation) {
        this.scale = scale;
        this.center = center;
        this.orientation = orientation;
    }

    public float getScale() {
        return scale;
    }

    public PointF getCenter() {
        return center;
    }

    public int getOrientation() {
        return orientation;
    }
}
