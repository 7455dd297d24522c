/*
 * Loads a real PNG file into SubsamplingScaleImageView with a preset state, lays out the view, and
 * checks through the image matrix that the state's center lands in the middle of the view.
 */
package com.news.tigerobo.view.subscaleview;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.net.Uri;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SubsamplingScaleImageViewTest {

    @Test
    public void putsTheStateCenterOfTheScaledImageInTheMiddleOfTheView() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A blank 750x720 ARGB bitmap is encoded as PNG and written to a temp file, because
        // ImageSource.uri reads the image from that file.
        Bitmap.createBitmap(750, 720, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        File file = File.createTempFile("card", ".png");
        Files.write(file.toPath(), png.toByteArray());
        SubsamplingScaleImageView view = new SubsamplingScaleImageView(RuntimeEnvironment.getApplication());
        // Scale 0.7 centered on (375, 360), which is the middle of the 750x720 image.
        view.setImage(ImageSource.uri(Uri.fromFile(file)), new ImageViewState(0.7f, new PointF(375, 360), 0));
        view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        // The 400x300 layout puts the view's center at (200, 150).
        view.layout(0, 0, 400, 300);

        float[] point = {375, 360};
        // Worked example: 375 * 0.7 = 262.5, which needs an x translation of -62.5 to reach 200;
        // 360 * 0.7 = 252, which needs -102 to reach 150. The 0.01 tolerance absorbs float
        // rounding.
        view.getImageMatrix().mapPoints(point);
        assertEquals(200f, point[0], 0.01);
        assertEquals(150f, point[1], 0.01);
    }
}
