/*
 * Fills the item_my_notation views from a NotationBean and colors them for day or night mode.
 * setBean stores the bean, sets dirty bit 0x2 and requests a rebind; invalidateAll sets bit 0x4.
 * executeBindings later takes and clears those bits under the instance lock and updates only what
 * they cover. Texts and the avatar are refreshed when either bit is set, but colors are applied
 * only on a full invalidate. The bean's asset_type decides whether the name, bottom title and
 * avatar come from its article_info (type 0) or its book_info (any other type).
 */
package com.news.tigerobo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.news.tigerobo.R;
import com.news.tigerobo.app.TigerApplication;

public class ItemMyNotationBindingImpl extends ItemMyNotationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Puts ll_content, which has an id but takes no bound value, in slot 10 of the bindings array;
    // slots 0 to 9 are filled from the other views' tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_content, 10);
  }

  /**
   * Bit set of pending work: 0x2 means the bean changed and 0x4 means a full invalidate. The
   * higher bits are set only inside executeBindings, to record which nested fields to read. Starts
   * as all ones until the constructor's invalidateAll replaces it.
   */
  private long mDirtyFlags = -1L;

  public ItemMyNotationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Locates 11 views (slots 0 to 10) under root before the private constructor casts them into
    // place.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ItemMyNotationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[8]
        , (android.widget.ImageView) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (com.zallevik.meldanex.tigerobobaselib.view.ShapeView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.zallevik.meldanex.tigerobobaselib.view.ShapeView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[9]
        );
    // mapBindings has already placed every view in the array, so their tags are reset to null
    // here.
    this.bottomTitleTv.setTag(null);
    this.imgAvatar.setTag(null);
    this.notationSv.setTag(null);
    this.notationTv.setTag(null);
    this.rootView.setTag(null);
    this.svBg.setTag(null);
    this.tvName.setTag(null);
    this.tvTime.setTag(null);
    this.tvTitle.setTag(null);
    this.vLine.setTag(null);
    setRootTag(root);
    // Schedules the first pass, which both fills the texts and sets all colors.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces rather than ORs the flags; 0x4 alone triggers both the text block (mask 0x6)
        // and the color block (mask 0x4).
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero bit counts as pending until executeBindings clears it.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any id other than 4 or 1 returns false without storing anything; a null for id 4 throws
    // NullPointerException on the unboxing cast.
    if (4 == variableId) {
      setIsMyComment((boolean) variable);
    }
    else if (1 == variableId) {
      setBean((com.news.tigerobo.history.model.NotationBean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setIsMyComment(boolean IsMyComment) {
    this.mIsMyComment = IsMyComment;
  }
  @Override
  public void setBean(@Nullable com.news.tigerobo.history.model.NotationBean Bean) {
    this.mBean = Bean;
    synchronized(this) {
      // Bit 0x2 makes the next pass refresh texts and the avatar but not the colors; listeners for
      // property 1 are then notified and the pass is scheduled.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear happen under one lock, so a setBean arriving during this pass sets
      // fresh bits and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.news.tigerobo.history.model.NotationBean bean = mBean;
    java.lang.String beanCreate_time = null;
    com.news.tigerobo.history.model.BookInfo beanBook_info = null;
    java.lang.String beanAbstract = null;
    java.lang.String beanContent = null;
    // Stays 0 when the bean is null, which selects the article branch; its nested reads then yield
    // null, so every text and the image receive null.
    int beanAsset_type = 0;
    java.lang.String beanBook_infoChapter_title = null;
    java.lang.String beanBook_infoBook_cover = null;
    java.lang.String beanArticle_infoSite_logo = null;
    java.lang.String beanArticle_infoTitle = null;
    java.lang.String beanArticle_infoSite_name = null;
    boolean beanAssetTypeIsArg0 = false;
    java.lang.String beanBook_infoBook_name = null;
    com.news.tigerobo.history.model.ArticleInfo beanArticle_info = null;

    // Mask 0x6 means the bean changed or everything was invalidated.
    if ((dirtyFlags & 0x6L) != 0) {



        if (bean != null) {
            // read bean.create_time
            beanCreate_time = bean.getCreate_time();
            // read bean.abstract
            beanAbstract = bean.getAbstract();
            // read bean.content
            beanContent = bean.getContent();
            // read bean.asset_type
            beanAsset_type = bean.getAsset_type();
        }


        // read beanAsset_type == 0
        beanAssetTypeIsArg0 = (beanAsset_type) == (0);
        if((dirtyFlags & 0x6L) != 0) {
            if(beanAssetTypeIsArg0) {
                    // For asset_type 0, asks for the article_info reads of site_logo, site_name
                    // and title.
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x400000L;
            }
            else {
                    // For any other asset_type, asks for the book_info reads of book_cover,
                    // book_name and chapter_title.
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x200000L;
            }
        }
    }

        // 0x20a000 is the union of the three book bits, so book_info is fetched only when the
        // non-zero branch asked for it; a null book_info leaves these values null.
        if ((dirtyFlags & 0x20a000L) != 0) {



                if (bean != null) {
                    // read bean.book_info
                    beanBook_info = bean.getBook_info();
                }


                // read ((dirtyFlags & 0x2000L) != 0) ? bean.book_info.book_cover
                beanBook_infoBook_cover = ((dirtyFlags & 0x2000L) != 0 && beanBook_info != null) ? beanBook_info.getBook_cover() : null;
                // read ((dirtyFlags & 0x8000L) != 0) ? bean.book_info.book_name
                beanBook_infoBook_name = ((dirtyFlags & 0x8000L) != 0 && beanBook_info != null) ? beanBook_info.getBook_name() : null;
                // read ((dirtyFlags & 0x200000L) != 0) ? bean.book_info.chapter_title
                beanBook_infoChapter_title = ((dirtyFlags & 0x200000L) != 0 && beanBook_info != null) ? beanBook_info.getChapter_title() : null;
        }
        // 0x414000 is the union of the three article bits, so article_info is fetched only for
        // asset_type 0; a null article_info leaves these values null.
        if ((dirtyFlags & 0x414000L) != 0) {



                if (bean != null) {
                    // read bean.article_info
                    beanArticle_info = bean.getArticle_info();
                }


                // read ((dirtyFlags & 0x4000L) != 0) ? bean.article_info.site_logo
                beanArticle_infoSite_logo = ((dirtyFlags & 0x4000L) != 0 && beanArticle_info != null) ? beanArticle_info.getSite_logo() : null;
                // read ((dirtyFlags & 0x10000L) != 0) ? bean.article_info.site_name
                beanArticle_infoSite_name = ((dirtyFlags & 0x10000L) != 0 && beanArticle_info != null) ? beanArticle_info.getSite_name() : null;
                // read ((dirtyFlags & 0x400000L) != 0) ? bean.article_info.title
                beanArticle_infoTitle = ((dirtyFlags & 0x400000L) != 0 && beanArticle_info != null) ? beanArticle_info.getTitle() : null;
        }
    // Folds both branches into the book-named locals, which now hold whichever source asset_type
    // chose. For example, with asset_type 2, tvName gets book_info.chapter_title; with 0 it gets
    // article_info.title.
    if ((dirtyFlags & 0x6L) != 0) {

            // read beanAssetTypeIsArg0 ? bean.article_info.title : bean.book_info.chapter_title
            beanBook_infoChapter_title = (beanAssetTypeIsArg0) ? (beanArticle_infoTitle) : (beanBook_infoChapter_title);
            // read beanAssetTypeIsArg0 ? bean.article_info.site_name : bean.book_info.book_name
            beanBook_infoBook_name = (beanAssetTypeIsArg0) ? (beanArticle_infoSite_name) : (beanBook_infoBook_name);
            // read beanAssetTypeIsArg0 ? bean.article_info.site_logo : bean.book_info.book_cover
            beanBook_infoBook_cover = (beanAssetTypeIsArg0) ? (beanArticle_infoSite_logo) : (beanBook_infoBook_cover);
    }
    // Runs on a bean change or full invalidate and passes each value even when null, so a null
    // bean sends null to every text and to the avatar loader.
    if ((dirtyFlags & 0x6L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bottomTitleTv, beanBook_infoBook_name);
        com.news.tigerobo.utils.ImageLoaderUtils.displayCircleImage(this.imgAvatar, beanBook_infoBook_cover);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notationTv, beanContent);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, beanBook_infoChapter_title);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, beanCreate_time);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, beanAbstract);
    }
    // Only a full invalidate recolors: isDarkMode is read here, so a mode change needs
    // invalidateAll before the new palette appears, and setBean alone keeps the old colors.
    if ((dirtyFlags & 0x4L) != 0) {

            this.bottomTitleTv.setTextColor(TigerApplication.isDarkMode()?(getColorFromResource(bottomTitleTv, R.color.text_two_night)):(getColorFromResource(bottomTitleTv, R.color.text_two)));
            this.notationSv.setSv_fillColor(TigerApplication.isDarkMode()?(getColorFromResource(notationSv, R.color.bg_one_night)):(getColorFromResource(notationSv, R.color.bg_one)));
            this.notationTv.setTextColor(TigerApplication.isDarkMode()?(getColorFromResource(notationTv, R.color.text_one_night)):(getColorFromResource(notationTv, R.color.text_one)));
            this.svBg.setSv_fillColor(TigerApplication.isDarkMode()?(getColorFromResource(svBg, R.color.bg_two_night)):(getColorFromResource(svBg, R.color.bg_two)));
            this.tvName.setTextColor(TigerApplication.isDarkMode()?(getColorFromResource(tvName, R.color.text_one_night)):(getColorFromResource(tvName, R.color.text_one)));
            this.tvTime.setTextColor(TigerApplication.isDarkMode()?(getColorFromResource(tvTime, R.color.text_three_night)):(getColorFromResource(tvTime, R.color.text_three)));
            this.tvTitle.setTextColor(TigerApplication.isDarkMode()?(getColorFromResource(tvTitle, R.color.text_two_night)):(getColorFromResource(tvTitle, R.color.text_two)));
            // The divider gets a plain color drawable as its background rather than a text or fill
            // color.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.vLine, androidx.databinding.adapters.Converters.convertColorToDrawable(TigerApplication.isDarkMode()?(getColorFromResource(vLine, R.color.view_line_night)):(getColorFromResource(vLine, R.color.view_line))));
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count passed to the base class is 0, so there is nothing to react to and it
    // reports no change.
    return false;
  }
}
