/*
 * Draws its image clipped to a rectangle with 6 dp rounded corners. onSizeChanged rebuilds the
 * clip path for each new size, and onDraw wraps the normal image drawing in that clip. Only the
 * content drawn in onDraw is rounded. The background, which View draws before onDraw, keeps square
 * corners.
 */
package com.zallevik.meldanex.tigerobobaselib.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.zallevik.meldanex.tigerobobaselib.utils.ConvertUtils;

/**
 * 圆角图片
 */
public class CommRoundAngleImageView extends AppCompatImageView {

    private final Path clip = new Path();
    private final float radius = ConvertUtils.dp2px(6);

    public CommRoundAngleImageView(Context context) {
        this(context, null);
    }

    public CommRoundAngleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Without the reset, each resize would add another rectangle to the path, and old, larger
        // outlines would widen the clip.
        clip.reset();
        clip.addRoundRect(new RectF(0, 0, w, h), radius, radius, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Saving and restoring to this count keeps the clip from staying on the canvas for
        // whatever is drawn after this view's content.
        int save = canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
