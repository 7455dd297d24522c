/*
 * Stand-in for the skeleton library's ViewSkeletonScreen: show() puts the skeleton layout in the
 * place of the view (with a pulsing overlay of the shimmer colour when shimmer is on), hide() puts
 * the view back.
 */
package com.ethanhua.skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import androidx.annotation.ColorRes;
import androidx.annotation.LayoutRes;
import androidx.core.content.ContextCompat;

public class ViewSkeletonScreen {
    private final View actualView;
    private final View skeletonView;
    private ViewGroup parent;
    private int index;

    private ViewSkeletonScreen(Builder builder) {
        actualView = builder.view;
        View layout = LayoutInflater.from(actualView.getContext()).inflate(builder.layoutResId, null, false);
        if (builder.shimmer) {
            FrameLayout frame = new FrameLayout(actualView.getContext());
            frame.addView(layout);
            View overlay = new View(actualView.getContext());
            overlay.setBackgroundColor(ContextCompat.getColor(actualView.getContext(), builder.colorResId));
            frame.addView(overlay, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            Animation pulse = new AlphaAnimation(0f, 0.6f);
            pulse.setDuration(builder.duration);
            pulse.setRepeatMode(Animation.REVERSE);
            pulse.setRepeatCount(Animation.INFINITE);
            overlay.startAnimation(pulse);
            skeletonView = frame;
        } else {
            skeletonView = layout;
        }
    }

    public void show() {
        if (parent != null || !(actualView.getParent() instanceof ViewGroup)) {
            return;
        }
        parent = (ViewGroup) actualView.getParent();
        index = parent.indexOfChild(actualView);
        parent.removeView(actualView);
        parent.addView(skeletonView, index, actualView.getLayoutParams());
    }

    public void hide() {
        if (parent == null) {
            return;
        }
        skeletonView.clearAnimation();
        parent.removeView(skeletonView);
        parent.addView(actualView, index, actualView.getLayoutParams());
        parent = null;
    }

    public static class Builder {
        private final View view;
        private int layoutResId;
        private boolean shimmer = true;
        /**
         * Defaults to plain white here, while the library's default shimmer colour is a colour
         * resource of its own.
         */
        private int colorResId = android.R.color.white;
        private int duration = 1000;

        public Builder(View view) {
            this.view = view;
        }

        public Builder load(@LayoutRes int skeletonLayoutResID) {
            this.layoutResId = skeletonLayoutResID;
            return this;
        }

        public Builder shimmer(boolean shimmer) {
            this.shimmer = shimmer;
            return this;
        }

        public Builder color(@ColorRes int shimmerColor) {
            this.colorResId = shimmerColor;
            return this;
        }

        public Builder duration(int shimmerDuration) {
            this.duration = shimmerDuration;
            return this;
        }

        public ViewSkeletonScreen show() {
            ViewSkeletonScreen screen = new ViewSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }
}
