/*
 * Checks that BitmapUtil reads the angle in a JPEG's EXIF orientation tag and turns a bitmap by
 * it, and that a path with no file gives 0.
 */
package com.news.tigerobo.utils;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Bitmap;
import android.media.ExifInterface;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BitmapUtilTest {

    @Test
    public void turnsAPictureUprightByItsExifOrientation() throws Exception {
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // A 40 by 20 JPEG is written to a temp file so that ExifInterface can store an orientation
        // tag in it.
        Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        File file = File.createTempFile("cover", ".jpg");
        Files.write(file.toPath(), jpeg.toByteArray());
        ExifInterface exif = new ExifInterface(file.getPath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        exif.saveAttributes();

        int degree = BitmapUtil.readPictureDegree(file.getPath());
        assertEquals(90, degree);
        Bitmap upright = BitmapUtil.rotaingImageView(degree, Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888));
        // A 90 degree turn swaps the sides: 40 wide by 20 high becomes 20 wide by 40 high.
        assertEquals(20, upright.getWidth());
        assertEquals(40, upright.getHeight());
        // A path with no file behind it reads as 0 degrees instead of throwing.
        assertEquals(0, BitmapUtil.readPictureDegree(file.getPath() + ".missing"));
    }
}
