/*
 * Holds the two views of the quick-control layout, a FrameLayout and a MusicBottomVideo, and
 * offers static inflate and bind entry points that return this type. The class is abstract, so
 * every factory returns the concrete binding that the data binding library builds for
 * R.layout.fragment_music_quick_control.
 */
package com.news.tigerobo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.news.tigerobo.R;
import com.news.tigerobo.view.video.MusicBottomVideo;

public abstract class FragmentMusicQuickControlBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final MusicBottomVideo videoPlay;

    /**
     * Only stores the two views it is given; _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected FragmentMusicQuickControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout rootView, MusicBottomVideo videoPlay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootView = rootView;
        this.videoPlay = videoPlay;
    }

    @NonNull
    public static FragmentMusicQuickControlBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil.getDefaultComponent() and delegates to the overload that takes
        // an explicit component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMusicQuickControlBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout into root, attaching it only when attachToRoot is
        // true, and returns the binding for the new hierarchy.
        return ViewDataBinding.<FragmentMusicQuickControlBinding>inflateInternal(inflater, R.layout.fragment_music_quick_control, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMusicQuickControlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMusicQuickControlBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given and attachToRoot is false, so the root comes back detached and
        // receives no layout params from a parent.
        return ViewDataBinding.<FragmentMusicQuickControlBinding>inflateInternal(inflater, R.layout.fragment_music_quick_control, null, false, component);
    }

    public static FragmentMusicQuickControlBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMusicQuickControlBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Looks up the binding of an already inflated view for fragment_music_quick_control; the
        // cast narrows the result to this type.
        return (FragmentMusicQuickControlBinding)bind(component, view, R.layout.fragment_music_quick_control);
    }
}
