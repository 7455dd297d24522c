/*
 * Binds one comment row: it fills the item_my_comment views from a CommentBean and uses an
 * is-my-comment flag to choose which bean text tvTitle shows. Setters store their value, set a bit
 * in the shared dirty mask (0x1 flag, 0x2 bean, 0x4 everything) and request a rebind.
 * executeBindings later takes and clears the mask and updates only the affected views. Bean fields
 * set the avatar, image, grade, name, time and the type-driven visibility of slot 9. Colours
 * follow the dark-mode setting only on a full invalidate.
 */
package com.news.tigerobo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.news.tigerobo.R;

public class ItemMyCommentBindingImpl extends ItemMyCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only video_iv is located by id, in slot 12. It has no binding expression and is only
        // handed to the superclass.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video_iv, 12);
    }
    /**
     * Slot 9 is not passed to the superclass; its visibility follows the bean type.
     */
    @NonNull
    private final com.zallevik.meldanex.tigerobobaselib.view.ShapeView mboundView9;

    public ItemMyCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 13 slots, indexed 0 to 12, with slot 12 filled through the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemMyCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers must match the ones mapBindings assigned for this layout; slot 0 is the
        // root ConstraintLayout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zallevik.meldanex.tigerobobaselib.view.ShapeView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[11]
            , (android.widget.ImageView) bindings[12]
            );
        this.imgAvatar.setTag(null);
        this.imgContent.setTag(null);
        this.imgV.setTag(null);
        this.llContent.setTag(null);
        this.mboundView9 = (com.zallevik.meldanex.tigerobobaselib.view.ShapeView) bindings[9];
        this.mboundView9.setTag(null);
        this.rootView.setTag(null);
        this.svBg.setTag(null);
        this.tvContent.setTag(null);
        this.tvName.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        this.vLine.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of every mask tested in executeBindings, so this single bit rebinds
                // all views and colours.
                mDirtyFlags = 0x4L;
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
        // Id 4 routes to setIsMyComment and id 1 to setBean, and other ids return false. Id 4 with
        // a null value throws NullPointerException at the unboxing cast.
        if (4 == variableId) {
            setIsMyComment((boolean) variable);
        }
        else if (1 == variableId) {
            setBean((com.news.tigerobo.my.model.CommentBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsMyComment(boolean IsMyComment) {
        this.mIsMyComment = IsMyComment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.news.tigerobo.my.model.CommentBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Snapshot and reset happen under the lock, so bits set by a setter during this pass
        // survive for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanAvatar = null;
        java.lang.String isMyCommentBeanContent = null;
        java.lang.String isMyCommentBeanMsg = null;
        int beanType = 0;
        java.lang.String beanPic = null;
        int beanGrade = 0;
        java.lang.String displayText = null;
        java.lang.String beanCreateTime = null;
        java.lang.String beanTitle = null;
        int beanTypeViewVISIBLEViewGONE = 0;
        boolean isEmpty = false;
        int isEmptyViewGONEViewVISIBLE = 0;
        boolean beanTypeIsOne = false;
        java.lang.String beanNickname = null;

        boolean isMyComment1 = this.mIsMyComment;
        com.news.tigerobo.my.model.CommentBean bean1 = this.mBean;

        // Records which text source the flag selects: 0x10 for content when true, 0x8 for msg when
        // false. Only the matching getter is called further down.
        if ((dirtyFlags & 0x7L) != 0) {



                if(isMyComment1) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
        }
        // With a null bean, type stays 0, so slot 9 gets GONE, a null pic hides imgContent, and
        // the texts are null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (bean1 != null) {
                    // read bean.getGrade()
                    beanGrade = bean1.getGrade();
                    // read bean.getAvatar()
                    beanAvatar = bean1.getAvatar();
                    // read bean.getCreateTime()
                    beanCreateTime = bean1.getCreateTime();
                    // read bean.getType()
                    beanType = bean1.getType();
                    // read bean.getNickname()
                    beanNickname = bean1.getNickname();
                    // read bean.getPic()
                    beanPic = bean1.getPic();
                    // read bean.getTitle()
                    beanTitle = bean1.getTitle();
                }


                // read (type) == (1)
                beanTypeIsOne = (beanType) == (1);
                // read TextUtils.isEmpty(beanPic)
                isEmpty = android.text.TextUtils.isEmpty(beanPic);
                // Example: type 1 shows slot 9, while type 0 or 2 gives GONE. An empty or null pic
                // gives GONE for imgContent.
                if((dirtyFlags & 0x6L) != 0) {
                    if(beanTypeIsOne) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(isEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            // read ((type) == (1)) ? (View.VISIBLE) : (View.GONE)
            beanTypeViewVISIBLEViewGONE = (beanTypeIsOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            // read (TextUtils.isEmpty(beanPic)) ? (View.GONE) : (View.VISIBLE)
            isEmptyViewGONEViewVISIBLE = (isEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE);


        }
        if ((dirtyFlags & 0x18L) != 0) {
                // Example: flag true with content Nice and msg Hi sets 0x10, reads only
                // getContent, and tvTitle shows Nice. With a null bean both texts stay null.
                if ((dirtyFlags & 0x10L) != 0 && bean1 != null) {
                    // read bean.getContent()
                    isMyCommentBeanContent = bean1.getContent();
                }
                if ((dirtyFlags & 0x8L) != 0 && bean1 != null) {
                    // read bean.getMsg()
                    isMyCommentBeanMsg = bean1.getMsg();
                }
        }
        // read isMyComment ? bean.getContent() : bean.getMsg()
        displayText = (isMyComment1) ? (isMyCommentBeanContent) : (isMyCommentBeanMsg);

        // Updates the bean-only views. tvTitle's text is left to the last block because it also
        // depends on the flag.
        if ((dirtyFlags & 0x6L) != 0) {

            com.news.tigerobo.utils.ImageLoaderUtils.displayCircleImage(this.imgAvatar, beanAvatar);
            this.imgContent.setVisibility(isEmptyViewGONEViewVISIBLE);
            com.news.tigerobo.utils.ImageLoaderUtils.displayImageNoPlaceholder(this.imgContent, beanPic, 2);
            // In this row the grade goes to imgV.
            com.news.tigerobo.utils.BindingUtilKt.setGradeLevel(this.imgV, beanGrade);
            this.mboundView9.setVisibility(beanTypeViewVISIBLEViewGONE);
            com.growingio.android.sdk.autoburry.VdsAgent.onSetViewVisibility((View) this.mboundView9, beanTypeViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, beanTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, beanNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, beanCreateTime);
        }
        // Colours are set only on a full invalidate, reading isDarkMode at that moment, so the
        // setters alone never restyle the row.
        if ((dirtyFlags & 0x4L) != 0) {
            // read (isDarkMode()) ? (@color/bg_one_night) : (@color/bg_one)
            int llContentColor = (com.news.tigerobo.app.TigerApplication.isDarkMode()) ? (getColorFromResource(llContent, R.color.bg_one_night)) : (getColorFromResource(llContent, R.color.bg_one));
            // read (isDarkMode()) ? (@color/bg_two_night) : (@color/bg_two)
            int svBgColor = (com.news.tigerobo.app.TigerApplication.isDarkMode()) ? (getColorFromResource(svBg, R.color.bg_two_night)) : (getColorFromResource(svBg, R.color.bg_two));
            // read (isDarkMode()) ? (@color/text_one_night) : (@color/text_one)
            int tvContentColor = (com.news.tigerobo.app.TigerApplication.isDarkMode()) ? (getColorFromResource(tvContent, R.color.text_one_night)) : (getColorFromResource(tvContent, R.color.text_one));
            // read (isDarkMode()) ? (@color/text_one_night) : (@color/text_one)
            int tvNameColor = (com.news.tigerobo.app.TigerApplication.isDarkMode()) ? (getColorFromResource(tvName, R.color.text_one_night)) : (getColorFromResource(tvName, R.color.text_one));
            // read (isDarkMode()) ? (@color/text_three_night) : (@color/text_three)
            int tvTimeColor = (com.news.tigerobo.app.TigerApplication.isDarkMode()) ? (getColorFromResource(tvTime, R.color.text_three_night)) : (getColorFromResource(tvTime, R.color.text_three));
            // read (isDarkMode()) ? (@color/text_one_night) : (@color/text_one)
            int tvTitleColor = (com.news.tigerobo.app.TigerApplication.isDarkMode()) ? (getColorFromResource(tvTitle, R.color.text_one_night)) : (getColorFromResource(tvTitle, R.color.text_one));
            // read (isDarkMode()) ? (@color/view_line_night) : (@color/view_line)
            int vLineColor = (com.news.tigerobo.app.TigerApplication.isDarkMode()) ? (getColorFromResource(vLine, R.color.view_line_night)) : (getColorFromResource(vLine, R.color.view_line));


            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.llContent, androidx.databinding.adapters.Converters.convertColorToDrawable(llContentColor));
            this.svBg.setSv_fillColor(svBgColor);
            this.tvContent.setTextColor(tvContentColor);
            this.tvName.setTextColor(tvNameColor);
            this.tvTime.setTextColor(tvTimeColor);
            this.tvTitle.setTextColor(tvTitleColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.vLine, androidx.databinding.adapters.Converters.convertColorToDrawable(vLineColor));
        }
        // Runs after the colour block, so on a full invalidate tvTitle gets its colour first and
        // then its text. Any of the three bits reapplies the chosen text.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, displayText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
