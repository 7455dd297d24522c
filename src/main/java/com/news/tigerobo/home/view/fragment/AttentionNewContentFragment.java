/*
 * Shows a feed of articles from the sources the user follows, with a horizontal strip of up to
 * nine followed sources above it and a slide-in "all media" button beside the strip. initData
 * picks either a category id or a site id from the arguments and builds the adapters;
 * lazyFetchData starts a pull-to-refresh, whose listener calls getDataRefresh. The ViewModel's
 * LiveData observers then fill the adapters. The isRefresh flag tells the feed observer whether to
 * replace or append, and latestTime carries the paging cursor between requests. RxBus events,
 * setUpdateUI and the empty-view button set needRefreshFlag, and onResume turns that flag into a
 * reload.
 */
package com.news.tigerobo.home.view.fragment;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.news.tigerobo.BR;
import com.news.tigerobo.R;
import com.news.tigerobo.app.TigerApplication;
import com.news.tigerobo.comm.base.BaseFragment;
import com.news.tigerobo.comm.callback.NetWorkCallback;
import com.news.tigerobo.comm.rxbus.CommRxBusBean;
import com.news.tigerobo.comm.rxbus.CommRxBusMediaBean;
import com.news.tigerobo.databinding.FragmentAttentionNewContentBinding;
import com.news.tigerobo.detail.view.DetailActivity;
import com.news.tigerobo.home.MainActivity;
import com.news.tigerobo.home.model.HomeListBean;
import com.news.tigerobo.home.view.adapter.AttentionMediaTopAdapter;
import com.news.tigerobo.home.view.adapter.HomeRecommendAdapter;
import com.news.tigerobo.home.viewmodel.HomeViewModel;
import com.news.tigerobo.login.view.LoginInputPhoneActivity;
import com.news.tigerobo.media.model.MediaContentBean;
import com.news.tigerobo.media.view.activity.MediaAllActivity;
import com.news.tigerobo.media.view.activity.MediaAttentionManagerActivity;
import com.news.tigerobo.media.view.activity.MediaDetailActivty;
import com.news.tigerobo.search.view.adapter.MediaNewAdapter;
import com.news.tigerobo.track.GrowingIOTrack;
import com.news.tigerobo.track.YouMengUtils;
import com.news.tigerobo.utils.UserHelper;
import com.news.tigerobo.video.VideoActivity;
import com.news.tigerobo.view.ObservableScrollView;
import com.news.tigerobo.view.dialog.CommonDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zallevik.meldanex.tigerobobaselib.bus.RxBus;
import com.zallevik.meldanex.tigerobobaselib.bus.RxSubscriptions;
import com.zallevik.meldanex.tigerobobaselib.utils.KLog;
import com.zallevik.meldanex.tigerobobaselib.utils.SPUtils;
import com.zallevik.meldanex.tigerobobaselib.utils.ScreenUtils;
import com.zallevik.meldanex.tigerobobaselib.utils.StringUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AttentionNewContentFragment extends BaseFragment<FragmentAttentionNewContentBinding, HomeViewModel> {
    /**
     * Argument key; a value of 0 makes initData read CATEGORY_ID, and any other value makes it
     * read SITE_ID.
     */
    public static final String TAB_SELECT = "tabSelect";
    public static final String CATEGORY_ID = "categoryId";
    private HomeRecommendAdapter homeListAdapter;
    private LinearLayoutManager linearLayoutManager;
    private AttentionMediaTopAdapter attentionMediaTopAdapter;
    public static final String SITE_ID = "siteId";
    /**
     * Only one of categoryId and siteId is read from the arguments, so the other keeps 0; both are
     * passed to every article list request.
     */
    private int categoryId;
    private int siteId;
    /**
     * Row whose collect icon was tapped last; the collect LiveData observer updates this row when
     * the result arrives.
     */
    private int clickPosition;
    /**
     * True means the next feed result replaces the list and ends pull-to-refresh; false means it
     * is appended and ends load-more. getDataRefresh sets it to true and onLoadMore sets it to
     * false.
     */
    private boolean isRefresh = true;
    /**
     * Set by RxBus media events, setUpdateUI and the empty-view button; onResume clears it and
     * reloads once.
     */
    private boolean needRefreshFlag;
    /**
     * Running total fed by both the vertical scroll view and the horizontal source strip;
     * onScrollStop compares it with the screen width, and the direction of its change picks the
     * all-media button animation.
     */
    private int mDistance = 0;
    /**
     * True while the all-media button animator runs, so scrollAllMediaAnimal ignores calls during
     * an animation.
     */
    private boolean animalFlag;
    /**
     * Paging cursor: the publish time of the last loaded item. It is reset to empty on refresh to
     * ask for the first page.
     */
    private String latestTime = "";
    private List<MediaContentBean.DataBean> mediaContentList = new ArrayList<>();
    /**
     * True while the all-media button rests at translationX 0; false after it has slid out.
     */
    private boolean expandFlag = true;
    private boolean isRefreshMedia = false; //是否需要刷新头部网站
    /**
     * Backs the list inside the new-media dialog; currentPosition below is the dialog row whose
     * follow button was tapped.
     */
    private MediaNewAdapter mediaNewAdapter;
    private int currentPosition;
    /**
     * Set when "follow all" is sent from the dialog, so the next channelAdd result refreshes the
     * feed instead of toggling one dialog row.
     */
    private boolean addNewMediaFlag;
    /**
     * Both subscriptions are registered with RxSubscriptions in rxBusSubscriptions and removed in
     * onDestroy.
     */
    private Disposable disposable;

    private Disposable disposableUpdate;
    /**
     * Ids of articles opened from the feed; they are only appended here.
     */
    private List<Long> articleList = new ArrayList<>();
    /**
     * Created on the first no-network signal and reused after that.
     */
    private LoadService loadService;

    ///当没数据时，提示条
    private LinearLayout rootView;
    private TextView content, title;
    /**
     * Set by refreshUI. While it is true, the next refresh result scrolls to the top after a delay
     * and may post event 33; the delayed scroll then clears it.
     */
    private boolean refreshButtonFlag; ///顶部刷新标志


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        return R.layout.fragment_attention_new_content;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        // Subscribe to RxBus first so that events sent while the fragment sets itself up still set
        // the flags.
        super.initData();
        rxBusSubscriptions();

        // TAB_SELECT 0 selects category mode; any other value selects site mode.
        if (getArguments().getInt(TAB_SELECT) == 0) {
            categoryId = getArguments().getInt(CATEGORY_ID);
        } else {
            siteId = getArguments().getInt(SITE_ID);
        }
        KLog.e("categoryId " + categoryId + " siteId " + siteId);
        // Loads the followed-sources strip right away; the article feed itself is loaded later by
        // lazyFetchData.
        viewModel.requestUserSiteInfoWork();

        // Both lists sit inside one scroll view, so with nested scrolling off the scroll view does
        // the vertical scrolling and reports it to the scroll listener.
        binding.homeRv.setNestedScrollingEnabled(false);
        binding.attentionMediaTopRv.setNestedScrollingEnabled(false);

        linearLayoutManager = new LinearLayoutManager(getActivity());
        binding.homeRv.setLayoutManager(linearLayoutManager);
        // Starts with no data; the home list observer fills it.
        homeListAdapter = new HomeRecommendAdapter(null, getActivity());
        ((SimpleItemAnimator) binding.homeRv.getItemAnimator()).setSupportsChangeAnimations(false);
        homeListAdapter.setDarkMode(TigerApplication.isDarkMode());
        binding.homeRv.setAdapter(homeListAdapter);

        binding.attentionMediaTopRv.setLayoutManager(new LinearLayoutManager(TigerApplication.getTigerApplication(), RecyclerView.HORIZONTAL, false));
        // Built with the darkMode field as it is now; updateDarkMode pushes later theme changes
        // into it.
        attentionMediaTopAdapter = new AttentionMediaTopAdapter(darkMode);
        binding.attentionMediaTopRv.setAdapter(attentionMediaTopAdapter);


        mediaNewAdapter = new MediaNewAdapter();
        mediaNewAdapter.setNeedDark(false);

        // Must run after the adapters exist, because updateDarkMode dereferences them; isFirst
        // makes this first call apply the colors.
        updateDarkMode();
    }

    /**
     * 正常刷新方式
     */
    final void getDataRefresh() {
        // isRefresh and an empty cursor must be set before the request, so the observer replaces
        // the list with the first page instead of appending.
        isRefresh = true;
        latestTime = "";
        viewModel.requestUserSiteInfoWork();
        viewModel.requestArticleListV2NetWork(categoryId, siteId, latestTime);
    }

    @Override
    public void onResume() {
        super.onResume();
        KLog.e("onResume");
        // Deferred reload requested while the fragment was in the background; the flag is cleared
        // first so it runs once.
        if (needRefreshFlag) {
            needRefreshFlag = false;
            getDataRefresh();
        }

        if (isRefreshMedia) {
            viewModel.requestUserSiteInfoWork();

            isRefreshMedia = false;
        }

        // Picks up a theme change made on another screen.
        updateDarkMode();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Result of a follow or unfollow request. In dialog mode it flips one row's concern value;
        // after "follow all" it reloads the feed.
        viewModel.channelAdd.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (!addNewMediaFlag) {
                    // Guards against a position beyond the dialog list, for example a result
                    // arriving after the dialog data was replaced.
                    if (!(mediaNewAdapter.getData() == null || mediaNewAdapter.getData().size() <= currentPosition)) {
                        // concern 1 marks a followed source and 0 an unfollowed one, which matches
                        // the add/cancel choice in initListener.
                        mediaNewAdapter.getData().get(currentPosition).setConcern(aBoolean ? 1 : 0);
                        mediaNewAdapter.notifyItemChanged(currentPosition);
                    }
                } else {
                    addNewMediaFlag = false;
                    getDataRefresh();
                }
            }
        });

        viewModel.mediaNewContentBeanLiveData.observe(this, new Observer<List<MediaContentBean.DataBean>>() {
            @Override
            public void onChanged(List<MediaContentBean.DataBean> mediaContentBeans) {
                // The new-media dialog opens only when the list holds at least one source.
                if (!(mediaContentBeans == null || mediaContentBeans.size() <= 0)) {
                    showNewMidiaDialog(mediaContentBeans);
                }
            }
        });

        viewModel.getMediaContentBeanLiveData().observe(this, new Observer<List<MediaContentBean.DataBean>>() {
            @Override
            public void onChanged(List<MediaContentBean.DataBean> mediaContentBeans) {
                // A null result leaves the strip as it was, but the visibility check below still
                // runs.
                if (mediaContentBeans != null) {
                    mediaContentList = mediaContentBeans;

                    // The strip is capped at nine: twelve sources show the first nine, and five
                    // sources show all five.
                    if (mediaContentList == null || mediaContentList.size() > 9) {
                        attentionMediaTopAdapter.setNewData(mediaContentBeans.subList(0, 9));
                    } else {
                        attentionMediaTopAdapter.setNewData(mediaContentBeans);
                    }
                }

                // With no sources, both the strip and the all-media button are hidden; otherwise
                // both are shown.
                if (attentionMediaTopAdapter.getData() == null || attentionMediaTopAdapter.getData().size() == 0) {
                    binding.attentionMediaTopRv.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(binding.attentionMediaTopRv, View.GONE);
                    binding.allMedia.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(binding.allMedia, View.GONE);
                } else {
                    binding.attentionMediaTopRv.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(binding.attentionMediaTopRv, View.VISIBLE);
                    binding.allMedia.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(binding.allMedia, View.VISIBLE);
                }

            }
        });

        viewModel.getNoNetWork().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Only a true value shows the network error page; it is registered on the refresh
                // layout once and reused after that.
                if (aBoolean) {
                    if (loadService == null) {
                        loadService = LoadSir.getDefault().register(
                                binding.refreshLayout, new AttentionNewContentFragmentClosure(AttentionNewContentFragment.this));
                    }
                    loadService.showCallback(NetWorkCallback.class);
                }
            }
        });

        viewModel.getHomeListLiveData().observe(this, new Observer<List<HomeListBean.DataBean>>() {
            @Override
            public void onChanged(List<HomeListBean.DataBean> dataBeans) {
                KLog.e();

                // Refresh branch: end the pull animation, then replace the list only if the result
                // is non-empty, so an empty refresh keeps the old rows.
                if (isRefresh) {
                    binding.refreshLayout.finishRefresh();
                    if (!(dataBeans == null || dataBeans.size() <= 0)) {
                        // Cursor update: if the last of three items was published at time X, the
                        // next load-more request passes X.
                        latestTime = dataBeans.get(dataBeans.size() - 1).getPublishTime();
                        homeListAdapter.setNewData(dataBeans);

                        // For refreshes started by refreshUI, the scroll to top runs 1000 ms later
                        // so the new rows are laid out first; the flag is cleared there.
                        if (refreshButtonFlag) {
                            binding.scrollView.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    binding.scrollView.smoothScrollTo(0, 0);
                                    refreshButtonFlag = false;
                                }
                            }, 1000);
                        }
                    }
                } else {
                    // Load-more branch: an empty page ends the load-more animation and leaves the
                    // cursor and the list unchanged.
                    binding.refreshLayout.finishLoadMore();
                    if (!(dataBeans == null || dataBeans.size() <= 0)) {
                        latestTime = dataBeans.get(dataBeans.size() - 1).getPublishTime();
                        homeListAdapter.addData(dataBeans);
                    }
                }
                // Any feed result removes the error page if one was shown.
                if (loadService != null) {
                    loadService.showSuccess();
                }
                // The empty view is inflated again each time a result leaves the list empty; its
                // views are kept in fields so updateDarkMode can recolor them.
                if ((homeListAdapter.getData() == null || homeListAdapter.getData().size() == 0)) {
                    View view = LayoutInflater.from(getActivity()).inflate(R.layout.comm_home_tab_empty_layout, null);
                    rootView = view.findViewById(R.id.rootView);
                    title = view.findViewById(R.id.title);
                    content = view.findViewById(R.id.content);
                    // Only dark colors are set here; in light mode the layout's own colors stay.
                    if (darkMode) {
                        rootView.setBackgroundColor(getResources().getColor(R.color.dark_bg));
                        title.setTextColor(getResources().getColor(R.color.text_one_night));
                        content.setTextColor(getResources().getColor(R.color.text_two_night));
                    }
                    view.findViewById(R.id.add_media).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            VdsAgent.onClick(this, v);
                            // Flagged first, so coming back from the login or source list reloads
                            // the feed in onResume.
                            needRefreshFlag = true;
                            // A blank stored token sends the user to login; otherwise to the full
                            // source list.
                            if (StringUtils.isBlank(SPUtils.getInstance().getString("token"))) {
                                startActivity(new Intent(getActivity(), LoginInputPhoneActivity.class));
                            } else {
                                startActivity(new Intent(getActivity(), MediaAllActivity.class));
                            }
                        }
                    });
                    homeListAdapter.setEmptyView(view);
                }
                KLog.e("REFRESH_COMPLETE " + MainActivity.isRefreshStatus() + " refreshButtonFlag " + refreshButtonFlag);
                // Event 33 is posted only when MainActivity reports refresh status and the refresh
                // came from refreshUI, because the flag is still set until the delayed scroll
                // runs.
                if (MainActivity.isRefreshStatus() && refreshButtonFlag) {
                    RxBus.getDefault().post(new CommRxBusBean(33));
                }
            }
        });

        viewModel.getCollectAddLiveData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Uses the position saved when the collect icon was tapped; payload 1 asks the
                // adapter for a partial rebind of that row.
                homeListAdapter.getData().get(clickPosition).setCollect(aBoolean);
                homeListAdapter.notifyItemChanged(clickPosition, 1);
            }
        });
    }

    @Override
    public void initListener() {
        // The follow button in the dialog: the position is saved for the channelAdd observer, then
        // an add or cancel request is sent for that single source id.
        mediaNewAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            currentPosition = position;
            List<Integer> idList = new ArrayList<>();
            idList.add(mediaNewAdapter.getData().get(position).getId());
            // concern 0 means not yet followed, so the tap sends an add; any other value sends a
            // cancel.
            if (mediaNewAdapter.getData().get(position).getConcern() == 0) {   //添加
                viewModel.requestChannelAddNetWork(idList);
            } else {    //删除
                viewModel.requestChannelCancelNetWork(idList);

            }
        });

        mediaNewAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), MediaDetailActivty.class);
                // Opens the source detail for the tapped dialog row, passing its id as siteId.
                intent.putExtra("siteId", mediaNewAdapter.getData().get(position).getId());
                startActivity(intent);
            }
        });

        binding.scrollView.setOnScrollStatusListener(new ObservableScrollView.OnScrollStatusListener() {
            @Override
            public void onScrollStop() {
                // Posts event 32 when the accumulated scroll exceeds the screen width in pixels
                // and MainActivity is not refreshing.
                if (ScreenUtils.getScreenWidth() < mDistance && !MainActivity.isRefreshStatus()) {
                    RxBus.getDefault().post(new CommRxBusBean(32));
                }
            }

            @Override
            public void onScrolling(NestedScrollView view, int l, int t, int oldl, int oldt) {
                // Adds the t value of each scroll callback to the shared total.
                mDistance += t;
            }
        });

        binding.attentionMediaTopRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The old total is kept so the change can be compared: a rise of the total hides
                // the button and a fall shows it again.
                int oldX = mDistance;
                mDistance += dx;
                KLog.e("mDistance " + mDistance + " oldX " + oldX);
                // The button animates only when more than four sources are in the strip, and only
                // when dx actually changed the total.
                if (attentionMediaTopAdapter.getData() != null && attentionMediaTopAdapter.getData().size() > 4) {
                    if (mDistance != oldX) {
                        scrollAllMediaAnimal(mDistance >= oldX);
                    }
                }
            }
        });

        binding.allMedia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Opens the screen for managing followed sources.
                startActivity(new Intent(getActivity(), MediaAttentionManagerActivity.class));
            }
        });

        attentionMediaTopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), MediaDetailActivty.class);
                // Same detail screen as the dialog rows, keyed by the tapped strip item's id.
                intent.putExtra("siteId", attentionMediaTopAdapter.getData().get(position).getId());
                startActivity(intent);
            }
        });

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Marks the next result as an append and requests the page after the current
                // cursor.
                isRefresh = false;
                KLog.e("onLoadMore requestArticleListV2NetWork");
                viewModel.requestArticleListV2NetWork(categoryId, siteId, latestTime);

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Pull-to-refresh, including autoRefresh calls, goes through getDataRefresh.
                getDataRefresh();
            }
        });
        homeListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                /**
                 * 文章点击
                 */
                HashMap<String, String> map = new HashMap<>();
                // Tracking calls record the article id, with the channel label "关注" for this feed.
                map.put("article_id", homeListAdapter.getData().get(position).getArticleId() + "");
                YouMengUtils.YouMengOnEventParams("UMHomeItemClicked", map);
                GrowingIOTrack.track("home_news_articleid_push", "id", String.valueOf(homeListAdapter.getData().get(position).getArticleId()), "channel", "关注");
                viewModel.getTranckEvent("test", "home_news_articleid_push", 2, "id", String.valueOf(homeListAdapter.getData().get(position).getArticleId()), "channel", "关注");

                // Records the article and marks it read before leaving, so the row is redrawn in
                // its read style when the user returns.
                articleList.add(homeListAdapter.getData().get(position).getArticleId());
                homeListAdapter.getData().get(position).setRead(true);
                homeListAdapter.notifyItemChanged(position);
                HomeListBean.DataBean item = homeListAdapter.getData().get(position);
                // Type 0 opens the article detail screen; any other type opens the video screen
                // with its open animation. The final false opens the screen without the comment
                // focus that the comment icon handler asks for with true.
                if (item.getType() == 0) {
                    DetailActivity.goAcitivty(getActivity(), item.getBatchNumber(), item.getArticleId(), false);
                } else {
                    VideoActivity.goAcitivty(getActivity(), item.getBatchNumber(), item.getArticleId(), false);
                    getActivity().overridePendingTransition(R.anim.activity_open, 0);
                }
            }
        });
        homeListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Child clicks are dispatched by view id: comment, collect, source and like each
                // take their own branch.
                if (view.getId() == R.id.comment_iv || view.getId() == R.id.comment_count_tv) {
                    HomeListBean.DataBean item = homeListAdapter.getData().get(position);

                    if (item.getType() == 0) {
                        DetailActivity.goAcitivty(getActivity(), item.getBatchNumber(), item.getArticleId(), true);
                    } else {
                        VideoActivity.goAcitivty(getActivity(), item.getBatchNumber(), item.getArticleId(), true);
                        getActivity().overridePendingTransition(R.anim.activity_open, 0);
                    }

                    GrowingIOTrack.track("home_news_button_action", "id", String.valueOf(homeListAdapter.getData().get(position).getArticleId()), "user_op_type", "comment");
                    viewModel.getTranckEvent("test", "home_news_button_action", 2,"id", String.valueOf(homeListAdapter.getData().get(position).getArticleId()), "user_op_type", "comment");
                } else if (view.getId() == R.id.collect_iv) {
                    // Saved for the collect observer, which applies the result to this row.
                    clickPosition = position;
                    // Toggles the collect state: a collected item sends a delete request,
                    // otherwise an add request.
                    if (homeListAdapter.getData().get(clickPosition).isCollect()) {
                        viewModel.requestCollectDelNetWork(homeListAdapter.getData().get(clickPosition).getArticleId() + "");
                    } else {
                        viewModel.requestCollectAddNetWork(homeListAdapter.getData().get(clickPosition).getArticleId() + "");
                    }
                } else if (view.getId() == R.id.source_iv || view.getId() == R.id.source_name || view.getId() == R.id.categery_tv
                        || view.getId() == R.id.bookmark_iv) {
                    // Source icon, name, category or bookmark tap opens that item's source detail
                    // page.
                    Intent intent = new Intent(getActivity(), MediaDetailActivty.class);
                    intent.putExtra("siteId", homeListAdapter.getData().get(position).getSiteId());
                    startActivity(intent);

                } else if (view.getId() == R.id.like_count_tv || view.getId() == R.id.like_iv) {
                    // The like request carries both the article id and its type; the updated like
                    // count comes back through RxBus event 41.
                    viewModel.requestArticleLikeOrNot(homeListAdapter.getData().get(position).getArticleId(), homeListAdapter.getData().get(position).getType());
                    GrowingIOTrack.track("home_news_button_action", "id", String.valueOf(homeListAdapter.getData().get(position).getArticleId()), "user_op_type", "thumbsup");

                    viewModel.getTranckEvent("test", "home_news_button_action", 2,"id", String.valueOf(homeListAdapter.getData().get(position).getArticleId()), "user_op_type", "thumbsup");
                }
            }
        });
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        KLog.e("setUserVisibleHint " + isVisibleToUser);
        // This callback can arrive before the view binding exists, and updateDarkMode needs it.
        if (binding == null) {
            return;
        }
        if (isVisibleToUser) {
            updateDarkMode();
        }
    }


    @Override
    public void updateDarkMode() {
        // Colors are reapplied only when the app theme differs from the last applied one, or on
        // the first call.
        if (TigerApplication.isDarkMode() != darkMode || isFirst) {
            darkMode = TigerApplication.isDarkMode();
            isFirst = false;
            homeListAdapter.setDarkMode(darkMode);
            attentionMediaTopAdapter.setDarkMode(darkMode);
            if (darkMode) {
                binding.allMedia.setBackgroundColor(getResources().getColor(R.color.dark_bg));
                binding.mediaName.setTextColor(getResources().getColor(R.color.text_one_night));

                // rootView stays null until the empty view has been inflated once.
                if (rootView != null) {
                    rootView.setBackgroundColor(getResources().getColor(R.color.dark_bg));
                    title.setTextColor(getResources().getColor(R.color.text_one_night));
                    content.setTextColor(getResources().getColor(R.color.text_two_night));
                }

            } else {
                binding.allMedia.setBackgroundColor(getResources().getColor(R.color.light_bg));
                binding.mediaName.setTextColor(getResources().getColor(R.color.text_one));

                if (rootView != null) {
                    rootView.setBackgroundColor(getResources().getColor(R.color.light_bg));
                    title.setTextColor(getResources().getColor(R.color.text_one));
                    content.setTextColor(getResources().getColor(R.color.home_content_item));
                }
            }

        }
    }

    /**
     * Slides the all-media button 46 dp to the left when hide is true and back to 0 otherwise,
     * over 300 ms. expandFlag makes repeated calls in the same direction do nothing, and
     * animalFlag drops calls while an animation runs.
     */
    private void scrollAllMediaAnimal(boolean hide) {
        KLog.e("hide " + hide +
                " expandFlag " + expandFlag + " animalFlag " + animalFlag);
        if (animalFlag) {
            return;
        }
        ObjectAnimator objectAnimator;
        // The animator is created even when it is not started; it runs only if the button is
        // currently expanded.
        if (hide) {
            objectAnimator = ObjectAnimator.ofFloat(binding.allMedia, "translationX",
                    0, -ScreenUtils.dip2px(46));
            objectAnimator.setDuration(300);
            if (expandFlag) {
                objectAnimator.start();
                expandFlag = false;
            }
        } else {
            objectAnimator = ObjectAnimator.ofFloat(binding.allMedia, "translationX",
                    -ScreenUtils.dip2px(46), 0);
            objectAnimator.setDuration(300);
            // Slides back only if the button is currently hidden.
            if (!expandFlag) {
                objectAnimator.start();
                expandFlag = true;
            }
        }
        // The listener keeps animalFlag true from the start of the animation to its end.
        objectAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                animalFlag = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                animalFlag = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    @Override
    public void lazyFetchData() {
        // autoRefresh triggers onRefresh, which loads both the strip and the first feed page.
        binding.refreshLayout.autoRefresh();
        // Newly added sources are requested only for logged-in users; a non-empty result reaches
        // the dialog through mediaNewContentBeanLiveData.
        if (UserHelper.isLogin()) {
            viewModel.requestSiteNewNetWork();

        }
    }

    /**
     * Bottom dialog listing new sources, with close and "follow all" buttons; its list shares
     * mediaNewAdapter, so the follow taps go through the listeners set in initListener.
     */
    private void showNewMidiaDialog(List<MediaContentBean.DataBean> mediaContentBeans) {
        CommonDialog.newInstance()
                .setLayoutId(R.layout.dialog_new_media)
                .setConvertListener((holder, dialog) -> {
                    ImageView closeIv = holder.getView(R.id.close_iv);
                    TextView followAllTv = holder.getView(R.id.follow_all_tv);
                    // The follow_all string is formatted with the number of new sources.
                    followAllTv.setText(String.format(getString(R.string.follow_all), mediaContentBeans.size()));
                    RecyclerView newMediaRv = holder.getView(R.id.new_media_rv);
                    newMediaRv.setLayoutManager(new LinearLayoutManager(TigerApplication.getTigerApplication()));

                    closeIv.setOnClickListener(v -> {
                        VdsAgent.lambdaOnClick(v);
                        dialog.dismiss();
                    });
                    followAllTv.setOnClickListener(v -> {
                        VdsAgent.lambdaOnClick(v);
                        List<Integer> idList = new ArrayList<>();
                        // Collects every listed id into one add request; addNewMediaFlag makes the
                        // channelAdd observer reload the feed afterwards.
                        for (MediaContentBean.DataBean dataBean : mediaContentBeans) {
                            idList.add(dataBean.getId());
                        }
                        if (idList.size() > 0) {
                            viewModel.requestChannelAddNetWork(idList);
                            addNewMediaFlag = true;
                        }


                        dialog.dismiss();
                    });

                    // This horizontal manager replaces the vertical one set above before the
                    // adapter is attached.
                    newMediaRv.setLayoutManager(new LinearLayoutManager(TigerApplication.getTigerApplication(), RecyclerView.HORIZONTAL, false));
                    newMediaRv.setAdapter(mediaNewAdapter);
                    // Loads the dialog rows; concern values are then updated one at a time by the
                    // channelAdd observer.
                    mediaNewAdapter.setNewData(mediaContentBeans);
                })
                .setShowBottom(true)
                .show(getChildFragmentManager());
    }

    private void rxBusSubscriptions() {
        disposable = RxBus.getDefault().toObservable(CommRxBusMediaBean.class).subscribe(new Consumer<CommRxBusMediaBean>() {
            @Override
            public void accept(CommRxBusMediaBean commRxBusMediaBean) throws Exception {
                if (commRxBusMediaBean != null) {
                    // Any media event marks the feed for a reload on the next onResume.
                    needRefreshFlag = true;
                }
            }
        });

        RxSubscriptions.add(disposableUpdate = RxBus.getDefault().toObservable(CommRxBusBean.class)
                .subscribe(new Consumer<CommRxBusBean>() {
                    @Override
                    public void accept(CommRxBusBean commRxBusBean) throws Exception {
                        if (commRxBusBean != null) {

                            // Code 30: finds the first feed row with the event's article id and
                            // updates its collect state with a partial rebind.
                            if (commRxBusBean.getCode() == 30) {
                                for (int i = 0; i < homeListAdapter.getData().size(); i++) {
                                    if (homeListAdapter.getData().get(i).getArticleId() == commRxBusBean.getArticleId()) {
                                        homeListAdapter.getData().get(i).setCollect(commRxBusBean.isCollect());
                                        homeListAdapter.notifyItemChanged(i, 1);
                                        break;
                                    }
                                }
                            } else if (commRxBusBean.getCode() == 28) {
                                // Code 28 reapplies the theme colors.
                                updateDarkMode();
                            } else if (commRxBusBean.getCode() == 41) {///文章赞，评论赞切换
                                // Code 41 copies the like state and like count onto the first row
                                // with a matching article id; events without a like bean are
                                // ignored.
                                if (commRxBusBean.getLikeBean() != null) {
                                    for (int i = 0; i < homeListAdapter.getData().size(); i++) {
                                        if (homeListAdapter.getData().get(i).getArticleId() == commRxBusBean.getLikeBean().getArticleId()) {
                                            homeListAdapter.getData().get(i).setLike(commRxBusBean.getLikeBean().isLike());
                                            homeListAdapter.getData().get(i).setLikeNum(commRxBusBean.getLikeBean().getLikeNum());
                                            homeListAdapter.notifyItemChanged(i);
                                            break;
                                        }
                                    }
                                }
                            } else if (commRxBusBean.getCode() == 42) {
                                KLog.e("CHANGE_NEWS_TYPE");
                                // Code 42 starts a full pull-to-refresh; code 22 below reloads
                                // without the pull animation.
                                binding.refreshLayout.autoRefresh();
                            } else if (commRxBusBean.getCode() == 22) {
                                KLog.e("LOGIN_REFRESH_CODE");
                                getDataRefresh();
                            }
                        }
                    }
                }));
        // The first subscription is registered here, so onDestroy can remove both of them.
        RxSubscriptions.add(disposable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing both subscriptions stops RxBus events from touching this fragment's adapters
        // after destruction.
        RxSubscriptions.remove(disposable);
        RxSubscriptions.remove(disposableUpdate);
    }

    @Override
    public void setUpdateUI(boolean updateUi) {
        super.setUpdateUI(updateUi);
        KLog.e("setUpdateUI " + updateUi);
        // The reload is deferred to the next onResume.
        needRefreshFlag = true;
    }


    @Override
    public void refreshUI() {
        super.refreshUI();
        // Scrolls both the outer scroll view and the feed list to the top, then starts a refresh;
        // refreshButtonFlag makes the result scroll to the top again once the new rows arrive.
        refreshButtonFlag = true;
        binding.scrollView.smoothScrollTo(0, 0);
        linearLayoutManager.scrollToPositionWithOffset(0, 0);
        binding.refreshLayout.autoRefresh();
    }
}
