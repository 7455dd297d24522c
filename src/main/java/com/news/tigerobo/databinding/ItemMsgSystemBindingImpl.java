/*
 * Binds one system-message row: it copies fields of a MsgBean and a translate flag into the views
 * of an inflated layout and sets day or night colours. Each setter stores its value, sets a bit in
 * the shared dirty mask (0x1 translate, 0x2 bean, 0x4 everything) and asks for a rebind.
 * executeBindings later takes and clears that mask under the lock and updates only the views whose
 * inputs changed. Bean fields drive text, images and most visibility, while the translate flag
 * decides whether imgPosition and imgV show. Colours are recomputed only on a full invalidate.
 */
package com.news.tigerobo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.news.tigerobo.R;

/**
 * Maps the layout's 16 views in its constructor and overrides the base class's variable setters
 * and binding hooks.
 */
public class ItemMsgSystemBindingImpl extends ItemMsgSystemBinding {

    /**
     * Both tables are null, so mapBindings is given neither included layouts nor extra id lookups.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Slot 11 of the mapped views is not passed to the superclass constructor, so it is held here
     * for the type-driven visibility in executeBindings.
     */
    @NonNull
    private final com.zallevik.meldanex.tigerobobaselib.view.ShapeView mboundView11;
    /**
     * Slot 12, held here like slot 11, receives the same visibility value.
     */
    @NonNull
    private final android.widget.ImageView mboundView12;

    public ItemMsgSystemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 16-entry array, indexed 0 to 15, which the private
        // constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemMsgSystemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count, so no observable fields are tracked and changes
        // arrive only through the two setters. Each cast fixes which array slot a named view comes
        // from, so these slot numbers must match the order mapBindings used for this layout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zallevik.meldanex.tigerobobaselib.view.ShapeView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[15]
            );
        // Clears the tag of each mapped view now that the array holds the references.
        this.imgAvatar.setTag(null);
        this.imgContent.setTag(null);
        this.imgPass.setTag(null);
        this.imgPosition.setTag(null);
        this.imgV.setTag(null);
        this.llContent.setTag(null);
        this.mboundView11 = (com.zallevik.meldanex.tigerobobaselib.view.ShapeView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.rootView.setTag(null);
        this.svBg.setTag(null);
        this.tvContent.setTag(null);
        this.tvMineTitle.setTag(null);
        this.tvName.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        this.vLine.setTag(null);
        // Registers this binding on root so it can be looked up from the view later.
        setRootTag(root);
        // Schedules the first full bind; until it runs, the views keep their layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces rather than ORs the mask. 0x4 is part of every mask executeBindings tests (0x7,
        // 0x6, 0x5, 0x4), so this single bit forces every view to be rebound, colours included.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, that is, after a setter or invalidateAll and before
        // executeBindings has taken the mask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 5 routes to setIsTranslate and id 1 to setBean; any other id returns false and changes
     * nothing. Id 5 with a null value throws NullPointerException at the unboxing cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setIsTranslate((boolean) variable);
        }
        else if (1 == variableId) {
            setBean((com.news.tigerobo.message.model.MsgBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the flag, marks bit 0x1, notifies listeners of property 5 and requests a rebind. The
     * views change only when executeBindings later runs.
     */
    @Override
    public void setIsTranslate(boolean IsTranslate) {
        this.mIsTranslate = IsTranslate;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Uses the same pattern with bit 0x2 and property 1. A null bean is accepted and binds from
     * the defaults described in executeBindings.
     */
    @Override
    public void setBean(@Nullable com.news.tigerobo.message.model.MsgBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Copies the dirty mask and resets it under the lock, so a setter called during this pass sets
     * fresh bits and requests another pass instead of being lost. The locals below start at the
     * defaults used when the bean is null or a block is skipped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanTitle = null;
        int type = 0;
        int beanTypeViewGONEViewVISIBLE = 0;
        int beanOfficialAndroidVis = 0;
        java.lang.String beanPic = null;
        java.lang.String beanContent = null;
        boolean beanPass = false;
        java.lang.String beanCreateTime = null;
        java.lang.String beanMsg = null;
        java.lang.String beanAvatar = null;
        java.lang.String beanNickname = null;
        boolean isEmpty = false;
        int isEmptyViewGONEViewVISIBLE = 0;
        boolean typeIsZero = false;
        int isTranslateImgVGONE = 0;
        int beanImgPassAndroidVisByBeanPass = 0;
        int beanGrade = 0;
        int isTranslateImgPositionVISIBLEImgVGONE = 0;

        // Reads both inputs once so the whole pass works from one pair of values.
        boolean isTranslate1 = this.mIsTranslate;
        com.news.tigerobo.message.model.MsgBean bean1 = this.mBean;
        boolean beanOfficial = false;

        // Any change, including a full invalidate, records which branch the translate flag took.
        // Bit 0x80000 (not translating) is what later enables reading bean.official.
        if ((dirtyFlags & 0x7L) != 0) {



                if (isTranslate1) {
                    dirtyFlags |= 0x100000L;
                }
                else {
                    dirtyFlags |= 0x80000L;
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (isTranslate1) {
                        dirtyFlags |= 0x4000000L;
                    }
                    else {
                        dirtyFlags |= 0x2000000L;
                    }
                }

            // imgPosition follows the translate flag: true gives VISIBLE, false gives GONE.
            if ((dirtyFlags & 0x5L) != 0) {
                // read isTranslate ? View.VISIBLE : View.GONE
                isTranslateImgPositionVISIBLEImgVGONE = (isTranslate1) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
        }
        // Runs on a bean change or a full invalidate. With a null bean every local keeps its
        // default (type 0, pass false, pic null, grade 0, null strings). That yields GONE for
        // slots 11 and 12, imgPass and imgContent, and null text.
        if ((dirtyFlags & 0x6L) != 0) {



                if (bean1 != null) {
                    // read bean.getGrade()
                    beanGrade = bean1.getGrade();
                    // read bean.getAvatar()
                    beanAvatar = bean1.getAvatar();
                    // read bean.getCreateTime()
                    beanCreateTime = bean1.getCreateTime();
                    // read bean.getType()
                    type = bean1.getType();
                    // read bean.getContent()
                    beanContent = bean1.getContent();
                    // read bean.getMsg()
                    beanMsg = bean1.getMsg();
                    // read bean.getPass()
                    beanPass = bean1.getPass();
                    // read bean.getNickname()
                    beanNickname = bean1.getNickname();
                    // read bean.getPic()
                    beanPic = bean1.getPic();
                    // read bean.getTitle()
                    beanTitle = bean1.getTitle();
                }


                if ((dirtyFlags & 0x6L) != 0) {
                    if(beanPass) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }


                // read (type) == (0)
                typeIsZero = (type) == (0);
                // read bean.pass ? View.VISIBLE : View.GONE
                if(beanPass) {
                    // bean.pass decides imgPass: true shows it, false hides it with GONE.
                    beanImgPassAndroidVisByBeanPass = android.view.View.VISIBLE;
                }
                else {
                    beanImgPassAndroidVisByBeanPass = android.view.View.GONE;
                }
                // read TextUtils.isEmpty(beanPic)
                isEmpty = android.text.TextUtils.isEmpty(beanPic);
                // Example: type 0 makes typeIsZero true, so slots 11 and 12 get GONE, while type 3
                // gives VISIBLE. A null or empty pic likewise gives GONE for imgContent.
                if((dirtyFlags & 0x6L) != 0) {
                    if(typeIsZero) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(isEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            // read ((type) == (0)) ? (View.GONE) : (View.VISIBLE)
            beanTypeViewGONEViewVISIBLE = (typeIsZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            // read (TextUtils.isEmpty(beanPic)) ? (View.GONE) : (View.VISIBLE)
            isEmptyViewGONEViewVISIBLE = (isEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE);


        }
            // bean.official is only read while not translating
            if ((dirtyFlags & 0x80000L) != 0) {



                    // Reached only when not translating. A null bean leaves official false, so
                    // imgV ends up GONE.
                    if (bean1 != null) {
                        // read bean.getOfficial()
                        beanOfficial = bean1.getOfficial();
                    }


                    if ((dirtyFlags & 0x80000L) != 0) {
                        if(beanOfficial) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }


                    // read bean.official ? View.VISIBLE : View.GONE
                    if(beanOfficial) {
                        beanOfficialAndroidVis = android.view.View.VISIBLE;
                    }
                    else {
                        beanOfficialAndroidVis = android.view.View.GONE;
                    }
            }


        // While translating, imgV is hidden; otherwise it follows bean.official. Example:
        // isTranslate false with official true gives VISIBLE. isTranslate true gives GONE, and
        // official is not even read.
        if ((dirtyFlags & 0x7L) != 0) {
            // read isTranslate ? View.GONE : (bean.official ? View.VISIBLE : View.GONE)
            isTranslateImgVGONE = (isTranslate1) ? (android.view.View.GONE) : (beanOfficialAndroidVis);
        }

        // Updates the bean-driven views. The image loaders are called even when the URL is null,
        // and displayImageNoPlaceholder runs on imgContent after its visibility has been set,
        // including GONE.
        if ((dirtyFlags & 0x6L) != 0) {
            com.news.tigerobo.utils.ImageLoaderUtils.displayCircleImage(this.imgAvatar, beanAvatar);
            this.imgContent.setVisibility(isEmptyViewGONEViewVISIBLE);
            com.news.tigerobo.utils.ImageLoaderUtils.displayImageNoPlaceholder(this.imgContent, beanPic, 2);
            this.imgPass.setVisibility(beanImgPassAndroidVisByBeanPass);
            // On a full invalidate, imgPosition first gets its grade here and then its
            // translate-based visibility further down.
            com.news.tigerobo.utils.BindingUtilKt.setGradeLevel(this.imgPosition, beanGrade);
            this.mboundView11.setVisibility(beanTypeViewGONEViewVISIBLE);
            // Passes the same visibility value to VdsAgent right after the view itself changes.
            com.growingio.android.sdk.autoburry.VdsAgent.onSetViewVisibility((View) this.mboundView11, beanTypeViewGONEViewVISIBLE);
            this.mboundView12.setVisibility(beanTypeViewGONEViewVISIBLE);
            // The bean's title goes to tvContent and its msg to tvTitle, while content reaches
            // tvMineTitle through setMyTitle.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, beanTitle);
            com.news.tigerobo.utils.BindingUtilKt.setMyTitle(this.tvMineTitle, beanContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, beanNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, beanCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, beanMsg);
        }
        // This block updates on translate changes only: a bean change alone leaves imgPosition's
        // visibility as it was.
        if ((dirtyFlags & 0x5L) != 0) {

            this.imgPosition.setVisibility(isTranslateImgPositionVISIBLEImgVGONE);
        }
        // imgV depends on both inputs, so any of the three bits reapplies it.
        if ((dirtyFlags & 0x7L) != 0) {

            this.imgV.setVisibility(isTranslateImgVGONE);
        }
        // Colours are chosen only on a full invalidate, reading isDarkMode at that moment. A theme
        // switch is not picked up by setBean or setIsTranslate and needs invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            // read (isDarkMode()) ? (@color/bg_one_night) : (@color/bg_one)
            int llContentColor = (com.news.tigerobo.app.TigerApplication.isDarkMode()) ? (getColorFromResource(llContent, R.color.bg_one_night)) : (getColorFromResource(llContent, R.color.bg_one));
            // read (isDarkMode()) ? (@color/bg_two_night) : (@color/bg_two)
            int svBgColor = (com.news.tigerobo.app.TigerApplication.isDarkMode()) ? (getColorFromResource(svBg, R.color.bg_two_night)) : (getColorFromResource(svBg, R.color.bg_two));
            // read (isDarkMode()) ? (@color/text_one_night) : (@color/text_one)
            int tvContentColor = (com.news.tigerobo.app.TigerApplication.isDarkMode()) ? (getColorFromResource(tvContent, R.color.text_one_night)) : (getColorFromResource(tvContent, R.color.text_one));
            // read (isDarkMode()) ? (@color/text_two_night) : (@color/text_two)
            int tvMineTitleColor = (com.news.tigerobo.app.TigerApplication.isDarkMode()) ? (getColorFromResource(tvMineTitle, R.color.text_two_night)) : (getColorFromResource(tvMineTitle, R.color.text_two));
            // read (isDarkMode()) ? (@color/text_one_night) : (@color/text_one)
            int tvNameColor = (com.news.tigerobo.app.TigerApplication.isDarkMode()) ? (getColorFromResource(tvName, R.color.text_one_night)) : (getColorFromResource(tvName, R.color.text_one));
            // read (isDarkMode()) ? (@color/text_three_night) : (@color/text_three)
            int tvTimeColor = (com.news.tigerobo.app.TigerApplication.isDarkMode()) ? (getColorFromResource(tvTime, R.color.text_three_night)) : (getColorFromResource(tvTime, R.color.text_three));
            // read (isDarkMode()) ? (@color/text_one_night) : (@color/text_one)
            int tvTitleColor = (com.news.tigerobo.app.TigerApplication.isDarkMode()) ? (getColorFromResource(tvTitle, R.color.text_one_night)) : (getColorFromResource(tvTitle, R.color.text_one));
            // read (isDarkMode()) ? (@color/view_line_night) : (@color/view_line)
            int vLineColor = (com.news.tigerobo.app.TigerApplication.isDarkMode()) ? (getColorFromResource(vLine, R.color.view_line_night)) : (getColorFromResource(vLine, R.color.view_line));


            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.llContent, androidx.databinding.adapters.Converters.convertColorToDrawable(llContentColor));
            // svBg is filled through its own setter instead of receiving a colour drawable as a
            // background like llContent and vLine.
            this.svBg.setSv_fillColor(svBgColor);
            this.tvContent.setTextColor(tvContentColor);
            this.tvMineTitle.setTextColor(tvMineTitleColor);
            this.tvName.setTextColor(tvNameColor);
            this.tvTime.setTextColor(tvTimeColor);
            this.tvTitle.setTextColor(tvTitleColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.vLine, androidx.databinding.adapters.Converters.convertColorToDrawable(vLineColor));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
