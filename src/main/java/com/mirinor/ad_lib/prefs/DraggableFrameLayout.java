/*
 * A rounded, clipped FrameLayout that the user drags around inside its parent by following raw
 * touch coordinates, then snaps it to the left or right edge on release. Drag bounds are computed
 * after attach from the parent's size and this view's size, minus the margin. The down event
 * records the finger offset and resets the moved distance, move uses both, and up decides the snap
 * and whether to intercept.
 */
package com.mirinor.ad_lib.prefs;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class DraggableFrameLayout extends FrameLayout {

    //可拖动边距
    private int edgeMargin;
    //可拖动最大X
    private int maxX = 0;
    //可拖动最大Y
    private int maxY = 0;
    //视图与触控点的X偏移
    private float touchOffsetX;
    //视图与触控点的Y偏移
    private float touchOffsetY;
    //累计移动距离
    private float moveDistanceX;
    private float moveDistanceY;
    //触摸判定阈值
    private final int touchSlop;
    /**
     * @param edgeMargin 边距
     */
    public DraggableFrameLayout(Context context,int edgeMargin) {
        super(context);
        // Corner radius is 10 pixels; on API 21+ clipToOutline also clips children to this rounded
        // shape.
        GradientDrawable gd = new GradientDrawable();
        gd.setCornerRadius(10);
        setBackgroundDrawable(gd);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setClipToOutline(true);
        }
        this.edgeMargin = edgeMargin;
        // Density-scaled pixel distance a finger must travel before the gesture counts as a drag
        // rather than a tap.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
     // 延迟到布局完成后执行，以获取实际尺寸
        post(new Runnable() {
            @Override
            public void run() {
                //获取parent高宽，作为拖动动画的 最大活动区域
                View parent = (View) getParent();
                // The posted runnable runs after layout, so sizes are real; the parent can be null
                // if the view was detached first.
                if (parent == null) return;
                int h = parent.getHeight();
                int w = parent.getWidth();
                //计算可拖动的最大坐标
                maxY = h - getHeight() - edgeMargin;
                // Example: parent height 1000, view height 200, margin 20 gives maxY 780.
                maxX = w - getWidth() - edgeMargin;
            }
        });
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
       switch (event.getAction()){
           case MotionEvent.ACTION_DOWN: {
               // Storing the offset keeps the grabbed point under the finger instead of jumping
               // the view's corner to it.
               touchOffsetX = getX() - event.getRawX();
               touchOffsetY = getY() - event.getRawY();
               moveDistanceX = 0f;
               moveDistanceY = 0f;
               break;
           }
           case MotionEvent.ACTION_MOVE:
               //新坐标=触控点坐标+偏移量
               float newX = event.getRawX() + touchOffsetX;
               float newY = event.getRawY() + touchOffsetY;

               // Sums each step's distance from the current position, so this is path length, not
               // net displacement.
               moveDistanceX += Math.abs(newX-getX());
               moveDistanceY += Math.abs(newY-getY());

               //防止越界
               //如果在边界最大最小值之外，则将坐标限制在边界值.
               if (newX < edgeMargin) {
                   // Until the posted runnable runs, maxX and maxY are 0, so positions past the
                   // margin clamp to 0.
                   newX = edgeMargin;
               } else if (newX > maxX) {
                   newX = maxX;
               }
               if (newY < edgeMargin) {
                   newY = edgeMargin;
               } else if (newY > maxY) {
                   newY = maxY;
               }
               //使用属性动画，快速跟手。
               animate().x(newX).y(newY).setDuration(0).start();
               break;
           case MotionEvent.ACTION_UP:
               //自动靠边
               //逻辑，超过一半时X贴到“最大X”，否则贴边 edgeMargin
               float edgeX = (event.getRawX() + touchOffsetX) * 2;
               // Doubling the left edge tests whether it passed half of maxX: with maxX 600, left
               // 350 gives 700 and snaps to 600, while left 200 gives 400 and snaps to the margin.
               if (edgeX > maxX) {
                   edgeX = maxX;
               }else {
                   edgeX = edgeMargin;
               }
               // Only X snaps; Y keeps the dragged position.
               animate().x(edgeX).setDuration(0).start();
               // Intercepting the up event sends children a cancel, so a drag does not also
               // register as a click.
               if(moveDistanceX > touchSlop || moveDistanceY > touchSlop){
                   return true;
               }
               break;
       }

        return super.onInterceptTouchEvent(event);
    }

}
