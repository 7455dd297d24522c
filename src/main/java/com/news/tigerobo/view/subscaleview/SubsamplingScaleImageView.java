/*
 * setImage stores the state, switches the view to matrix scaling, decodes the whole image through
 * the content resolver and builds the matrix. onSizeChanged builds the matrix again, because it
 * depends on the view's size.
 */
package com.news.tigerobo.view.subscaleview;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import java.io.IOException;
import java.io.InputStream;

/**
 * 按给定状态显示一张图：图片按 scale 缩放、旋转 orientation 度，
 * 图片上的 center 点放在控件中心。整图解码显示，不分块。
 */
public class SubsamplingScaleImageView extends AppCompatImageView {

    private ImageViewState state;

    public SubsamplingScaleImageView(Context context) {
        super(context);
    }

    public SubsamplingScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImage(ImageSource imageSource, ImageViewState state) {
        this.state = state;
        setScaleType(ScaleType.MATRIX);
        // An IOException, including a missing file, is only logged, and applyState still runs; an
        // undecodable stream gives a null bitmap.
        try (InputStream in = getContext().getContentResolver().openInputStream(imageSource.getUri())) {
            setImageBitmap(BitmapFactory.decodeStream(in));
        } catch (IOException e) {
            e.printStackTrace();
        }
        applyState();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        applyState();
    }

    private void applyState() {
        // Nothing is applied until setImage has supplied a state.
        if (state == null) {
            return;
        }
        float scale = state.getScale();
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        // Scale 2 and centre (100, 50) in a 400 by 300 view give a translation of (0, 50), so
        // image point (100, 50) maps to (200, 150), the view centre.
        matrix.postTranslate(centerX - state.getCenter().x * scale, centerY - state.getCenter().y * scale);
        // Rotating about the view centre keeps the chosen image point in the middle.
        matrix.postRotate(state.getOrientation(), centerX, centerY);
        setImageMatrix(matrix);
    }
}
