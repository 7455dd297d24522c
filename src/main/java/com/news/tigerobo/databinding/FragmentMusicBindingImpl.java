/*
 * Switches the music fragment's views between a dark and a light palette, driven by one boolean
 * variable, isDark. The constructors turn the inflated hierarchy into a 21-slot array and keep the
 * views that get recolored. setIsDark and invalidateAll set dirty bits and ask for a rebind.
 * executeBindings later reads and clears those bits under the object lock and pushes one color to
 * each view. Bit 0x1 means isDark changed and bit 0x2 means a full refresh; either one triggers
 * the same full recolor.
 */
package com.news.tigerobo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.news.tigerobo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zallevik.meldanex.tigerobobaselib.view.ShapeView;

public class FragmentMusicBindingImpl extends FragmentMusicBinding {

    /**
     * No included sub-layouts are bound, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to fixed slots 11 to 20 of the bindings array; these views are located
     * by id rather than by binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recommend_poly, 11);
        sViewsWithIds.put(R.id.recommend_iv, 12);
        sViewsWithIds.put(R.id.title_poly, 13);
        sViewsWithIds.put(R.id.all_music_iv, 14);
        sViewsWithIds.put(R.id.my_mv_iv, 15);
        sViewsWithIds.put(R.id.my_album_iv, 16);
        sViewsWithIds.put(R.id.mv_more_iv, 17);
        sViewsWithIds.put(R.id.mv_slv, 18);
        sViewsWithIds.put(R.id.recommend_play_sv, 19);
        sViewsWithIds.put(R.id.recommend_rv, 20);
    }
    // views
    @NonNull
    private final TextView mboundView4;
    /**
     * mboundView4, mboundView6 and mboundView8 are not in sViewsWithIds; they are held here so
     * executeBindings can set their text color.
     */
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView8;

    /**
     * mapBindings walks root once and fills a 21-element array (slots 0 to 10 for the tagged bound
     * views, 11 to 20 for the ids above), which the private constructor then unpacks.
     */
    public FragmentMusicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentMusicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to the widget type at the position the superclass constructor expects;
        // the 0 means no observable fields are tracked, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (ImageView) bindings[14]
            , (ShapeView) bindings[3]
            , (ImageView) bindings[16]
            , (ShapeView) bindings[7]
            , (ImageView) bindings[15]
            , (ShapeView) bindings[5]
            , (RecyclerView) bindings[18]
            , (ShapeView) bindings[17]
            , (TextView) bindings[9]
            , (ImageView) bindings[12]
            , (RecyclerView) bindings[20]
            , (ShapeView) bindings[19]
            , (TextView) bindings[10]
            , (ShapeView) bindings[1]
            , (TextView) bindings[2]
            , (SmartRefreshLayout) bindings[11]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[13]
            );
        // Clears the layout tags that identified these bound views while mapBindings was running.
        this.allMusicSv.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.myAlbumSv.setTag(null);
        this.myMvSv.setTag(null);
        this.recentlyPlayTv.setTag(null);
        this.recommendPlayTv.setTag(null);
        this.recommendSv.setTag(null);
        this.recommendTv.setTag(null);
        this.rootView.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Schedules the first bind, so the light palette is applied even if isDark is never set,
        // because mIsDark starts as false.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, replacing the all-ones starting value and any pending 0x1 bit; this
     * is harmless because bit 0x2 alone makes executeBindings recolor everything from the current
     * mIsDark.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still waiting for executeBindings to consume it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 3 is accepted. The cast unboxes the value, so null throws
     * NullPointerException and a non-Boolean throws ClassCastException; any other id returns
     * false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 3 is isDark
        if (3 == variableId) {
            setIsDark((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before bit 0x1 is set, so a rebind that runs afterwards reads the new
     * value; notifyPropertyChanged(3) informs property listeners and requestRebind queues
     * executeBindings.
     */
    @Override
    public void setIsDark(boolean IsDark) {
        this.mIsDark = IsDark;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * With zero local fields registered, no field change can ever require a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Example: with isDark true the root background becomes bg_one_night, the four ShapeView fills
     * become text_one, recentlyPlayTv and recommendPlayTv become dark_tab_text_select, and the
     * other four text views become color_ff5f6266; with false these become bg_one, bg_two,
     * text_one and text_two.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the same lock the setters use, so a setIsDark
        // arriving after this point sets fresh bits and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mIsDark is read once so every color below comes from the same value even if the field
        // changes during the bind.
        boolean isDark = mIsDark;
        int isDarkBgOneNightBgOne = 0;
        int allMusicSvFillColor = 0;
        int recommendPlayTvTextColor = 0;
        int myMvSvFillColor = 0;
        int recentlyPlayTvTextColor = 0;
        int mboundView4TextColor = 0;
        int recommendSvFillColor = 0;
        int recommendTvTextColor = 0;
        int mboundView6TextColor = 0;
        int mboundView8TextColor = 0;
        int myAlbumSvFillColor = 0;

        // Colors are resolved through each target view's resources only when bit 0x1 or 0x2 is
        // set; otherwise every local stays 0.
        if ((dirtyFlags & 0x3L) != 0) {
            if((dirtyFlags & 0x3L) != 0) {
                if(isDark) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x400000L;
                }
            }


                // read isDark ? @color/bg_one_night : @color/bg_one
                isDarkBgOneNightBgOne = ((isDark) ? (getColorFromResource(rootView, R.color.bg_one_night)) : (getColorFromResource(rootView, R.color.bg_one)));
                // read isDark ? @color/text_one : @color/bg_two
                allMusicSvFillColor = ((isDark) ? (getColorFromResource(allMusicSv, R.color.text_one)) : (getColorFromResource(allMusicSv, R.color.bg_two)));
                // read isDark ? @color/dark_tab_text_select : @color/text_one
                recommendPlayTvTextColor = ((isDark) ? (getColorFromResource(recommendPlayTv, R.color.dark_tab_text_select)) : (getColorFromResource(recommendPlayTv, R.color.text_one)));
                // read isDark ? @color/text_one : @color/bg_two
                myMvSvFillColor = ((isDark) ? (getColorFromResource(myMvSv, R.color.text_one)) : (getColorFromResource(myMvSv, R.color.bg_two)));
                // read isDark ? @color/dark_tab_text_select : @color/text_one
                recentlyPlayTvTextColor = ((isDark) ? (getColorFromResource(recentlyPlayTv, R.color.dark_tab_text_select)) : (getColorFromResource(recentlyPlayTv, R.color.text_one)));
                // read isDark ? @color/color_ff5f6266 : @color/text_two
                mboundView4TextColor = ((isDark) ? (getColorFromResource(mboundView4, R.color.color_ff5f6266)) : (getColorFromResource(mboundView4, R.color.text_two)));
                // read isDark ? @color/text_one : @color/bg_two
                recommendSvFillColor = ((isDark) ? (getColorFromResource(recommendSv, R.color.text_one)) : (getColorFromResource(recommendSv, R.color.bg_two)));
                // read isDark ? @color/color_ff5f6266 : @color/text_two
                recommendTvTextColor = ((isDark) ? (getColorFromResource(recommendTv, R.color.color_ff5f6266)) : (getColorFromResource(recommendTv, R.color.text_two)));
                // read isDark ? @color/color_ff5f6266 : @color/text_two
                mboundView6TextColor = ((isDark) ? (getColorFromResource(mboundView6, R.color.color_ff5f6266)) : (getColorFromResource(mboundView6, R.color.text_two)));
                // read isDark ? @color/color_ff5f6266 : @color/text_two
                mboundView8TextColor = ((isDark) ? (getColorFromResource(mboundView8, R.color.color_ff5f6266)) : (getColorFromResource(mboundView8, R.color.text_two)));
                // read isDark ? @color/text_one : @color/bg_two
                myAlbumSvFillColor = ((isDark) ? (getColorFromResource(myAlbumSv, R.color.text_one)) : (getColorFromResource(myAlbumSv, R.color.bg_two)));
        }
        // This uses the same mask as above, so views are touched only when their colors were just
        // computed and the zero defaults are never written.
        if ((dirtyFlags & 0x3L) != 0) {

            this.allMusicSv.setSv_fillColor(allMusicSvFillColor);
            this.mboundView4.setTextColor(mboundView4TextColor);
            this.mboundView6.setTextColor(mboundView6TextColor);
            this.mboundView8.setTextColor(mboundView8TextColor);
            this.myAlbumSv.setSv_fillColor(myAlbumSvFillColor);
            this.myMvSv.setSv_fillColor(myMvSvFillColor);
            this.recentlyPlayTv.setTextColor(recentlyPlayTvTextColor);
            this.recommendPlayTv.setTextColor(recommendPlayTvTextColor);
            this.recommendSv.setSv_fillColor(recommendSvFillColor);
            this.recommendTv.setTextColor(recommendTvTextColor);
            // A background needs a drawable, so the color int is wrapped by
            // Converters.convertColorToDrawable before ViewBindingAdapter.setBackground applies
            // it.
            ViewBindingAdapter.setBackground(this.rootView, Converters.convertColorToDrawable(isDarkBgOneNightBgOne));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
