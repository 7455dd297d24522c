/*
 * Concrete binding for activity_music_detail that maps its views once at construction and recolors
 * three of them from the isDark variable. setIsDark, or setVariable with id 3, stores the flag,
 * raises bit 0x1 of mDirtyFlags and requests a rebind, while invalidateAll raises bit 0x2 instead.
 * executeBindings takes and clears the flags under the lock. If either bit was set, it resolves
 * the root background color, the input box drawable and the comment count text color for the
 * current mode and applies all three. Every access to mDirtyFlags is synchronized on the binding.
 */
package com.news.tigerobo.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.news.tigerobo.R;
import com.news.tigerobo.view.video.MusicVideo;

public class ActivityMusicDetailBindingImpl extends ActivityMusicDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Slots 0, 1 and 2 are not in the table; the constructor reads rootView, inputLayout and
        // commentCountTv from them and clears their tags, and these are the three views
        // executeBindings restyles.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 3);
        sViewsWithIds.put(R.id.top_layout, 4);
        sViewsWithIds.put(R.id.back_iv, 5);
        sViewsWithIds.put(R.id.title_tv, 6);
        sViewsWithIds.put(R.id.small_iv, 7);
        sViewsWithIds.put(R.id.cover_video, 8);
        sViewsWithIds.put(R.id.animation_view, 9);
        sViewsWithIds.put(R.id.bottom_layout, 10);
        sViewsWithIds.put(R.id.comment_et, 11);
        sViewsWithIds.put(R.id.publish_comment_tv, 12);
        sViewsWithIds.put(R.id.comment_layout, 13);
        sViewsWithIds.put(R.id.video_comment_iv, 14);
        sViewsWithIds.put(R.id.share_iv, 15);
    }

    public ActivityMusicDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the three tagged views plus the thirteen ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityMusicDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LottieAnimationView) bindings[9]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[2]
            , (TextView) bindings[11]
            , (RelativeLayout) bindings[13]
            , (MusicVideo) bindings[8]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[12]
            , (RelativeLayout) bindings[0]
            , (ImageView) bindings[15]
            , (ImageView) bindings[7]
            , (TextView) bindings[6]
            , (RelativeLayout) bindings[4]
            , (View) bindings[3]
            , (ImageView) bindings[14]
            );
        // These views were found through their layout tags; the tags are cleared once mapping has
        // used them.
        this.commentCountTv.setTag(null);
        this.inputLayout.setTag(null);
        this.rootView.setTag(null);
        setRootTag(root);
        // Raises the full-rebind bit so the first pass styles the views even if setIsDark is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is separate from the 0x1 that setIsDark raises; executeBindings treats both
                // alike through its 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id of the isDark variable
        if (3 == variableId) {
            // The Boolean is unboxed, so passing null for id 3 throws NullPointerException.
            setIsDark((Boolean) variable);
        }
        else {
            // Returning false reports that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The only variable is a plain boolean, so there is no observable field to watch.
        return false;
    }

    @Override
    public void setIsDark(boolean IsDark) {
        // The value is stored before the dirty bit is raised, so the rebind that follows reads the
        // new mode.
        this.mIsDark = IsDark;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 3 and then schedules executeBindings; setting the same
        // value again still causes a rebind.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a setIsDark that arrives during a
        // pass raises a new bit and schedules another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so all three views use the same mode within one pass.
        boolean isDark = mIsDark;
        int rootViewColor = 0;
        Drawable inputLayoutJavaLangObjectNullInputLayoutAndroidViewAndroidX_AppCompatContentResResourcesAppCompatResourcesGetDrawableInputLayoutGetContextIsDarkRDrawableBg_Dark_Comment_Input_Black_Radius_18dpRDrawableBg_Comment_Input_Black_Radius_18dp = null;
        int commentCountTvJavaLangObjectNullCommentCountTvAndroidViewAndroidX_AppCompatContentResResourcesAppCompatResourcesGetColorCommentCountTvIsDarkRColorText_One_NightRColorText_One = 0;

        // The 0x3 mask covers both setIsDark (0x1) and invalidateAll (0x2); if neither bit is set,
        // the pass changes nothing.
        if ((dirtyFlags & 0x3L) != 0) {



                if (isDark) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }
                if (isDark) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }

                // Example: isDark true gives R.color.black for the root and false gives
                // R.color.bg_one; the int is wrapped later because setBackground takes a Drawable.
                rootViewColor = getColorFromResource(rootView, isDark ? R.color.black : R.color.bg_one);

                // Loaded with inputLayout's context, so the drawable resolves against that view's
                // theme; dark mode picks the bg_dark_ variant of the rounded input background.
                inputLayoutJavaLangObjectNullInputLayoutAndroidViewAndroidX_AppCompatContentResResourcesAppCompatResourcesGetDrawableInputLayoutGetContextIsDarkRDrawableBg_Dark_Comment_Input_Black_Radius_18dpRDrawableBg_Comment_Input_Black_Radius_18dp = AppCompatResources.getDrawable(inputLayout.getContext(), isDark ? R.drawable.bg_dark_comment_input_black_radius_18dp : R.drawable.bg_comment_input_black_radius_18dp);

                // Dark mode uses text_one_night and light mode uses text_one.
                commentCountTvJavaLangObjectNullCommentCountTvAndroidViewAndroidX_AppCompatContentResResourcesAppCompatResourcesGetColorCommentCountTvIsDarkRColorText_One_NightRColorText_One = getColorFromResource(commentCountTv, isDark ? R.color.text_one_night : R.color.text_one);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All three views are set in the same pass, so afterwards they match the isDark value
            // read at its start.
            this.commentCountTv.setTextColor(commentCountTvJavaLangObjectNullCommentCountTvAndroidViewAndroidX_AppCompatContentResResourcesAppCompatResourcesGetColorCommentCountTvIsDarkRColorText_One_NightRColorText_One);
            ViewBindingAdapter.setBackground(this.inputLayout, inputLayoutJavaLangObjectNullInputLayoutAndroidViewAndroidX_AppCompatContentResResourcesAppCompatResourcesGetDrawableInputLayoutGetContextIsDarkRDrawableBg_Dark_Comment_Input_Black_Radius_18dpRDrawableBg_Comment_Input_Black_Radius_18dp);
            // Converters.convertColorToDrawable wraps the color int in a ColorDrawable.
            ViewBindingAdapter.setBackground(this.rootView, Converters.convertColorToDrawable(rootViewColor));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
