/*
 * Shows one category of search results in a refreshable list; the integer "types" argument picks
 * the adapter, the click behaviour and the ViewModel request. initData builds the adapter for that
 * type and wires the refresh layout so that both pull-to-refresh and load-more go through getData.
 * searchData stores the query and starts an automatic refresh after a short delay, which runs the
 * same listener. initViewObservable watches five LiveData streams. Each observer closes the
 * pending refresh or load-more, replaces or appends rows, marks the last page and shows an empty
 * view when nothing is listed. isRefresh is shared between the request that sets it and the
 * observer that reads it when the reply arrives.
 */
package com.news.tigerobo.search.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.news.tigerobo.BR;
import com.news.tigerobo.R;
import com.news.tigerobo.comm.base.BaseFragment;
import com.news.tigerobo.databinding.FragmentCommBinding;
import com.news.tigerobo.detail.view.DetailActivity;
import com.news.tigerobo.home.model.HomeListBean;
import com.news.tigerobo.home.view.adapter.SearchTopicAdapter;
import com.news.tigerobo.search.model.SearchBookListBean;
import com.news.tigerobo.search.model.SearchTopicListBean;
import com.news.tigerobo.search.view.adapter.SearchBookAdapter;
import com.news.tigerobo.search.viewmodel.SearchViewModel;
import com.news.tigerobo.topic.view.activity.TopicDetailActivity;
import com.news.tigerobo.topic.view.adapter.CommArticleVideoAdapter;
import com.news.tigerobo.track.YouMengUtils;
import com.news.tigerobo.ui.fiction.activity.FictionBookDetailActivity;
import com.news.tigerobo.ui.music.MusicPlayManager;
import com.news.tigerobo.ui.music.activity.MusicDetailActivity;
import com.news.tigerobo.ui.music.activity.MusicLikeActivity;
import com.news.tigerobo.ui.music.adapter.MusicCommListAdapter;
import com.news.tigerobo.ui.music.model.MVBean;
import com.news.tigerobo.video.VideoActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zallevik.meldanex.tigerobobaselib.utils.KLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ArticleSearchFragment extends BaseFragment<FragmentCommBinding, SearchViewModel> {
    /**
     * Set just before each request and read when the reply arrives: true means finish the refresh
     * and replace the list, false means finish the load-more and append.
     */
    private boolean isRefresh;
    /**
     * Query text, set only by searchData; it is null until the first call and is reused by every
     * later refresh and load-more.
     */
    private String content;
    /**
     * Read once from the arguments. 2 uses SearchTopicAdapter, 3 uses SearchBookAdapter, 5 uses
     * MusicCommListAdapter, and any other value uses CommArticleVideoAdapter.
     */
    private int types;
    private CommArticleVideoAdapter topicDetailNewAdapter;
    private SearchTopicAdapter searchTopicAdapter;
    private SearchBookAdapter searchBookAdapter;
    private MusicCommListAdapter musicCommListAdapter;

    @Override
    public void initData() {
        super.initData();
        // If the "types" key is absent, getInt yields 0, which falls through to the final else
        // branch.
        types = getArguments().getInt("types");
        KLog.e("types " + types);

        binding.commRv.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Only one of the four adapter fields is assigned here; the rest stay null, so getData
        // must send the request whose reply lands on this adapter's observer.
        if (types == 2) {
            searchTopicAdapter = new SearchTopicAdapter(getActivity(), "100");
            binding.commRv.setAdapter(searchTopicAdapter);
            searchTopicAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The clicked topic's id is passed under the "topicId" extra key.
                    long id = searchTopicAdapter.getData().get(position).getId();
                    Intent intent = new Intent(getActivity(), TopicDetailActivity.class);
                    intent.putExtra("topicId", id);
                    startActivity(intent);
                }
            });
        } else if (types == 5) {
            musicCommListAdapter = new MusicCommListAdapter();
            musicCommListAdapter.setGoneCollect();
            binding.commRv.setAdapter(musicCommListAdapter);
            musicCommListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    MVBean mvBean = musicCommListAdapter.getData().get(position);
                    // Asset type 5 opens the music detail screen and type 6 opens
                    // MusicLikeActivity with mode 3; any other asset type does nothing on click.
                    if (mvBean.getAsset_type() == 5) {
                        // Builds a one-item playlist holding only the clicked entry and sets the
                        // play position to 0 before opening the detail screen, so that screen
                        // starts on this item.
                        List<MVBean> vBeans = new ArrayList<>();
                        vBeans.add(musicCommListAdapter.getData().get(position));
                        MusicPlayManager.getMusicPlayManager().setCurrentPlayPosition(0);
                        MusicPlayManager.getMusicPlayManager().setMvBeanList(vBeans);
                        MusicDetailActivity.goActivity(getContext(), 0, mvBean.getId(), false);
                    } else if (mvBean.getAsset_type() == 6) {
                        MusicLikeActivity.Companion.goActivity(getContext(), 3, mvBean.getId());
                    }
                }
            });

        } else if (types == 3) {
            searchBookAdapter = new SearchBookAdapter();
            binding.commRv.setAdapter(searchBookAdapter);
            searchBookAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    long id = searchBookAdapter.getData().get(position).getId();
                    FictionBookDetailActivity.goAcitivty(getContext(), id, false);
                }
            });

        } else {
            topicDetailNewAdapter = new CommArticleVideoAdapter(getActivity());
            binding.commRv.setAdapter(topicDetailNewAdapter);
            topicDetailNewAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Marks the row as read and redraws only that position, not the whole list.
                    topicDetailNewAdapter.getData().get(position).setRead(true);
                    topicDetailNewAdapter.notifyItemChanged(position);
                    // Logs the click event with the article id as a string parameter before
                    // navigating.
                    HashMap<String, String> map = new HashMap<>();
                    map.put("article_id", String.valueOf(topicDetailNewAdapter.getData().get(position).getArticleId()));
                    YouMengUtils.YouMengOnEventParams("UMHomeItemClicked", map);
                    HomeListBean.DataBean dataBean = topicDetailNewAdapter.getData().get(position);
                    // Type 0 opens the article detail; every other type opens the video screen
                    // with a custom enter animation and no exit animation.
                    if (dataBean.getType() == 0) {
                        DetailActivity.goAcitivty(getActivity(), dataBean.getBatchNumber(), dataBean.getArticleId(), false);
                    } else {
                        VideoActivity.goAcitivty(getActivity(), dataBean.getBatchNumber(), dataBean.getArticleId(), false);
                        getActivity().overridePendingTransition(R.anim.activity_open, 0);
                    }
                }
            });
        }



        // Each callback sets isRefresh before calling getData, because the observer that handles
        // the reply reads that flag.
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isRefresh = false;
                getData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isRefresh = true;
                getData();
            }
        });

    }

    /**
     * Sends the request that matches the adapter built in initData. content and types are passed
     * unchanged, together with isRefresh, which tells the ViewModel whether to start from the
     * first page.
     */
    private void getData() {
        if (types == 2) {
            viewModel.getSearchTopicData(content, types, isRefresh);
        } else if (types == 3) {
            viewModel.getSearchBookData(content, types, isRefresh);
        } else if (types == 5) {
            viewModel.getSearchMVData(content, types, isRefresh);
        } else {
            // Fallback for every type not named above; its results come back on the article and
            // video streams that feed topicDetailNewAdapter.
            viewModel.requestSearchContentNetWork(content, types, isRefresh);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.searchMVListBeanMutableLiveData.observe(this, searchMVListBean -> {
            // Stops whichever indicator the last request started, even when the reply is null.
            if (isRefresh) {
                binding.refreshLayout.finishRefresh();
            } else {
                binding.refreshLayout.finishLoadMore();
            }
            if (searchMVListBean != null && searchMVListBean.getLists() != null) {
                if (isRefresh) {
                    musicCommListAdapter.setNewData(searchMVListBean.getLists());
                } else {
                    musicCommListAdapter.addData(searchMVListBean.getLists());
                }
            }


            // The music stream uses a cursor instead of a page size: a nextId of 0 or below, for
            // example 0, marks the end.
            if (searchMVListBean != null && searchMVListBean.getNextId() <= 0) {
                binding.refreshLayout.setNoMoreData(true);
            }

            // The empty view is checked against the adapter's merged contents, so it appears after
            // a refresh that returns no rows but not after an empty load-more on a non-empty list.
            if (musicCommListAdapter.getData() == null || musicCommListAdapter.getData().size() == 0) {
                musicCommListAdapter.setEmptyView(getEmptyView());
            }
        });

        viewModel.searchBookListBeanMutableLiveData.observe(this, new Observer<SearchBookListBean>() {
            @Override
            public void onChanged(SearchBookListBean searchBookListBean) {
                if (isRefresh) {
                    binding.refreshLayout.finishRefresh();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
                if (searchBookListBean != null && searchBookListBean.getLists() != null) {
                    if (isRefresh) {
                        searchBookAdapter.setNewData(searchBookListBean.getLists());
                    } else {
                        searchBookAdapter.addData(searchBookListBean.getLists());
                    }
                }


                // A page with fewer than 10 books counts as the last one. For example, 7 results
                // stop load-more. Exactly 10 keeps it enabled, and the next page, holding 0, then
                // stops it.
                if (searchBookListBean != null && searchBookListBean.getLists() != null && searchBookListBean.getLists().size() < 10) {
                    binding.refreshLayout.setNoMoreData(true);
                }

                if (searchBookAdapter.getData() == null || searchBookAdapter.getData().size() == 0) {
                    searchBookAdapter.setEmptyView(getEmptyView());
                }
            }
        });

        viewModel.searchTopicListBeanMutableLiveData.observe(this, new Observer<SearchTopicListBean>() {
            @Override
            public void onChanged(SearchTopicListBean searchTopicListBean) {
                if (isRefresh) {
                    binding.refreshLayout.finishRefresh();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
                // On refresh the list is replaced even when getLists() is null; on load-more only
                // a non-null list is appended.
                if (searchTopicListBean != null) {
                    if (isRefresh) {
                        searchTopicAdapter.setNewData(searchTopicListBean.getLists());
                    } else if (searchTopicListBean.getLists() != null) {
                        searchTopicAdapter.addData(searchTopicListBean.getLists());
                    }
                }


                // Uses the same 10-item page-size threshold as the book stream.
                if (searchTopicListBean != null && searchTopicListBean.getLists() != null && searchTopicListBean.getLists().size() < 10) {
                    binding.refreshLayout.setNoMoreData(true);
                }

                if (searchTopicAdapter.getData() == null || searchTopicAdapter.getData().size() == 0) {
                    searchTopicAdapter.setEmptyView(getEmptyView());
                }
            }
        });

        // Article results go into the same adapter as video results, replacing it on refresh and
        // appending on load-more.
        viewModel.getSearchArticleData().observe(this, datas -> {
            if (isRefresh) {
                binding.refreshLayout.finishRefresh();
            } else {
                binding.refreshLayout.finishLoadMore();
            }
            if (datas != null) {
                if (isRefresh) {
                    topicDetailNewAdapter.setNewData(datas);
                } else {
                    topicDetailNewAdapter.addData(datas);
                }
            }


            // Fewer than 10 articles, for example 3, means no further pages.
            if (datas != null && datas.size() < 10) {
                binding.refreshLayout.setNoMoreData(true);
            }

            if (topicDetailNewAdapter.getData() == null || topicDetailNewAdapter.getData().size() == 0) {
                topicDetailNewAdapter.setEmptyView(getEmptyView());
            }
        });


        // Handled the same way as the article stream, on the same shared adapter and with the same
        // 10-item rule.
        viewModel.getSearchVideoData().observe(this, datas -> {
            if (isRefresh) {
                binding.refreshLayout.finishRefresh();
            } else {
                binding.refreshLayout.finishLoadMore();
            }
            if (datas != null) {
                if (isRefresh) {
                    topicDetailNewAdapter.setNewData(datas);
                } else {
                    topicDetailNewAdapter.addData(datas);
                }
            }

            if (datas != null && datas.size() < 10) {
                binding.refreshLayout.setNoMoreData(true);
            }

            if (topicDetailNewAdapter.getData() == null || topicDetailNewAdapter.getData().size() == 0) {
                topicDetailNewAdapter.setEmptyView(getEmptyView());
            }
        });

    }

    public void searchData(String content) {
        // Stored before the binding check so that a query given before the view exists is still
        // used by later refreshes.
        this.content = content;

        if (binding == null) {
            return;
        }

        // Clears the last-page flag left by a previous query so the new results can load more
        // pages.
        binding.refreshLayout.setNoMoreData(false);
        if (viewModel != null) {
            // Set here and set again by onRefresh when autoRefresh fires the listener, so a reply
            // is always treated as a replacement.
            isRefresh = true;
            // The delay is 0 ms when types is 0, 150 ms when types is 2 and 300 ms for every other
            // type.
            binding.refreshLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.refreshLayout.autoRefresh();
                }
            }, types == 0 ? 0 : (types == 2 ? 150 : 300));
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates the shared list layout that holds commRv and refreshLayout.
        return R.layout.fragment_comm;
    }

    @Override
    public int initVariableId() {
        // Binds the SearchViewModel to the layout's viewModel variable.
        return BR.viewModel;
    }
}
