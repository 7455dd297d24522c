/*
 * Full-screen image viewer. initData reads the URL list and the start index from the launching
 * intent, then hands them to a ViewPager whose adapter makes one zoomable PhotoView per URL. A
 * one-based "n/total" label follows the selected page, and the back button finishes the activity.
 * The URL list is a static field shared with the static adapter, so each time the activity starts
 * the list is replaced for every reader.
 */
package com.news.tigerobo.detail.view;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.github.chrisbanes.photoview.PhotoView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.news.tigerobo.BR;
import com.news.tigerobo.R;
import com.news.tigerobo.comm.base.BaseActivity;
import com.news.tigerobo.comm.base.BaseViewModel;
import com.news.tigerobo.comm.utils.ViewUtil;
import com.news.tigerobo.databinding.ActivityPhotoBinding;
import com.news.tigerobo.utils.ImageLoaderUtils;
import com.zallevik.meldanex.tigerobobaselib.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class PhotoActivity extends BaseActivity<ActivityPhotoBinding, BaseViewModel> {

    public static final String POSITION = "position";
    public static final String URL = "url";
    /**
     * The static nested adapter can read only static state, so the list lives here. The launching
     * intent must supply it under URL, because getCount dereferences it without a null check.
     */
    private static List<String> photoUrlList = new ArrayList<>();
    private SamplePagerAdapter samplePagerAdapter;
    private int position = 0;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        fitsSystem = false;
        return R.layout.activity_photo;
    }


    @Override
    public void initData() {
        super.initData();
        photoUrlList = getIntent().getStringArrayListExtra(URL);
        position = getIntent().getIntExtra(POSITION, 0);
        ViewPager viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(samplePagerAdapter = new SamplePagerAdapter());
        // The start index is applied after setAdapter so it refers to real pages; ViewPager clamps
        // an out-of-range index to the last page.
        viewPager.setCurrentItem(position);
        // Pushes the back button below the status bar by that bar's height.
        ViewUtil.setViewMargin(binding.back, false, 0, 0, ScreenUtils.getStatusHeight(), 0);
        // The page listener is registered only after setCurrentItem, so the first label is written
        // here: position 2 of 5 URLs shows "3/5". An empty list leaves the label unset.
        if (photoUrlList != null && photoUrlList.size() > 0) {
            binding.index.setText((position + 1) + "/" + photoUrlList.size());
        }
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                finish();
            }
        });
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Converts the zero-based page index to the one-based count shown to the user.
                binding.index.setText((position + 1) + "/" + photoUrlList.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    /**
     * Pages are created lazily. instantiateItem returns the PhotoView itself as the page key,
     * which is why isViewFromObject compares by identity and destroyItem removes that same view
     * from the container.
     */
    static class SamplePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return photoUrlList.size();
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            PhotoView photoView = new PhotoView(container.getContext());
            ImageLoaderUtils.displayImage(photoUrlList.get(position), photoView);
            container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            return photoView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
