/*
 * Binds the article detail screen's layout to a DetailViewModel. It locates 63 views, one of them
 * an included share-tools layout. It keeps the comment input text in sync both ways with
 * viewModel.publishCommentContent, and it fills the source icon and name views from
 * viewModel.dataBeanObservableField. Setters and observer callbacks only set bits in mDirtyFlags
 * and request a rebind; executeBindings later snapshots and clears those bits and refreshes only
 * the views whose inputs changed. The included share-tools binding is invalidated, checked for
 * pending work, given the lifecycle owner and executed together with this one.
 */
package com.news.tigerobo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.news.tigerobo.R;
import com.zallevik.meldanex.tigerobobaselib.binding.viewadapter.image.ViewAdapter;

public class ActivityDetailNewBindingImpl extends ActivityDetailNewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 63 is the total slot count and matches the array size passed to mapBindings. setIncludes
        // says that inside slot 0 the share_article_tools layout fills slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(63);
        sIncludes.setIncludes(0, 
            new String[] {"share_article_tools"},
            new int[] {5},
            new int[] {com.news.tigerobo.R.layout.share_article_tools});
        // Views found by android:id rather than by binding tag get slots 6 to 62. Slots 0 to 5
        // belong to the root, the four views with expressions and the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_briefNameAndType, 6);
        sViewsWithIds.put(R.id.scroll_view, 7);
        sViewsWithIds.put(R.id.content_layout, 8);
        sViewsWithIds.put(R.id.share_wechat_iv, 9);
        sViewsWithIds.put(R.id.share_friends_iv, 10);
        sViewsWithIds.put(R.id.share_pic_iv, 11);
        sViewsWithIds.put(R.id.share_line, 12);
        sViewsWithIds.put(R.id.check_origin_tv, 13);
        sViewsWithIds.put(R.id.line, 14);
        sViewsWithIds.put(R.id.relative_article_container_layout, 15);
        sViewsWithIds.put(R.id.line_comment, 16);
        sViewsWithIds.put(R.id.comment_title_layout, 17);
        sViewsWithIds.put(R.id.comment_title_view, 18);
        sViewsWithIds.put(R.id.comment_title, 19);
        sViewsWithIds.put(R.id.fl_container, 20);
        sViewsWithIds.put(R.id.top_layout, 21);
        // The back button's id comes from the video player library's resource class rather than
        // the app's own R.
        sViewsWithIds.put(com.shuyu.gsyvideoplayer.lib.R.id.back, 22);
        sViewsWithIds.put(R.id.top_media_name, 23);
        sViewsWithIds.put(R.id.attention_tv, 24);
        sViewsWithIds.put(R.id.sound_read_iv, 25);
        sViewsWithIds.put(R.id.more_iv, 26);
        sViewsWithIds.put(R.id.sket, 27);
        sViewsWithIds.put(R.id.bottom_container, 28);
        sViewsWithIds.put(R.id.bottom_layout, 29);
        sViewsWithIds.put(R.id.input_layout, 30);
        sViewsWithIds.put(R.id.draft, 31);
        sViewsWithIds.put(R.id.comment_layout, 32);
        sViewsWithIds.put(R.id.comment_iv, 33);
        sViewsWithIds.put(R.id.comment_count, 34);
        sViewsWithIds.put(R.id.like_layout, 35);
        sViewsWithIds.put(R.id.like_iv, 36);
        sViewsWithIds.put(R.id.like_count, 37);
        sViewsWithIds.put(R.id.collect_iv, 38);
        sViewsWithIds.put(R.id.iv_edit_comm, 39);
        sViewsWithIds.put(R.id.sound_player, 40);
        sViewsWithIds.put(R.id.mask_bg, 41);
        sViewsWithIds.put(R.id.mask_view, 42);
        sViewsWithIds.put(R.id.translate_exchange, 43);
        sViewsWithIds.put(R.id.share_layout, 44);
        sViewsWithIds.put(R.id.top_bg_iv, 45);
        sViewsWithIds.put(R.id.share_cardview, 46);
        sViewsWithIds.put(R.id.user_avatar, 47);
        sViewsWithIds.put(R.id.user_name, 48);
        sViewsWithIds.put(R.id.share_title, 49);
        sViewsWithIds.put(R.id.share_source_layout, 50);
        sViewsWithIds.put(R.id.share_point, 51);
        sViewsWithIds.put(R.id.share_publish_time_tv, 52);
        sViewsWithIds.put(R.id.share_content, 53);
        sViewsWithIds.put(R.id.line1, 54);
        sViewsWithIds.put(R.id.qrcode_iv, 55);
        sViewsWithIds.put(R.id.app_logo, 56);
        sViewsWithIds.put(R.id.app_name, 57);
        sViewsWithIds.put(R.id.introduce, 58);
        sViewsWithIds.put(R.id.line2, 59);
        sViewsWithIds.put(R.id.share_tips, 60);
        sViewsWithIds.put(R.id.translate_wall_container_layout, 61);
        sViewsWithIds.put(R.id.full_video_layout, 62);
    }
    /**
     * This is the reverse half of the two-way text binding: when the comment field's text changes,
     * the current string is pushed into viewModel.publishCommentContent. If the view model or that
     * field is null, the edit is dropped and the view keeps text the model never sees.
     */
    private androidx.databinding.InverseBindingListener publishCommentEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.publishCommentContent.get()
            //         is viewModel.publishCommentContent.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(publishCommentEt);
            com.news.tigerobo.detail.viewmodel.DetailViewModel viewModel = mViewModel;
            boolean viewModelPublishCommentContentJavaLangObjectNull = false;
            androidx.databinding.ObservableField<java.lang.String> viewModelPublishCommentContent = null;

            // The same boolean is reused for both null checks, first for the view model and then
            // for its field.
            viewModelPublishCommentContentJavaLangObjectNull = (viewModel) != (null);
            if (viewModelPublishCommentContentJavaLangObjectNull) {

                viewModelPublishCommentContent = viewModel.publishCommentContent;

                viewModelPublishCommentContentJavaLangObjectNull = (viewModelPublishCommentContent) != (null);
                if (viewModelPublishCommentContentJavaLangObjectNull) {
                    viewModelPublishCommentContent.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bit set of pending work, one bit per flag in the mapping at the end of the class. Starting
     * at -1 marks everything dirty, but invalidateAll in the constructor replaces it with 0x10 at
     * once.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills a 63-slot array from the tags, the include table
     * and the id table; the private constructor then takes the views out of that array.
     */
    public ActivityDetailNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 63, sIncludes, sViewsWithIds));
    }
    private ActivityDetailNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields and matches the three cases in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[56]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.FrameLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.TextView) bindings[34]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.view.View) bindings[18]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[31]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[62]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.TextView) bindings[37]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[54]
            , (android.view.View) bindings[59]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[42]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[55]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.news.tigerobo.view.ObservableScrollView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[46]
            , (android.widget.TextView) bindings[53]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.view.View) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[51]
            , (android.widget.TextView) bindings[52]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[50]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[49]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[27]
            , (com.news.tigerobo.view.video.SoundPlayer) bindings[40]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[58]
            , (com.news.tigerobo.databinding.ShareArticleToolsBinding) bindings[5]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.RelativeLayout) bindings[21]
            , (com.zallevik.meldanex.tigerobobaselib.view.CommRoundAngleImageView) bindings[1]
            , (android.widget.TextView) bindings[23]
            , (com.news.tigerobo.view.satelmenu.SatelliteMenu) bindings[43]
            , (android.widget.FrameLayout) bindings[61]
            , (com.zallevik.meldanex.tigerobobaselib.view.CommRoundAngleImageView) bindings[47]
            , (android.widget.TextView) bindings[48]
            );
        // Clears the tags that mapBindings used to find these views, leaving them free for other
        // use once the views are bound.
        this.publishCommentEt.setTag(null);
        this.rootView.setTag(null);
        this.shareSourceIv.setTag(null);
        this.shareSourceName.setTag(null);
        this.topMediaIv.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; nothing is pushed to the views until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x10 is the full-refresh bit and is covered by every mask tested in executeBindings. The
        // next pass therefore reads both view-model fields, sets all bound views and installs the
        // text watcher.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The include keeps its own flags, so it has to be invalidated separately.
        toolsShareLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts, because executeBindings runs that
        // layout too.
        if (toolsShareLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is accepted and routed to setViewModel. Any other id returns false so
        // the caller learns the variable does not belong to this layout.
        if (6 == variableId) {
            setViewModel((com.news.tigerobo.detail.viewmodel.DetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.news.tigerobo.detail.viewmodel.DetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 marks the view model itself as changed. It is part of both 0x19 and 0x1a, so the
            // next pass re-reads and re-registers both observable fields.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that variable 6 changed, then schedules executeBindings.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolsShareLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches an observed object's change by the id it was registered under. A true result
        // reports that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDataBeanObservableField((androidx.databinding.ObservableField<com.news.tigerobo.detail.model.CommArticleBean>) object, fieldId);
            case 1 :
                return onChangeViewModelPublishCommentContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeToolsShareLayout((com.news.tigerobo.databinding.ShareArticleToolsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDataBeanObservableField(androidx.databinding.ObservableField<com.news.tigerobo.detail.model.CommArticleBean> ViewModelDataBeanObservableField, int fieldId) {
        // fieldId 0 is the whole-object change an ObservableField reports on set; any other id is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPublishCommentContent(androidx.databinding.ObservableField<java.lang.String> ViewModelPublishCommentContent, int fieldId) {
        // Marks the comment text as dirty, so only the 0x1a branch and the comment field are
        // refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolsShareLayout(com.news.tigerobo.databinding.ShareArticleToolsBinding ToolsShareLayout, int fieldId) {
        // A change in the include's own bindings sets bit 0x4. That bit leads only to
        // executeBindingsOn at the end of the pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDataBeanSourceName = null;
        java.lang.String viewModelDataBeanNewSourceIcon = null;
        androidx.databinding.ObservableField<com.news.tigerobo.detail.model.CommArticleBean> viewModelDataBeanObservableField = null;
        java.lang.String viewModelPublishCommentContentGet = null;
        com.news.tigerobo.detail.viewmodel.DetailViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelPublishCommentContent = null;
        com.news.tigerobo.detail.model.CommArticleBean viewModelDataBeanObservableFieldGet = null;

        // 0x1b covers the data bean, the comment text, the view model and the full-refresh bit;
        // only the include's 0x4 bit skips these reads.
        if ((dirtyFlags & 0x1bL) != 0) {

                // 0x19 means the data bean field, the view model or a full refresh. For example, a
                // new article set on dataBeanObservableField gives dirtyFlags 0x1; 0x1 & 0x19 is
                // 0x1, so this block runs, while 0x1 & 0x1a is 0, so the comment-text block is
                // skipped.
                if ((dirtyFlags & 0x19L) != 0) {

                        // read viewModel != null ? viewModel.dataBeanObservableField : null
                        viewModelDataBeanObservableField = ((viewModel != null) ? viewModel.dataBeanObservableField : null);
                        // Moves the listener for slot 0 to the current field object, so a replaced
                        // or null view model stops driving the old field.
                        updateRegistration(0, viewModelDataBeanObservableField);

                        // read viewModel.dataBeanObservableField.get()
                        viewModelDataBeanObservableFieldGet = ((viewModelDataBeanObservableField != null) ? viewModelDataBeanObservableField.get() : null);
                        // With no bean, the name and icon stay null and the views below are given
                        // nulls.
                        if (viewModelDataBeanObservableFieldGet != null) {
                                viewModelDataBeanSourceName = viewModelDataBeanObservableFieldGet.getSourceName();
                                viewModelDataBeanNewSourceIcon = viewModelDataBeanObservableFieldGet.getNewSourceIcon();
                        }
                }

                // 0x1a means the comment text field, the view model or a full refresh.
                if ((dirtyFlags & 0x1aL) != 0) {

                        // read viewModel.publishCommentContent
                        viewModelPublishCommentContent = ((viewModel != null) ? viewModel.publishCommentContent : null);
                        updateRegistration(1, viewModelPublishCommentContent);

                        if (viewModelPublishCommentContent != null) {
                                // read viewModel.publishCommentContent.get()
                                viewModelPublishCommentContentGet = viewModelPublishCommentContent.get();
                        }
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A null view model or field gives null text. TextViewBindingAdapter.setText leaves
            // the view alone when the text is unchanged, which stops the watcher's write-back from
            // looping.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.publishCommentEt, viewModelPublishCommentContentGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The watcher that feeds edits back through publishCommentEtandroidTextAttrChanged is
            // attached only on a full refresh, so it is not re-added on each text change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.publishCommentEt, ((androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null), ((androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null), ((androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null), publishCommentEtandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The same icon URL feeds both image views; only the top one passes
            // R.mipmap.ic_launcher as its third argument.
            ViewAdapter.setImageUri(this.shareSourceIv, viewModelDataBeanNewSourceIcon, 0, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shareSourceName, viewModelDataBeanSourceName);
            ViewAdapter.setImageUri(this.topMediaIv, viewModelDataBeanNewSourceIcon, R.mipmap.ic_launcher, 0);
        }
        // The included layout is run on every pass, whatever bits were set, and it does its own
        // dirty checking.
        executeBindingsOn(toolsShareLayout);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.dataBeanObservableField
        flag 1 (0x2L): viewModel.publishCommentContent
        flag 2 (0x4L): toolsShareLayout
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
