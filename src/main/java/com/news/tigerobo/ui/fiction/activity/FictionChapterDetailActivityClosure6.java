/*
 * Animator listener that keeps the activity's animalFlag true only while an animation runs. When
 * the animation ends, it sets translateExchange to full opacity if expandFlag is set and half
 * opacity otherwise.
 */
package com.news.tigerobo.ui.fiction.activity;

import android.animation.Animator;

import com.news.tigerobo.databinding.ActivityFictionChapterDetailBinding;

class FictionChapterDetailActivityClosure6 implements Animator.AnimatorListener {
    final FictionChapterDetailActivity activity;

    FictionChapterDetailActivityClosure6(FictionChapterDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        this.activity.animalFlag = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        this.activity.animalFlag = false;
        // expandFlag is read when the animation ends, not when it starts.
        if (this.activity.expandFlag) {
            ((ActivityFictionChapterDetailBinding)this.activity.binding).translateExchange.setAlpha(1.0f);
        } else {
            ((ActivityFictionChapterDetailBinding)this.activity.binding).translateExchange.setAlpha(0.5f);
        }

    }

    /**
     * Android's Animator also calls onAnimationEnd after a cancel, so animalFlag is still cleared
     * and the alpha still set.
     */
    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
