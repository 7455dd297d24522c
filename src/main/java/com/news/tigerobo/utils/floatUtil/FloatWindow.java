/*
 * Shows one floating View through the WindowManager, with its size and position given as ratios of
 * the screen. Builder collects the settings, and build replaces any current window with a new
 * singleton; the caller then fetches it with get and calls show. Drags go through DragListener to
 * moveTo, and in slide mode releasing the view animates x to the left or right edge. destroy
 * removes the view and clears the singleton.
 */
package com.news.tigerobo.utils.floatUtil;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Interpolator;

/**
 * 全局悬浮窗：一个由 WindowManager 持有的 View，可拖动，松手后贴到最近的左右边缘。
 * 同一时间只有一个，用 {@link #with(Context)} 建，{@link #get()} 取，{@link #destroy()} 移除。
 */
public class FloatWindow {

    /** 宽高与坐标按屏幕的宽或高的比例给出 */
    public static final int SCREEN_WIDTH = 0;
    /**
     * SCREEN_WIDTH is 0, the default of the Builder's type fields, so any dimension left unset is
     * measured against screen width. Its ratio also defaults to 0, which gives 0 pixels.
     */
    public static final int SCREEN_HEIGHT = 1;

    /** 拖动效果：不可拖动 / 随手拖动 / 拖动后贴边 */
    public static final int MOVE_INACTIVE = 1;
    /**
     * MOVE_ACTIVE follows the finger and stays where it is released; only MOVE_SLIDE snaps to an
     * edge, and MOVE_INACTIVE attaches no touch listener.
     */
    public static final int MOVE_ACTIVE = 2;
    public static final int MOVE_SLIDE = 3;

    private static FloatWindow instance;

    private final WindowManager windowManager;
    private final WindowManager.LayoutParams params;
    private final View view;
    private final Builder builder;
    /**
     * Captured once at construction; slideToEdge uses it to find the right edge.
     */
    private final int screenWidth;
    /**
     * True while the view is attached to the WindowManager; it keeps the view from being added
     * twice or removed while it is not attached.
     */
    private boolean added;

    private FloatWindow(Builder builder) {
        this.builder = builder;
        this.view = builder.view;
        windowManager = (WindowManager) builder.context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = builder.context.getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        params = new WindowManager.LayoutParams();
        // TYPE_APPLICATION_OVERLAY is required for overlays from Android O on, and older versions
        // use TYPE_PHONE. Both need the draw-over-apps permission that Util.hasPermission checks.
        params.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
        params.format = PixelFormat.RGBA_8888;
        // The window is not focusable, so key input keeps going to the app window below it.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        // Top-left gravity makes params.x and params.y plain pixel offsets from the screen's
        // top-left corner.
        params.gravity = Gravity.START | Gravity.TOP;
        // Each value is the screen width or height times the ratio, truncated to an int: a width
        // ratio of 0.2 on a 1080-pixel screen gives 216.
        params.width = builder.size(metrics, builder.widthType, builder.widthRatio);
        params.height = builder.size(metrics, builder.heightType, builder.heightRatio);
        params.x = builder.size(metrics, builder.xType, builder.xRatio);
        params.y = builder.size(metrics, builder.yType, builder.yRatio);
        if (builder.moveType != MOVE_INACTIVE) {
            view.setOnTouchListener(new DragListener());
        }
    }

    public static Builder with(Context context) {
        // Only the application context is kept, so the window does not hold the Activity that
        // built it.
        return new Builder(context.getApplicationContext());
    }

    public static FloatWindow get() {
        return instance;
    }

    public static void destroy() {
        if (instance != null) {
            instance.remove();
            instance = null;
        }
    }

    public void show() {
        // After the first add, later calls have no effect.
        if (!added) {
            windowManager.addView(view, params);
            added = true;
        }
    }

    void moveTo(int x, int y) {
        params.x = x;
        params.y = y;
        // Before show, only the stored params change; they take effect when the view is added.
        if (added) {
            windowManager.updateViewLayout(view, params);
        }
    }

    // 松手后贴到离得近的左边或右边
    void slideToEdge() {
        // Snaps by the view's center. On a 1080-pixel screen with width 200, x 300 (center 400)
        // goes to 0, and x 500 (center 600) goes to 880.
        int endX = params.x + params.width / 2 < screenWidth / 2 ? 0 : screenWidth - params.width;
        ValueAnimator animator = ValueAnimator.ofInt(params.x, endX).setDuration(builder.slideDuration);
        if (builder.slideInterpolator != null) {
            animator.setInterpolator(builder.slideInterpolator);
        }
        // Each frame goes through moveTo, which keeps y and sends the new x to the WindowManager.
        animator.addUpdateListener(animation -> moveTo((int) animation.getAnimatedValue(), params.y));
        animator.start();
    }

    private void remove() {
        if (added) {
            windowManager.removeView(view);
            added = false;
        }
    }

    private class DragListener implements View.OnTouchListener {
        private float downRawX, downRawY;
        private int downX, downY;

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Raw coordinates are screen-based, so the finger's offset stays correct while
                    // the window moves under it.
                    downRawX = event.getRawX();
                    downRawY = event.getRawY();
                    downX = params.x;
                    downY = params.y;
                    break;
                case MotionEvent.ACTION_MOVE:
                    // The new position is the position at ACTION_DOWN plus the distance the finger
                    // has moved since then.
                    moveTo(downX + (int) (event.getRawX() - downRawX), downY + (int) (event.getRawY() - downRawY));
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (builder.moveType == MOVE_SLIDE) {
                        slideToEdge();
                    }
                    break;
                default:
                    break;
            }
            // Returning false lets the view's own onTouchEvent, and with it any click handling,
            // see every event too.
            return false;
        }
    }

    /**
     * Holds mutable settings until build. setView must be called before build, because the
     * FloatWindow constructor uses the view directly.
     */
    public static class Builder {
        private final Context context;
        private View view;
        private int widthType, heightType, xType, yType;
        private float widthRatio, heightRatio, xRatio, yRatio;
        /**
         * Defaults: drag with edge snap, a 300 ms slide, and the animator's own interpolator when
         * none is given.
         */
        private int moveType = MOVE_SLIDE;
        private long slideDuration = 300;
        private Interpolator slideInterpolator;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public Builder setWidth(int screenType, float ratio) {
            widthType = screenType;
            widthRatio = ratio;
            return this;
        }

        public Builder setHeight(int screenType, float ratio) {
            heightType = screenType;
            heightRatio = ratio;
            return this;
        }

        public Builder setX(int screenType, float ratio) {
            xType = screenType;
            xRatio = ratio;
            return this;
        }

        public Builder setY(int screenType, float ratio) {
            yType = screenType;
            yRatio = ratio;
            return this;
        }

        public Builder setMoveType(int moveType) {
            this.moveType = moveType;
            return this;
        }

        /**
         * 是否只在指定页面显示；这里不按页面过滤，悬浮窗在所有页面都显示
         */
        public Builder setFilter(boolean show) {
            return this;
        }

        public Builder setMoveStyle(long slideDuration, Interpolator slideInterpolator) {
            this.slideDuration = slideDuration;
            this.slideInterpolator = slideInterpolator;
            return this;
        }

        /**
         * 建好悬浮窗（先移除已有的一个），之后用 {@link FloatWindow#get()} 取到它再 show
         */
        public void build() {
            // destroy is the outer static method: any existing window is removed before the new
            // one takes the singleton, and the new window is not shown yet.
            destroy();
            instance = new FloatWindow(this);
        }

        private int size(DisplayMetrics metrics, int screenType, float ratio) {
            return (int) ((screenType == SCREEN_HEIGHT ? metrics.heightPixels : metrics.widthPixels) * ratio);
        }
    }
}
