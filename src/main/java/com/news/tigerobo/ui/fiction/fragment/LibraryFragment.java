/*
 * Shows a paged list of library books, with an optional image banner as a list header, inside the
 * shared comm layout's RecyclerView and refresh layout. lazyFetchData requests the current page
 * and the scene 5 operation config. Pull-to-refresh repeats both requests from page 1, while
 * load-more asks only for the next page. Two LiveData observers apply the results: one shows or
 * hides the banner, and the other replaces or appends rows according to the isRefresh flag the
 * listener set before the request. An RxBus subscription, started in initData and removed in
 * onDestroy, updates a row's like state or redraws the list.
 */
package com.news.tigerobo.ui.fiction.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.news.tigerobo.BR;
import com.news.tigerobo.R;
import com.news.tigerobo.comm.base.BaseFragment;
import com.news.tigerobo.comm.base.CommRouterActivity;
import com.news.tigerobo.comm.bean.OperationConfigBean;
import com.news.tigerobo.comm.rxbus.CommRxBusBean;
import com.news.tigerobo.databinding.FragmentCommBinding;
import com.news.tigerobo.track.GrowingIOTrack;
import com.news.tigerobo.ui.fiction.activity.FictionBookDetailActivity;
import com.news.tigerobo.ui.fiction.adapter.FictionLibraryAdapter;
import com.news.tigerobo.ui.fiction.adapter.ImageTitleAdapter;
import com.news.tigerobo.ui.fiction.model.BookCaseListBean;
import com.news.tigerobo.ui.fiction.model.BookLibraryBean;
import com.news.tigerobo.ui.fiction.viewmodel.FictionViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zallevik.meldanex.tigerobobaselib.bus.RxBus;
import com.zallevik.meldanex.tigerobobaselib.bus.RxSubscriptions;
import com.zallevik.meldanex.tigerobobaselib.utils.KLog;
import com.zallevik.meldanex.tigerobobaselib.utils.ScreenUtils;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class LibraryFragment extends BaseFragment<FragmentCommBinding,FictionViewModel>{

    private FictionLibraryAdapter fictionLibraryAdapter;

    /**
     * True makes the next list response replace the adapter data and end the refresh animation,
     * and false makes it append and end load-more. The listener sets it just before each request
     * and the list observer reads it.
     */
    private boolean isRefresh = true;
    /**
     * One-based page index passed to getBookLibraryList. It is reset to 1 on refresh and
     * incremented on load-more, so after two load-mores it is 3.
     */
    private int page = 1;

    /**
     * Created in initBanner as the adapter's header and kept hidden until the config observer
     * receives a non-empty ad list.
     */
    private Banner banner;
    private ImageTitleAdapter imageTitleAdapter;

    @Override
    public void lazyFetchData() {
        getData();
        getBannerData();
    }

    /**
     * Asks for the operation config of the single scene type 5. The result arrives in
     * operationConfigBeanListLiveData and is handled in initViewObservable.
     */
    private void getBannerData() {
        List<Integer> list = new ArrayList<>();
        list.add(5);
        viewModel.getOperationConfig(list);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_comm;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * The adapter must exist before initBanner runs, because initBanner adds the banner to it as a
     * header.
     */
    @Override
    public void initData() {
        super.initData();
        rxBusSubscriptions();
        fictionLibraryAdapter = new FictionLibraryAdapter();
        binding.commRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.commRv.setAdapter(fictionLibraryAdapter);
        initBanner();
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Clearing the flag before the request makes the observer append the next page and
                // call finishLoadMore.
                isRefresh = false;
                page++;
                getData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 and also reloads the banner config, so a changed ad
                // set can show or hide the header.
                page = 1;
                isRefresh = true;
                getData();
                getBannerData();
            }
        });
        fictionLibraryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked row's book id is logged to GrowingIO and through the view model
                // before the detail screen opens.
                long id = fictionLibraryAdapter.getData().get(position).getId();
                GrowingIOTrack.track("home_novel_library_book_action","id",String.valueOf(id));
                viewModel.getTranckEvent("test","home_novel_library_book_action",2,"id",String.valueOf(id));
                FictionBookDetailActivity.goAcitivty(getContext(),id,false);
            }
        });
        fictionLibraryAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The like icon and the like count both send a like request with the book's id and
                // type. The comment icon and count log the same event name with user_op_type
                // "comment" and open the detail screen.
                if(view.getId() == R.id.like_count_tv || view.getId() == R.id.like_iv){
                    BookLibraryBean bookLibraryBean = fictionLibraryAdapter.getData().get(position);
                    viewModel.requestArticleLikeOrNot(bookLibraryBean.getId(),bookLibraryBean.getType());
                    GrowingIOTrack.track("home_novel_library_thunbsup_action","id",String.valueOf(bookLibraryBean.getId()),"user_op_type","thumbsup");
                    viewModel.getTranckEvent("test","home_novel_library_thunbsup_action",2,"id",String.valueOf(bookLibraryBean.getId()),"user_op_type","thumbsup");
                }else if(view.getId() == R.id.comment_count_tv || view.getId() == R.id.comment_iv){
                    long id = fictionLibraryAdapter.getData().get(position).getId();
                    GrowingIOTrack.track("home_novel_library_thunbsup_action","id",String.valueOf(id),"user_op_type","comment");
                    viewModel.getTranckEvent("test","home_novel_library_thunbsup_action",2,"id",String.valueOf(id),"user_op_type","comment");
                    FictionBookDetailActivity.goAcitivty(getContext(), id, false);
                }
            }
        });
    }

    /**
     * Requests the page in `page` with 10 items. The response arrives in bookCaseListBeanLiveData.
     */
    private void getData() {
        viewModel.getBookLibraryList(page,10);
    }

    private void initBanner() {
        // Clearing existing headers stops a repeated call from stacking a second banner above the
        // list.
        if(fictionLibraryAdapter != null && fictionLibraryAdapter.getHeaderLayoutCount() > 0){//头部数目不为0，清除头部布局
            fictionLibraryAdapter.removeAllHeaderView();
        }
        banner = new Banner(getContext());
        banner.setVisibility(View.GONE);
        fictionLibraryAdapter.addHeaderView(banner);
        banner.setBannerRound(ScreenUtils.dip2px(5));
        // A new view has no layout params until it has a parent. The cast therefore depends on
        // addHeaderView having already placed the banner in the LinearLayout header container.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) banner.getLayoutParams();
        // The sizes are given in dp and converted to px: 132 tall, 15 on each side and 20 on top.
        layoutParams.height = (int) ScreenUtils.dip2px(132);
        layoutParams.leftMargin = (int) ScreenUtils.dip2px(15);
        layoutParams.rightMargin = (int) ScreenUtils.dip2px(15);
        layoutParams.topMargin = (int) ScreenUtils.dip2px(20);
        banner.setLayoutParams(layoutParams);
        imageTitleAdapter = new ImageTitleAdapter();
        banner.setAdapter(imageTitleAdapter)
                .addBannerLifecycleObserver(this)
                .setIndicator(new RectangleIndicator(getContext()))
                .setIndicatorGravity(1)
                .setIndicatorSelectedColor(getResources().getColor(R.color.white))
                .setIndicatorNormalColor(getResources().getColor(R.color.white_translucent30))
                .setOnBannerListener((data, position) -> {
                    // The URL is tracked before the empty check, so clicks on ads without a link
                    // are still logged. Only a non-empty URL opens CommRouterActivity, with the
                    // parsed URI as its intent data.
                    String url = imageTitleAdapter.getData(position).getLink_target();
                    GrowingIOTrack.track("home_novel_library_banner_action","go_url",url);
                    viewModel.getTranckEvent("test","home_novel_library_banner_action",2,"go_url",url);
                    //点击事件跳转为传入的地址
                    KLog.e("url " + url);
                    if(!TextUtils.isEmpty(url)){
                        Intent intent = new Intent(getContext(), CommRouterActivity.class);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                    }
                });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Only entries with a non-null ads list and scene type 5 are applied. A non-empty list
        // shows the banner and loads the ads, and an empty list removes the header and hides the
        // banner. Entries with a null ads list leave the banner as it was.
        viewModel.operationConfigBeanListLiveData.observe(this, operationConfigBeans -> {
            if(operationConfigBeans != null){
                for (OperationConfigBean opc : operationConfigBeans) {
                    if(opc.getAds() != null && opc.getScene_type() == 5){
                        if(opc.getAds().size() > 0){
                            banner.setVisibility(View.VISIBLE);
                            imageTitleAdapter.setDatas(opc.getAds());
                            imageTitleAdapter.notifyDataSetChanged();
                        }else{
                            if(fictionLibraryAdapter != null && fictionLibraryAdapter.getHeaderLayoutCount() > 0){//头部数目不为0，清除头部布局
                                fictionLibraryAdapter.removeAllHeaderView();
                            }
                            banner.setVisibility(View.GONE);
                        }
                    }
                }
            }

        });
        viewModel.bookCaseListBeanLiveData.observe(this, new Observer<BookCaseListBean>() {
            @Override
            public void onChanged(@Nullable BookCaseListBean bookCaseListBean) {
                // The matching animation is stopped before the null check, so it ends even when
                // the bean is null.
                if(isRefresh){
                    binding.refreshLayout.finishRefresh();
                }else{
                    binding.refreshLayout.finishLoadMore();
                }
                // A refresh response replaces the rows and a load-more response appends them. A
                // null bean changes no data.
                if(bookCaseListBean != null){
                    if(isRefresh){
                        fictionLibraryAdapter.setNewData(bookCaseListBean.getList());
                    }else{
                        fictionLibraryAdapter.addData(bookCaseListBean.getList());
                    }
                }
                // When hasmore is false, further load-more gestures are blocked.
                if(bookCaseListBean != null && !bookCaseListBean.getHasmore()){
                    binding.refreshLayout.setNoMoreData(true);
                }
            }
        });
    }

    /**
     * Kept so that onDestroy can remove this subscription from RxSubscriptions.
     */
    private Disposable disposable;

    private void rxBusSubscriptions() {
        disposable = RxBus.getDefault().toObservable(CommRxBusBean.class)
                .subscribe(commRxBusBean -> {
                    if(commRxBusBean != null){
                        // Code 41 carries a like change. The loop updates only the first row whose
                        // id equals the article id, then returns.
                        if(commRxBusBean.getCode() == 41 && commRxBusBean.getLikeBean() != null){
                            //去更新点赞转评论列表
                            KLog.e("LIKE_CODE");
                            for (int i = 0; i < fictionLibraryAdapter.getData().size(); i++) {
                                if(fictionLibraryAdapter.getData().get(i).getId() == commRxBusBean.getLikeBean().getArticleId()){
                                    KLog.e("LIKE_CODE " + i);
                                    BookLibraryBean likeOrNotItemBean = fictionLibraryAdapter.getData().get(i);
                                    likeOrNotItemBean.set_like(commRxBusBean.getLikeBean().isLike());
                                    likeOrNotItemBean.setLike_num(commRxBusBean.getLikeBean().getLikeNum());
                                    // Adapter positions count header views. With the banner header
                                    // present, data index 0 is adapter position 1, so the header
                                    // count is added.
                                    fictionLibraryAdapter.notifyItemChanged(i + fictionLibraryAdapter.getHeaderLayoutCount());
                                    return;
                                }
                            }
                        }else if(commRxBusBean.getCode() == 28 && fictionLibraryAdapter != null){
                            fictionLibraryAdapter.notifyDataSetChanged();
                        }
                    }
                });
        RxSubscriptions.add(disposable);
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        RxSubscriptions.remove(disposable);
    }
}
