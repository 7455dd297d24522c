/*
 * A TextView on a pill-shaped GradientDrawable background whose corner radius follows the view
 * height. The fill and 1 dp stroke colours can be set apart or together through setSv_Color. The
 * last fill is also kept in a field so it can be read back.
 */
package com.zallevik.meldanex.tigerobobaselib.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.zallevik.meldanex.tigerobobaselib.utils.ConvertUtils;

/**
 * 圆角背景的文字：填充色与描边色可设
 */
public class ShapeView extends AppCompatTextView {

    private final GradientDrawable shape = new GradientDrawable();
    /**
     * Mirrors the last colour given to setSv_fillColor so the getter can report it; it starts
     * transparent like the drawable.
     */
    private int fillColor = Color.TRANSPARENT;

    public ShapeView(Context context) {
        this(context, null);
    }

    public ShapeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        shape.setColor(Color.TRANSPARENT);
        setBackground(shape);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Half the height rounds both ends fully. For example, a height of 40 px gives a radius of
        // 20 px, so each short side becomes a semicircle.
        shape.setCornerRadius(h / 2f);
    }

    public int getSv_fillColor() {
        return fillColor;
    }

    public void setSv_fillColor(int color) {
        fillColor = color;
        shape.setColor(color);
    }

    public void setSv_strokeColor(int color) {
        // Each call replaces the earlier stroke; the width stays 1 dp and only the colour changes.
        shape.setStroke(ConvertUtils.dp2px(1), color);
    }

    public void setSv_Color(int fillColor, int strokeColor) {
        setSv_fillColor(fillColor);
        setSv_strokeColor(strokeColor);
    }
}
