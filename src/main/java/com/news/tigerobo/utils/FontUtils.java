/*
 * Supplies four system typefaces and builds SpannableStrings that color or bold index ranges, or
 * append an icon after text. Each typeface is created on first request and then reused from its
 * static field. All range styling goes through setSpan, which clamps indexes to the text and skips
 * empty ranges, so out-of-range indexes do not throw.
 */
package com.news.tigerobo.utils;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;

import com.news.tigerobo.app.TigerApplication;

/**
 * 字体与富文本工具。字体取系统字体族：数字、Google Sans 粗体、
 * LEEDS 衬线正文、Roboto 各对应一个系统字体。
 */
public class FontUtils {

    private static Typeface fontNum;
    private static Typeface fontGoogleSansBold;
    private static Typeface fontLEEDSCY3;
    private static Typeface fontRoboto;

    public static Typeface getFontNum() {
        if (fontNum == null) {
            fontNum = Typeface.create("sans-serif-condensed", Typeface.BOLD);
        }
        return fontNum;
    }

    public static Typeface getFontGoogleSansBold() {
        if (fontGoogleSansBold == null) {
            fontGoogleSansBold = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD);
        }
        return fontGoogleSansBold;
    }

    public static Typeface getFontLEEDSCY3() {
        if (fontLEEDSCY3 == null) {
            fontLEEDSCY3 = Typeface.create(Typeface.SERIF, Typeface.NORMAL);
        }
        return fontLEEDSCY3;
    }

    public static Typeface getFontRoboto() {
        if (fontRoboto == null) {
            fontRoboto = Typeface.create("sans-serif", Typeface.NORMAL);
        }
        return fontRoboto;
    }

    /**
     * [start, end) 这段文字变为 color 色
     */
    public static SpannableString setStringColor(int start, int end, String text, int color) {
        SpannableString span = new SpannableString(text);
        setSpan(span, new ForegroundColorSpan(color), start, end);
        return span;
    }

    /**
     * [start, end) 这段文字（昵称）加粗
     */
    public static SpannableString setStringType(int start, int end, String text) {
        SpannableString span = new SpannableString(text);
        setSpan(span, new StyleSpan(Typeface.BOLD), start, end);
        return span;
    }

    /**
     * 两段文字（回复人、被回复人昵称）加粗
     */
    public static SpannableString setStringTypeTwo(int start, int end, int start2, int end2, String text) {
        // Reuses the single-range helper for the first bold range, then adds a second bold span to
        // the same string; overlapping ranges simply stack.
        SpannableString span = setStringType(start, end, text);
        setSpan(span, new StyleSpan(Typeface.BOLD), start2, end2);
        return span;
    }

    /**
     * 第一段文字加粗，第二段文字变为 color 色
     */
    public static SpannableString setStringTypeTwo(int start, int end, int start2, int end2, String text, int color) {
        // The first range is bold and the second is colored; the spans are independent, so a
        // character in both ranges is bold and colored.
        SpannableString span = setStringType(start, end, text);
        setSpan(span, new ForegroundColorSpan(color), start2, end2);
        return span;
    }

    /**
     * 在文字末尾接一个图标
     */
    public static SpannableString setSpanPic(String text, int drawableRes) {
        // Null text is treated as empty, which gives just the icon.
        String content = text == null ? "" : text;
        // Two spaces are appended: the first stays as a gap and the second is replaced by the
        // icon. For "ab" the string becomes "ab  " and the icon covers index 3 up to 4.
        SpannableString span = new SpannableString(content + "  ");
        span.setSpan(new ImageSpan(TigerApplication.getTigerApplication(), drawableRes, ImageSpan.ALIGN_BASELINE),
                content.length() + 1, content.length() + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    // 越界的下标收到文字范围内，空段不设样式
    private static void setSpan(SpannableString span, Object what, int start, int end) {
        // Both ends are clamped into [0, length], and end is kept at or after start. With length
        // 5, start -2 and end 10 give 0 to 5. Start 7 and end 9 give 5 to 5, an empty range that
        // is skipped.
        int from = Math.max(0, Math.min(start, span.length()));
        int to = Math.max(from, Math.min(end, span.length()));
        if (from < to) {
            span.setSpan(what, from, to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
