/*
 * Hosts the fiction home tab: a pager with library, bookshelf and book list pages, a search bar
 * showing the first hot keyword, a daily card shortcut and an edit bar for removing or grouping
 * books. Page changes update currentPosition, and the edit, select-all and remove buttons use it
 * to decide whether the shelf page (1) or the list page (2) receives the action. Child pages
 * report their selection back through upadteBookcaseremoveTvUi and upadteBookListRemoveTvUi, which
 * enable or dim the action buttons. Adding books to a list is a round trip: a button requests the
 * user's lists, and the view model's LiveData then opens a picker dialog. A bus event can also
 * switch the pager to the shelf page after a short delay.
 */
package com.news.tigerobo.home.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.news.tigerobo.BR;
import com.news.tigerobo.R;
import com.news.tigerobo.app.TigerApplication;
import com.news.tigerobo.comm.base.BaseFragment;
import com.news.tigerobo.comm.rxbus.CommRxBusBean;
import com.news.tigerobo.comm.statusbar.StatusBarUtil;
import com.news.tigerobo.comm.utils.ViewUtil;
import com.news.tigerobo.databinding.FragmentTabFictionBinding;
import com.news.tigerobo.daycard.view.DayCardListActivity;
import com.news.tigerobo.home.view.adapter.MyStatePagerAdapter;
import com.news.tigerobo.login.view.LoginInputPhoneActivity;
import com.news.tigerobo.search.model.HotSearchbean;
import com.news.tigerobo.search.view.SearchActivity;
import com.news.tigerobo.search.viewmodel.SearchViewModel;
import com.news.tigerobo.track.GrowingIOTrack;
import com.news.tigerobo.track.YouMengUtils;
import com.news.tigerobo.ui.fiction.adapter.BookListDialogAdapter;
import com.news.tigerobo.ui.fiction.fragment.BookListFragment;
import com.news.tigerobo.ui.fiction.fragment.BookShelfFragment;
import com.news.tigerobo.ui.fiction.fragment.LibraryFragment;
import com.news.tigerobo.ui.fiction.model.BookListBean;
import com.news.tigerobo.ui.fiction.model.BookListsBean;
import com.news.tigerobo.ui.fiction.viewmodel.FictionViewModel;
import com.news.tigerobo.utils.KeyBoardUtils;
import com.news.tigerobo.utils.UserHelper;
import com.news.tigerobo.view.dialog.CommonDialog;
import com.zallevik.meldanex.tigerobobaselib.bus.RxBus;
import com.zallevik.meldanex.tigerobobaselib.bus.RxSubscriptions;
import com.zallevik.meldanex.tigerobobaselib.utils.ScreenUtils;
import com.zallevik.meldanex.tigerobobaselib.view.ShapeConstraintLayout;
import com.zallevik.meldanex.tigerobobaselib.view.ShapeView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class FictionFragment extends BaseFragment<FragmentTabFictionBinding, FictionViewModel> implements View.OnClickListener {
    /**
     * Built once in initTab and handed this fragment, so it can call back into the edit bar
     * methods; the edit, select-all and remove actions use it while the shelf page is selected.
     */
    private BookShelfFragment bookShelfFragment;

    /**
     * Index of the selected pager page: 0 library, 1 bookshelf, 2 book list. Starts at 0, so the
     * edit actions do nothing until a page change sets it.
     */
    private int currentPosition;

    /**
     * True while the edit bar is showing; flipped only in the edit button branch of onClick.
     */
    private boolean editFlag;//是编辑状态

    /**
     * Select-all toggle for the current edit session. It is reset to false when edit mode is left,
     * so the next session starts unselected.
     */
    private boolean allSelectFlag;

    private BookListFragment bookListFragment;

    /**
     * Subscription to the bus, created in rxBusSubscriptions and given back to RxSubscriptions in
     * onDestroy.
     */
    private Disposable disposable;

    /**
     * Separate view model used only to fetch hot search keywords; it is built by hand from the
     * application instance.
     */
    private SearchViewModel searchViewModel;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_tab_fiction;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        // The bus subscription, the status bar margin and the pager are all set up here, and the
        // hot keyword request goes out last, once the pager exists.
        super.initData();
        searchViewModel = new SearchViewModel(TigerApplication.getTigerApplication());
        rxBusSubscriptions();
        // Offsets the coordinator by one margin equal to the status bar height, so the content is
        // not drawn under the bar.
        ViewUtil.setViewMargin(binding.coordinator, false, 0, 0, ScreenUtils.getStatusHeight(), 0);
        initTab();
        searchViewModel.requestHotSearchNetWork();
    }

    private void initTab() {
        // Both editable pages get a reference to this fragment; the library page gets none, which
        // matches the edit bar staying hidden on page 0.
        bookShelfFragment = new BookShelfFragment(this);
        bookListFragment = new BookListFragment(this);
        ArrayList<BaseFragment> listFragment = new ArrayList<>();
        listFragment.add(new LibraryFragment());
        listFragment.add(bookShelfFragment);
        listFragment.add(bookListFragment);
        // Titles must stay in the same order as listFragment, because the tab layout pairs them
        // with pages by index.
        String[] mTitles = {getString(R.string.fiction_library), getString(R.string.fiction_bookshelf), getString(R.string.fiction_booklist)};
        MyStatePagerAdapter stateAdapter = new MyStatePagerAdapter(getChildFragmentManager(), mTitles, listFragment);
        binding.viewPager.setAdapter(stateAdapter);
        // The tab strip is attached after the adapter is set, so it can read the titles from the
        // pager.
        binding.slidingTabLayout.setViewPager(binding.viewPager);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Fires once books have been added to existing lists from the picker dialog; a true value
        // reloads the list page so it shows the new contents.
        viewModel.booklistBookAddBeanLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean && bookListFragment != null) {
                    bookListFragment.setRefreshData();
                }
            }
        });

        // Fires once a new list has been created from the picker dialog; it reloads the list page
        // in the same way.
        viewModel.booklistAddBeanLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean && bookListFragment != null) {
                    bookListFragment.setRefreshData();
                }
            }
        });
        // Answer to getBooklists(1) sent from the "add to list" button; a non-null result opens
        // the picker dialog with the user's lists.
        viewModel.bookListsBeanLiveData.observe(this, new Observer<BookListsBean>() {
            @Override
            public void onChanged(BookListsBean bookListsBean) {
                if (bookListsBean != null) {
                    showAddBookListDialog(bookListsBean.getList());
                }
            }
        });
        searchViewModel.getHotSearchData().observe(this, new Observer<List<HotSearchbean.DataBean>>() {
            @Override
            public void onChanged(List<HotSearchbean.DataBean> list) {
                // Only the first keyword is used; it is put into the search field as text, and an
                // empty or null result leaves the field as it was.
                if (list != null && list.size() > 0) {
                    binding.searchEt.setText(list.get(0).getKeyword());
                }
            }
        });
    }

    @Override
    public void initListener() {
        // Every button below routes through onClick, which switches on the view id.
        binding.searchLayout.setOnClickListener(this);
        binding.dayCardIv.setOnClickListener(this);
        binding.editTv.setOnClickListener(this);
        binding.allSelectTv.setOnClickListener(this);
        binding.bookcaseRemoveTv.setOnClickListener(this);
        binding.bookListAddTv.setOnClickListener(this);
        binding.bookListRemoveTv.setOnClickListener(this);


        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The tracking below compares the new page with currentPosition before that field
                // is updated. For example, moving from page 1 to page 2 sends the shelf "back"
                // event and then the list "push" event.
                if (position == 1) {
                    GrowingIOTrack.track("home_novel_bookcase_push");
                    viewModel.getTranckEvent("test", "home_novel_bookcase_push", 2);
                } else {
                    if (currentPosition == 1) {
                        GrowingIOTrack.track("home_novel_bookcase_back");
                        viewModel.getTranckEvent("test", "home_novel_bookcase_back", 2);
                    }
                }

                if (position == 2) {
                    GrowingIOTrack.track("home_novel_booklist_push");
                    viewModel.getTranckEvent("test", "home_novel_booklist_push", 2);
                } else {
                    if (currentPosition == 2) {
                        GrowingIOTrack.track("home_novel_booklist_back");
                        viewModel.getTranckEvent("test", "home_novel_booklist_back", 2);
                    }
                }

                // Updated only after the enter and leave events above have used the old value.
                currentPosition = position;
                if (position == 1) {
                    //切换书架
                    if (!UserHelper.isLogin()) {
                        startActivity(LoginInputPhoneActivity.class);
                    }
                    if (bookShelfFragment != null) {
                        // Lets the shelf page decide whether the edit button should show, through
                        // setEditVisible or setEditGone.
                        bookShelfFragment.isEditVisible();
                    }
                } else if (position == 2) {
                    if (!UserHelper.isLogin()) {
                        startActivity(LoginInputPhoneActivity.class);
                    }
                    if (bookListFragment != null) {
                        bookListFragment.isEditVisible();
                    }
                } else {
                    // The library page has no edit mode, so the edit button is hidden there.
                    binding.editTv.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplied on every resume, so a theme change made on another screen shows up when the
        // user comes back.
        updateDarkMode();
    }

    @Override
    public void updateDarkMode() {
        // Both branches set the same views, so switching between dark and light mode never leaves
        // a view in the other theme's colors.
        if (TigerApplication.isDarkMode()) {
            binding.bookListAddTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.add_book_list_icon_night, 0, 0);
            binding.bookcaseRemoveBg.setBackgroundColor(getResources().getColor(R.color.dark_bg));
            binding.allSelectTv.setTextColor(getResources().getColor(R.color.text_one_night));
            binding.editTv.setTextColor(getResources().getColor(R.color.text_one_night));
            binding.maskBg.setVisibility(View.VISIBLE);
            binding.coordinator.setBackgroundColor(getResources().getColor(R.color.dark_bg));
            binding.appbar.setBackgroundColor(getResources().getColor(R.color.dark_bg));
            binding.searchLayout.setBackground(getResources().getDrawable(R.drawable.bg_dark_search_boarder));
            binding.searchEt.setTextColor(getResources().getColor(R.color.dark_search_content));
            binding.slidingTabLayout.setTextSelectColor(getResources().getColor(R.color.text_one_night));
            binding.slidingTabLayout.setTextUnselectColor(getResources().getColor(R.color.white_translucent50));
            binding.line.setBackgroundColor(getResources().getColor(R.color.dark_boarder_line_color));
            // The status bar gets light text on the dark background here, and dark text on the
            // light background in the other branch.
            StatusBarUtil.setStatusBarTextColorDark(getActivity(), false, getResources().getColor(R.color.dark_bg));
            binding.dayCardIv.setImageResource(R.mipmap.data_icon_night);
            binding.bookcaseRemoveTv.setTextColor(getResources().getColor(R.color.text_one_night));
            binding.bookListAddTv.setTextColor(getResources().getColor(R.color.text_one_night));
        } else {
            binding.bookListAddTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.add_book_list_icon, 0, 0);
            binding.bookcaseRemoveBg.setBackgroundColor(getResources().getColor(R.color.light_bg));
            binding.allSelectTv.setTextColor(getResources().getColor(R.color.text_one_50));
            binding.editTv.setTextColor(getResources().getColor(R.color.text_one_50));
            binding.maskBg.setVisibility(View.GONE);
            binding.coordinator.setBackgroundColor(getResources().getColor(R.color.light_bg));
            binding.appbar.setBackgroundColor(getResources().getColor(R.color.light_bg));
            binding.searchLayout.setBackground(getResources().getDrawable(R.drawable.bg_search_boarder));
            binding.searchEt.setTextColor(getResources().getColor(R.color.search_content));
            binding.slidingTabLayout.setTextSelectColor(getResources().getColor(R.color.text_one));
            binding.slidingTabLayout.setTextUnselectColor(getResources().getColor(R.color.text_one_50));
            binding.line.setBackgroundColor(getResources().getColor(R.color.boarder_line_color));
            StatusBarUtil.setStatusBarTextColorDark(getActivity(), true, getResources().getColor(R.color.light_bg));
            binding.dayCardIv.setImageResource(R.mipmap.data_icon);
            binding.bookcaseRemoveTv.setTextColor(getResources().getColor(R.color.text_one));
            binding.bookListAddTv.setTextColor(getResources().getColor(R.color.text_one));

        }
    }

    /**
     * Starts true and is checked by the picker dialog's confirm button before a new list is
     * created.
     */
    boolean selected = true;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && getActivity() != null) {
            // Forces dark status bar text first; updateDarkMode then resets it to match the
            // current theme.
            StatusBarUtil.setStatusBarTextColorDark(getActivity(), true);
            updateDarkMode();
        }
    }

    /**
     * 设置点击跳到第一个
     */
    public void setPositionOne() {
        // Ignored while editing, so tapping the tab again cannot leave the edit bar open on a page
        // that has no edit mode.
        if (!editFlag) {
            binding.viewPager.setCurrentItem(0);
        }
    }

    public void setEditClick() {
        // Runs the edit button's click handler, so it toggles edit mode and sends the same
        // tracking event as a real tap.
        binding.editTv.performClick();
    }

    public void setEditVisible() {
        // Keeps the edit button hidden on the library page even when a child page asks to show it.
        if (currentPosition != 0) {
            binding.editTv.setVisibility(View.VISIBLE);
        }
    }

    public void setEditGone() {
        binding.editTv.setVisibility(View.GONE);
    }

    /**
     * 更改按钮显示状态
     */
    public void upadteBookcaseremoveTvUi() {
        // Called by the shelf page when its selection changes. With at least one book selected,
        // remove and add-to-list are fully opaque and enabled; with none, both are dimmed to 0.6
        // alpha and disabled.
        if (bookShelfFragment != null && bookShelfFragment.getSelectBooks() > 0) {
            binding.bookcaseRemoveTv.setAlpha(1);
            binding.bookListAddTv.setAlpha(1);
            binding.bookcaseRemoveTv.setEnabled(true);
            binding.bookListAddTv.setEnabled(true);
        } else {
            binding.bookcaseRemoveTv.setAlpha(0.6f);
            binding.bookListAddTv.setAlpha(0.6f);
            binding.bookcaseRemoveTv.setEnabled(false);
            binding.bookListAddTv.setEnabled(false);
        }
    }

    public void upadteBookListRemoveTvUi() {
        // Same rule for the list page's remove button: enabled only when at least one list is
        // selected.
        if (bookListFragment != null && bookListFragment.getSelectBookList() > 0) {
            binding.bookListRemoveTv.setAlpha(1);
            binding.bookListRemoveTv.setEnabled(true);
        } else {
            binding.bookListRemoveTv.setAlpha(0.6f);
            binding.bookListRemoveTv.setEnabled(false);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.edit_tv:
                //编辑点击
                GrowingIOTrack.track("home_novel_bookcase_edit_action");
                viewModel.getTranckEvent("test", "home_novel_bookcase_edit_action", 2);

                // Leaving edit mode: the button text goes back to "edit", select-all is hidden and
                // reset, the tabs come back, and the bottom bar and the current page's buttons are
                // hidden.
                if (editFlag) {
                    binding.editTv.setText(getResources().getString(R.string.edit));
                    binding.allSelectTv.setVisibility(View.GONE);
                    binding.allSelectTv.setText(getString(R.string.all_select));
                    allSelectFlag = false;
                    binding.slidingTabLayout.setVisibility(View.VISIBLE);
                    binding.bookcaseRemoveBg.setVisibility(View.GONE);
                    if (currentPosition == 1) {
                        binding.bookListAddTv.setVisibility(View.GONE);
                        binding.bookcaseRemoveTv.setVisibility(View.GONE);
                        if (bookShelfFragment != null) {
                            // Asks the page to recheck whether the edit button should stay visible
                            // after editing ends.
                            bookShelfFragment.isEditVisible();
                        }
                    } else if (currentPosition == 2) {
                        binding.bookListRemoveTv.setVisibility(View.GONE);
                        if (bookListFragment != null) {
                            bookListFragment.isEditVisible();
                        }
                    }

                } else {
                    // Entering edit mode: the tabs are hidden with INVISIBLE rather than GONE, so
                    // the header keeps its height while select-all sits in their place.
                    binding.allSelectTv.setVisibility(View.VISIBLE);
                    binding.slidingTabLayout.setVisibility(View.INVISIBLE);
                    binding.editTv.setText(getResources().getString(R.string.done));
                    binding.bookcaseRemoveBg.setVisibility(View.VISIBLE);
                    if (currentPosition == 1) {
                        binding.bookListAddTv.setVisibility(View.VISIBLE);
                        binding.bookcaseRemoveTv.setVisibility(View.VISIBLE);
                    } else if (currentPosition == 2) {
                        binding.bookListRemoveTv.setVisibility(View.VISIBLE);
                    }
                }
                // Flipped only after the UI above has been updated, so setEdit below receives the
                // new state (true when entering edit mode).
                editFlag = !editFlag;
                if (currentPosition == 1) {
                    if (bookShelfFragment != null) {
                        bookShelfFragment.setEdit(editFlag);
                    }
                } else if (currentPosition == 2) {
                    if (bookListFragment != null) {
                        bookListFragment.setEdit(editFlag);
                    }

                }
                break;
            case R.id.all_select_tv:
                //全选
                allSelectFlag = !allSelectFlag;
                // The buttons are set from the flag rather than from the page's selection count,
                // on the assumption that select-all selects everything and clearing it selects
                // nothing.
                if (currentPosition == 1) {
                    if (bookShelfFragment != null) {
                        bookShelfFragment.setSelectAll(allSelectFlag);
                    }
                    if (allSelectFlag) {
                        binding.bookListAddTv.setAlpha(1);
                        binding.bookcaseRemoveTv.setAlpha(1);
                        binding.bookcaseRemoveTv.setEnabled(true);
                        binding.bookListAddTv.setEnabled(true);
                        binding.allSelectTv.setText(getString(R.string.cancel_all_select));
                    } else {
                        binding.bookListAddTv.setAlpha(0.6f);
                        binding.bookcaseRemoveTv.setAlpha(0.6f);
                        binding.bookcaseRemoveTv.setEnabled(false);
                        binding.bookListAddTv.setEnabled(false);
                        binding.allSelectTv.setText(getString(R.string.all_select));
                    }
                } else if (currentPosition == 2) {
                    if (bookListFragment != null) {
                        bookListFragment.setSelectAll(allSelectFlag);
                    }

                    if (allSelectFlag) {
                        binding.bookListRemoveTv.setAlpha(1);
                        binding.bookListRemoveTv.setEnabled(true);
                        binding.allSelectTv.setText(getString(R.string.cancel_all_select));
                    } else {
                        binding.bookListRemoveTv.setAlpha(0.6f);
                        binding.bookListRemoveTv.setEnabled(false);
                        binding.allSelectTv.setText(getString(R.string.all_select));
                    }
                }
                break;
            case R.id.search_layout:
                YouMengUtils.YouMengOnEvent("UMHomeSearchClicked");
                // The argument 4 is passed through to the search screen unchanged.
                SearchActivity.goActivity(getContext(), 4);
                break;
            case R.id.day_card_iv:
                GrowingIOTrack.track("home_card_action", "type", "video");
                viewModel.getTranckEvent("test", "home_card_action", 2, "type", "video");
                Intent intent = new Intent(getActivity(), DayCardListActivity.class);
                startActivity(intent);
                break;
            case R.id.bookcase_remove_tv:
                // The button is also disabled when nothing is selected; this check keeps the
                // dialog from opening with an empty selection.
                if (bookShelfFragment != null && bookShelfFragment.getSelectBooks() > 0) {
                    showBookCaseRemoveDialog();
                }

                break;
            case R.id.book_list_add_tv:
                //添加到书单
                if (bookShelfFragment != null && bookShelfFragment.getSelectBooks() > 0) {
                    // Only sends the request; the picker dialog opens later, when
                    // bookListsBeanLiveData delivers the lists.
                    viewModel.getBooklists(1);
                    GrowingIOTrack.track("home_novel_bookcase_edit_addtobooklist_action");
                    viewModel.getTranckEvent("test", "home_novel_bookcase_edit_addtobooklist_action", 2);
                }
                break;
            case R.id.book_list_remove_tv:
                if (bookListFragment != null && bookListFragment.getSelectBookList() > 0) {
                    showBookListRemoveDialog();
                }
                break;
        }
    }

    private void showBookListRemoveDialog() {
        // Confirmation dialog: cancel just dismisses it; confirm dismisses it and then asks the
        // list page to delete its selected lists.
        CommonDialog deleteBooks = CommonDialog.newInstance()
                .setLayoutId(R.layout.dialog_comm)
                .setConvertListener((holder, baseDialog) -> {
                    holder.setText(R.id.comm_title_tv, getString(R.string.book_list_delete));
                    holder.setText(R.id.cancel_tv, getString(R.string.no_thanks));
                    holder.setText(R.id.sure_tv, getString(R.string.sure));
                    holder.setOnClickListener(R.id.cancel_tv, v -> baseDialog.dismiss());
                    holder.setOnClickListener(R.id.sure_tv, v -> {
                        baseDialog.dismiss();
                        if (bookListFragment != null) {
                            bookListFragment.removeBookLists();
                        }
                    });
                });
        // The dialog is shown on the child fragment manager and can be dismissed with back or an
        // outside tap.
        deleteBooks.show(getChildFragmentManager()).setCancelable(true);

    }


    private void showBookCaseRemoveDialog() {
        // Same confirmation pattern as the list dialog, but confirm removes the selected books
        // from the shelf page.
        CommonDialog deleteBooks = CommonDialog.newInstance()
                .setLayoutId(R.layout.dialog_comm)
                .setConvertListener((holder, baseDialog) -> {
                    holder.setText(R.id.comm_title_tv, getString(R.string.remove_bookcase_tips));
                    holder.setText(R.id.cancel_tv, getString(R.string.no_thanks));
                    holder.setText(R.id.sure_tv, getString(R.string.sure));
                    holder.setOnClickListener(R.id.cancel_tv, v -> baseDialog.dismiss());
                    holder.setOnClickListener(R.id.sure_tv, v -> {
                        baseDialog.dismiss();
                        if (bookShelfFragment != null) {
                            bookShelfFragment.removeBooks();
                        }
                    });
                });
        deleteBooks.show(getChildFragmentManager()).setCancelable(true);

    }

    /**
     * Dialog for adding the shelf's selected books to one or more lists, with an optional inline
     * field to name a new list. The list argument is changed in place: its first entry is
     * preselected.
     */
    private void showAddBookListDialog(List<BookListBean> bookLists) {
        CommonDialog commonDialog = CommonDialog.newInstance()
                .setLayoutId(R.layout.dialog_add_book_list)
                .setConvertListener((holder, baseDialog) -> {
                    EditText view = holder.getView(R.id.add_new_book_list_edit);
                    ImageView editIv = holder.getView(R.id.add_new_book_list_iv);
                    ShapeView editSv = holder.getView(R.id.edit_sv);
                    // The layout's default colors are for light mode, so only dark mode needs
                    // overrides here.
                    if (TigerApplication.isDarkMode()) {
                        ShapeConstraintLayout shapeConstraintLayout = holder.getView(R.id.shape_layout);
                        shapeConstraintLayout.setSvg_fillColor(getResources().getColor(R.color.bg_one_night));
                        TextView textView = holder.getView(R.id.add_new_book_list_tv);
                        textView.setTextColor(getResources().getColor(R.color.text_one_night));
                        editSv.setSv_fillColor(getResources().getColor(R.color.bg_two_night));
                        view.setTextColor(getResources().getColor(R.color.text_one_night));
                        view.setHintTextColor(getResources().getColor(R.color.dark_tab_text_select));

                    }
                    // The handler for the icon next to the name field is a separate listener that
                    // receives this fragment and the icon.
                    holder.setOnClickListener(R.id.add_new_book_list_iv, new FictionFragmentClosure6(this, editIv));
                    holder.setOnClickListener(R.id.add_new_book_list_tv, v -> {
                        //添加书单
                        if (editSv.getVisibility() == View.GONE) {
                            editSv.setVisibility(View.VISIBLE);
                            editIv.setVisibility(View.VISIBLE);
                            view.setVisibility(View.VISIBLE);
                            KeyBoardUtils.openInputMethod(view);
                        } else {
                            editSv.setVisibility(View.GONE);
                            editIv.setVisibility(View.GONE);
                            view.setVisibility(View.GONE);
                        }
                    });


                    RecyclerView height3GrayV05Rv = holder.getView(R.id.book_list_rv);
                    height3GrayV05Rv.setLayoutManager(new LinearLayoutManager(getContext()));
                    BookListDialogAdapter listAdapter = new BookListDialogAdapter();
                    if (bookLists != null && bookLists.size() > 0) {
                        // Preselects the first list, so pressing confirm without touching anything
                        // adds the books to that list.
                        bookLists.get(0).setSelectFlag(true);
                    }
                    listAdapter.setNewData(bookLists);
                    height3GrayV05Rv.setAdapter(listAdapter);

                    // Item selection is handled by a separate listener that receives this fragment
                    // and the adapter; the confirm button reads each item's select flag
                    // afterwards.
                    listAdapter.setOnItemChildClickListener(new FictionFragmentClosure7(this, listAdapter));
                    holder.setOnClickListener(R.id.sure_sv, v -> {
                        // The dialog closes before either request is sent. A new list is created
                        // only while the name field is visible and not empty.
                        baseDialog.dismiss();
                        if (selected && editSv.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(view.getText().toString())) {
                            viewModel.getBooklistAdd(view.getText().toString(), "", "", bookShelfFragment.getBookIds());
                            GrowingIOTrack.track("home_novel_bookcase_addbooklist_create_action");
                            viewModel.getTranckEvent("test", "home_novel_bookcase_addbooklist_create_action", 2);
                        }
                        // Gathers the ids of every checked list; both requests can run on one
                        // confirm, one for the new list and one for the existing lists checked
                        // here.
                        List<Long> groupId = new ArrayList<>();
                        List<BookListBean> data = listAdapter.getData();
                        for (int i = 0; i < data.size(); i++) {
                            BookListBean bookListBean = data.get(i);
                            if (bookListBean.getSelectFlag()) {
                                groupId.add(Long.valueOf(bookListBean.getId()));
                            }
                        }
                        // With no list checked, no add request is sent and the dialog just closes.
                        if (groupId.size() > 0) {
                            viewModel.getBooklistBookAdd(groupId, bookShelfFragment.getBookIds());
                            GrowingIOTrack.track("home_novel_bookcase_addbooklist_list_action", "ids", bookShelfFragment.getBookIds().toString());
                            viewModel.getTranckEvent("test", "home_novel_bookcase_addbooklist_list_action", 2, "ids", bookShelfFragment.getBookIds().toString());
                        }
                    });

                });
        commonDialog.show(getChildFragmentManager()).setCancelable(true);

    }


    //rx事件监听
    private void rxBusSubscriptions() {
        // Listens for every CommRxBusBean on the app's shared bus; only an event whose code is 47
        // is acted on, and all others are ignored.
        disposable = RxBus.getDefault().toObservable(CommRxBusBean.class)
                .subscribe(new Consumer<CommRxBusBean>() {
                    @Override
                    public void accept(CommRxBusBean commRxBusBean) throws Exception {

                        if (null != commRxBusBean) {
                            if (commRxBusBean.getCode() == 47) {
                                // The page switch waits 200 ms. It then goes through
                                // onPageSelected like a swipe, so tracking, the login check and
                                // the edit button update all run.
                                binding.viewPager.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        binding.viewPager.setCurrentItem(1);
                                    }
                                }, 200);

                            }
                        }
                    }
                });
        // Registered with the shared subscription list so that onDestroy can remove this
        // subscription.
        RxSubscriptions.add(disposable);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the bus subscription so that events arriving after destruction no longer reach
        // the pager.
        RxSubscriptions.remove(disposable);
    }

}
