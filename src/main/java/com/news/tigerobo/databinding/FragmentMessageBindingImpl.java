/*
 * Binds the message fragment's layout to a single boolean dark-mode flag, switching every themed
 * text colour, background colour and icon between a day resource and a night resource. The
 * constructor maps the inflated view tree into a 24-slot array, hands the typed views to the
 * parent binding, and calls invalidateAll so the first pass paints every view. setIsDark, directly
 * or through setVariable, stores the flag, sets a dirty bit and requests a rebind. The framework
 * later calls executeBindings, which snapshots and clears the dirty bits under the object's lock
 * and pushes the resolved resources onto the views. mDirtyFlags is the state these calls share.
 */
package com.news.tigerobo.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.news.tigerobo.R;
import com.zallevik.meldanex.tigerobobaselib.view.ShapeView;

public class FragmentMessageBindingImpl extends FragmentMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to their slot in the bindings array. The six views listed here (slots
     * 18 to 23) are found by id, while slots 0 to 17 are found through the binding tags that the
     * constructor later clears.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included sub-layouts, so mapBindings receives null for them.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sv_open, 18);
        sViewsWithIds.put(R.id.img_notify, 19);
        sViewsWithIds.put(R.id.sv_push_msg_count, 20);
        sViewsWithIds.put(R.id.img_system, 21);
        sViewsWithIds.put(R.id.sv_system_msg_count, 22);
        sViewsWithIds.put(R.id.img_activity, 23);
    }

    public FragmentMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 24 views indexed by slot. The size must
        // cover the highest slot, 23, or the casts in the private constructor would index past the
        // end.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are registered, which is why onFieldChange never has work
        // to do. Each cast must match the view type at that slot in the layout, or it throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (ImageView) bindings[23]
            , (ImageView) bindings[2]
            , (ImageView) bindings[19]
            , (ImageView) bindings[5]
            , (ImageView) bindings[21]
            , (ConstraintLayout) bindings[0]
            , (ShapeView) bindings[18]
            , (ShapeView) bindings[20]
            , (ShapeView) bindings[22]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[1]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (View) bindings[17]
            , (View) bindings[8]
            , (View) bindings[11]
            , (View) bindings[4]
            , (View) bindings[14]
            );
        // Clears the binding tags on slots 0 to 17 once they have been mapped. The id-mapped views
        // at slots 18 to 23 are left untouched.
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
        // Attaches this binding to the root view's tag so a later lookup on the same view can find
        // it.
        setRootTag(root);
        // Runs after the field initialiser has set mDirtyFlags to all ones, replacing it with the
        // invalidate-all bit so the first executeBindings resolves every resource from the current
        // mIsDark.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything. Assigning it rather than OR-ing it drops any
                // other pending bits, which is harmless because 0x2 alone makes executeBindings
                // refresh every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters use, so a bit set on another thread is
        // seen. Any non-zero value counts as pending, including the initial all-ones value.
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
        // Variable id 3 is the only one this layout accepts. The cast unboxes the argument, so
        // null throws NullPointerException and a non-Boolean throws ClassCastException. Any other
        // id returns false and changes nothing.
        if (3 == variableId) {
            setIsDark((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsDark(boolean IsDark) {
        // The field is written before the dirty bit is set under the lock, so an executeBindings
        // that sees bit 0x1 also reads the new value.
        this.mIsDark = IsDark;
        synchronized(this) {
            // Bit 0x1 marks the dark flag as changed. OR-ing keeps any invalidate-all bit that is
            // already pending.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 3 changed, then schedules the rebind
        // instead of binding immediately.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, since the local field count is 0, so a field
        // change never needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step. A setIsDark that arrives while views
            // are being updated sets a fresh bit and triggers another pass, so the change is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every view in this pass uses the same theme value, even if setIsDark runs
        // meanwhile.
        boolean isDark = mIsDark;
        int vNotifyViewAndroidColorBgTwoNightVNotifyViewAndroidColorBgTwo = 0;
        int TvMessageSetting2AndroidColorTextOneNightTvMessageSetting2AndroidColorTextOne = 0;
        int VActivityInclMsgViewAndroidColorViewLineNightVActivityInclMsgViewAndroidColorViewLine = 0;
        Drawable ImgPushCloseAndroidDrawableMsgCloseNightImgPushCloseAndroidDrawableMsgClose = null;
        int TvNotifyTipAndroidColorTextThreeTvNotifyTipAndroidColorTextThreeNight = 0;
        Drawable ImgMsgCleanAndroidDrawableMsgCleanNightImgMsgCleanAndroidDrawableMsgClean = null;
        int TvSystemMsgAndroidColorTextOneTvSystemMsgAndroidColorTextOneNight = 0;
        int vSystemMsgViewAndroidColorViewLineNightVSystemMsgViewAndroidColorViewLine = 0;
        int TvSystemTipAndroidColorTextThreeTvSystemTipAndroidColorTextThreeNight = 0;
        int rootViewAndroidColorBgOneNightRootViewAndroidColorBgOne = 0;
        int tvMsgAndroidColorTextOneTvMsgAndroidColorTextOneNight = 0;
        int vNotifyMsgViewAndroidColorViewLineNightVNotifyMsgViewAndroidColorViewLine = 0;
        int tvNotifyMsgAndroidColorTextOneTvNotifyMsgAndroidColorTextOneNight = 0;
        int TvActivityMsgAndroidColorTextOneTvActivityMsgAndroidColorTextOneNight = 0;
        int TvOpenPushTipAndroidColorTextThreeTvOpenPushTipAndroidColorTextThreeNight = 0;
        int tvOpenPushAndroidColorTextOneTvOpenPushAndroidColorTextOneNight = 0;
        int tvActivityTipAndroidColorTextThreeTvActivityTipAndroidColorTextThreeNight = 0;
        int vPushViewAndroidColorBgTwoNightVPushViewAndroidColorBgTwo = 0;

        // Either bit 0x1 (dark flag changed) or bit 0x2 (invalidate all) requires resolving every
        // resource. Example: after setIsDark(true), dirtyFlags is 0x1, and 0x1 & 0x3 = 0x1, so
        // each view receives its night colour or night drawable.
        if ((dirtyFlags & 0x3L) != 0) {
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
                    dirtyFlags |= 0x2000000L;
                    dirtyFlags |= 0x8000000L;
                    dirtyFlags |= 0x20000000L;
                    dirtyFlags |= 0x80000000L;
                    dirtyFlags |= 0x200000000L;
                    dirtyFlags |= 0x800000000L;
                    dirtyFlags |= 0x2000000000L;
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
            }
                // getColorFromResource resolves each colour id through the given view's context,
                // so the value follows that context's resources.
                vNotifyViewAndroidColorBgTwoNightVNotifyViewAndroidColorBgTwo = getColorFromResource(vNotify, isDark ? R.color.bg_two_night : R.color.bg_two);
                TvMessageSetting2AndroidColorTextOneNightTvMessageSetting2AndroidColorTextOne = getColorFromResource(tvSetting, isDark ? R.color.text_one_night : R.color.text_one);
                VActivityInclMsgViewAndroidColorViewLineNightVActivityInclMsgViewAndroidColorViewLine = getColorFromResource(vActivityMsg, isDark ? R.color.view_line_night : R.color.view_line);
                // AppCompatResources loads the icon from the image view's context, which also
                // handles vector drawables on older platform levels.
                ImgPushCloseAndroidDrawableMsgCloseNightImgPushCloseAndroidDrawableMsgClose = AppCompatResources.getDrawable(imgPushClose.getContext(), isDark ? R.drawable.msg_close_night : R.drawable.msg_close);
                TvNotifyTipAndroidColorTextThreeTvNotifyTipAndroidColorTextThreeNight = getColorFromResource(tvNotifyTip, isDark ? R.color.text_three_night : R.color.text_three);
                ImgMsgCleanAndroidDrawableMsgCleanNightImgMsgCleanAndroidDrawableMsgClean = AppCompatResources.getDrawable(imgMsgClean.getContext(), isDark ? R.drawable.msg_clean_night : R.drawable.msg_clean);
                TvSystemMsgAndroidColorTextOneTvSystemMsgAndroidColorTextOneNight = getColorFromResource(tvSystemMsg, isDark ? R.color.text_one_night : R.color.text_one);
                vSystemMsgViewAndroidColorViewLineNightVSystemMsgViewAndroidColorViewLine = getColorFromResource(vSystemMsg, isDark ? R.color.view_line_night : R.color.view_line);
                TvSystemTipAndroidColorTextThreeTvSystemTipAndroidColorTextThreeNight = getColorFromResource(tvSystemTip, isDark ? R.color.text_three_night : R.color.text_three);
                rootViewAndroidColorBgOneNightRootViewAndroidColorBgOne = getColorFromResource(rootView, isDark ? R.color.bg_one_night : R.color.bg_one);
                if(isDark) {
                        tvMsgAndroidColorTextOneTvMsgAndroidColorTextOneNight = getColorFromResource(tvMsg, R.color.text_one_night);
                } else {
                        tvMsgAndroidColorTextOneTvMsgAndroidColorTextOneNight = getColorFromResource(tvMsg, R.color.text_one);
                }
                if(isDark) {
                        vNotifyMsgViewAndroidColorViewLineNightVNotifyMsgViewAndroidColorViewLine = getColorFromResource(vNotifyMsg, R.color.view_line_night);
                } else {
                        vNotifyMsgViewAndroidColorViewLineNightVNotifyMsgViewAndroidColorViewLine = getColorFromResource(vNotifyMsg, R.color.view_line);
                }
                if(isDark) {
                        tvNotifyMsgAndroidColorTextOneTvNotifyMsgAndroidColorTextOneNight = getColorFromResource(tvNotifyMsg, R.color.text_one_night);
                } else {
                        tvNotifyMsgAndroidColorTextOneTvNotifyMsgAndroidColorTextOneNight = getColorFromResource(tvNotifyMsg, R.color.text_one);
                }
                if(isDark) {
                        TvActivityMsgAndroidColorTextOneTvActivityMsgAndroidColorTextOneNight = getColorFromResource(tvActivityMsg, R.color.text_one_night);
                } else {
                        TvActivityMsgAndroidColorTextOneTvActivityMsgAndroidColorTextOneNight = getColorFromResource(tvActivityMsg, R.color.text_one);
                }
                if(isDark) {
                        TvOpenPushTipAndroidColorTextThreeTvOpenPushTipAndroidColorTextThreeNight = getColorFromResource(tvOpenPushTip, R.color.text_three_night);
                } else {
                        TvOpenPushTipAndroidColorTextThreeTvOpenPushTipAndroidColorTextThreeNight = getColorFromResource(tvOpenPushTip, R.color.text_three);
                }
                if(isDark) {
                        tvOpenPushAndroidColorTextOneTvOpenPushAndroidColorTextOneNight = getColorFromResource(tvOpenPush, R.color.text_one_night);
                } else {
                        tvOpenPushAndroidColorTextOneTvOpenPushAndroidColorTextOneNight = getColorFromResource(tvOpenPush, R.color.text_one);
                }
                if(isDark) {
                        tvActivityTipAndroidColorTextThreeTvActivityTipAndroidColorTextThreeNight = getColorFromResource(tvActivityTip, R.color.text_three_night);
                } else {
                        tvActivityTipAndroidColorTextThreeTvActivityTipAndroidColorTextThreeNight = getColorFromResource(tvActivityTip, R.color.text_three);
                }
                if(isDark) {
                        vPushViewAndroidColorBgTwoNightVPushViewAndroidColorBgTwo = getColorFromResource(vPush, R.color.bg_two_night);
                } else {
                        vPushViewAndroidColorBgTwoNightVPushViewAndroidColorBgTwo = getColorFromResource(vPush, R.color.bg_two);
                }
        }
        // Uses the same condition as the resolve step, so views are updated only when the locals
        // above hold resolved values rather than their 0 or null defaults.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imgMsgClean, ImgMsgCleanAndroidDrawableMsgCleanNightImgMsgCleanAndroidDrawableMsgClean);
            ImageViewBindingAdapter.setImageDrawable(this.imgPushClose, ImgPushCloseAndroidDrawableMsgCloseNightImgPushCloseAndroidDrawableMsgClose);
            // Converters wraps each background colour in a ColorDrawable, because setBackground
            // takes a Drawable rather than a colour int.
            ViewBindingAdapter.setBackground(this.rootView, Converters.convertColorToDrawable(rootViewAndroidColorBgOneNightRootViewAndroidColorBgOne));
            this.tvActivityMsg.setTextColor(TvActivityMsgAndroidColorTextOneTvActivityMsgAndroidColorTextOneNight);
            this.tvActivityTip.setTextColor(tvActivityTipAndroidColorTextThreeTvActivityTipAndroidColorTextThreeNight);
            this.tvMsg.setTextColor(tvMsgAndroidColorTextOneTvMsgAndroidColorTextOneNight);
            this.tvNotifyMsg.setTextColor(tvNotifyMsgAndroidColorTextOneTvNotifyMsgAndroidColorTextOneNight);
            this.tvNotifyTip.setTextColor(TvNotifyTipAndroidColorTextThreeTvNotifyTipAndroidColorTextThreeNight);
            this.tvOpenPush.setTextColor(tvOpenPushAndroidColorTextOneTvOpenPushAndroidColorTextOneNight);
            this.tvOpenPushTip.setTextColor(TvOpenPushTipAndroidColorTextThreeTvOpenPushTipAndroidColorTextThreeNight);
            this.tvSetting.setTextColor(TvMessageSetting2AndroidColorTextOneNightTvMessageSetting2AndroidColorTextOne);
            this.tvSystemMsg.setTextColor(TvSystemMsgAndroidColorTextOneTvSystemMsgAndroidColorTextOneNight);
            this.tvSystemTip.setTextColor(TvSystemTipAndroidColorTextThreeTvSystemTipAndroidColorTextThreeNight);
                ViewBindingAdapter.setBackground(this.vActivityMsg, Converters.convertColorToDrawable(VActivityInclMsgViewAndroidColorViewLineNightVActivityInclMsgViewAndroidColorViewLine));
                ViewBindingAdapter.setBackground(this.vNotify, Converters.convertColorToDrawable(vNotifyViewAndroidColorBgTwoNightVNotifyViewAndroidColorBgTwo));
                ViewBindingAdapter.setBackground(this.vNotifyMsg, Converters.convertColorToDrawable(vNotifyMsgViewAndroidColorViewLineNightVNotifyMsgViewAndroidColorViewLine));
                ViewBindingAdapter.setBackground(this.vPush, Converters.convertColorToDrawable(vPushViewAndroidColorBgTwoNightVPushViewAndroidColorBgTwo));
                ViewBindingAdapter.setBackground(this.vSystemMsg, Converters.convertColorToDrawable(vSystemMsgViewAndroidColorViewLineNightVSystemMsgViewAndroidColorViewLine));
        }
    }
    /**
     * Starts as all ones so the binding counts as pending from creation. The constructor then
     * narrows it to 0x2 through invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
