package com.news.tigerobo.utils;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;

import com.news.tigerobo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FontUtilsTest {

    @Test
    public void coloursOnlyTheGivenRangeAndKeepsOutOfRangeIndexesInsideTheText() {
        String text = "关注成功，+5梅子";
        SpannableString span = FontUtils.setStringColor(5, text.length(), text, Color.RED);
        ForegroundColorSpan[] colors = span.getSpans(0, span.length(), ForegroundColorSpan.class);
        assertEquals(1, colors.length);
        assertEquals(5, span.getSpanStart(colors[0]));
        assertEquals(text.length(), span.getSpanEnd(colors[0]));

        SpannableString empty = FontUtils.setStringColor(-1, 0, "", Color.RED);
        assertEquals(0, empty.getSpans(0, 0, ForegroundColorSpan.class).length);
        SpannableString clamped = FontUtils.setStringColor(2, 40, "完成1/3", Color.RED);
        assertEquals(5, clamped.getSpanEnd(clamped.getSpans(0, 5, ForegroundColorSpan.class)[0]));
    }

    @Test
    public void replyTextHasTheNameBoldAndTheSecondPartColoured() {
        String text = "Tom: 审核中 hello";
        SpannableString span = FontUtils.setStringTypeTwo(0, 3, 4, 8, text, Color.GRAY);
        StyleSpan[] bold = span.getSpans(0, text.length(), StyleSpan.class);
        assertEquals(1, bold.length);
        assertEquals(Typeface.BOLD, bold[0].getStyle());
        assertEquals(3, span.getSpanEnd(bold[0]));
        ForegroundColorSpan color = span.getSpans(0, text.length(), ForegroundColorSpan.class)[0];
        assertEquals(4, span.getSpanStart(color));
        assertEquals(Color.GRAY, color.getForegroundColor());

        assertEquals(2, FontUtils.setStringTypeTwo(0, 3, 5, 8, text).getSpans(0, text.length(), StyleSpan.class).length);
    }

    @Test
    public void putsTheIconAfterTheTitle() {
        SpannableString span = FontUtils.setSpanPic("标题", R.drawable.all_china_icon);
        ImageSpan icon = span.getSpans(0, span.length(), ImageSpan.class)[0];
        assertEquals("标题", span.subSequence(0, 2).toString());
        assertEquals(3, span.getSpanStart(icon));
    }
}
