/*
 * Stand-in for PickerView's OptionsPickerView (one column of options): show() puts a panel with
 * Cancel / Confirm and a wheel of the options at the bottom of the decor view over a dimmed
 * background; turning the wheel tells the change listener, Confirm (or returnData) tells the
 * select listener the chosen index and closes the panel.
 */
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

public class OptionsPickerView<T> {
    private final ViewGroup decorView;
    private final OnOptionsSelectListener selectListener;
    private final FrameLayout rootView;
    private final NumberPicker wheel;
    private final TextView confirmView;
    private List<T> items;

    public OptionsPickerView(Context context, ViewGroup decorView, OnOptionsSelectListener selectListener,
            final OnOptionsSelectChangeListener changeListener) {
        this.decorView = decorView != null ? decorView
                : (ViewGroup) ((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content);
        this.selectListener = selectListener;
        rootView = new FrameLayout(context);
        rootView.setBackgroundColor(0x60000000);
        rootView.setOnClickListener(v -> dismiss());

        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.WHITE);
        panel.setClickable(true);
        LinearLayout bar = new LinearLayout(context);
        TextView cancelView = newButton(context, "取消");
        cancelView.setOnClickListener(v -> dismiss());
        confirmView = newButton(context, "确定");
        confirmView.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        confirmView.setOnClickListener(v -> returnData());
        bar.addView(cancelView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(confirmView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        if (changeListener != null) {
            wheel.setOnValueChangedListener((picker, oldVal, newVal) -> changeListener.onOptionsSelectChanged(newVal, 0, 0));
        }
        panel.addView(bar);
        panel.addView(wheel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        rootView.addView(panel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    private static TextView newButton(Context context, String text) {
        TextView view = new TextView(context);
        int padding = (int) (context.getResources().getDisplayMetrics().density * 15);
        view.setPadding(padding, padding, padding, padding);
        view.setText(text);
        return view;
    }

    public void setPicker(List<T> optionsItems) {
        items = optionsItems;
        String[] names = new String[optionsItems.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = String.valueOf(optionsItems.get(i));
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(Math.max(0, names.length - 1));
        wheel.setDisplayedValues(names.length > 0 ? names : null);
        wheel.setValue(0);
    }

    public void show() {
        if (!isShowing()) {
            // The panel appears at once here, while PickerView slides it in from the bottom with
            // an animation.
            decorView.addView(rootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public boolean isShowing() {
        return rootView.getParent() != null;
    }

    public void dismiss() {
        // The panel is removed at once here, while PickerView first plays its slide-out animation
        // and removes the panel when that ends.
        if (isShowing()) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }

    /** Tells the select listener the chosen option and closes the picker. */
    public void returnData() {
        if (selectListener != null && items != null && !items.isEmpty()) {
            selectListener.onOptionsSelect(wheel.getValue(), 0, 0, confirmView);
        }
        dismiss();
    }
}
