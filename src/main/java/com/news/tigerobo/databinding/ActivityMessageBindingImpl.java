/*
 * Applies the isDark theme flag to the colours and icons of the message screen's views.
 * setVariable sends variable id 3 to setIsDark, which stores mIsDark, sets flag 0 in mDirtyFlags,
 * notifies property 3 and requests a rebind. The constructor's invalidateAll sets flag 1 instead,
 * which forces the first pass. executeBindings snapshots and clears the flags under the lock. If
 * either flag is set, it picks the night or day resource for each themed view and applies them all
 * together: three image drawables, six background colours and ten text colours. The ShapeViews and
 * the ImageViews found only by id are not themed here.
 */
package com.news.tigerobo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.news.tigerobo.R;

public class ActivityMessageBindingImpl extends ActivityMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the six views that no expression touches get id slots, 19 to 24. The 19 views
        // updated by executeBindings fill slots 0 to 18, found through their tags rather than this
        // table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sv_open, 19);
        sViewsWithIds.put(R.id.img_notify, 20);
        sViewsWithIds.put(R.id.sv_push_msg_count, 21);
        sViewsWithIds.put(R.id.img_system, 22);
        sViewsWithIds.put(R.id.sv_system_msg_count, 23);
        sViewsWithIds.put(R.id.img_activity, 24);
    }
    /**
     * Every bit is set until the constructor's invalidateAll replaces it with 0x2L.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the array length: slots 0 to 18 for the tagged views plus 19 to 24 for the id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are cast by slot in the superclass's parameter order, so slot numbers and
        // order must match. For example, bindings[24] is img_activity, passed second, and
        // bindings[0] is the root, passed as rootView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zallevik.meldanex.tigerobobaselib.view.ShapeView) bindings[19]
            , (com.zallevik.meldanex.tigerobobaselib.view.ShapeView) bindings[21]
            , (com.zallevik.meldanex.tigerobobaselib.view.ShapeView) bindings[23]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[15]
            );
        // Clears the tags on the 19 views in slots 0 to 18, which mapping used to find them.
        // setRootTag then stores this binding on the root view.
        this.backIv.setTag(null);
        this.imgMsgClean.setTag(null);
        this.imgPushClose.setTag(null);
        this.rootView.setTag(null);
        this.tvActivityMsg.setTag(null);
        this.tvActivityTip.setTag(null);
        this.tvMsg.setTag(null);
        this.tvNotifyMsg.setTag(null);
        this.tvNotifyTip.setTag(null);
        this.tvOpenPush.setTag(null);
        this.tvOpenPushTip.setTag(null);
        this.tvSetting.setTag(null);
        this.tvSystemMsg.setTag(null);
        this.tvSystemTip.setTag(null);
        this.vActivityMsg.setTag(null);
        this.vNotify.setTag(null);
        this.vNotifyMsg.setTag(null);
        this.vPush.setTag(null);
        this.vSystemMsg.setTag(null);
        setRootTag(root);
        // Runs last, after all fields are set, because the rebind it schedules reads every themed
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is flag 1, the full-invalidate bit, separate from isDark's 0x1L. It forces
                // one pass even if setIsDark was never called, and that pass applies whatever
                // mIsDark holds at the time.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a setIsDark or invalidateAll has not yet been consumed by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for id 3. Any other id leaves state untouched and returns false, so a
        // caller can tell that the variable is unknown to this layout.
        boolean variableSet = true;
        // variable id 3 is isDark
        if (3 == variableId) {
            // Casting an Object to boolean unboxes through Boolean. A null argument throws
            // NullPointerException, and any other type throws ClassCastException.
            setIsDark((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsDark(boolean IsDark) {
        // The field is written outside the lock. Only the flag update below is synchronized.
        this.mIsDark = IsDark;
        synchronized(this) {
            // OR-ing flag 0 keeps any pending flag 1 from invalidateAll, so a call before the
            // first pass still gets the full pass.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners registered on this binding as an Observable that property 3 changed.
        notifyPropertyChanged(3);
        // Schedules the pass instead of running it. The views change only when executeBindings
        // runs, either on the scheduled pass or through executePendingBindings.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Trace: after setIsDark(true), mDirtyFlags is 0x1. The block below copies 0x1 and resets
        // the field to 0. Since 0x1 & 0x3 is nonzero, all 19 views are updated, and a later pass
        // with no new calls finds 0 and skips both blocks.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mIsDark is read once, after the flags are cleared. A setIsDark that arrives later sets
        // flag 0 again and requests another pass, so the newer value is applied then.
        boolean isDark = mIsDark;
        // Holds the chosen resources. They are only assigned and used when a flag is set, so the
        // zero and null starting values never reach a view.
        android.graphics.drawable.Drawable backIvJavaLangObjectNull1 = null;
        int rootViewJavaLangObjectNull2 = 0;
        int vPushJavaLangObjectNull10 = 0;
        int vSystemMsgJavaLangObjectNull = 0;
        int tvOpenPushTipJavaLangObjectNull14 = 0;
        android.graphics.drawable.Drawable imgPushCloseJavaLangObjectNull5 = null;
        int tvActivityTipJavaLangObjectNull1 = 0;
        int tvSystemTipJavaLangObjectNull9 = 0;
        int vNotifyJavaLangObjectNull4 = 0;
        int tvNotifyTipJavaLangObjectNull11 = 0;
        int tvSettingJavaLangObjectNull14 = 0;
        int vActivityMsgJavaLangObjectNull6 = 0;
        int tvMsgJavaLangObjectNull = 0;
        int tvNotifyMsgJavaLangObjectNull6 = 0;
        android.graphics.drawable.Drawable imgMsgCleanJavaLangObjectNull3 = null;
        int tvSystemMsgJavaLangObjectNull15 = 0;
        int vNotifyMsgJavaLangObjectNull8 = 0;
        int tvOpenPushJavaLangObjectNull12 = 0;
        int tvActivityMsgJavaLangObjectNull = 0;

        // Flag 0 (isDark changed) and flag 1 (full invalidate) both lead to the same
        // recomputation. Every view resolves its resource from the same isDark snapshot, so the
        // screen switches theme as a whole. For example, isDark true gives tvMsg text_one_night
        // and rootView bg_one_night, and false gives text_one and bg_one.
        if ((dirtyFlags & 0x3L) != 0) {

                if (isDark) {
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
                    dirtyFlags |= 0x2000000L;
                    dirtyFlags |= 0x8000000L;
                    dirtyFlags |= 0x20000000L;
                    dirtyFlags |= 0x80000000L;
                    dirtyFlags |= 0x200000000L;
                    dirtyFlags |= 0x800000000L;
                    dirtyFlags |= 0x2000000000L;
                    dirtyFlags |= 0x8000000000L;
                } else {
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
                    dirtyFlags |= 0x1000000L;
                    dirtyFlags |= 0x4000000L;
                    dirtyFlags |= 0x10000000L;
                    dirtyFlags |= 0x40000000L;
                    dirtyFlags |= 0x100000000L;
                    dirtyFlags |= 0x400000000L;
                    dirtyFlags |= 0x1000000000L;
                    dirtyFlags |= 0x4000000000L;
                }


                    // read isDark ? @drawable/dark_general_back_icon : @drawable/comm_back_icon
                    backIvJavaLangObjectNull1 = AppCompatResources.getDrawable(backIv.getContext(), isDark ? R.drawable.dark_general_back_icon : R.drawable.comm_back_icon);
                    // read isDark ? @color/bg_one_night : @color/bg_one
                    rootViewJavaLangObjectNull2 = getColorFromResource(rootView, isDark ? R.color.bg_one_night : R.color.bg_one);
                    // read isDark ? @color/bg_two_night : @color/bg_two
                    vPushJavaLangObjectNull10 = isDark ? getColorFromResource(vPush, R.color.bg_two_night) : getColorFromResource(vPush, R.color.bg_two);
                    // read isDark ? @color/view_line_night : @color/view_line
                    vSystemMsgJavaLangObjectNull = isDark ? getColorFromResource(vSystemMsg, R.color.view_line_night) : getColorFromResource(vSystemMsg, R.color.view_line);
                    // read isDark ? @color/text_three_night : @color/text_three
                    tvOpenPushTipJavaLangObjectNull14 = isDark ? getColorFromResource(tvOpenPushTip, R.color.text_three_night) : getColorFromResource(tvOpenPushTip, R.color.text_three);
                    // read isDark ? @drawable/msg_close_night : @drawable/msg_close
                    imgPushCloseJavaLangObjectNull5 = AppCompatResources.getDrawable(imgPushClose.getContext(), isDark ? R.drawable.msg_close_night : R.drawable.msg_close);
                    // read isDark ? @color/text_three_night : @color/text_three
                    tvActivityTipJavaLangObjectNull1 = isDark ? getColorFromResource(tvActivityTip, R.color.text_three_night) : getColorFromResource(tvActivityTip, R.color.text_three);
                    // read isDark ? @color/text_three_night : @color/text_three
                    tvSystemTipJavaLangObjectNull9 = isDark ? getColorFromResource(tvSystemTip, R.color.text_three_night) : getColorFromResource(tvSystemTip, R.color.text_three);
                    // read isDark ? @color/bg_two_night : @color/bg_two
                    vNotifyJavaLangObjectNull4 = isDark ? getColorFromResource(vNotify, R.color.bg_two_night) : getColorFromResource(vNotify, R.color.bg_two);
                    // read isDark ? @color/text_three_night : @color/text_three
                    tvNotifyTipJavaLangObjectNull11 = isDark ? getColorFromResource(tvNotifyTip, R.color.text_three_night) : getColorFromResource(tvNotifyTip, R.color.text_three);
                    // read isDark ? @color/text_one_night : @color/text_one
                    tvSettingJavaLangObjectNull14 = isDark ? getColorFromResource(tvSetting, R.color.text_one_night) : getColorFromResource(tvSetting, R.color.text_one);
                    // read isDark ? @color/view_line_night : @color/view_line
                    vActivityMsgJavaLangObjectNull6 = isDark ? getColorFromResource(vActivityMsg, R.color.view_line_night) : getColorFromResource(vActivityMsg, R.color.view_line);
                    // read isDark ? @color/text_one_night : @color/text_one
                    tvMsgJavaLangObjectNull = isDark ? getColorFromResource(tvMsg, R.color.text_one_night) : getColorFromResource(tvMsg, R.color.text_one);
                    // read isDark ? @color/text_one_night : @color/text_one
                    tvNotifyMsgJavaLangObjectNull6 = isDark ? getColorFromResource(tvNotifyMsg, R.color.text_one_night) : getColorFromResource(tvNotifyMsg, R.color.text_one);
                    // read isDark ? @drawable/msg_clean_night : @drawable/msg_clean
                    imgMsgCleanJavaLangObjectNull3 = AppCompatResources.getDrawable(imgMsgClean.getContext(), isDark ? R.drawable.msg_clean_night : R.drawable.msg_clean);
                    // read isDark ? @color/text_one_night : @color/text_one
                    tvSystemMsgJavaLangObjectNull15 = isDark ? getColorFromResource(tvSystemMsg, R.color.text_one_night) : getColorFromResource(tvSystemMsg, R.color.text_one);
                    // read isDark ? @color/view_line_night : @color/view_line
                    vNotifyMsgJavaLangObjectNull8 = isDark ? getColorFromResource(vNotifyMsg, R.color.view_line_night) : getColorFromResource(vNotifyMsg, R.color.view_line);
                    // read isDark ? @color/text_one_night : @color/text_one
                    tvOpenPushJavaLangObjectNull12 = isDark ? getColorFromResource(tvOpenPush, R.color.text_one_night) : getColorFromResource(tvOpenPush, R.color.text_one);
                    // read isDark ? @color/text_one_night : @color/text_one
                    tvActivityMsgJavaLangObjectNull = isDark ? getColorFromResource(tvActivityMsg, R.color.text_one_night) : getColorFromResource(tvActivityMsg, R.color.text_one);
        }
        // Applies the values only under the same condition that computed them, so when no flag is
        // set nothing is overwritten.
        if ((dirtyFlags & 0x3L) != 0) {

            // Icons are set as Drawables that AppCompatResources loaded from each view's own
            // context.
            ImageViewBindingAdapter.setImageDrawable(this.backIv, backIvJavaLangObjectNull1);
            ImageViewBindingAdapter.setImageDrawable(this.imgMsgClean, imgMsgCleanJavaLangObjectNull3);
            ImageViewBindingAdapter.setImageDrawable(this.imgPushClose, imgPushCloseJavaLangObjectNull5);
            // Background colours are int values. convertColorToDrawable wraps each one in a
            // Drawable before ViewBindingAdapter.setBackground applies it, as it also does for the
            // five v* views below.
            ViewBindingAdapter.setBackground(this.rootView, androidx.databinding.adapters.Converters.convertColorToDrawable(rootViewJavaLangObjectNull2));
            // Text colours are passed as plain int colour values resolved by getColorFromResource
            // against each view.
            this.tvActivityMsg.setTextColor(tvActivityMsgJavaLangObjectNull);
            this.tvActivityTip.setTextColor(tvActivityTipJavaLangObjectNull1);
            this.tvMsg.setTextColor(tvMsgJavaLangObjectNull);
            this.tvNotifyMsg.setTextColor(tvNotifyMsgJavaLangObjectNull6);
            this.tvNotifyTip.setTextColor(tvNotifyTipJavaLangObjectNull11);
            this.tvOpenPush.setTextColor(tvOpenPushJavaLangObjectNull12);
            this.tvOpenPushTip.setTextColor(tvOpenPushTipJavaLangObjectNull14);
            this.tvSetting.setTextColor(tvSettingJavaLangObjectNull14);
            this.tvSystemMsg.setTextColor(tvSystemMsgJavaLangObjectNull15);
            this.tvSystemTip.setTextColor(tvSystemTipJavaLangObjectNull9);
            // These five v* views take the same background handling as the root: three use
            // view_line, and vNotify and vPush use bg_two, with their night variants when isDark
            // is true.
            ViewBindingAdapter.setBackground(this.vActivityMsg, androidx.databinding.adapters.Converters.convertColorToDrawable(vActivityMsgJavaLangObjectNull6));
            ViewBindingAdapter.setBackground(this.vNotify, androidx.databinding.adapters.Converters.convertColorToDrawable(vNotifyJavaLangObjectNull4));
            ViewBindingAdapter.setBackground(this.vNotifyMsg, androidx.databinding.adapters.Converters.convertColorToDrawable(vNotifyMsgJavaLangObjectNull8));
            ViewBindingAdapter.setBackground(this.vPush, androidx.databinding.adapters.Converters.convertColorToDrawable(vPushJavaLangObjectNull10));
            ViewBindingAdapter.setBackground(this.vSystemMsg, androidx.databinding.adapters.Converters.convertColorToDrawable(vSystemMsgJavaLangObjectNull));
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a local field count of 0, so no observable field exists here.
        // Only setIsDark and invalidateAll ever mark this binding dirty.
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): isDark
        flag 1 (0x2L): null
    flag mapping end*/
}
