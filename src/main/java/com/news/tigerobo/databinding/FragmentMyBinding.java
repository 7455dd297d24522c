/*
 * Exposes the views of the fragment_my layout as public final fields, so callers reach the profile
 * header, the count entries, the entry bars and the divider views without findViewById. The
 * protected constructor only stores the views a concrete subclass passes in. The static inflate
 * and bind methods produce that instance from R.layout.fragment_my. This class sets no listener,
 * text or state on any field; it only holds references.
 */
package com.news.tigerobo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.news.tigerobo.R;
import com.news.tigerobo.view.CircleImageView;
import com.news.tigerobo.view.CommFuctionEntryBar;
import com.zallevik.meldanex.tigerobobaselib.view.ShapeView;

public abstract class FragmentMyBinding extends ViewDataBinding {
    /**
     * Like the other CommFuctionEntryBar fields such as feedback, gradeApp, history and setting,
     * this is only stored here; nothing in this class configures it.
     */
    @NonNull
    public final CommFuctionEntryBar accountManager;

    @NonNull
    public final View bottomView;

    /**
     * The collect entry is split into a count TextView, an ImageView, a ConstraintLayout
     * container, a ShapeView and a label TextView. The comment, follow and newWordNotebook fields
     * repeat this five-view set, and translate has the same set plus translateTitleTv and
     * translateCreditsLayout.
     */
    @NonNull
    public final TextView collectCountTv;

    @NonNull
    public final ImageView collectIv;

    @NonNull
    public final ConstraintLayout collectLayout;

    @NonNull
    public final ShapeView collectPointView;

    @NonNull
    public final TextView collectTv;

    @NonNull
    public final TextView commentCountTv;

    @NonNull
    public final ImageView commentIv;

    @NonNull
    public final ConstraintLayout commentLayout;

    @NonNull
    public final ShapeView commentPointView;

    @NonNull
    public final TextView commentTv;

    @NonNull
    public final TextView creditsTv;

    @NonNull
    public final TextView darkMode;

    @NonNull
    public final TextView darkModeTitle;

    @NonNull
    public final CommFuctionEntryBar feedback;

    @NonNull
    public final TextView followCountTv;

    @NonNull
    public final ImageView followIv;

    @NonNull
    public final ConstraintLayout followLayout;

    @NonNull
    public final ShapeView followPointView;

    @NonNull
    public final TextView followTv;

    @NonNull
    public final CommFuctionEntryBar gradeApp;

    @NonNull
    public final CommFuctionEntryBar history;

    @NonNull
    public final ImageView levelIv;

    @NonNull
    public final CommFuctionEntryBar likeHistory;

    /**
     * line through line9 are typed as plain View, as are lineMessage, taskLine, bottomView and
     * maskBg, so only View methods such as setVisibility apply without a cast.
     */
    @NonNull
    public final View line;

    @NonNull
    public final View line1;

    @NonNull
    public final View line2;

    @NonNull
    public final View line3;

    @NonNull
    public final View line4;

    @NonNull
    public final View line5;

    @NonNull
    public final View line6;

    @NonNull
    public final View line7;

    @NonNull
    public final View line8;

    @NonNull
    public final View line9;

    @NonNull
    public final View lineMessage;

    @NonNull
    public final View maskBg;

    @NonNull
    public final CommFuctionEntryBar message;

    @NonNull
    public final TextView newWordNotebookCountTv;

    @NonNull
    public final ImageView newWordNotebookIv;

    @NonNull
    public final ConstraintLayout newWordNotebookLayout;

    @NonNull
    public final ShapeView newWordNotebookPointView;

    @NonNull
    public final TextView newWordNotebookTv;

    @NonNull
    public final CommFuctionEntryBar newsType;

    @NonNull
    public final ImageView positionLevelIv;

    @NonNull
    public final RelativeLayout profile;

    @NonNull
    public final CommFuctionEntryBar recommendApp;

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final CommFuctionEntryBar setLanguage;

    @NonNull
    public final CommFuctionEntryBar setting;

    @NonNull
    public final ShapeView svMsgCount;

    @NonNull
    public final CommFuctionEntryBar taskBar;

    @NonNull
    public final View taskLine;

    @NonNull
    public final LinearLayout topBgLayout;

    @NonNull
    public final TextView translateCountTv;

    @NonNull
    public final ConstraintLayout translateCreditsLayout;

    @NonNull
    public final ImageView translateIv;

    @NonNull
    public final ConstraintLayout translateLayout;

    @NonNull
    public final ShapeView translatePointView;

    @NonNull
    public final TextView translateTitleTv;

    @NonNull
    public final TextView translateTv;

    @NonNull
    public final CircleImageView userAvatar;

    @NonNull
    public final TextView userName;

    /**
     * Parameters run in alphabetical order of the field names and are assigned one to one. Many
     * share a type (View, TextView, ImageView, ShapeView, CommFuctionEntryBar), so a subclass that
     * passes two of them in swapped positions still compiles but wires the wrong view to each
     * field.
     */
    protected FragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CommFuctionEntryBar accountManager, View bottomView, TextView collectCountTv,
        ImageView collectIv, ConstraintLayout collectLayout, ShapeView collectPointView,
        TextView collectTv, TextView commentCountTv, ImageView commentIv,
        ConstraintLayout commentLayout, ShapeView commentPointView, TextView commentTv,
        TextView creditsTv, TextView darkMode, TextView darkModeTitle,
        CommFuctionEntryBar feedback, TextView followCountTv, ImageView followIv,
        ConstraintLayout followLayout, ShapeView followPointView, TextView followTv,
        CommFuctionEntryBar gradeApp, CommFuctionEntryBar history, ImageView levelIv,
        CommFuctionEntryBar likeHistory, View line, View line1, View line2, View line3, View line4,
        View line5, View line6, View line7, View line8, View line9, View lineMessage, View maskBg,
        CommFuctionEntryBar message, TextView newWordNotebookCountTv, ImageView newWordNotebookIv,
        ConstraintLayout newWordNotebookLayout, ShapeView newWordNotebookPointView,
        TextView newWordNotebookTv, CommFuctionEntryBar newsType, ImageView positionLevelIv,
        RelativeLayout profile, CommFuctionEntryBar recommendApp, LinearLayout rootView,
        ScrollView scrollView, CommFuctionEntryBar setLanguage, CommFuctionEntryBar setting,
        ShapeView svMsgCount, CommFuctionEntryBar taskBar, View taskLine, LinearLayout topBgLayout,
        TextView translateCountTv, ConstraintLayout translateCreditsLayout, ImageView translateIv,
        ConstraintLayout translateLayout, ShapeView translatePointView, TextView translateTitleTv,
        TextView translateTv, CircleImageView userAvatar, TextView userName) {
        // Hands the layout's observable-field count to ViewDataBinding before any view field is
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.accountManager = accountManager;
        this.bottomView = bottomView;
        this.collectCountTv = collectCountTv;
        this.collectIv = collectIv;
        this.collectLayout = collectLayout;
        this.collectPointView = collectPointView;
        this.collectTv = collectTv;
        this.commentCountTv = commentCountTv;
        this.commentIv = commentIv;
        this.commentLayout = commentLayout;
        this.commentPointView = commentPointView;
        this.commentTv = commentTv;
        this.creditsTv = creditsTv;
        this.darkMode = darkMode;
        this.darkModeTitle = darkModeTitle;
        this.feedback = feedback;
        this.followCountTv = followCountTv;
        this.followIv = followIv;
        this.followLayout = followLayout;
        this.followPointView = followPointView;
        this.followTv = followTv;
        this.gradeApp = gradeApp;
        this.history = history;
        this.levelIv = levelIv;
        this.likeHistory = likeHistory;
        this.line = line;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.line4 = line4;
        this.line5 = line5;
        this.line6 = line6;
        this.line7 = line7;
        this.line8 = line8;
        this.line9 = line9;
        this.lineMessage = lineMessage;
        this.maskBg = maskBg;
        this.message = message;
        this.newWordNotebookCountTv = newWordNotebookCountTv;
        this.newWordNotebookIv = newWordNotebookIv;
        this.newWordNotebookLayout = newWordNotebookLayout;
        this.newWordNotebookPointView = newWordNotebookPointView;
        this.newWordNotebookTv = newWordNotebookTv;
        this.newsType = newsType;
        this.positionLevelIv = positionLevelIv;
        this.profile = profile;
        this.recommendApp = recommendApp;
        this.rootView = rootView;
        this.scrollView = scrollView;
        this.setLanguage = setLanguage;
        this.setting = setting;
        this.svMsgCount = svMsgCount;
        this.taskBar = taskBar;
        this.taskLine = taskLine;
        this.topBgLayout = topBgLayout;
        this.translateCountTv = translateCountTv;
        this.translateCreditsLayout = translateCreditsLayout;
        this.translateIv = translateIv;
        this.translateLayout = translateLayout;
        this.translatePointView = translatePointView;
        this.translateTitleTv = translateTitleTv;
        this.translateTv = translateTv;
        this.userAvatar = userAvatar;
        this.userName = userName;
    }

    @NonNull
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_my and attaches it to root only when
        // attachToRoot is true; with false, a non-null root still supplies the layout params for
        // the new view.
        return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless variant of the same default-component shortcut.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Null parent and false: the inflated view is returned detached and takes no layout params
        // from a parent.
        return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, null, false, component);
    }

    public static FragmentMyBinding bind(@NonNull View view) {
        // For a view already inflated from fragment_my; fills in the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMyBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding of view for R.layout.fragment_my through ViewDataBinding.bind; the
        // cast narrows the result to this type.
        return (FragmentMyBinding)bind(component, view, R.layout.fragment_my);
    }
}
