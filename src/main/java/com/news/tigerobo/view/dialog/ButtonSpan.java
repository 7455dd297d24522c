/*
 * Clickable text span drawn in a given color with no underline, which forwards taps to an optional
 * View.OnClickListener.
 */
package com.news.tigerobo.view.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;

public class ButtonSpan extends ClickableSpan {
    private Context context;
    private int colorId;
    View.OnClickListener onClickListener;



    /**
     * The default is a color value parsed from the hex string, not a resource id.
     */
    public ButtonSpan(Context context, View.OnClickListener clickListener) {
        this(context, clickListener, Color.parseColor("#2B85FF"));
    }

    public ButtonSpan(Context context, View.OnClickListener clickListener, int color) {
        this.onClickListener = clickListener;
        this.context = context;
        this.colorId = color;
    }

    /**
     * colorId is first tried as a color resource, so a raw color that happens to equal a resource
     * id would draw that resource's color.
     */
    @Override
    public void updateDrawState(TextPaint ds) {
        int color;
        try {
            color = context.getResources().getColor(colorId);
        } catch (Resources.NotFoundException e) {
            // colorId holds a color value rather than a resource id
            color = colorId;
        }
        ds.setColor(color);
        ds.setUnderlineText(false);
    }

    @Override
    public void onClick(View widget) {
        // VdsAgent is notified first, and with a null listener the tap does nothing further.
        VdsAgent.onClick(this,widget);
        if (onClickListener!=null){
            onClickListener.onClick(widget);
        }

    }
}
