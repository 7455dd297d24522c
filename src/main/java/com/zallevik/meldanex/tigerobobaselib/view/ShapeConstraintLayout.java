/*
 * A ConstraintLayout whose background is a GradientDrawable with 8 dp corners. It is transparent
 * until setSvg_fillColor gives it a fill. setSvg_strokeColor adds a 1 dp outline in the given
 * colour.
 */
package com.zallevik.meldanex.tigerobobaselib.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zallevik.meldanex.tigerobobaselib.utils.ConvertUtils;

/**
 * 圆角背景的 ConstraintLayout：填充色与描边色可设
 */
public class ShapeConstraintLayout extends ConstraintLayout {

    private final GradientDrawable shape = new GradientDrawable();

    public ShapeConstraintLayout(Context context) {
        this(context, null);
    }

    public ShapeConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        shape.setColor(Color.TRANSPARENT);
        shape.setCornerRadius(ConvertUtils.dp2px(8));
        // The setters change this same drawable in place, so colours can be set at any time
        // without setting the background again.
        setBackground(shape);
    }

    public void setSvg_fillColor(int color) {
        shape.setColor(color);
    }

    public void setSvg_strokeColor(int color) {
        // Each call replaces the earlier stroke; the width is always 1 dp converted to pixels.
        shape.setStroke(ConvertUtils.dp2px(1), color);
    }
}
