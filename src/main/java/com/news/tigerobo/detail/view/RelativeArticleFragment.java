/*
 * Shows up to three articles related to the current one and lets the user open the full list or
 * pick one. `initData` requests the related list, `initViewObservable` fills the shared
 * article/video adapter from `homeListLiveData`, and `initListener` handles the taps. Tapping an
 * item marks it read, logs analytics, stores it in `dataBean` and presses back. `jumpDetail` then
 * opens the stored item as an article or a video. The whole block is hidden when the response is
 * null or its list is empty.
 */
package com.news.tigerobo.detail.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.news.tigerobo.BR;
import com.news.tigerobo.R;
import com.news.tigerobo.app.TigerApplication;
import com.news.tigerobo.comm.base.BaseFragment;
import com.news.tigerobo.databinding.FragmentRelativeArticleBinding;
import com.news.tigerobo.detail.view.activity.MoreDetailActivity;
import com.news.tigerobo.detail.viewmodel.DetailViewModel;
import com.news.tigerobo.home.model.HomeListBean;
import com.news.tigerobo.topic.view.adapter.CommArticleVideoAdapter;
import com.news.tigerobo.track.GrowingIOTrack;
import com.news.tigerobo.track.YouMengUtils;
import com.news.tigerobo.video.VideoActivity;

import java.util.HashMap;
import java.util.Map;

public class RelativeArticleFragment extends BaseFragment<FragmentRelativeArticleBinding, DetailViewModel> {


    private CommArticleVideoAdapter commArticleVideoAdapter;
    /**
     * Last tapped item. It stays null until a tap, so `jumpDetail` does nothing before one.
     */
    private HomeListBean.DataBean dataBean;
    /**
     * Kept so the "more" screen and both tracking calls refer to the source article, not the
     * tapped one.
     */
    private long articleId;


    @Override
    public void initData() {
        super.initData();

        binding.commRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        commArticleVideoAdapter = new CommArticleVideoAdapter(getActivity());
        binding.commRv.setAdapter(commArticleVideoAdapter);

        // The fragment must be created with an arguments bundle; a missing "articleId" key makes
        // `Bundle.getLong` return 0.
        articleId = getArguments().getLong("articleId");
        // The response is delivered through `homeListLiveData`, which `initViewObservable`
        // observes.
        viewModel.requestArticleRelate(getArguments().getLong("articleId"), 0);
    }

    @Override
    public void initListener() {
        super.initListener();
        // The "more" screen gets the same source `articleId`, so it can list all related items,
        // not just the three shown here.
        binding.moreTv.setOnClickListener(v -> {
            GrowingIOTrack.track("news_recommend_more_action");
            viewModel.getTranckEvent("test", "news_recommend_more_action", 2);
            Intent intent = new Intent(getActivity(), MoreDetailActivity.class);
            intent.putExtra("articleId", articleId);
            startActivity(intent);
        });
        commArticleVideoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Updates the row's data before `notifyItemChanged`, so only that row rebinds and
                // shows its read state.
                commArticleVideoAdapter.getData().get(position).setRead(true);
                commArticleVideoAdapter.notifyItemChanged(position);
                Map<String, String> param = new HashMap<>();
                param.put("article_id", String.valueOf(commArticleVideoAdapter.getData().get(position).getArticleId()));
                YouMengUtils.YouMengOnEventParams("UMHomeItemClicked", param);
                // the detail page is opened later through jumpDetail()
                dataBean = commArticleVideoAdapter.getData().get(position);
                // `dataBean` is already captured, so the tracking calls below still see the chosen
                // item after the back press.
                getActivity().onBackPressed();

                // Both trackers get the source article id as "id" and the tapped article id as
                // "recommendId".
                GrowingIOTrack.track("news_recommend_action", "id", String.valueOf(articleId), "recommendId", String.valueOf(dataBean.getArticleId()));
                viewModel.getTranckEvent("test", "news_recommend_action", 2, "id", String.valueOf(articleId), "recommendId", String.valueOf(dataBean.getArticleId()));
            }
        });
    }

    public void jumpDetail() {
        if (dataBean != null) {
            // Type 0 opens the article detail screen; any other type opens the video screen. Both
            // get the batch number, the id and a false flag.
            if (dataBean.getType() == 0) {
                DetailActivity.goAcitivty(getActivity(), dataBean.getBatchNumber(), dataBean.getArticleId(), false);
            } else {
                VideoActivity.goAcitivty(getActivity(), dataBean.getBatchNumber(), dataBean.getArticleId(), false);
            }
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.homeListLiveData.observe(this, data -> {
            // A null response or null list hides the whole block, including its title and the
            // "more" button.
            if (data == null || data.getLists() == null) {
                binding.rootView.setVisibility(View.GONE);
                return;
            }

            // Example: 5 items show the first 3 through `subList`, with "more" visible. 3 items
            // show all 3, with "more" hidden.
            if (data.getLists().size() > 3) {
                binding.moreTv.setVisibility(View.VISIBLE);
                commArticleVideoAdapter.setNewData(data.getLists().subList(0, 3));
            } else {
                commArticleVideoAdapter.setNewData(data.getLists());
                binding.moreTv.setVisibility(View.GONE);
            }
            // An empty list leaves the adapter empty and hides the block.
            if (data.getLists().size() == 0) {
                binding.rootView.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void updateDarkMode() {
        super.updateDarkMode();
        // Passes the current theme to the layout's `isDark` binding variable, so bound views can
        // switch colours.
        binding.setVariable(BR.isDark, TigerApplication.isDarkMode());
    }


    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_relative_article;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
