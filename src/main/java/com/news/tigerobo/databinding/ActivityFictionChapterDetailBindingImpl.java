/*
 * Binds the fiction chapter detail screen. A static table maps 52 view ids to slots 2–53 of a
 * 54-slot array; slot 0 is the root and slot 1 holds an included share-tools binding. The public
 * constructor walks the inflated tree once through mapBindings, and the private one casts each
 * slot to its view type for the superclass. Only the included binding is observed. Changes in it
 * set bit 0, invalidation sets bit 1, and executeBindings clears both bits and passes the rebind
 * on to the included binding. The layout declares no variables.
 */
package com.news.tigerobo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.news.tigerobo.BR;
import com.news.tigerobo.R;

public class ActivityFictionChapterDetailBindingImpl extends ActivityFictionChapterDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 54 must match the slot count passed to mapBindings. The include tagged
        // share_article_tools, under the root view in slot 0, fills slot 1 with a binding for
        // R.layout.share_article_tools.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(54);
        sIncludes.setIncludes(0, 
            new String[] {"share_article_tools"},
            new int[] {1},
            new int[] {R.layout.share_article_tools});
        // Each entry maps a view id to its slot in the bindings array. A slot number must be below
        // 54 and must match the index that the private constructor reads for that view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_top_layout, 2);
        sViewsWithIds.put(R.id.scroll_view, 3);
        sViewsWithIds.put(R.id.content_layout, 4);
        sViewsWithIds.put(R.id.line, 5);
        sViewsWithIds.put(R.id.previous_chapter_tv, 6);
        sViewsWithIds.put(R.id.catalogue_tv, 7);
        sViewsWithIds.put(R.id.next_chapter_tv, 8);
        sViewsWithIds.put(R.id.line_comment, 9);
        sViewsWithIds.put(R.id.comment_title_layout, 10);
        sViewsWithIds.put(R.id.comment_title_view, 11);
        sViewsWithIds.put(R.id.comment_title, 12);
        sViewsWithIds.put(R.id.fl_container, 13);
        sViewsWithIds.put(R.id.top_layout, 14);
        // This id comes from the video player library's R class, not the app's, so the view in the
        // layout must carry that id for slot 15 to be filled.
        sViewsWithIds.put(com.shuyu.gsyvideoplayer.lib.R.id.back, 15);
        sViewsWithIds.put(R.id.top_book_name_tv, 16);
        sViewsWithIds.put(R.id.sound_read_iv, 17);
        sViewsWithIds.put(R.id.more_iv, 18);
        sViewsWithIds.put(R.id.sket, 19);
        sViewsWithIds.put(R.id.bottom_container, 20);
        sViewsWithIds.put(R.id.bottom_layout, 21);
        sViewsWithIds.put(R.id.input_layout, 22);
        sViewsWithIds.put(R.id.draft, 23);
        sViewsWithIds.put(R.id.publish_comment_et, 24);
        sViewsWithIds.put(R.id.comment_layout, 25);
        sViewsWithIds.put(R.id.comment_iv, 26);
        sViewsWithIds.put(R.id.comment_count, 27);
        sViewsWithIds.put(R.id.like_layout, 28);
        sViewsWithIds.put(R.id.like_iv, 29);
        sViewsWithIds.put(R.id.like_count, 30);
        sViewsWithIds.put(R.id.collect_iv, 31);
        sViewsWithIds.put(R.id.share_layout2, 32);
        sViewsWithIds.put(R.id.sound_player, 33);
        sViewsWithIds.put(R.id.mask_bg, 34);
        sViewsWithIds.put(R.id.mask_view, 35);
        sViewsWithIds.put(R.id.translate_exchange, 36);
        sViewsWithIds.put(R.id.share_layout, 37);
        sViewsWithIds.put(R.id.top_bg_iv, 38);
        sViewsWithIds.put(R.id.share_cardview, 39);
        sViewsWithIds.put(R.id.user_avatar, 40);
        sViewsWithIds.put(R.id.user_name, 41);
        sViewsWithIds.put(R.id.share_title, 42);
        sViewsWithIds.put(R.id.book_name_tv, 43);
        sViewsWithIds.put(R.id.share_content, 44);
        sViewsWithIds.put(R.id.line1, 45);
        sViewsWithIds.put(R.id.qrcode_iv, 46);
        sViewsWithIds.put(R.id.app_logo, 47);
        sViewsWithIds.put(R.id.app_name, 48);
        sViewsWithIds.put(R.id.share_qrcode_tv, 49);
        sViewsWithIds.put(R.id.line2, 50);
        sViewsWithIds.put(R.id.share_tips, 51);
        sViewsWithIds.put(R.id.translate_wall_container_layout, 52);
        sViewsWithIds.put(R.id.full_video_layout, 53);
    }

    public ActivityFictionChapterDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills one array of 54 entries from the root, using the include table and the
        // id table. Views with no id stay null unless they are the root or the include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    private ActivityFictionChapterDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of locally observed fields, which is the included binding as local
        // field 0. The casts must follow the superclass parameter order; a view of the wrong type
        // fails here with a ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[43]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.view.View) bindings[11]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[23]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[30]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[45]
            , (android.view.View) bindings[50]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[35]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[46]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.news.tigerobo.view.ObservableScrollView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[39]
            , (android.widget.TextView) bindings[44]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[42]
            , (android.view.View) bindings[19]
            , (com.news.tigerobo.view.video.SoundPlayer) bindings[33]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[49]
            , (com.news.tigerobo.databinding.ShareArticleToolsBinding) bindings[1]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[14]
            , (com.news.tigerobo.view.satelmenu.SatelliteMenu) bindings[36]
            , (android.widget.FrameLayout) bindings[52]
            , (com.zallevik.meldanex.tigerobobaselib.view.CommRoundAngleImageView) bindings[40]
            , (android.widget.TextView) bindings[41]
            );
        // Clears the root's tag now that mapping has read it. setRootTag then stores this binding
        // on the root view.
        this.rootView.setTag(null);
        this.setRootTag(root);
        // Schedules the first bind so the included layout is bound right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x2 stands for a full rebind. Plain assignment replaces any pending bit 0 rather
        // than adding to it.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included binding keeps its own dirty flags, so it must be invalidated separately or
        // it would keep stale values.
        toolsShareLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if this binding has any bit set or if the included binding reports
        // pending work of its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolsShareLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout, so nothing is stored and the result is true whatever
        // the id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the included binding so it observes with the same lifecycle as this
        // one.
        toolsShareLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding, the single field declared in the constructor. Any
        // other id returns false, which requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolsShareLayout((com.news.tigerobo.databinding.ShareArticleToolsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolsShareLayout(com.news.tigerobo.databinding.ShareArticleToolsBinding ToolsShareLayout, int fieldId) {
        // Only a whole-binding change (BR._all) marks bit 0 and returns true. A change to any
        // single field of the include is left to the include itself.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before work starts, so a change that arrives
            // during the bind sets a fresh bit. This binding has no expressions of its own, so it
            // only runs the include's pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolsShareLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolsShareLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
