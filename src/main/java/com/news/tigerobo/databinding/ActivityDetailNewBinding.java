/*
 * Declares the binding for the activity_detail_new layout. It holds one final reference per view
 * that has an id, plus a bindable DetailViewModel that the concrete subclass supplies through
 * setViewModel. The protected constructor receives every view already resolved and cast, stores
 * each one, and registers the nested share-tools binding as contained in this one. The static
 * inflate and bind methods are the entry points: they either inflate R.layout.activity_detail_new
 * or attach to an existing view, and return the concrete binding through the library. They use the
 * default binding component when none is given.
 */
package com.news.tigerobo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.news.tigerobo.R;
import com.news.tigerobo.detail.viewmodel.DetailViewModel;
import com.news.tigerobo.view.ObservableScrollView;
import com.news.tigerobo.view.satelmenu.SatelliteMenu;
import com.news.tigerobo.view.video.SoundPlayer;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zallevik.meldanex.tigerobobaselib.view.CommRoundAngleImageView;

public abstract class ActivityDetailNewBinding extends ViewDataBinding {

    /**
     * Each reference is final and set once in the constructor, and points at a view inside the
     * inflated tree. Callers can use these fields directly instead of looking up views by id, and
     * they stay valid as long as that tree does.
     */
    public final ImageView appLogo;
    public final TextView appName;
    public final TextView attentionTv;
    public final ImageView back;
    public final FrameLayout bottomContainer;
    public final LinearLayout bottomLayout;
    public final TextView checkOriginTv;
    public final ImageView collectIv;
    public final TextView commentCount;
    public final ImageView commentIv;
    public final RelativeLayout commentLayout;
    public final TextView commentTitle;
    public final RelativeLayout commentTitleLayout;
    public final View commentTitleView;
    public final FrameLayout contentLayout;
    public final TextView draft;
    public final FrameLayout flContainer;
    public final FrameLayout fullVideoLayout;
    public final LinearLayout inputLayout;
    public final TextView likeCount;
    public final ImageView likeIv;
    public final RelativeLayout likeLayout;
    public final View line;
    public final View line1;
    public final View line2;
    public final View lineComment;
    public final View maskBg;
    public final View maskView;
    public final ImageView moreIv;
    public final TextView publishCommentEt;
    public final ImageView qrcodeIv;
    public final SmartRefreshLayout refreshLayout;
    public final FrameLayout relativeArticleContainerLayout;
    /**
     * Holds the top RelativeLayout handed in by the subclass, kept as a typed field next to the
     * root view stored by the superclass.
     */
    public final RelativeLayout rootView;
    public final ObservableScrollView scrollView;
    public final CardView shareCardview;
    public final TextView shareContent;
    public final ImageView shareFriendsIv;
    public final ImageView shareIv;
    public final RelativeLayout shareLayout;
    public final View shareLine;
    public final ImageView sharePicIv;
    @Bindable
    protected DetailViewModel mViewModel;
    public final View sharePoint;
    public final TextView sharePublishTimeTv;
    public final ImageView shareSourceIv;
    public final RelativeLayout shareSourceLayout;
    public final TextView shareSourceName;
    public final TextView shareTips;
    public final TextView shareTitle;
    public final ImageView shareWechatIv;
    public final View sket;
    public final SoundPlayer soundPlayer;
    public final ImageView soundReadIv;
    public final TextView tips;
    /**
     * Unlike the plain views around it, this is a whole binding for an included layout, and the
     * constructor links it to this one.
     */
    public final ShareArticleToolsBinding toolsShareLayout;
    public final ImageView topBgIv;
    public final RelativeLayout topLayout;
    public final CommRoundAngleImageView topMediaIv;
    public final TextView topMediaName;
    public final SatelliteMenu translateExchange;
    public final FrameLayout translateWallContainerLayout;
    public final CommRoundAngleImageView userAvatar;
    public final TextView userName;

    /**
     * Every view argument must already be cast to its declared type. The argument _localFieldCount
     * tells the superclass how many observable fields the subclass will watch.
     */
    protected ActivityDetailNewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView appLogo, TextView appName, TextView attentionTv, ImageView back, FrameLayout bottomContainer, LinearLayout bottomLayout, TextView checkOriginTv, ImageView collectIv, TextView commentCount, ImageView commentIv, RelativeLayout commentLayout, TextView commentTitle, RelativeLayout commentTitleLayout, View commentTitleView, FrameLayout contentLayout, TextView draft, FrameLayout flContainer, FrameLayout fullVideoLayout, LinearLayout inputLayout, TextView likeCount, ImageView likeIv, RelativeLayout likeLayout, View line, View line1, View line2, View lineComment, View maskBg, View maskView, ImageView moreIv, TextView publishCommentEt, ImageView qrcodeIv, SmartRefreshLayout refreshLayout, FrameLayout relativeArticleContainerLayout, RelativeLayout rootView, ObservableScrollView scrollView, CardView shareCardview, TextView shareContent, ImageView shareFriendsIv, ImageView shareIv, RelativeLayout shareLayout, View shareLine, ImageView sharePicIv, View sharePoint, TextView sharePublishTimeTv, ImageView shareSourceIv, RelativeLayout shareSourceLayout, TextView shareSourceName, TextView shareTips, TextView shareTitle, ImageView shareWechatIv, View sket, SoundPlayer soundPlayer, ImageView soundReadIv, TextView tips, ShareArticleToolsBinding toolsShareLayout, ImageView topBgIv, RelativeLayout topLayout, CommRoundAngleImageView topMediaIv, TextView topMediaName, SatelliteMenu translateExchange, FrameLayout translateWallContainerLayout, CommRoundAngleImageView userAvatar, TextView userName) {
        // Java requires the superclass constructor to run before any field is assigned, so the
        // root and component are set up first.
        super(_bindingComponent, _root, _localFieldCount);
        this.appLogo = appLogo;
        this.appName = appName;
        this.attentionTv = attentionTv;
        this.back = back;
        this.bottomContainer = bottomContainer;
        this.bottomLayout = bottomLayout;
        this.checkOriginTv = checkOriginTv;
        this.collectIv = collectIv;
        this.commentCount = commentCount;
        this.commentIv = commentIv;
        this.commentLayout = commentLayout;
        this.commentTitle = commentTitle;
        this.commentTitleLayout = commentTitleLayout;
        this.commentTitleView = commentTitleView;
        this.contentLayout = contentLayout;
        this.draft = draft;
        this.flContainer = flContainer;
        this.fullVideoLayout = fullVideoLayout;
        this.inputLayout = inputLayout;
        this.likeCount = likeCount;
        this.likeIv = likeIv;
        this.likeLayout = likeLayout;
        this.line = line;
        this.line1 = line1;
        this.line2 = line2;
        this.lineComment = lineComment;
        this.maskBg = maskBg;
        this.maskView = maskView;
        this.moreIv = moreIv;
        this.publishCommentEt = publishCommentEt;
        this.qrcodeIv = qrcodeIv;
        this.refreshLayout = refreshLayout;
        this.relativeArticleContainerLayout = relativeArticleContainerLayout;
        this.rootView = rootView;
        this.scrollView = scrollView;
        this.shareCardview = shareCardview;
        this.shareContent = shareContent;
        this.shareFriendsIv = shareFriendsIv;
        this.shareIv = shareIv;
        this.shareLayout = shareLayout;
        this.shareLine = shareLine;
        this.sharePicIv = sharePicIv;
        this.sharePoint = sharePoint;
        this.sharePublishTimeTv = sharePublishTimeTv;
        this.shareSourceIv = shareSourceIv;
        this.shareSourceLayout = shareSourceLayout;
        this.shareSourceName = shareSourceName;
        this.shareTips = shareTips;
        this.shareTitle = shareTitle;
        this.shareWechatIv = shareWechatIv;
        this.sket = sket;
        this.soundPlayer = soundPlayer;
        this.soundReadIv = soundReadIv;
        this.tips = tips;
        this.toolsShareLayout = toolsShareLayout;
        // Makes this binding the container of the included share-tools binding, so the included
        // layout rebinds together with this one instead of on its own schedule.
        setContainedBinding(this.toolsShareLayout);
        this.topBgIv = topBgIv;
        this.topLayout = topLayout;
        this.topMediaIv = topMediaIv;
        this.topMediaName = topMediaName;
        this.translateExchange = translateExchange;
        this.translateWallContainerLayout = translateWallContainerLayout;
        this.userAvatar = userAvatar;
        this.userName = userName;
    }

    /**
     * Left to the concrete subclass, and the view model passed in may be null.
     */
    public abstract void setViewModel(@Nullable DetailViewModel viewModel);

    @Nullable
    public DetailViewModel getViewModel() {
        // Returns whatever the last setViewModel call stored, or null if it was never called.
        return mViewModel;
    }

    @NonNull
    public static ActivityDetailNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the application-wide default binding component. When attachToRoot is true the new
        // tree is added to root; when it is false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDetailNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates by layout id and casts the result to this type, so the id must be
        // activity_detail_new. The component may be null.
        return ViewDataBinding.<ActivityDetailNewBinding>inflateInternal(inflater, R.layout.activity_detail_new, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the overload below with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDetailNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the inflated tree is not attached and gets no layout
        // parameters from a parent. The caller must add it to a container or set it as content.
        return ViewDataBinding.<ActivityDetailNewBinding>inflateInternal(inflater, R.layout.activity_detail_new, null, false, component);
    }
    public static ActivityDetailNewBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityDetailNewBinding bind(@NonNull View view, @Nullable Object component) {
        // Gets or creates the binding for a view tree inflated from activity_detail_new and casts
        // it to this type, so the view must come from that layout.
        return (ActivityDetailNewBinding)bind(component, view, R.layout.activity_detail_new);
    }
}
