/*
 * Runs the search screen. Before the user searches, it shows hot searches, the search history
 * (requested only when a non-blank token is stored), a horizontal row of new media sites with
 * follow buttons, and suggestions that update as the user types. Choosing a hot search, history
 * item or suggestion, or pressing the keyboard's search key, sends the keyword to every search
 * fragment in a tabbed pager. Requests go through MediaViewModel, and the LiveData observers in
 * initViewObservable apply the results by switching panels on and off. currentPosition links the
 * follow click handlers to the channelAdd observer, and initListener relies on the adapters that
 * initData creates.
 */
package com.news.tigerobo.search.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.news.tigerobo.BR;
import com.news.tigerobo.R;
import com.news.tigerobo.app.TigerApplication;
import com.news.tigerobo.comm.base.BaseActivity;
import com.news.tigerobo.comm.base.BaseFragment;
import com.news.tigerobo.comm.statusbar.StatusBarUtil;
import com.news.tigerobo.databinding.ActivitySearchBinding;
import com.news.tigerobo.home.view.adapter.MyStatePagerAdapter;
import com.news.tigerobo.media.model.MediaContentBean;
import com.news.tigerobo.media.view.activity.MediaDetailActivty;
import com.news.tigerobo.media.viewmodel.MediaViewModel;
import com.news.tigerobo.search.model.HotSearchbean;
import com.news.tigerobo.search.view.adapter.HistorySearchAdapter;
import com.news.tigerobo.search.view.adapter.HotSearchAdapter;
import com.news.tigerobo.search.view.adapter.MediaNewAdapter;
import com.news.tigerobo.search.view.adapter.SearchAutoCompleteAdapter;
import com.news.tigerobo.search.view.fragment.ArticleSearchFragment;
import com.news.tigerobo.topic.view.activity.TopicDetailActivity;
import com.news.tigerobo.track.GrowingIOTrack;
import com.news.tigerobo.track.YouMengUtils;
import com.news.tigerobo.utils.KeyBoardUtils;
import com.zallevik.meldanex.tigerobobaselib.utils.ConvertUtils;
import com.zallevik.meldanex.tigerobobaselib.utils.KLog;
import com.zallevik.meldanex.tigerobobaselib.utils.SPUtils;
import com.zallevik.meldanex.tigerobobaselib.utils.StringUtils;
import com.zallevik.meldanex.tigerobobaselib.utils.TagLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity<ActivitySearchBinding, MediaViewModel> {
    /**
     * Read from SPUtils in initData. Whether it is blank decides if the history is requested or
     * its whole section is hidden.
     */
    private String token;
    private HotSearchAdapter hotSearchAdapter;
    private HistorySearchAdapter historySearchAdapter;
    private SearchAutoCompleteAdapter searchAutoCompleteAdapter;
    private MediaNewAdapter mediaNewAdapter;
    /**
     * Index of the media row whose follow request is pending, read back by the channelAdd
     * observer. The value -1 marks a bulk follow from attentionAll. It starts at 0.
     */
    private int currentPosition;
    /**
     * All five are ArticleSearchFragment, told apart only by the "types" argument.
     * videoSearchFragment stays null when the video_show preference is false.
     */
    private ArticleSearchFragment articleSearchFragment, videoSearchFragment, topicSearchFragment, bookSearchFragment, mvSearchFragment;
    /**
     * Pager page to open first, taken from the launching intent.
     */
    private int tabPosition;
    /**
     * The position is a raw pager index, so its meaning depends on video_show. For example, 2
     * opens the video tab when video is shown and the topic tab otherwise.
     */
    public static void goActivity(Context context, int position){
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra("tab_position", position);
        context.startActivity(intent);
    }
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_search;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
        // A missing extra gives 0, the article tab.
        tabPosition = getIntent().getIntExtra("tab_position", 0);
    }

    @Override
    public void initData() {
        super.initData();
        updateDarkMode();
        // Both requests only start loading here; their results are applied later by the hot-search
        // and media-list observers.
        viewModel.requestHotSearchNetWork();
        viewModel.requestSiteSiteInfoNetWork(0);
        token = SPUtils.getInstance().getString("token");
        // A logged-out user never gets a history request, so the four history views are hidden now
        // instead of waiting for an empty result.
        if (StringUtils.isNotBlank(token)){
            viewModel.requestSearchHistoryNetWork();
        }else {
            binding.historyTips.setVisibility(View.GONE);
            binding.lineHistory.setVisibility(View.GONE);
            binding.deleteHistory.setVisibility(View.GONE);
            binding.historyRv.setVisibility(View.GONE);
        }

        // Wrapping tag layout with 15dp horizontal and 12dp vertical spacing; the history list
        // below uses the same settings.
        binding.hotSearchRv.setLayoutManager(new TagLayoutManager.Builder()
                .setBorderHor(ConvertUtils.dp2px(15))
                .setBorderVer(ConvertUtils.dp2px(12))
                .setNestedScrollingEnabled(false)
                .create());
        binding.historyRv.setLayoutManager(new TagLayoutManager.Builder()
                .setBorderHor(ConvertUtils.dp2px(15))
                .setBorderVer(ConvertUtils.dp2px(12))
                .setNestedScrollingEnabled(false)
                .create());
        // Every adapter starts with null data and is filled only when its LiveData observer fires.
        historySearchAdapter = new HistorySearchAdapter(null);
        binding.historyRv.setAdapter(historySearchAdapter);
        hotSearchAdapter = new HotSearchAdapter(null);
        binding.hotSearchRv.setAdapter(hotSearchAdapter);
        binding.searchAutoCompleteRv.setLayoutManager(new LinearLayoutManager(this));
        searchAutoCompleteAdapter = new SearchAutoCompleteAdapter(null);
        binding.searchAutoCompleteRv.setAdapter(searchAutoCompleteAdapter);
        binding.newMediaRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mediaNewAdapter = new MediaNewAdapter();
        binding.newMediaRv.setAdapter(mediaNewAdapter);

        // The pager is built after the adapters and before the keyboard opens, so the fragment
        // fields are set before any search can be submitted.
        initSearchContent();
        KeyBoardUtils.openInputMethod(binding.searchEt);
    }

    /**
     * Pages are added in the order article (types 0), MV (5), video (1, only when shown), topic
     * (2), book (3). The titles array is written in the same order, so there are 4 or 5 tabs and
     * each index matches its page.
     */
    private void initSearchContent() {
        boolean videoShow = SPUtils.getInstance().getBoolean("video_show");
        String[] titles;
        ArrayList<BaseFragment> list = new ArrayList<>();

        Bundle bundle = new Bundle();
        bundle.putInt("types", 0);
        articleSearchFragment = new ArticleSearchFragment();
        articleSearchFragment.setArguments(bundle);
        list.add(articleSearchFragment);

        Bundle bundle4 = new Bundle();
        bundle4.putInt("types", 5);
        mvSearchFragment = new ArticleSearchFragment();
        mvSearchFragment.setArguments(bundle4);
        list.add(mvSearchFragment);

        // The video page is inserted third, which shifts topic and book one index later.
        if (videoShow){
            Bundle bundle2 = new Bundle();
            bundle2.putInt("types", 1);
            videoSearchFragment = new ArticleSearchFragment();
            videoSearchFragment.setArguments(bundle2);
            list.add(videoSearchFragment);

            // The titles must stay in step with the list: five titles here for five fragments,
            // four in the else branch for four.
            titles = new String[]{getString(R.string.search_article),  "MV", getString(R.string.video),  getString(R.string.special),  getString(R.string.fiction)};
        }else {
            titles = new String[]{getString(R.string.search_article), "MV", getString(R.string.special),  getString(R.string.fiction)};
        }



        Bundle bundle3 = new Bundle();
        bundle3.putInt("types", 2);
        topicSearchFragment = new ArticleSearchFragment();
        topicSearchFragment.setArguments(bundle3);
        list.add(topicSearchFragment);

        Bundle bundle5 = new Bundle();
        bundle5.putInt("types", 3);
        bookSearchFragment = new ArticleSearchFragment();
        bookSearchFragment.setArguments(bundle5);
        list.add(bookSearchFragment);


        MyStatePagerAdapter myStatePagerAdapter = new MyStatePagerAdapter(getSupportFragmentManager(), titles, list);
        binding.viewPager.setAdapter(myStatePagerAdapter);
        // A limit of 4 on each side of the current page keeps all pages alive, since there are at
        // most 5.
        binding.viewPager.setOffscreenPageLimit(4);
        binding.slidingTabLayout.setViewPager(binding.viewPager);
        // Runs after the tab layout is attached, so both the pager and the tabs start on
        // tabPosition.
        binding.viewPager.setCurrentItem(tabPosition);
    }

    @Override
    public void initListener() {
        binding.cleanEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setText("") runs the text watcher's empty branch, which sets clearFlag and
                // brings back the hot-search panel.
                binding.searchEt.setText("");
                binding.searchContentLayout.setVisibility(View.GONE);
                binding.cleanEdit.setVisibility(View.GONE);
            }
        });

        binding.searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty box restores the hot-search state through clearFlag instead of asking
                // for suggestions.
                if (TextUtils.isEmpty(s)) {
                    binding.cleanEdit.setVisibility(View.GONE);
                    viewModel.getClearFlag().setValue(true);
                } else {
                    binding.cleanEdit.setVisibility(View.VISIBLE);
                    // Each edit that leaves text behind sends a new suggestion request with the
                    // full current text.
                    viewModel.requestSearchAutoComplete(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // setText runs this watcher synchronously. The false that the click handlers set
                // before setText therefore lasts only while onTextChanged sends its request, and
                // this line sets it back to true right after.
                viewModel.setAutoSearchComplete(true);
            }
        });

        mediaNewAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Saved so the channelAdd observer knows which row to update when the result
                // arrives.
                currentPosition = position;
                List<Integer> list = new ArrayList<>();
                list.add(mediaNewAdapter.getData().get(position).getId());
                // A concern of 0 means the site is not followed, so it is followed; any other
                // value cancels the follow. Both requests carry a one-element id list.
                if (mediaNewAdapter.getData().get(position).getConcern() == 0) {
                    viewModel.requestChannelAddNetWork(list);
                } else {
                    viewModel.requestChannelCancelNetWork(list);
                }
            }
        });

        mediaNewAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(SearchActivity.this, MediaDetailActivty.class);
                // The detail screen is given the site's id under "siteId".
                intent.putExtra("siteId", mediaNewAdapter.getData().get(position).getId());
                startActivity(intent);
            }
        });
        hotSearchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // 搜索页_搜索推荐点击
                GrowingIOTrack.track("search_recommend_action");
                viewModel.getTranckEvent("test", "search_recommend_action", 2);
                // A topicId of 0 means the entry is a plain keyword to search; any other value
                // opens that topic's detail screen instead.
                long id = hotSearchAdapter.getData().get(position).getTopicId();
                if (id == 0){
                    String keyword =  hotSearchAdapter.getData().get(position).getKeyword();
                    // Cleared before setText so the suggestion request that setText triggers sees
                    // false.
                    viewModel.setAutoSearchComplete(false);
                    binding.searchEt.setText(keyword);
                    // Moves the cursor to the end of the text just inserted.
                    binding.searchEt.setSelection(keyword.length());
                    searchData(keyword);
                    KeyBoardUtils.closeInputMethod(binding.searchEt);
                }else {
                    Intent intent = new Intent(SearchActivity.this, TopicDetailActivity.class);
                    intent.putExtra("topicId", id);
                    startActivity(intent);
                }
            }
        });

        historySearchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // History entries are plain strings, used directly as the keyword.
                String historyName = historySearchAdapter.getData().get(position);
                viewModel.setAutoSearchComplete(false);
                binding.searchEt.setText(historyName);
                binding.searchEt.setSelection(historyName.length());
                searchData(historyName);
                KeyBoardUtils.closeInputMethod(binding.searchEt);

            }
        });

        searchAutoCompleteAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                viewModel.setAutoSearchComplete(false);
                String search = searchAutoCompleteAdapter.getItem(position);
                binding.searchEt.setText(search);
                binding.searchEt.setSelection(search.length());
                // The suggestion list is hidden before the search so the results layout is not
                // covered.
                binding.searchAutoCompleteRv.setVisibility(View.GONE);
                searchData(search);
                KeyBoardUtils.closeInputMethod(binding.searchEt);
            }
        });
        binding.search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This button cancels: it logs the event and closes the screen without searching.
                YouMengUtils.YouMengOnEvent("UMSearchCancelClicked");
                   finish();
            }
        });
        binding.searchContentRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                KLog.e("newState " + newState);
                // State 1 is RecyclerView.SCROLL_STATE_DRAGGING, so the keyboard closes as soon as
                // the user starts dragging the results.
                if (newState == 1){
                    KeyBoardUtils.closeInputMethod(binding.searchEt);
                }
            }
        });

        binding.searchEt.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                KeyBoardUtils.openInputMethod(binding.searchEt);
                // Returning false lets the EditText still handle the touch itself, such as placing
                // the cursor.
                return false;
            }
        });
        binding.searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME_ACTION_UNSPECIFIED also matches an enter key that reports no specific
                // action. The method returns true for every action, so the editor's default
                // handling never runs.
                if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    binding.searchAutoCompleteRv.setVisibility(View.GONE);
                    KeyBoardUtils.closeInputMethod(binding.searchEt);
                    String keyword = v.getText().toString();
                    // The text is read from the view, so the search uses exactly what is in the
                    // box.
                    searchData(keyword);
                    // 搜索页_手动搜索行为
                    GrowingIOTrack.track("search_history", "content",keyword);
                    viewModel.getTranckEvent("test", "search_history", 2, "content", keyword);
                }
                return true;
            }
        });
        binding.deleteHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only sends the request; the views are cleared later by the getHistoryClear
                // observer.
                viewModel.requestSearchClearNetWork();
            }
        });
        binding.attentionAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collects the ids of sites not yet followed. For concerns 0, 1, 0 the list holds
                // the first and third ids.
                List<Integer> list = new ArrayList<>();
                for (MediaContentBean.DataBean bean : mediaNewAdapter.getData()) {
                    if (bean.getConcern() == 0) {
                        list.add(bean.getId());
                    }
                }
                // If every site is already followed, nothing is sent and currentPosition keeps its
                // old value.
                if (list.size() > 0) {
                    // The -1 tells the channelAdd observer to reload the whole list instead of
                    // updating one row.
                    currentPosition = -1;
                    viewModel.requestChannelAddNetWork(list);
                }
            }
        });
    }

    /**
     * Shows the results layout and passes the same keyword to every fragment that exists. The
     * article fragment check means nothing happens until initSearchContent has run, and the video
     * fragment is skipped when its tab is hidden.
     */
    private void searchData(String keyword) {
        if (articleSearchFragment != null) {
            binding.searchContentLayout.setVisibility(View.VISIBLE);
            articleSearchFragment.searchData(keyword);
            if (videoSearchFragment != null){
                videoSearchFragment.searchData(keyword);
            }
            if (topicSearchFragment != null){
                topicSearchFragment.searchData(keyword);
            }
            if (bookSearchFragment != null){
                bookSearchFragment.searchData(keyword);
            }

            if (mvSearchFragment != null){
                mvSearchFragment.searchData(keyword);
            }
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();


        viewModel.searchContent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String searchContent) {
                // This setText also runs the text watcher, so an empty value resets the screen to
                // the hot-search state as well.
                binding.searchEt.setText(searchContent);
                if (TextUtils.isEmpty(searchContent)){
                    binding.searchContentLayout.setVisibility(View.GONE);
                }else {
                    binding.searchEt.setSelection(searchContent.length());
                }
            }
        });

        viewModel.channelAdd.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // A bulk follow reloads the media list with the same request as initData. A single
                // follow sets that row's concern to 1 or 0 from the result and redraws only that
                // row.
                if (currentPosition == -1) {
                    viewModel.requestSiteSiteInfoNetWork(0);
                }else {
                    mediaNewAdapter.getData().get(currentPosition).setConcern(aBoolean ? 1 : 0);
                    mediaNewAdapter.notifyItemChanged(currentPosition);
                }
            }
        });

        viewModel.getMediaContentBeanLiveData().observe(this, new Observer<List<MediaContentBean.DataBean>>() {
            @Override
            public void onChanged(List<MediaContentBean.DataBean> dataBeans) {
                // A null or empty list hides the whole new-media section, including the follow-all
                // button. This observer never shows it again.
                if (dataBeans != null && dataBeans.size() > 0) {
                    mediaNewAdapter.setNewData(dataBeans);
                } else {
                    binding.newMediaTips.setVisibility(View.GONE);
                    binding.newMediaRv.setVisibility(View.GONE);
                    binding.attentionAll.setVisibility(View.GONE);
                    binding.lineNewMedia.setVisibility(View.GONE);
                }
            }
        });

        viewModel.getHistorySearchData().observe(this, new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> historys) {
                if (historys != null && historys.size() > 0) {
                    historySearchAdapter.setNewData(historys);
                    // The section is shown again only when it was hidden, for example after an
                    // earlier empty result or a cleared history.
                    if (binding.historyRv.getVisibility() == View.GONE) {
                        binding.historyTips.setVisibility(View.VISIBLE);
                        binding.lineHistory.setVisibility(View.VISIBLE);
                        binding.deleteHistory.setVisibility(View.VISIBLE);
                        binding.historyRv.setVisibility(View.VISIBLE);
                    }
                } else {
                    binding.historyTips.setVisibility(View.GONE);
                    binding.lineHistory.setVisibility(View.GONE);
                    binding.deleteHistory.setVisibility(View.GONE);
                    binding.historyRv.setVisibility(View.GONE);
                }
            }
        });

        viewModel.getHistoryClear().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Only true clears the adapter and hides the section; false changes nothing.
                if (aBoolean) {
                    historySearchAdapter.setNewData(null);
                    binding.historyTips.setVisibility(View.GONE);
                    binding.lineHistory.setVisibility(View.GONE);
                    binding.deleteHistory.setVisibility(View.GONE);
                    binding.historyRv.setVisibility(View.GONE);
                }
            }
        });

        viewModel.getClearFlag().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (true) {
                    // Every emission, whatever its value, hides the results and suggestions and
                    // shows the hot-search list and its heading.
                    binding.searchContentRv.setVisibility(View.GONE);
                    binding.searchAutoCompleteRv.setVisibility(View.GONE);
                    binding.hotSearchRv.setVisibility(View.VISIBLE);
                    binding.hotSearchTips.setVisibility(View.VISIBLE);
                }
            }
        });

        viewModel.getHotSearchData().observe(this, new Observer<List<HotSearchbean.DataBean>>() {
            @Override
            public void onChanged(List<HotSearchbean.DataBean> hotSearchbeans) {
                // The list is passed as received, so a null value leaves the hot-search adapter
                // empty.
                hotSearchAdapter.setNewData(hotSearchbeans);
            }
        });

        viewModel.getAutoSearch().observe(this, new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> autoSearchCompletes) {
                // The first batch of suggestions replaces the hot-search panel; later batches only
                // replace the data.
                if (binding.searchAutoCompleteRv.getVisibility() == View.GONE) {
                    binding.searchAutoCompleteRv.setVisibility(View.VISIBLE);
                    binding.hotSearchRv.setVisibility(View.GONE);
                    binding.hotSearchTips.setVisibility(View.GONE);
                }
                searchAutoCompleteAdapter.setNewData(autoSearchCompletes);
                // A null or empty result gets the empty view instead of a blank list.
                if (searchAutoCompleteAdapter.getData() == null || searchAutoCompleteAdapter.getData().size() == 0) {
                    searchAutoCompleteAdapter.setEmptyView(getEmptyView());
                }

            }
        });

    }

    @Override
    public void updateDarkMode() {
        // When dark mode is off nothing here changes, so the views keep the colors they were
        // inflated with. initData calls this before the adapters exist, and the method only
        // touches views held by the binding.
        if (TigerApplication.isDarkMode()) {
            StatusBarUtil.setStatusBarTextColorDark(this, false, getResources().getColor(R.color.dark_bg));
            binding.rootView.setBackgroundColor(getResources().getColor(R.color.dark_bg));
            binding.searchEt.setTextColor(getResources().getColor(R.color.dark_search_content));
            binding.searchEt.setHintTextColor(getResources().getColor(R.color.dark_search_hint));
            binding.searchLayout.setBackgroundResource(R.drawable.bg_dark_search_boarder);
            binding.search.setTextColor(getResources().getColor(R.color.text_one_night));
            binding.historyTips.setTextColor(getResources().getColor(R.color.text_three_night));
            binding.hotSearchTips.setTextColor(getResources().getColor(R.color.text_one_night));
            binding.newMediaTips.setTextColor(getResources().getColor(R.color.text_one_night));

            binding.lineHistory.setBackgroundResource(R.color.dark_boarder_line_color);
            binding.lineHot.setBackgroundResource(R.color.dark_boarder_line_color);
            binding.lineNewMedia.setBackgroundResource(R.color.dark_boarder_line_color);

            binding.cleanEdit.setImageResource(R.mipmap.dark_clean_edit);

            binding.searchAutoCompleteRv.setBackgroundColor(getResources().getColor(R.color.dark_bg));
            binding.searchContentRv.setBackgroundColor(getResources().getColor(R.color.dark_bg));
            binding.searchContentLayout.setBackgroundColor(getResources().getColor(R.color.dark_bg));

            binding.line.setBackgroundColor(getResources().getColor(R.color.dark_boarder_line_color));

            // Sets the selected and unselected text colors of the tab strip.
            binding.slidingTabLayout.setTextSelectColor(getResources().getColor(R.color.dark_tab_text_select));
            binding.slidingTabLayout.setTextUnselectColor(getResources().getColor(R.color.dark_tab_text_default_color));
            binding.line.setBackgroundColor(getResources().getColor(R.color.dark_boarder_line_color));

            // The mask view is shown only in dark mode.
            binding.maskBg.setVisibility(View.VISIBLE);

        }
    }
}
