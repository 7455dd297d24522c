/* Stand-in for LoadSir's LoadLayout: stands where the registered view stood and shows it, or one callback's page over it. */
package com.kingja.loadsir.core;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * Each callback's page is built the first time it is shown and then reused; a callback that was
 * never added throws, and a call made off the main thread is posted to the main thread again.
 */
public class LoadLayout extends FrameLayout {
    private final Map<Class<? extends Callback>, Callback> callbacks = new HashMap<>();
    private final Map<Class<? extends Callback>, View> pages = new HashMap<>();
    private final Callback.OnReloadListener onReloadListener;
    private View successView;

    public LoadLayout(Context context, Callback.OnReloadListener onReloadListener) {
        super(context);
        this.onReloadListener = onReloadListener;
    }

    void setupSuccessLayout(View view) {
        successView = view;
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    void addCallback(Callback callback) {
        callbacks.put(callback.getClass(), callback);
    }

    public void showCallback(final Class<? extends Callback> callback) {
        if (callback != SuccessCallback.class && !callbacks.containsKey(callback)) {
            throw new IllegalArgumentException(callback.getSimpleName() + " was not added to LoadSir");
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            post(() -> showCallback(callback));
            return;
        }
        for (View page : pages.values()) {
            page.setVisibility(GONE);
        }
        if (callback == SuccessCallback.class) {
            successView.setVisibility(VISIBLE);
        } else {
            View page = pages.get(callback);
            if (page == null) {
                page = callbacks.get(callback).createView(this, onReloadListener);
                pages.put(callback, page);
                addView(page);
            }
            page.setVisibility(VISIBLE);
            successView.setVisibility(INVISIBLE);
        }
    }
}
