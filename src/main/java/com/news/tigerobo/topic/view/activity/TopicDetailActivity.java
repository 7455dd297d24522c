/*
 * Shows one topic's detail screen: a header image, the topic name, a collapsible description list,
 * a two-column award vote grid and a paged list of articles and videos that open their own
 * screens. initData sets up the three lists, then asks TopicViewModel for the first page of the
 * topic and its awards. initViewObservable's observers fill the adapters from the LiveData
 * results. The shared isRefresh flag tells the detail observer whether a result replaces the lists
 * or appends a page. Scroll and pull-drag listeners share mOffset and mScrollY to move and stretch
 * the header image and switch the toolbar between transparent and solid.
 */
package com.news.tigerobo.topic.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.news.tigerobo.BR;
import com.news.tigerobo.R;
import com.news.tigerobo.app.TigerApplication;
import com.news.tigerobo.comm.base.BaseActivity;
import com.news.tigerobo.comm.callback.NetWorkCallback;
import com.news.tigerobo.comm.rxbus.CommRxBusBean;
import com.news.tigerobo.comm.statusbar.StatusBarUtil;
import com.news.tigerobo.comm.utils.ViewUtil;
import com.news.tigerobo.databinding.ActivityTopicDetailBinding;
import com.news.tigerobo.detail.view.DetailActivity;
import com.news.tigerobo.home.model.HomeListBean;
import com.news.tigerobo.login.view.LoginInputPhoneActivity;
import com.news.tigerobo.topic.model.OscarAwardsBean;
import com.news.tigerobo.topic.model.TopicDetailListBean;
import com.news.tigerobo.topic.view.adapter.CommArticleVideoAdapter;
import com.news.tigerobo.topic.view.adapter.TopicDescAdapter;
import com.news.tigerobo.topic.view.adapter.VoteAdapter;
import com.news.tigerobo.topic.viewmodel.TopicViewModel;
import com.news.tigerobo.track.GrowingIOTrack;
import com.news.tigerobo.track.YouMengUtils;
import com.news.tigerobo.utils.ImageLoaderUtils;
import com.news.tigerobo.utils.UserHelper;
import com.news.tigerobo.utils.share.ShowShareDetailDialogUtils;
import com.news.tigerobo.video.VideoActivity;
import com.news.tigerobo.view.dialog.CommonDialog;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zallevik.meldanex.tigerobobaselib.bus.RxBus;
import com.zallevik.meldanex.tigerobobaselib.bus.RxSubscriptions;
import com.zallevik.meldanex.tigerobobaselib.utils.KLog;
import com.zallevik.meldanex.tigerobobaselib.utils.ScreenUtils;
import com.zallevik.meldanex.tigerobobaselib.utils.ToastUtils;
import com.umeng.socialize.UMShareAPI;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Its base class supplies binding and viewModel and calls initContentView, initData, initListener
 * and initViewObservable. The detail observer needs the adapters that initData creates.
 */
public class TopicDetailActivity extends BaseActivity<ActivityTopicDetailBinding, TopicViewModel> {

    private CommArticleVideoAdapter topicDetailNewAdapter;
    private long topicId;
    private TopicDescAdapter topicDescAdapter;
    private List<TopicDetailListBean.DataBean.DescListBean> descListBeanList = new ArrayList<>();
    /**
     * True while a first page or reload is pending and false during load-more. The detail observer
     * reads it to choose between setNewData and addData, so it must be set before each request.
     */
    private boolean isRefresh;
    /**
     * False while the description shows only its first entry, true while it shows every entry.
     */
    private boolean descExpand;
    private VoteAdapter voteAdapter;
    /**
     * Vote-grid position of the pending vote request; the vote result observer updates this row,
     * so it must be set before getOscarVote is called.
     */
    private int currentPosition;
    private Disposable disposable;
    private LoadService loadService;
    /**
     * True once the status bar has been switched for the scrolled-down toolbar, so repeated scroll
     * events past the threshold do not set it again.
     */
    private boolean statusChange;
    /**
     * Last pull-down offset reported by the refresh header; 0 while not dragging.
     */
    private int mOffset=0;
    /**
     * Scroll distance, capped at topBgImgHeight, used to shift the header image up.
     */
    private int mScrollY=0;
    /**
     * Image height plus its top margin, read after layout; it caps how far the image is shifted.
     */
    private int topBgImgHeight=0;
    /**
     * widthImg and heightImg are the image's base size; scaleImg adds the drag distance to them.
     */
    private int widthImg;
    private int heightImg;
    private String picUrl;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // Set before the layout id is returned, so the base class can read it when it applies the
        // content view.
        fitsSystem = false;
        return R.layout.activity_topic_detail;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        updateDarkMode();
        rxBusSubscriptions();
        // The topic id comes from the launching Intent; without the extra it is 0 and every
        // request uses 0.
        topicId = getIntent().getLongExtra("topicId", 0);
        binding.commentRv.setNestedScrollingEnabled(false);
        binding.commentRv.setLayoutManager(new LinearLayoutManager(TigerApplication.getTigerApplication()));
        topicDetailNewAdapter = new CommArticleVideoAdapter(this);
        binding.commentRv.setAdapter(topicDetailNewAdapter);
        topicDescAdapter = new TopicDescAdapter();
        binding.descRv.setLayoutManager(new LinearLayoutManager(this));
        binding.descRv.setAdapter(topicDescAdapter);
        binding.descRv.setNestedScrollingEnabled(false);
        voteAdapter = new VoteAdapter();
        binding.voteRv.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        binding.voteRv.setAdapter(voteAdapter);
        binding.voteRv.setNestedScrollingEnabled(false);
        // The toolbar is at least status bar height plus 48 dp tall, and its controls are pushed
        // down by the status bar height, so the layout draws under the status bar.
        binding.topLayout.setMinimumHeight((int) (ScreenUtils.getStatusHeight() + ScreenUtils.dip2px(48f)));
        ViewUtil.setViewMargin(binding.topControl, false, 0, 0, ScreenUtils.getStatusHeight(), 0);
        // The first request is a full load, so the detail observer replaces the lists and sets the
        // header.
        isRefresh = true;
        viewModel.requestTopicSingleDetailNetWork(isRefresh, topicId);
        viewModel.getOscarAwards(topicId);
        // Posted so the layout params hold measured values. A scroll or drag event before this
        // runs sees topBgImgHeight, heightImg and widthImg still at 0.
        binding.detailBg.post(() -> {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.detailBg.getLayoutParams();
            topBgImgHeight= layoutParams.height+layoutParams.topMargin;
            heightImg=layoutParams.height;
            widthImg=ScreenUtils.getScreenWidth();
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        voteAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Vote button: logged-in users send a vote for that award id, others are sent to
                // phone login and nothing is voted.
                if (view.getId() == R.id.vote_sv) {
                    currentPosition = position;
                    if (UserHelper.isLogin()) {
                        viewModel.getOscarVote(voteAdapter.getData().get(position).getId());
                    } else {
                        startActivity(LoginInputPhoneActivity.class);
                    }
                } else if (view.getId() == R.id.people_iv) {
                    // The image button opens the article one position later in the article list,
                    // e.g. vote position 0 opens article index 1. It does nothing when that index
                    // is past the list end.
                    int i = position + 1;
                    if (i < topicDetailNewAdapter.getData().size()) {
                        HomeListBean.DataBean dataBean = topicDetailNewAdapter.getData().get(i);
                        // Type 0 opens the article reader; any other type opens the video player
                        // with its own enter animation.
                        if(dataBean.getType()==0) {
                            DetailActivity.goAcitivty(TopicDetailActivity.this, dataBean.getBatchNumber(), dataBean.getArticleId(), false);
                        }else{
                            VideoActivity.goAcitivty(TopicDetailActivity.this, dataBean.getBatchNumber(), dataBean.getArticleId(), false);
                            TopicDetailActivity.this.overridePendingTransition(R.anim.activity_open,0);
                        }
                    }
                }
            }
        });
        binding.descControlIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Collapsing shows a subList view of the first entry only; the guard skips an
                // empty list, since subList(0, 1) would throw there.
                if (descExpand) {
                    binding.descControlIv.setImageResource(R.mipmap.topic_detail_down);
                    if (descListBeanList != null && descListBeanList.size() > 0) {
                        topicDescAdapter.setNewData(descListBeanList.subList(0, 1));
                    }
                } else {
                    binding.descControlIv.setImageResource(R.mipmap.topic_detail_up);
                    topicDescAdapter.setNewData(descListBeanList);
                }
                // Toggled after the adapter change, so the next tap takes the other branch.
                descExpand = !descExpand;
            }
        });
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //滚动监听
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            binding.scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // Past half of the value dip2px returns for 212, the toolbar turns solid in
                    // the current theme with the title shown. At or below it, the toolbar is
                    // transparent and the header image follows the scroll.
                    if (scrollY > ScreenUtils.dip2px(212f) / 2f) {
                        binding.title.setVisibility(View.VISIBLE);
                        if (darkMode) {
                            // Only the first event past the threshold changes the status bar;
                            // statusChange blocks later ones until the page scrolls back.
                            if (!statusChange) {
                                StatusBarUtil.setStatusBarTextColorDark(TopicDetailActivity.this, false, getResources().getColor(R.color.dark_bg));
                            }
                            binding.back.setImageResource(R.drawable.dark_general_back_icon);
                            binding.topLayout.setBackgroundColor(getResources().getColor(R.color.dark_bg));
                            binding.share.setImageResource(R.mipmap.share_nvb_icon_night);
                        } else {
                            if (!statusChange) {
                                StatusBarUtil.setStatusBarTextColorDark(TopicDetailActivity.this, true);
                            }
                            binding.topLayout.setBackgroundColor(getResources().getColor(R.color.white));
                            binding.back.setImageResource(R.mipmap.comm_back_icon);
                            binding.share.setImageResource(R.mipmap.share_nvb_icon);
                        }
                        statusChange = true;
                    } else {
                        // Caps the shift so the image never moves further than its own height plus
                        // margin. For example, with topBgImgHeight 700, scrollY 250 and mOffset 0,
                        // the image moves up by 250 px.
                        scrollY=Math.min(topBgImgHeight,scrollY);
                        mScrollY= scrollY>topBgImgHeight?topBgImgHeight:scrollY;
                        binding.detailBg.setTranslationY(mOffset-mScrollY);
                        binding.title.setVisibility(View.GONE);
                        binding.back.setImageResource(R.mipmap.back_white_icon);
                        binding.share.setImageResource(TigerApplication.isDarkMode()?R.mipmap.topic_share_icon_night:R.mipmap.topic_share_icon);
                        StatusBarUtil.setStatusBarTextColorDark(TopicDetailActivity.this, false);
                        statusChange = false;
                        binding.topLayout.setBackgroundColor(getResources().getColor(R.color.translucent));
                    }
                }
            });
        }
        // The max drag rate is set to the screen height and the header is hidden, so a pull only
        // stretches the header image through onHeaderMoving.
        binding.refreshLayout.setHeaderMaxDragRate(ScreenUtils.getScreenHeight());
        binding.refreshLayout.setReboundDuration(100);
        binding.refreshHeader.setVisibility(View.GONE);
        //下拉刷新
        binding.refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull only sets the flag here; no request is sent from this callback.
                isRefresh = true;
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more requests the next page; its result is appended because isRefresh is
                // now false.
                isRefresh = false;
                viewModel.requestTopicSingleDetailNetWork(isRefresh, topicId);
            }

            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
                // Each header move resizes the image by drag offset minus scroll shift. For
                // example, a 120 px pull at scroll 0 grows a 1080 x 600 image to 1200 x 720.
                mOffset=offset;
                KLog.e("mOffset "+mOffset);
                scaleImg(mOffset-mScrollY);
            }
        });
        viewModel.getNoNetWork().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    // The load-status service wraps the refresh layout once and is reused for
                    // later failures; its reload button starts a full reload.
                    if (loadService == null) {
                        loadService = LoadSir.getDefault().register(binding.refreshLayout, new Callback.OnReloadListener() {
                            @Override
                            public void onReload(View v) {
                                isRefresh = true;
                                viewModel.requestToppicDetailNetWork(topicId, isRefresh);
                            }
                        });
                    }
                    loadService.showCallback(NetWorkCallback.class);
                }
            }
        });
        topicDetailNewAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Marks the item read and redraws that row before opening it, so the list shows
                // the read state on return.
                topicDetailNewAdapter.getData().get(position).setRead(true);
                topicDetailNewAdapter.notifyItemChanged(position);
                HashMap<String, String> map = new HashMap<>();
                map.put("article_id", String.valueOf(topicDetailNewAdapter.getData().get(position).getArticleId()));
                // Click events go to two analytics trackers and to the view model with the article
                // id.
                YouMengUtils.YouMengOnEventParams("UMHomeItemClicked", map);
                HomeListBean.DataBean bean = topicDetailNewAdapter.getData().get(position);
                if(bean.getType()==0){
                    DetailActivity.goAcitivty(TopicDetailActivity.this, bean.getBatchNumber(), bean.getArticleId(), false);
                }else{
                    VideoActivity.goAcitivty(TopicDetailActivity.this, bean.getBatchNumber(), bean.getArticleId(), false);
                    TopicDetailActivity.this.overridePendingTransition(R.anim.activity_open,0);
                }
                GrowingIOTrack.track("topic_newslist_action", "id", String.valueOf(bean.getArticleId()));
                viewModel.getTranckEvent("test", "topic_newslist_action", 2, "id", String.valueOf(bean.getArticleId()));
            }
        });
        binding.share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shares the topic's current title and the header picture URL stored by the detail
                // observer; picUrl is null until the first detail result.
                ShowShareDetailDialogUtils.showShareTopicDialog(TopicDetailActivity.this, binding.topicName.getText().toString(), "全球热议事件，尽在西梅专题", topicId, picUrl, viewModel);
            }
        });


    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        /**
         * 投票
         */
        viewModel.oscarVoteBeanLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    // Counts the vote locally on the row saved in currentPosition by adding one to
                    // its votes, rather than reloading the awards.
                    voteAdapter.getData().get(currentPosition).setVoted(true);
                    voteAdapter.getData().get(currentPosition).setVotes(voteAdapter.getData().get(currentPosition).getVotes() + 1);
                    voteAdapter.notifyItemChanged(currentPosition);
                    ToastUtils.showLong(getString(R.string.vote_successfully));
                } else {
                    // A false result shows a one-button dialog using the already-voted text.
                    showVoteDialog();
                }
            }
        });
        viewModel.oscarAwardsBeanLiveData.observe(this, new Observer<OscarAwardsBean>() {
            @Override
            public void onChanged(OscarAwardsBean dataBean) {
                if (dataBean != null) {
                    // A null award result leaves the vote grid as it is.
                    voteAdapter.setNewData(dataBean.getAwards());
                }
            }
        });
        viewModel.getTopicDetailListBeanMutableLiveData().observe(this, new Observer<TopicDetailListBean.DataBean>() {
            @Override
            public void onChanged(TopicDetailListBean.DataBean dataBean) {
                //详情数据
                if (isRefresh) {
                    // Refresh results set the title, header image, share URL and description; an
                    // empty article list leaves the current articles in place.
                    binding.refreshLayout.finishRefresh();
                    if (dataBean != null) {
                        binding.topicName.setText(dataBean.getTopicName());
                        binding.title.setText(dataBean.getTopicName());
                        ImageLoaderUtils.displayImage(dataBean.getPic(), binding.detailBg);
                        picUrl = dataBean.getPic();
                        if (dataBean.getArticleList() != null && dataBean.getArticleList().size() > 0) {
                            topicDetailNewAdapter.setNewData(dataBean.getArticleList());
                        }
                        if (dataBean.getDescList() != null && dataBean.getDescList().size() > 0) {
                            descListBeanList = dataBean.getDescList();
                            // With more than one entry, only the first is shown and the expand
                            // button appears. For example, three entries show one until the button
                            // is tapped.
                            if (dataBean.getDescList().size() > 1) {
                                topicDescAdapter.setNewData(descListBeanList.subList(0, 1));
                                binding.descControlIv.setVisibility(View.VISIBLE);
                            } else {
                                binding.descControlIv.setVisibility(View.GONE);
                                topicDescAdapter.setNewData(dataBean.getDescList());
                            }
                            binding.descRv.setVisibility(View.VISIBLE);
                        } else {
                            // INVISIBLE keeps the space the description would take.
                            binding.descRv.setVisibility(View.INVISIBLE);
                            binding.descControlIv.setVisibility(View.INVISIBLE);
                        }
                    }
                } else {
                    // Load-more results only append articles; header and description stay as they
                    // are.
                    binding.refreshLayout.finishLoadMore();
                    if (dataBean != null && dataBean.getArticleList() != null) {
                        topicDetailNewAdapter.addData(dataBean.getArticleList());
                    }
                }
                // Load-more is turned off for good when a page has fewer than 10 articles or
                // nextId is 0. For example, a 7-item page ends paging, as does a full page with
                // nextId 0.
                if (dataBean != null && dataBean.getArticleList() != null                        && (dataBean.getArticleList().size() < 10 || dataBean.getNextId() == 0)) {
                    binding.refreshLayout.setEnableLoadMore(false);
                }
                // Clears a no-network screen shown earlier, once any detail result arrives.
                if (loadService != null) {
                    loadService.showSuccess();
                }
                // The empty view is set only when no articles are held after this result.
                if (topicDetailNewAdapter.getData() == null || topicDetailNewAdapter.getData().size() == 0) {
                    topicDetailNewAdapter.setEmptyView(getEmptyView());
                }
            }
        });
    }

    @Override
    public void updateDarkMode() {
        // Only the dark theme is applied here; the light look comes from the layout. The scroll
        // listener switches icons again as the page moves.
        if (TigerApplication.isDarkMode()) {
            binding.back.setImageResource(R.drawable.dark_general_back_icon);
            binding.title.setTextColor(getResources().getColor(R.color.dark_comm_title_bar));
            binding.commentRv.setBackgroundResource(R.drawable.bg_dark_radius_12dp);
            binding.maskBg.setVisibility(View.VISIBLE);
            binding.rootView.setBackgroundColor(getResources().getColor(R.color.dark_bg));
            binding.descRv.setBackgroundColor(getResources().getColor(R.color.dark_home_topic_bg_item));
            binding.share.setImageResource(R.mipmap.topic_share_icon_night);
            binding.descControlIv.setBackgroundColor(getResources().getColor(R.color.dark_home_topic_bg_item));
            binding.commentRv.setBackgroundColor(getResources().getColor(R.color.dark_bg));
            binding.voteRv.setBackgroundColor(getResources().getColor(R.color.dark_bg));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results on to the share SDK so share callbacks complete.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
    private void  scaleImg(int distance){
        KLog.e("distance=="+distance);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.detailBg.getLayoutParams();
        // Width and height both grow by the same pixel distance, and a negative distance shrinks
        // them. This uses the base size read in initData's posted task.
        layoutParams.height=heightImg+distance;
        layoutParams.width=widthImg+distance;
        binding.detailBg.setLayoutParams(layoutParams);
    }

    private void showVoteDialog() {
        // The dialog has only a confirm button, which closes it, and it can also be cancelled.
        CommonDialog.newInstance().setLayoutId(R.layout.dialog_comm).setConvertListener((holder, dialog) -> {
            holder.setText(R.id.comm_title_tv, getString(R.string.voted_already));
            holder.setText(R.id.sure_tv, getString(R.string.alright_known));
            holder.getView(R.id.cancel_tv).setVisibility(View.GONE);
            holder.setOnClickListener(R.id.sure_tv, v -> {
                dialog.dismiss();
            });
        }).show(getSupportFragmentManager()).setCancelable(true);
    }

    private void rxBusSubscriptions() {

        disposable = RxBus.getDefault().toObservable(CommRxBusBean.class).subscribe(new Consumer<CommRxBusBean>() {
            @Override
            public void accept(CommRxBusBean commRxBusBean) throws Exception {
                // Bus events with code 22 reload the award list for this topic; other codes are
                // ignored.
                if (commRxBusBean != null && commRxBusBean.getCode() == 22) {
                    viewModel.getOscarAwards(topicId);
                }
            }
        });
        // Registered with the shared subscription holder so onDestroy can remove it.
        RxSubscriptions.add(disposable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the bus subscription so events after the activity is gone do not reach its view
        // model.
        RxSubscriptions.remove(disposable);
    }
}
