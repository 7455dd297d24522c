/*
 * Builds a full-window overlay view that shows a snapshot of the root view and erases a growing
 * circle from it, revealing the live UI beneath. create takes the snapshot at once, so whatever
 * changes in the UI after create is what the circle uncovers. start adds the overlay to the root
 * and animates the radius from 0 to the distance of the farthest corner. When the animation ends,
 * start removes the overlay and frees the snapshot.
 */
package com.news.tigerobo.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.View;
import android.view.ViewGroup;

/**
 * 日夜切换的水波纹动画：把切换前的界面截成图盖在最上层，
 * 再从点击的 View 中心（加上偏移）画一个不断变大的透明圆，露出切换后的界面。
 */
@SuppressLint("ViewConstructor")
public class RippleAnimation extends View {

    private final ViewGroup rootView;
    private final Bitmap background;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float startX;
    private final float startY;
    private final float maxRadius;
    private float currentRadius;
    private long duration = 1000;

    private RippleAnimation(Context context, ViewGroup rootView, float startX, float startY) {
        super(context);
        this.rootView = rootView;
        this.startX = startX;
        this.startY = startY;
        // Width and height are kept at 1 or more because Bitmap.createBitmap rejects a zero size,
        // which is what a root that has not been laid out yet would give.
        int width = Math.max(rootView.getWidth(), 1);
        int height = Math.max(rootView.getHeight(), 1);
        background = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        rootView.draw(new Canvas(background));
        // maxRadius reaches the farthest corner, so the final circle clears the whole snapshot. In
        // a 1080x1920 root starting at (200, 300), dx is 880, dy is 1620 and the radius is about
        // 1843.6.
        float dx = Math.max(startX, width - startX);
        float dy = Math.max(startY, height - startY);
        maxRadius = (float) Math.sqrt(dx * dx + dy * dy);
        // CLEAR mode makes the circle drawn with this paint erase pixels instead of painting them.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    public static RippleAnimation create(View onClickView, int offsetX, int offsetY) {
        ViewGroup rootView = (ViewGroup) onClickView.getRootView();
        int[] location = new int[2];
        onClickView.getLocationInWindow(location);
        // The location is in window coordinates, which matches the root view the overlay fills;
        // the offset moves the center away from the clicked view's middle.
        float startX = location[0] + onClickView.getWidth() / 2f + offsetX;
        float startY = location[1] + onClickView.getHeight() / 2f + offsetY;
        return new RippleAnimation(onClickView.getContext(), rootView, startX, startY);
    }

    public RippleAnimation setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public void start() {
        rootView.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ValueAnimator animator = ValueAnimator.ofFloat(0, maxRadius).setDuration(duration);
        animator.addUpdateListener(animation -> {
            currentRadius = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The overlay is removed before the snapshot is recycled, so no later draw touches
                // the freed bitmap.
                rootView.removeView(RippleAnimation.this);
                background.recycle();
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Drawing into a separate layer lets CLEAR erase only the snapshot; without the layer,
        // CLEAR would act on the whole canvas.
        int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        canvas.drawBitmap(background, 0, 0, null);
        canvas.drawCircle(startX, startY, currentRadius, paint);
        canvas.restoreToCount(layer);
    }
}
