/*
 * Paints a two-layer translucent background shape in one colour supplied through setPaintColor.
 * Every constructor builds the shared anti-aliased fill Paint. onDraw reuses that Paint for both
 * shapes and changes only its alpha between them, and it always draws at a fixed 46dp size
 * whatever the view's bounds.
 */
package com.news.tigerobo.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.zallevik.meldanex.tigerobobaselib.utils.ScreenUtils;

public class TopicTimeBgView extends View {

    private Paint paint;
    private String color;

    public TopicTimeBgView(Context context) {
        super(context, null);
        initPaint();
    }

    public TopicTimeBgView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        initPaint();
    }

    public TopicTimeBgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    /**
     * Color.parseColor may throw on a string it cannot parse; that exception is swallowed, so the
     * paint keeps its previous colour.
     */
    public void setPaintColor(String color) {
        this.color = color;
        try {
            paint.setColor(Color.parseColor(color));
        }catch (Exception e){

        }
    }

    private void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        Path path = new Path();
        // Setting alpha here replaces any alpha in the parsed colour; 127 of 255 is about half
        // opacity. The vertex at (23dp, 41dp) notches the bottom edge upward into a V.
        paint.setAlpha(127);
        path.moveTo(0, 0);
        path.lineTo(ScreenUtils.dip2px(46), 0);
        path.lineTo(ScreenUtils.dip2px(46), ScreenUtils.dip2px(46));
        path.lineTo(ScreenUtils.dip2px(23), ScreenUtils.dip2px(41));
        path.lineTo(0, ScreenUtils.dip2px(46));
        path.close();
        canvas.drawPath(path, paint);

        Path path2 = new Path();
        // The second layer is more opaque (178) and is drawn over the first. Its right edge stops
        // at 36dp, so its bottom slants up from the bottom-left corner.
        paint.setAlpha(178);
        path2.moveTo(0, 0);
        path2.lineTo(ScreenUtils.dip2px(46), 0);
        path2.lineTo(ScreenUtils.dip2px(46), ScreenUtils.dip2px(36));
        path2.lineTo(0, ScreenUtils.dip2px(46));
        path2.close();
        canvas.drawPath(path2, paint);

    }
}
