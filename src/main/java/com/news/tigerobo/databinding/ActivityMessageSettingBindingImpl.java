/*
 * Binds the message settings screen to one boolean, isDark, switching the back icon, the
 * backgrounds of the root and divider views, and seven text colors between day and night
 * resources. setIsDark, or setVariable with id 3, stores the flag, marks bit 0x1 dirty and
 * requests a rebind, while invalidateAll marks bit 0x2 instead. executeBindings later takes and
 * clears those bits under the object's lock and, when either is set, resolves every color and the
 * drawable and then applies them to the views. The three check boxes are only looked up and passed
 * to the superclass, and no value is bound to them.
 */
package com.news.tigerobo.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.news.tigerobo.R;

public class ActivityMessageSettingBindingImpl extends ActivityMessageSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the three check boxes are found by id, in slots 13 to 15, and slot 0 holds the
        // root; mapBindings fills the remaining slots of the 16-slot array with the views it
        // matches by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cb_notify, 13);
        sViewsWithIds.put(R.id.cb_system, 14);
        sViewsWithIds.put(R.id.cb_activity, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityMessageSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityMessageSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the number of observable fields this binding tracks, which is why
        // onFieldChange has nothing to handle. The casts must follow the superclass's parameter
        // order, so slot 15 (cb_activity) comes first.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[15]
            , (CheckBox) bindings[13]
            , (CheckBox) bindings[14]
            , (ImageView) bindings[1]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[9]
            );
        // Clearing the tags after mapping stops the markers used to find these views from staying
        // on them as ordinary view tags.
        this.imgBack.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvActivityMsg.setTag(null);
        this.tvActivityTip.setTag(null);
        this.tvNotifyMsg.setTag(null);
        this.tvNotifyTip.setTag(null);
        this.tvSystemMsg.setTag(null);
        this.tvSystemTip.setTag(null);
        this.tvTabTitle.setTag(null);
        this.vActivityMsg.setTag(null);
        this.vLine.setTag(null);
        this.vNotifyMsg.setTag(null);
        this.vSystemMsg.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll schedules the
        // first pass, which applies the day resources while mIsDark still holds its default false.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bit is assigned rather than OR-ed, which loses nothing because
                // executeBindings treats 0x1 and 0x2 alike and recomputes every value when either
                // is present.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones start value, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Casting to boolean unboxes the argument, so a null value throws NullPointerException.
        // Any id other than 3 returns false to tell the caller this layout did not take the
        // variable.
        if (3 == variableId) {
            setIsDark((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsDark(boolean IsDark) {
        // The field is written before the dirty bit is set, so the pass scheduled below reads the
        // new value.
        this.mIsDark = IsDark;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Callbacks registered for property 3 are notified, then requestRebind schedules
        // executeBindings instead of binding at once.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a setIsDark arriving during
            // this pass sets fresh bits and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The flag is read once, so every view in this pass uses the same value.
        boolean isDark = mIsDark;
        Drawable imgBackDrawable = null;
        int rootLayoutBackgroundColor = 0;
        int tvActivityMsgTextColor = 0;
        int tvActivityTipTextColor = 0;
        int tvNotifyMsgTextColor = 0;
        int tvNotifyTipTextColor = 0;
        int tvSystemMsgTextColor = 0;
        int tvSystemTipTextColor = 0;
        int tvTabTitleTextColor = 0;
        int vActivityMsgBackgroundColor = 0;
        int vLineBackgroundColor = 0;
        int vNotifyMsgBackgroundColor = 0;
        int vSystemMsgBackgroundColor = 0;

        // Example: after setIsDark(true) the flags are 0x1, and 0x1 & 0x3 is nonzero, so this
        // block resolves every night resource; after invalidateAll they are 0x2, which also
        // passes. The locals keep their 0 and null only when neither bit is set, and then the
        // second block skips applying them too.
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
                    dirtyFlags |= 0x1000000L;
                    dirtyFlags |= 0x4000000L;
                }
                // dark mode picks the night variants of every icon and color
                imgBackDrawable = AppCompatResources.getDrawable(imgBack.getContext(), isDark ? R.drawable.dark_general_back_icon : R.drawable.comm_back_icon);
                // getColorFromResource resolves each color through the given view's context.
                tvNotifyMsgTextColor = (isDark) ? ViewDataBinding.getColorFromResource(tvNotifyMsg, R.color.text_one_night) : ViewDataBinding.getColorFromResource(tvNotifyMsg, R.color.text_one);
                vNotifyMsgBackgroundColor = (isDark) ? ViewDataBinding.getColorFromResource(vNotifyMsg, R.color.view_line_night) : ViewDataBinding.getColorFromResource(vNotifyMsg, R.color.view_line);
                vSystemMsgBackgroundColor = (isDark) ? ViewDataBinding.getColorFromResource(vSystemMsg, R.color.view_line_night) : ViewDataBinding.getColorFromResource(vSystemMsg, R.color.view_line);
                tvActivityTipTextColor = (isDark) ? ViewDataBinding.getColorFromResource(tvActivityTip, R.color.text_three_night) : ViewDataBinding.getColorFromResource(tvActivityTip, R.color.text_three);
                vActivityMsgBackgroundColor = (isDark) ? ViewDataBinding.getColorFromResource(vActivityMsg, R.color.view_line_night) : ViewDataBinding.getColorFromResource(vActivityMsg, R.color.view_line);
                tvNotifyTipTextColor = (isDark) ? ViewDataBinding.getColorFromResource(tvNotifyTip, R.color.text_three_night) : ViewDataBinding.getColorFromResource(tvNotifyTip, R.color.text_three);
                rootLayoutBackgroundColor = (isDark) ? ViewDataBinding.getColorFromResource(rootLayout, R.color.bg_one_night) : ViewDataBinding.getColorFromResource(rootLayout, R.color.bg_one);
                tvSystemMsgTextColor = (isDark) ? ViewDataBinding.getColorFromResource(tvSystemMsg, R.color.text_one_night) : ViewDataBinding.getColorFromResource(tvSystemMsg, R.color.text_one);
                tvSystemTipTextColor = (isDark) ? ViewDataBinding.getColorFromResource(tvSystemTip, R.color.text_three_night) : ViewDataBinding.getColorFromResource(tvSystemTip, R.color.text_three);
                tvTabTitleTextColor = (isDark) ? ViewDataBinding.getColorFromResource(tvTabTitle, R.color.text_one_night) : ViewDataBinding.getColorFromResource(tvTabTitle, R.color.text_one);
                // The divider line uses the bg_two pair, while the three message separators use
                // the view_line pair.
                vLineBackgroundColor = (isDark) ? ViewDataBinding.getColorFromResource(vLine, R.color.bg_two_night) : ViewDataBinding.getColorFromResource(vLine, R.color.bg_two);
                tvActivityMsgTextColor = (isDark) ? ViewDataBinding.getColorFromResource(tvActivityMsg, R.color.text_one_night) : ViewDataBinding.getColorFromResource(tvActivityMsg, R.color.text_one);
        }
        // The same 0x3 test guards this block, so resolved values are only pushed to views in a
        // pass that computed them.
        if ((dirtyFlags & 0x3L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.imgBack, imgBackDrawable);
            // Backgrounds take a drawable, so each int color is wrapped through Converters before
            // being set.
            ViewBindingAdapter.setBackground(this.rootLayout, Converters.convertColorToDrawable(rootLayoutBackgroundColor));
            this.tvActivityMsg.setTextColor(tvActivityMsgTextColor);
            this.tvActivityTip.setTextColor(tvActivityTipTextColor);
            this.tvNotifyMsg.setTextColor(tvNotifyMsgTextColor);
            this.tvNotifyTip.setTextColor(tvNotifyTipTextColor);
            this.tvSystemMsg.setTextColor(tvSystemMsgTextColor);
            this.tvSystemTip.setTextColor(tvSystemTipTextColor);
            this.tvTabTitle.setTextColor(tvTabTitleTextColor);
            ViewBindingAdapter.setBackground(this.vActivityMsg, Converters.convertColorToDrawable(vActivityMsgBackgroundColor));
            ViewBindingAdapter.setBackground(this.vLine, Converters.convertColorToDrawable(vLineBackgroundColor));
            ViewBindingAdapter.setBackground(this.vNotifyMsg, Converters.convertColorToDrawable(vNotifyMsgBackgroundColor));
            ViewBindingAdapter.setBackground(this.vSystemMsg, Converters.convertColorToDrawable(vSystemMsgBackgroundColor));
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, so no field change can call for a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
