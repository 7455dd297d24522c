/*
 * A LinearLayout whose touch handling can be switched so it takes every touch event away from its
 * children, controlled by a flag set from outside.
 */
package com.news.tigerobo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import com.zallevik.meldanex.tigerobobaselib.utils.KLog;

public class CustomLinearLayout extends LinearLayout {

    /**
     * When true, each gesture goes to this layout's own onTouchEvent instead of its children;
     * false by default.
     */
    private boolean intercept = false;

    public CustomLinearLayout(Context context) {
        super(context);
        // Only this code-only constructor calls init, so XML-inflated instances register no layout
        // listener.
        init();
    }

    public CustomLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (intercept) {
            // Returning true claims the rest of the gesture; a child already tracking it receives
            // ACTION_CANCEL.
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    public boolean isIntercept() {
        return intercept;
    }

    public void setIntercept(boolean intercept) {
        this.intercept = intercept;
    }



    private void init(){
        // The listener is never removed, so it logs getTop on every layout pass of the view tree.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                KLog.e("onGlobalLayout "+getTop());
            }
        });
    };
}
