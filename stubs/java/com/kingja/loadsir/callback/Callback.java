/*
 * Stand-in for LoadSir's Callback: a state page (error, no login, ...) whose layout onCreateView()
 * names; a click on it is a reload, unless onReloadEvent() handles it.
 */
package com.kingja.loadsir.callback;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class Callback {
    /** The layout of this page. */
    protected abstract int onCreateView();

    /** Returns true if the click on the page is handled here and is no reload. */
    protected boolean onReloadEvent(android.content.Context context, View view) {
        return false;
    }

    /** Inflates this page for a load layout, its clicks going to the reload listener. */
    public View createView(ViewGroup parent, final OnReloadListener onReloadListener) {
        View view = LayoutInflater.from(parent.getContext()).inflate(onCreateView(), parent, false);
        view.setOnClickListener(v -> {
            if (!onReloadEvent(v.getContext(), v) && onReloadListener != null) {
                onReloadListener.onReload(v);
            }
        });
        return view;
    }

    public interface OnReloadListener {
        void onReload(View v);
    }
}
