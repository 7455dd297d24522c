/*
 * Shows the user's book lists in a three-column grid with pull-to-refresh and paged loading, plus
 * an edit mode for selecting and deleting lists. setRefreshData and the load-more listener set
 * isRefresh and page, then ask FictionViewModel for a page. The bookListsBean observer reads
 * isRefresh to decide whether to replace the adapter data or append to it. Deletion runs in two
 * steps: removeBookLists sends the selected ids to the view model, and only when the removal
 * LiveData reports true does the observer drop the selected items from the adapter. RxBus events
 * can also trigger a reload or a redraw, and the parent FictionFragment is told when the edit
 * control and remove label should change.
 */
package com.news.tigerobo.ui.fiction.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.news.tigerobo.BR;
import com.news.tigerobo.R;
import com.news.tigerobo.app.TigerApplication;
import com.news.tigerobo.comm.base.BaseFragment;
import com.news.tigerobo.comm.rxbus.CommRxBusBean;
import com.news.tigerobo.databinding.FragmentCommBinding;
import com.news.tigerobo.home.view.fragment.FictionFragment;
import com.news.tigerobo.track.GrowingIOTrack;
import com.news.tigerobo.ui.fiction.activity.BookListCreateActivity;
import com.news.tigerobo.ui.fiction.activity.BookListDetailActivity;
import com.news.tigerobo.ui.fiction.adapter.BookListAdapter;
import com.news.tigerobo.ui.fiction.model.BookListBean;
import com.news.tigerobo.ui.fiction.model.BookListsBean;
import com.news.tigerobo.ui.fiction.viewmodel.FictionViewModel;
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

public class BookListFragment extends BaseFragment<FragmentCommBinding, FictionViewModel> {

    /**
     * Shared between the request side and the observer. It must be set before each getBooklists
     * call so the response finishes the right indicator and is applied to the list the right way.
     * It starts true because the first load is a refresh.
     */
    private boolean isRefresh = true;
    private int page = 1;
    private BookListAdapter bookListAdapter;
    private FictionFragment fictionFragment;

    /**
     * Registered with RxSubscriptions in rxBusSubscriptions and removed in onDestroy.
     */
    private Disposable disposable;

    public BookListFragment() {
    }

    /**
     * The no-arg constructor leaves fictionFragment null, which is why most calls to it are
     * guarded.
     */
    public BookListFragment(FictionFragment fictionFragment) {
        this.fictionFragment = fictionFragment;
    }

    /**
     * The first load goes through the same refresh path as pull-to-refresh.
     */
    @Override
    public void lazyFetchData() {

        setRefreshData();
    }

    @Override
    public void initData() {
        super.initData();
        rxBusSubscriptions();
        bookListAdapter = new BookListAdapter();
        // Uses a three-column grid. The 4dp side padding is set on the list itself, not on the
        // items.
        binding.commRv.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.commRv.setAdapter(bookListAdapter);
        binding.commRv.setPadding((int) ScreenUtils.dip2px(4), 0, (int) ScreenUtils.dip2px(4), 0);
    }

    public void setEdit(boolean isEdit) {
        if (bookListAdapter != null) {
            bookListAdapter.setEditFlag(isEdit);
        }
    }

    public void setSelectAll(boolean isSelect) {

        if (bookListAdapter != null) {
            bookListAdapter.setSelectAll(isSelect);
        }

    }

    /**
     * Gathers the ids of selected items but returns only their count, which is 0 when the adapter
     * is not yet created.
     */
    public int getSelectBookList() {
        List<Long> book_ids = new ArrayList<>();
        if (bookListAdapter != null) {
            for (BookListBean bean : bookListAdapter.getData()) {
                if (bean.getSelectFlag()) {
                    book_ids.add(bean.getId());
                }
            }
        }
        return book_ids.size();
    }


    /**
     * Removes nothing locally. Items leave the list only in the bookListRemoveBeanLiveData
     * observer, and no request is sent when nothing is selected.
     */
    public void removeBookLists() {
        if (bookListAdapter != null) {

            List<Long> book_ids = new ArrayList<>();

            for (BookListBean bean : bookListAdapter.getData()) {
                if (bean.getSelectFlag()) {
                    book_ids.add(bean.getId());
                }
            }
            if (book_ids.size() > 0) {
                viewModel.getBooklistRemove(book_ids);
            }
        }
    }


    private void setEmptyView() {

        // the list always ends with one placeholder item, so more than one means real content
        if (bookListAdapter.getData() != null && bookListAdapter.getData().size() > 1) {
            // Drops the empty-state footer once real items exist.
            if (bookListAdapter.getFooterLayoutCount() > 0) {
                bookListAdapter.removeAllFooterView();
            }

        } else {
            KLog.e("setEmptyView");
            // Inflated with no parent; it is attached only by addFooterView below.
            View view = LayoutInflater.from(getContext()).inflate(R.layout.empty_book_list, null);
            if (TigerApplication.isDarkMode()) {
                TextView emptyTv01 = view.findViewById(R.id.empty_tv01);
                TextView emptyTv02 = view.findViewById(R.id.empty_tv02);
                emptyTv01.setTextColor(getResources().getColor(R.color.text_three_night));
                emptyTv02.setTextColor(getResources().getColor(R.color.text_three_night));
            }
            // Guards against stacking a second empty footer when this runs after every response.
            if (bookListAdapter.getFooterLayoutCount() <= 0) {
                bookListAdapter.addFooterView(view);
            }
        }


    }


    public void isEditVisible() {

        // Shows the edit control when the adapter holds any data, and hides it otherwise.
        if (fictionFragment != null && bookListAdapter != null && bookListAdapter.getData() != null && bookListAdapter.getData().size() > 0) {
            fictionFragment.setEditVisible();
        } else {
            if (fictionFragment != null)
                fictionFragment.setEditGone();
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();


        viewModel.bookListRemoveBeanLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isRemove) {
                if (isRemove) {
                    boolean isRemoveList = false;
                    // An explicit iterator lets matching items be removed while traversing, which
                    // a for-each loop over the same list would not allow.
                    for (Iterator<BookListBean> iterator = bookListAdapter.getData().iterator(); iterator.hasNext(); ) {
                        BookListBean value = iterator.next();
                        if (value.getSelectFlag()) {
                            iterator.remove();
                            isRemoveList = true;
                        }
                    }
                    if (isRemoveList) {


                        // One full redraw after all removals, rather than one notification per
                        // item.
                        bookListAdapter.notifyDataSetChanged();

                        // A size of at most one means only the placeholder is left, so the parent
                        // is asked to handle the edit click and then hide the edit control.
                        if (bookListAdapter.getData() == null || bookListAdapter.getData().size() <= 1) {
                            if (fictionFragment != null) {
                                fictionFragment.setEditClick();
                                fictionFragment.setEditGone();
                            }
                        }
                        if (fictionFragment != null) fictionFragment.upadteBookListRemoveTvUi();
                        setEmptyView();
                    }


                }
            }
        });

        viewModel.bookListsBeanLiveData.observe(this, new Observer<BookListsBean>() {
            @Override
            public void onChanged(BookListsBean bookListsBean) {


                // Ends whichever indicator started the request, even when the result is null.
                if (isRefresh) {
                    binding.refreshLayout.finishRefresh();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }

                if (bookListsBean != null) {


                    if (isRefresh) {
                        // trailing placeholder item for the create-list tile
                        bookListsBean.getList().add(new BookListBean(0, "", "", "", 0, "", false, 0));
                        // On refresh the data is replaced with the new page plus the placeholder.
                        bookListAdapter.setNewData(bookListsBean.getList());
                        isEditVisible();
                    } else {
                        // Inserts new items just before the trailing placeholder. With 10 items
                        // plus the placeholder, the size is 11 and the new page goes in at index
                        // 10.
                        bookListAdapter.addData(bookListAdapter.getData().size() - 1, bookListsBean.getList());
                    }


                }
                // Subtracts the placeholder before comparing. With total 12 and 13 entries (12 +
                // placeholder), 12 <= 12, so further load-more is turned off.
                if (bookListsBean != null && bookListsBean.getTotal() <= bookListAdapter.getData().size() - 1) {
                    KLog.e("setNoMoreData ");
                    binding.refreshLayout.setNoMoreData(true);
                }
                // Runs even when the result is null, so a failed first load still shows the empty
                // footer.
                setEmptyView();


            }
        });
    }


    public void setRefreshData() {
        // Resets paging to the first page. The flag is set before the request so the observer
        // replaces the data instead of appending.
        isRefresh = true;
        page = 1;
        viewModel.getBooklists(page);
    }

    @Override
    public void initListener() {
        super.initListener();

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                isRefresh = false;
                // page is raised before the request. Only a refresh sets it back to 1.
                page++;
                viewModel.getBooklists(page);

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                BookListFragment.this.setRefreshData();

            }
        });


        bookListAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {

                    // A long press on any item asks the parent to handle an edit click.
                    fictionFragment.setEditClick();
                return true;
            }
        });

        bookListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Child clicks are routed by view id. add_btn opens the create screen and logs the
                // event twice, once to GrowingIO and once through the view model.
                if (view.getId() == R.id.add_btn) {

                    BookListFragment.this.startActivity(BookListCreateActivity.class);


                    GrowingIOTrack.track("home_novel_booklist_create_action");
                    viewModel.getTranckEvent("test", "home_novel_booklist_create_action", 2);

                } else if (view.getId() == R.id.select_iv) {

                    // Toggles the selection flag, redraws only that cell, then lets the parent
                    // update its remove label.
                    if (bookListAdapter.getData().get(position).getSelectFlag()) {
                        bookListAdapter.getData().get(position).setSelectFlag(false);
                    } else {
                        bookListAdapter.getData().get(position).setSelectFlag(true);
                    }


                    bookListAdapter.notifyItemChanged(position);
                    fictionFragment.upadteBookListRemoveTvUi();
                }
            }
        });
        bookListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                KLog.e("position " + position);
                // The last position is the placeholder tile, which opens no detail screen.
                if (position == bookListAdapter.getData().size() - 1) {
                    return;
                }

                Intent intent = new Intent(getContext(), BookListDetailActivity.class);
                // The detail screen receives the list id under the "id" extra. The same id is sent
                // with both tracking calls.
                intent.putExtra("id", bookListAdapter.getData().get(position).getId());
                BookListFragment.this.startActivity(intent);
                GrowingIOTrack.track("home_novel_booklist_list_action", "id", String.valueOf(bookListAdapter.getData().get(position).getId()));
                viewModel.getTranckEvent("test", "home_novel_booklist_list_action", 2, "id", String.valueOf(bookListAdapter.getData().get(position).getId()));
            }
        });

    }


    private void rxBusSubscriptions() {
        // Code 48 reloads page one directly, code 22 runs the refresh layout's auto-refresh, and
        // code 28 only redraws the current items. Other codes are ignored.
        disposable = RxBus.getDefault().toObservable(CommRxBusBean.class).subscribe(commRxBusBean -> {
            if (commRxBusBean != null) {
                if (commRxBusBean.getCode() == 48) {
                    setRefreshData();

                } else if (commRxBusBean.getCode() == 22) {
                    binding.refreshLayout.autoRefresh();
                } else if (commRxBusBean.getCode() == 28) {
                    if (bookListAdapter != null) {
                        bookListAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
        RxSubscriptions.add(disposable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the bus subscription made in initData.
        RxSubscriptions.remove(disposable);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout must contain commRv and refreshLayout, which the binding uses above.
        return R.layout.fragment_comm;
    }

    @Override
    public int initVariableId() {
        // Binds the view model to the layout's viewModel variable.
        return BR.viewModel;
    }
}
