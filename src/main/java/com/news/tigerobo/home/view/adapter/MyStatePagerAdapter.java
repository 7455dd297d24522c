/*
 * Supplies fragments to a ViewPager from a list held by reference, and supplies tab titles from
 * whichever title source the chosen constructor filled. getItemPosition always reports
 * POSITION_NONE, so each notifyDataSetChanged rebuilds every page. updateFragment swaps the list,
 * and the pager applies the new list at its next notification.
 */
package com.news.tigerobo.home.view.adapter;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

import com.news.tigerobo.comm.base.BaseFragment;
import com.news.tigerobo.home.model.CateryBean;
import com.news.tigerobo.media.model.MediaContentBean;

import java.util.ArrayList;
import java.util.List;

public class MyStatePagerAdapter extends FragmentStatePagerAdapter {

    private List<BaseFragment> fragmentArrayList;

    /**
     * Titles by position; used only when neither bean list gives a title.
     */
    private String[] titleArray;

    /**
     * Channel list whose names serve as titles first.
     */
    private List<CateryBean> attentionCateryListBean;

    /**
     * Media tabs whose names are used when the channel list gives no title.
     */
    private List<MediaContentBean.DataBean> mediaContentList;

    public List<CateryBean> getAttentionCateryListBean() {
        return attentionCateryListBean;
    }

    public List<BaseFragment> getFragmentArrayList() {
        return fragmentArrayList;
    }

    /**
     * The behavior value is passed straight to FragmentStatePagerAdapter; the other constructors
     * use its default.
     */
    public MyStatePagerAdapter(FragmentManager fm, int behavior, List<BaseFragment> data) {
        super(fm, behavior);
        fragmentArrayList = data;
    }

    public MyStatePagerAdapter(FragmentManager supportFragmentManager, ArrayList<BaseFragment> fragmentArrayList) {
        super(supportFragmentManager);
        this.fragmentArrayList = fragmentArrayList;
    }

    public MyStatePagerAdapter(FragmentManager supportFragmentManager, String[] titles, List<BaseFragment> fragmentArrayList) {
        super(supportFragmentManager);
        this.fragmentArrayList = fragmentArrayList;
        titleArray = titles;
    }

    public MyStatePagerAdapter(FragmentManager supportFragmentManager, ArrayList<BaseFragment> fragmentArrayList, List<CateryBean> attentionCateryListBean) {
        super(supportFragmentManager);
        this.attentionCateryListBean = attentionCateryListBean;
        this.fragmentArrayList = fragmentArrayList;

    }

    public MyStatePagerAdapter(FragmentManager supportFragmentManager, List<MediaContentBean.DataBean> tabList, ArrayList<BaseFragment> fragmentArrayList) {
        super(supportFragmentManager);
        this.mediaContentList = tabList;
        this.fragmentArrayList = fragmentArrayList;
    }

    /**
     * Replaces the reference only. The pager does not see the new count or new items until
     * notifyDataSetChanged is called.
     */
    public void updateFragment(ArrayList<BaseFragment> fragments) {
        this.fragmentArrayList = fragments;
    }

    @Override
    public BaseFragment getItem(int position) {

        return fragmentArrayList.get(position);
    }

 @Override
    public int getItemPosition(Object object) {
        // Reporting every page as gone makes the pager destroy and recreate all fragments on each
        // notifyDataSetChanged, so a swapped list is always applied.
        return PagerAdapter.POSITION_NONE;
    }

    @Override
    public int getCount() {
        return  fragmentArrayList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles come from the channel list first, with a bounds check, then the media list, then
        // the title array.
        if (attentionCateryListBean != null && attentionCateryListBean.size() > 0 && position < attentionCateryListBean.size()) {
            return attentionCateryListBean.get(position).getName();
        }
        if (mediaContentList != null && mediaContentList.size() > 0) {
            return mediaContentList.get(position).getName();
        }

        if (titleArray != null && titleArray.length > 0) {

            return titleArray[position];
        }

        // With no title source filled, every tab has an empty title.
        return "";
    }
}
