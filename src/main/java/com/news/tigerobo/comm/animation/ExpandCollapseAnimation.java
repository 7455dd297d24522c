/*
 * Animates a view's height by rewriting its layout-params height on every frame and requesting a
 * new layout. The height moves linearly in interpolated time from a start height to an end height
 * over a set duration.
 */
package com.news.tigerobo.comm.animation;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class ExpandCollapseAnimation extends Animation {

    private final View mTargetView;

    private final int mStartHeight;

    private final int mEndHeight;

    public ExpandCollapseAnimation(View target, int startHeight, int endHeight,int duraion) {

        mTargetView = target;

        mStartHeight = startHeight;

        mEndHeight = endHeight;

        setDuration(duraion);
    }

    @Override

    protected void applyTransformation(float interpolatedTime, Transformation transformation) {

        // Example: going from 0 to 200 at interpolatedTime 0.25 gives 0.25 * 200 + 0 = 50 pixels,
        // with the cast truncating any fraction.
        mTargetView.getLayoutParams().height = (int) (interpolatedTime * (mEndHeight - mStartHeight) + mStartHeight);

        mTargetView.requestLayout();
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
    }

    @Override
    public boolean willChangeBounds() {

        return true;
    }

}
