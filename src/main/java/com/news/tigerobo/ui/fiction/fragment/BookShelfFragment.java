/*
 * Shows the signed-in user's bookshelf as a three-column grid. When the shelf holds no real books,
 * it swaps the same RecyclerView to a one-column recommendation list with an explanatory header.
 * Shelf pages and recommendations arrive through the view model's LiveData observers. The shared
 * page and isRefresh fields tell those observers whether to replace or append data, and whether to
 * finish a pull-to-refresh or a load-more. The hosting FictionFragment drives edit mode,
 * select-all and removal through the public methods, and is called back to show or hide its edit
 * control. An RxBus subscription made in initData keeps recommendation likes and list rendering in
 * step with outside events, and is released in onDestroy.
 */
package com.news.tigerobo.ui.fiction.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.news.tigerobo.BR;
import com.news.tigerobo.R;
import com.news.tigerobo.app.TigerApplication;
import com.news.tigerobo.comm.base.BaseFragment;
import com.news.tigerobo.comm.rxbus.CommRxBusBean;
import com.news.tigerobo.databinding.FragmentCommBinding;
import com.news.tigerobo.home.view.fragment.FictionFragment;
import com.news.tigerobo.track.GrowingIOTrack;
import com.news.tigerobo.ui.fiction.activity.FictionBookDetailActivity;
import com.news.tigerobo.ui.fiction.activity.FictionChapterDetailActivity;
import com.news.tigerobo.ui.fiction.adapter.FictionBookCaseAdapter;
import com.news.tigerobo.ui.fiction.adapter.FictionLibraryAdapter;
import com.news.tigerobo.ui.fiction.model.BookCaseListBean;
import com.news.tigerobo.ui.fiction.model.BookLibraryBean;
import com.news.tigerobo.ui.fiction.viewmodel.FictionViewModel;
import com.news.tigerobo.utils.UserHelper;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zallevik.meldanex.tigerobobaselib.bus.RxBus;
import com.zallevik.meldanex.tigerobobaselib.bus.RxSubscriptions;
import com.zallevik.meldanex.tigerobobaselib.utils.KLog;
import com.zallevik.meldanex.tigerobobaselib.utils.ScreenUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class BookShelfFragment extends BaseFragment<FragmentCommBinding, FictionViewModel> {
    /**
     * Adapter for the user's shelf. After a refresh that returns at least one book, its last item
     * is a blank placeholder that acts as the add-book cell.
     */
    private FictionBookCaseAdapter fictionBookCaseAdapter;
    /**
     * Adapter for recommended books. It is created in initData but attached to the list only by
     * setEmptyView, while the shelf is empty.
     */
    private FictionLibraryAdapter fictionLibraryAdapter;
    /**
     * True while the pending request is a first-page reload. The observers use it to choose
     * setNewData over addData and finishRefresh over finishLoadMore.
     */
    private boolean isRefresh = true;
    /**
     * One-based page number shared by the shelf and recommendation requests. It is reset to 1 by
     * setRefreshData and setEmptyView and incremented on each load-more.
     */
    private int page = 1;

    /**
     * Subscription to the RxBus event stream, kept so onDestroy can remove it from
     * RxSubscriptions.
     */
    private Disposable disposable;
    /**
     * Optional host. Every call into it is null-checked, so a fragment built with the no-argument
     * constructor simply skips those callbacks.
     */
    private FictionFragment fictionFragment;


    public BookShelfFragment() {
    }

    public BookShelfFragment(FictionFragment fictionFragment) {
        this.fictionFragment = fictionFragment;
    }

    @Override
    public void lazyFetchData() {
        // The first load asks for the current page, which is 1 unless a refresh or load-more has
        // already moved it.
        viewModel.getBookCaseList(page);
    }

    @Override
    public void initData() {
        super.initData();
        rxBusSubscriptions();
        fictionBookCaseAdapter = new FictionBookCaseAdapter();
        // The shelf adapter starts attached with a three-column grid. The recommendation adapter
        // is only built here and waits until setEmptyView swaps it in.
        binding.commRv.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.commRv.setAdapter(fictionBookCaseAdapter);
        fictionLibraryAdapter = new FictionLibraryAdapter();
        // Adds 4dp of padding on the left and right, converted to pixels, and none at the top or
        // bottom.
        binding.commRv.setPadding((int) ScreenUtils.dip2px(4f), 0, (int) ScreenUtils.dip2px(4f), 0);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_comm;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onResume() {
        super.onResume();
        KLog.e("onResume");
        // Reloads only when the fragment is visible and its lazy first fetch has already run, so
        // the first display does not request the shelf twice. Signed-out users keep whatever is
        // already shown.
        if (getUserVisibleHint() && hasFetchData) {
            if (UserHelper.isLogin()) {
                setRefreshData();
            }

        }
    }

    public void setEdit(boolean isEit) {
        // Before initData creates the adapter, edit-mode and select-all requests are ignored.
        if (fictionBookCaseAdapter != null)
            fictionBookCaseAdapter.setEditFlag(isEit);
    }

    public void setSelectAll(boolean isSelect) {
        if (fictionBookCaseAdapter != null)
            fictionBookCaseAdapter.setSelectAll(isSelect);
    }

    /**
     * Counts selected shelf books by collecting their ids, and returns 0 before the adapter
     * exists. Example: three books with two flagged gives 2.
     */
    public int getSelectBooks() {
        List<Long> list = new ArrayList<>();
        if (fictionBookCaseAdapter != null) {
            for (BookLibraryBean bookLibraryBean : fictionBookCaseAdapter.getData()) {
                if (bookLibraryBean.getSelectFlag()) {
                    list.add(bookLibraryBean.getId());
                }
            }
        }

        return list.size();
    }

    /**
     * Sends a single remove request with the ids of every selected book and records the analytics
     * events; it does nothing when nothing is selected. The items stay in the adapter until
     * BookCaseRemoveBeanLiveData reports true.
     */
    public void removeBooks() {
        if (fictionBookCaseAdapter != null) {
            List<Long> list = new ArrayList<>();
            for (BookLibraryBean bookLibraryBean : fictionBookCaseAdapter.getData()) {
                if (bookLibraryBean.getSelectFlag()) {
                    list.add(bookLibraryBean.getId());
                }
            }

            if (list.size() > 0) {
                viewModel.getBookCaseRemove(list);
                GrowingIOTrack.track("home_novel_bookcase_edit_remove_action");
                viewModel.getTranckEvent("test", "home_novel_bookcase_edit_remove_action", 2);
            }
        }
    }
    /**
     * Returns a new list with the ids of the selected books. It is empty when nothing is selected
     * or before initData.
     */
    public List<Long>  getBookIds() {
        List<Long> list = new ArrayList<>();
        if (fictionBookCaseAdapter != null) {
            for (BookLibraryBean bookLibraryBean : fictionBookCaseAdapter.getData()) {
                if (bookLibraryBean.getSelectFlag()) {
                    list.add(bookLibraryBean.getId());
                }
            }
        }
        return list;
    }


    private void setEmptyView() {
        // A size of 0 or 1 means there are no real books, since a non-empty first page always gets
        // the placeholder appended. For example, a one-book shelf has size 2 and keeps the grid.
        // Otherwise this switches to a one-column recommendation list, rebuilds the header and
        // requests recommendations from page 1.
        if (fictionBookCaseAdapter.getData() == null || fictionBookCaseAdapter.getData().size() <= 1) {
            KLog.e("setEmptyView");
            binding.commRv.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
            binding.commRv.setAdapter(fictionLibraryAdapter);
            // The header is inflated fresh on every call. In dark mode its two empty-state texts
            // and its recommendation title get night colors.
            View view = LayoutInflater.from(getContext()).inflate(R.layout.header_book_shelf, null);
            if (TigerApplication.isDarkMode()) {
                TextView firstTv = view.findViewById(R.id.empty_first_tv);
                TextView secondTv = view.findViewById(R.id.empty_two_tv);
                TextView recommendTitleTv = view.findViewById(R.id.recommend_title_tv);
                firstTv.setTextColor(getResources().getColor(R.color.text_three_night));
                secondTv.setTextColor(getResources().getColor(R.color.text_three_night));
                recommendTitleTv.setTextColor(getResources().getColor(R.color.text_one_night));
            }
            // Clearing old headers first keeps exactly one header, because this method runs after
            // every shelf response and every successful removal.
            if (fictionLibraryAdapter.getHeaderLayoutCount() > 0) {
                fictionLibraryAdapter.removeAllHeaderView();
            }
            fictionLibraryAdapter.addHeaderView(view);
            page = 1;
            isRefresh = true;
            viewModel.getBookRecommend(page);

        }
    }

    public void isEditVisible() {
        // The size check counts the placeholder, so any non-empty first page shows the host's edit
        // control. An empty or missing list hides it, and nothing happens without a host.
        if (fictionFragment != null && fictionBookCaseAdapter != null && fictionBookCaseAdapter.getData() != null && fictionBookCaseAdapter.getData().size() > 0) {
            fictionFragment.setEditVisible();

        } else {
            if (fictionFragment != null) {
                fictionFragment.setEditGone();
            }
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Handles the outcome of a remove request. The parameter shadows the isRefresh field, so
        // only this Boolean result is tested here. On true, selected items are deleted through the
        // iterator, which allows removal during traversal without a
        // ConcurrentModificationException.
        viewModel.BookCaseRemoveBeanLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isRefresh) {
                if (isRefresh) {
                    boolean isChange = false;
                    for (Iterator<BookLibraryBean> it = fictionBookCaseAdapter.getData().iterator(); it.hasNext(); ) {
                        BookLibraryBean bookLibraryBean = it.next();
                        if (bookLibraryBean.getSelectFlag()) {
                            it.remove();
                            isChange = true;
                        }
                    }

                    if (isChange) {
                        fictionBookCaseAdapter.notifyDataSetChanged();
                        // Once at most the placeholder remains, the host gets setEditClick
                        // followed by setEditGone.
                        if (fictionBookCaseAdapter.getData() == null || fictionBookCaseAdapter.getData().size() <= 1) {
                            if (fictionFragment != null) {
                                fictionFragment.setEditClick();
                                fictionFragment.setEditGone();
                            }
                        }
                        // Switches to recommendations if the removal left the shelf without real
                        // books.
                        setEmptyView();
                    }

                }
            }
        });

        viewModel.bookCaseListBeanLiveData.observe(this, new Observer<BookCaseListBean>() {
            @Override
            public void onChanged(BookCaseListBean bookCaseListBean) {
                // Stops whichever animation matches the request type before touching the data.
                if (isRefresh) {
                    binding.refreshLayout.finishRefresh();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
                KLog.e("isRefresh " + isRefresh);
                if (bookCaseListBean != null) {
                    if (isRefresh) {
                        // The placeholder is added only to a non-empty first page, so an empty
                        // shelf stays at size 0 and falls through to setEmptyView.
                        if (bookCaseListBean.getList().size() > 0) {
                            // trailing placeholder item serves as the "add book" cell
                            bookCaseListBean.getList().add(new BookLibraryBean("", "", 0, "", 0, 0, 0, "", false, false, 0, false, "", 0, "", 0, 0, 0, false, false, false, 0, ""));
                        }
                        fictionBookCaseAdapter.setNewData(bookCaseListBean.getList());
                        isEditVisible();
                    } else {
                        // Later pages are inserted before the last item so the placeholder stays
                        // at the end. With 10 books plus the placeholder (size 11), new books go
                        // in at index 10.
                        fictionBookCaseAdapter.addData(fictionBookCaseAdapter.getData().size() > 0 ? fictionBookCaseAdapter.getData().size() - 1 : 0, bookCaseListBean.getList());
                    }
                }

                if (bookCaseListBean != null) {
                    // The total is compared with an adapter size that includes the placeholder.
                    // With total 10 and 10 books loaded, the size is 11, 10 <= 11, so load-more is
                    // switched off.
                    if (bookCaseListBean.getTotal() <= fictionBookCaseAdapter.getData().size()) {
                        KLog.e("setNoMoreData ");
                        binding.refreshLayout.setNoMoreData(true);
                    }
                }
                // Runs after every response, including a null one, so a shelf that comes back
                // empty switches to recommendations.
                setEmptyView();
            }
        });

        // Recommendations use the same split between refresh and load-more but get no placeholder.
        // Paging stops only when the total equals the list size exactly.
        viewModel.recommendListBeanLiveData.observe(this, new Observer<BookCaseListBean>() {
            @Override
            public void onChanged(BookCaseListBean bookCaseListBean) {
                if (isRefresh) {
                    binding.refreshLayout.finishRefresh();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
                if (bookCaseListBean != null) {
                    if (isRefresh) {
                        fictionLibraryAdapter.setNewData(bookCaseListBean.getList());
                    } else {
                        fictionLibraryAdapter.addData(bookCaseListBean.getList());
                    }
                }
                if (bookCaseListBean != null) {
                    if (bookCaseListBean.getTotal() == fictionLibraryAdapter.getData().size()) {
                        binding.refreshLayout.setNoMoreData(true);
                    }
                }
            }
        });

    }

    /**
     * Restores the shelf adapter in a three-column staggered layout, because setEmptyView may have
     * swapped in the recommendation list. It then reloads page 1.
     */
    private void setRefreshData() {
        isRefresh = true;
        page = 1;
        binding.commRv.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        binding.commRv.setAdapter(fictionBookCaseAdapter);
        viewModel.getBookCaseList(page);
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advances the shared page and fetches from whichever list is active: the shelf
                // when it holds more than the placeholder, otherwise recommendations.
                isRefresh = false;
                page++;
                if (fictionBookCaseAdapter.getData() != null && fictionBookCaseAdapter.getData().size() > 1) {
                    viewModel.getBookCaseList(page);
                } else {
                    viewModel.getBookRecommend(page);
                }

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh and the RxBus autoRefresh calls all end up here.
                setRefreshData();
            }
        });

        fictionLibraryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Records the tapped recommendation's id for analytics, then opens its detail
                // page.
                long recommendId = fictionLibraryAdapter.getData().get(position).getId();
                GrowingIOTrack.track("home_novel_bookcase_recommendbook_action","id",String.valueOf(recommendId));
                viewModel.getTranckEvent("test", "home_novel_bookcase_recommendbook_action", 2,"id",String.valueOf(recommendId));

                FictionBookDetailActivity.goAcitivty(getContext(), fictionLibraryAdapter.getData().get(position).getId(),false);
            }
        });

        fictionBookCaseAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                GrowingIOTrack.track("home_novel_bookcase_book_longpress");
                viewModel.getTranckEvent("test", "home_novel_bookcase_book_longpress", 2);
                if (fictionFragment != null) {
                    fictionFragment.setEditClick();
                }
                return true;
            }
        });
        fictionBookCaseAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The empty_rl_two child calls the host's setPositionOne and logs the add action.
                if (view.getId() == R.id.empty_rl_two) {
                    if (fictionFragment != null) {
                        fictionFragment.setPositionOne();
                    }
                    GrowingIOTrack.track("home_novel_bookcase_add_action");
                    viewModel.getTranckEvent("test", "home_novel_bookcase_add_action", 2);
                }else if(view.getId() == R.id.select_iv){
                    // Flips the item's selection flag and redraws only that row. The host then
                    // refreshes its remove control, which can read the count through
                    // getSelectBooks.
                    if (fictionBookCaseAdapter.getData().get(position).getSelectFlag()) {
                        fictionBookCaseAdapter.getData().get(position).setSelectFlag(false);
                    } else {
                        fictionBookCaseAdapter.getData().get(position).setSelectFlag(true);
                    }
                    fictionBookCaseAdapter.notifyItemChanged(position);
                    if (fictionFragment != null) {
                        fictionFragment.upadteBookcaseremoveTvUi();
                    }
                }
            }
        });
        fictionBookCaseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                KLog.e("position " + position);

                // The last position holds the placeholder, so tapping it acts like the add action.
                // Any other item opens reading.
                if (position == fictionBookCaseAdapter.getData().size() - 1) {
                    if (fictionFragment != null) {
                        fictionFragment.setPositionOne();
                    }
                    GrowingIOTrack.track("home_novel_bookcase_add_action");
                    viewModel.getTranckEvent("test", "home_novel_bookcase_add_action", 2);
                } else {


                    long recommendId = fictionBookCaseAdapter.getData().get(position).getId();
                    GrowingIOTrack.track("home_novel_bookcase_action","id",String.valueOf(recommendId));

                    viewModel.getTranckEvent("test", "home_novel_bookcase_action", 2,"id",String.valueOf(recommendId));
                    BookLibraryBean bookLibraryBean = fictionBookCaseAdapter.getData().get(position);
                    // A non-zero last-read chapter id resumes at that chapter. Zero opens the
                    // book's detail page instead.
                    if (bookLibraryBean.getLast_read_chapter_id() != 0) {
                        FictionChapterDetailActivity.goActivity(getContext(), bookLibraryBean.getLast_read_chapter_id(),false);
                    } else {
                        FictionBookDetailActivity.goAcitivty(getContext(), bookLibraryBean.getId(),false);
                    }
                }
            }
        });

        fictionLibraryAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap on the like view or count sends a like request with the book's id and
                // type. This handler leaves the item unchanged; the RxBus code 41 branch updates
                // the like state and count.
                if (view.getId() == R.id.like_count_tv || view.getId() == R.id.like_iv) {
                    BookLibraryBean bookLibraryBean = fictionLibraryAdapter.getData().get(position);
                    viewModel.requestArticleLikeOrNot(bookLibraryBean.getId(), bookLibraryBean.getType());

                    GrowingIOTrack.track("home_novel_bookcase_recommendbook_thumbsup_action","id",String.valueOf(bookLibraryBean.getId()),"user_op_type","thumbsup");
                    viewModel.getTranckEvent("test", "home_novel_bookcase_recommendbook_thumbsup_action", 2,"id",String.valueOf(bookLibraryBean.getId()),"user_op_type","thumbsup");

                } else if (view.getId() == R.id.comment_count_tv || view.getId() == R.id.comment_iv) {
                    long recommendId = fictionLibraryAdapter.getData().get(position).getId();
                    GrowingIOTrack.track("home_novel_bookcase_recommendbook_thumbsup_action",
                            "id",String.valueOf(recommendId),
                            "user_op_type","comment");
                    viewModel.getTranckEvent("test", "home_novel_bookcase_recommendbook_thumbsup_action", 2,"id",String.valueOf(recommendId),
                            "user_op_type","comment");

                    FictionBookDetailActivity.goAcitivty(getContext(), recommendId,false);
                }
            }
        });
    }


    /**
     * Listens for CommRxBusBean events. Code 41 with a like payload updates the matching
     * recommendation. Codes 46 and 22 trigger autoRefresh, which reaches setRefreshData through
     * onRefresh. Code 28 redraws both adapters.
     */
    private void rxBusSubscriptions() {
        disposable = RxBus.getDefault()
                .toObservable(CommRxBusBean.class)
                .subscribe(commRxBusBean -> {
                    if (commRxBusBean != null) {
                        if (commRxBusBean.getCode() == 41 && commRxBusBean.getLikeBean() != null) {
                            for (int i = 0; i < fictionLibraryAdapter.getData().size(); i++) {
                                // Only the first recommendation whose id matches the event's
                                // article id is updated; the break ends the search.
                                if (fictionLibraryAdapter.getData().get(i).getId() == commRxBusBean.getLikeBean().getArticleId()) {
                                    KLog.e("LIKE_CODE "+i);

                                    fictionLibraryAdapter.getData().get(i).set_like(commRxBusBean.getLikeBean().isLike());
                                    fictionLibraryAdapter.getData().get(i).setLike_num(commRxBusBean.getLikeBean().getLikeNum());
                                    // The adapter position is offset by the header count, because
                                    // data index i sits below the header. With one header, data
                                    // item 0 is at adapter position 1.
                                    fictionLibraryAdapter.notifyItemChanged(i + fictionLibraryAdapter.getHeaderLayoutCount());
                                    break;
                                }
                            }
                        } else if (commRxBusBean.getCode() == 46) {
                            binding.refreshLayout.autoRefresh();
                        } else if (commRxBusBean.getCode() == 22) {
                            binding.refreshLayout.autoRefresh();
                        } else if (commRxBusBean.getCode() == 28) {
                            if (fictionLibraryAdapter != null) {
                                fictionLibraryAdapter.notifyDataSetChanged();
                            }
                            if (fictionBookCaseAdapter != null) {
                                fictionBookCaseAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
        // Registration lets onDestroy remove this subscription.
        RxSubscriptions.add(disposable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the subscription here stops the lambda from reaching binding and the adapters
        // after the fragment is destroyed.
        RxSubscriptions.remove(disposable);
    }
}
