/*
 * Animator listener that keeps DetailActivity.animalFlag true while an animation runs. When the
 * animation ends, it sets translateExchange fully opaque if expandFlag is set and half transparent
 * otherwise.
 */
package com.news.tigerobo.detail.view;

import android.animation.Animator;

import com.news.tigerobo.databinding.ActivityDetailNewBinding;

class DetailActivityClosure7 implements Animator.AnimatorListener {
    final DetailActivity activity;

    DetailActivityClosure7(final DetailActivity activity) {
        this.activity = activity;
    }

    public void onAnimationStart(final Animator animator) {
        this.activity.animalFlag = true;
    }

    public void onAnimationEnd(final Animator animator) {
        this.activity.animalFlag = false;
        if (this.activity.expandFlag) {
            ((ActivityDetailNewBinding)this.activity.binding).translateExchange.setAlpha(1.0f);
            return;
        }
        ((ActivityDetailNewBinding)this.activity.binding).translateExchange.setAlpha(0.5f);
    }

    /**
     * No reset is needed here, because Animator.cancel also delivers onAnimationEnd, which clears
     * animalFlag.
     */
    public void onAnimationCancel(final Animator animator) {
    }

    public void onAnimationRepeat(final Animator animator) {
    }
}
