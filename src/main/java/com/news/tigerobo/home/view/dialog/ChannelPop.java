/*
 * Shows a full-screen popup for managing the user's news channels. It has a draggable grid of
 * current channels taken from the first CategoryParentBean and a list of the remaining parents
 * from which channels can be added. The constructor builds the CommonPopupWindow, whose initView
 * runs initPopView, initListener and initData in that order; initListener must come before
 * initData because it creates itemDragAdapter and the drag listener that initData attaches.
 * editFlag, toggled by the modify button, decides whether a grid tap sends a channel back to its
 * parent or selects it and closes. isChannelMoveChange records edits, and saveStatus either sends
 * the numbered grid order through AttentionViewModel or dismisses and reports to
 * OnFragmentUpdateListener.
 */
package com.news.tigerobo.home.view.dialog;

import android.app.Activity;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.news.tigerobo.R;
import com.news.tigerobo.app.TigerApplication;
import com.news.tigerobo.home.model.CategoryModifyBean;
import com.news.tigerobo.home.model.CategoryParentBean;
import com.news.tigerobo.home.model.CateryBean;
import com.news.tigerobo.home.view.adapter.ItemDragAdapter;
import com.news.tigerobo.home.view.adapter.MoreChannelAdapter;
import com.news.tigerobo.home.viewmodel.AttentionViewModel;
import com.news.tigerobo.view.popwindow.CommonPopupWindow;
import com.zallevik.meldanex.tigerobobaselib.utils.KLog;
import com.zallevik.meldanex.tigerobobaselib.utils.ScreenUtils;
import com.zallevik.meldanex.tigerobobaselib.utils.json.JSONFormatExcetion;
import com.zallevik.meldanex.tigerobobaselib.utils.json.JSONToBeanHandler;

import java.util.ArrayList;
import java.util.List;

public class ChannelPop {

    /**
     * Built once by the constructor; show, the close button, saveStatus and setDismiss all act on
     * this same popup.
     */
    private CommonPopupWindow commonPopupWindow;
    private Activity mContext;
    private View parentView;
    private TextView modifyTv;
    private RecyclerView channelRv;
    private RecyclerView moreChannelRv;
    private TextView subTitle;
    private ImageView closeIv;
    private View rootView;
    private ItemDragAdapter itemDragAdapter;
    private OnItemDragListener listener;
    /**
     * Index 0 supplies the editable grid and indices 1 onward the more-channel list, so the list
     * passed to the constructor must hold at least one parent.
     */
    private List<CategoryParentBean> categoryParentBeanList = new ArrayList<>();
    private MoreChannelAdapter moreChannelAdapter;
    //是否是编辑状态
    private boolean editFlag = false;
    /**
     * Set by any add, removal or drag step, and by the first non-edit tap; saveStatus reads it to
     * choose between sending the order and just closing.
     */
    private boolean isChannelMoveChange;
    private OnChannelListener mOnChannelListener;
    /**
     * May be null; saveStatus then takes the dismiss path even when the order changed.
     */
    private AttentionViewModel attentionViewModel;
    private OnFragmentUpdateListener onFragmentUpdateListener;

    /**
     * Only stores the arguments and builds the popup content; nothing appears until show() is
     * called.
     */
    public ChannelPop(Activity mContext, View parentView, List<CategoryParentBean> categoryParentBeans
            , List<CateryBean> cateryBeanList, AttentionViewModel attentionViewModel) {
        this.mContext = mContext;
        this.parentView = parentView;
        this.categoryParentBeanList = categoryParentBeans;
        this.attentionViewModel = attentionViewModel;
        KLog.e("categoryParentBeanList " + categoryParentBeanList.size());
        initPopupWindow();
    }


    /**
     * Colours come from TigerApplication.isDarkMode at build time, so a later mode switch is not
     * reflected in an already built popup.
     */
    private void initPopView(View contentView) {
        rootView = contentView.findViewById(R.id.root_bg);
        closeIv = contentView.findViewById(R.id.close);
        channelRv = contentView.findViewById(R.id.channel_rv);
        moreChannelRv = contentView.findViewById(R.id.more_channel_rv);
        modifyTv = contentView.findViewById(R.id.modify_tv);

        RelativeLayout contentLayout = contentView.findViewById(R.id.channel_layout);
        TextView titleTv = contentView.findViewById(R.id.title);
        subTitle = contentView.findViewById(R.id.title_sub);

        boolean darkMode = TigerApplication.isDarkMode();
        if (darkMode) {
            contentLayout.setBackgroundColor(TigerApplication.getTigerApplication().getResources().getColor(R.color.dark_bg));
            titleTv.setTextColor(TigerApplication.getTigerApplication().getResources().getColor(R.color.text_one_night));
            subTitle.setTextColor(TigerApplication.getTigerApplication().getResources().getColor(R.color.dark_home_channel_title_sub));
        } else {
            contentLayout.setBackgroundColor(TigerApplication.getTigerApplication().getResources().getColor(R.color.white));
            titleTv.setTextColor(TigerApplication.getTigerApplication().getResources().getColor(R.color.text_one));
            subTitle.setTextColor(TigerApplication.getTigerApplication().getResources().getColor(R.color.home_channel_title_sub));
        }

        // setNavigationBarColor exists only from API 21, hence the check; the bar gets the dark
        // background colour in both modes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            mContext.getWindow().setNavigationBarColor(TigerApplication.getTigerApplication().getResources().getColor(R.color.dark_bg));
        }


        // The half-transparent black backdrop is applied 500 ms after setup rather than at once;
        // saveStatus sets it to the translucent colour again before closing.
        rootView.postDelayed(new Runnable() {
            @Override
            public void run() {
                rootView.setBackgroundColor(mContext.getResources().getColor(R.color.black_translucent50));
            }
        },500);
    }


    private void initPopupWindow() {
        // The popup covers the full screen width and height, so its root view acts as the
        // backdrop.
        commonPopupWindow = new CommonPopupWindow(mContext
                , R.layout.dialog_fragment_new_channel_view, ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight()) {
            @Override
            protected void initView() {
                View contentView = getContentView();
                initPopView(contentView);
                initListener();
                initData();
            }

            @Override
            protected void initWindow() {
                super.initWindow();
                // However the popup closes, the host window's alpha returns to 1 and
                // FLAG_DIM_BEHIND is cleared, so the activity is left undimmed.
                getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        WindowManager.LayoutParams params = mContext.getWindow().getAttributes();
                        params.alpha = 1.0f;
                        mContext.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        mContext.getWindow().setAttributes(params);
                    }
                });
            }

            @Override
            protected void initEvent() {

            }
        };
    }

    /**
     * The translate animation is set before showing; the popup is placed at the top of
     * parentView's window with no offset.
     */
    public void show() {
        commonPopupWindow.getPopupWindow().setAnimationStyle(R.style.popAnimTranslate);
        commonPopupWindow.showAtLocation(parentView, Gravity.TOP, 0, 0);
    }


    public void setOnChannelListener(OnChannelListener mOnChannelListener) {
        this.mOnChannelListener = mOnChannelListener;
    }

    /**
     * Depends on initListener having run, because itemDragAdapter and listener are created there
     * and would still be null otherwise.
     */
    private void initData() {
        channelRv.setLayoutManager(new GridLayoutManager(TigerApplication.getTigerApplication(), 3));
        // The callback wraps the adapter so drags reorder its data; attaching the helper to
        // channelRv routes the grid's touch gestures to it.
        ItemDragAndSwipeCallback mItemDragAndSwipeCallback = new ItemDragAndSwipeCallback(itemDragAdapter);
        ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(mItemDragAndSwipeCallback);
        mItemTouchHelper.attachToRecyclerView(channelRv);
        // 开启拖拽
        mItemDragAndSwipeCallback.setDragMoveFlags(15);
        itemDragAdapter.enableDragItem(mItemTouchHelper);
        itemDragAdapter.setOnItemDragListener(listener);
        channelRv.setAdapter(itemDragAdapter);
        //长按事件
        itemDragAdapter.setToggleDragOnLongPress(true);
    }

    /**
     * Wires both lists: taps and long presses on the grid, adds from the more-channel list, drag
     * events, and the modify and close buttons.
     */
    public void initListener() {
        KLog.e("categoryParentBeanList " + categoryParentBeanList.size());
        moreChannelRv.setLayoutManager(new LinearLayoutManager(TigerApplication.getTigerApplication()));
        moreChannelAdapter = new MoreChannelAdapter();
        moreChannelRv.setAdapter(moreChannelAdapter);
        // Every parent except the first goes to the lower list; for example, 4 parents give 3
        // rows.
        moreChannelAdapter.setNewData(categoryParentBeanList.subList(1, categoryParentBeanList.size()));
        moreChannelAdapter.setMoreChannelAdd(new MoreChannelAdapter.MoreChannelAdd() {
            @Override
            public void onChannelAdd(CateryBean cateryBean) {
                KLog.e("onChannelAdd");
                // Outside edit mode the add is ignored; inside it the channel is appended at the
                // end of the grid.
                if (editFlag) {
                    itemDragAdapter.addData(cateryBean);
                    //排序有变化
                    isChannelMoveChange = true;
                }
            }
        });
        itemDragAdapter = new ItemDragAdapter(categoryParentBeanList.get(0).getList());
        itemDragAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                KLog.e("position " + position);
                if (editFlag) {
                    // The bounds check skips stale positions such as -1 before the item is read
                    // and removed.
                    if (position >= 0
                            && itemDragAdapter.getData() != null
                            && itemDragAdapter.getData().size() > position) {
                        CateryBean cateryBean = itemDragAdapter.getItem(position);
                        itemDragAdapter.remove(position);
                        List<CategoryParentBean> categoryParentBeans = moreChannelAdapter.getData();
                        for (CategoryParentBean bean : categoryParentBeans) {
                            // A top-level channel (parent_id 0) returns to the parent with its own
                            // id; any other returns to the parent whose id equals its parent_id.
                            // For example, id 7 with parent_id 3 joins parent 3. Only the first
                            // match is used, and with no match the channel leaves the grid without
                            // appearing below.
                            if ((cateryBean.getParent_id() == 0 && cateryBean.getId() == bean.getId())
                                    || cateryBean.getParent_id() == bean.getId()) {
                                if (bean.getList() != null) {
                                    bean.getList().add(cateryBean);
                                }
                                moreChannelAdapter.notifyDataSetChanged();
                                KLog.e(" ==== ");
                                isChannelMoveChange = true;
                                break;
                            }
                        }
                    }
                } else {
                    // Outside edit mode the tap selects the channel in the caller. After earlier
                    // changes saveStatus sends the order; otherwise the flag becomes true first,
                    // so setDismiss reports true to onUpdate.
                    if (mOnChannelListener != null) {
                        mOnChannelListener.onItemSelect(position);
                    }
                    if (isChannelMoveChange) {
                        saveStatus();
                    } else {
                        isChannelMoveChange = true;
                        setDismiss();
                    }
                }
            }
        });
        // Marks the item selected and asks for a partial rebind with payload 1; returning false
        // leaves the long press unconsumed.
        itemDragAdapter.setOnItemChildLongClickListener(new BaseQuickAdapter.OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
                itemDragAdapter.getData().get(position).setSelect(true);
                itemDragAdapter.notifyItemChanged(position, 1);
                return false;
            }
        });

        // Each move step is reported to the caller with changeType 0 and marks the order as
        // changed; the end of a drag rebinds the whole grid so every cell reflects its new
        // position.
        listener = new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
                KLog.e("drag start " + pos);
            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
                KLog.e("move from: " + from + " to: " + to);
                if (mOnChannelListener != null) {
                    mOnChannelListener.onItemMove(from, to, 0);
                }
                isChannelMoveChange = true;
            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                KLog.e("drag end " + pos);
                if (mOnChannelListener != null) {
                    mOnChannelListener.onItemDragEnd();
                }
                itemDragAdapter.notifyDataSetChanged();
            }
        };
        // The branch reads the old editFlag. Leaving edit mode hides the hint, shows the change
        // label and calls saveStatus; entering it shows the hint and the done label. Only then
        // does the flag flip and both adapters get the new state.
        modifyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (editFlag) {
                    subTitle.setVisibility(View.INVISIBLE);
                    VdsAgent.onSetViewVisibility(subTitle, View.INVISIBLE);
                    modifyTv.setText(mContext.getString(R.string.change));
                    saveStatus();
                } else {
                    subTitle.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(subTitle, View.VISIBLE);
                    modifyTv.setText(mContext.getString(R.string.done));
                }
                editFlag = !editFlag;
                itemDragAdapter.setEdit(editFlag);
                moreChannelAdapter.setEdit(editFlag);
            }
        });
        // Dismisses directly, without saveStatus or onUpdate, so edits made since the last save
        // are not sent; the dismiss listener still restores the host window.
        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                commonPopupWindow.getPopupWindow().dismiss();
            }
        });
    }

    /**
     * Sort numbers start at 1 and follow grid order: a grid of A, B, C yields (A,1), (B,2), (C,3).
     * The list is wrapped in CategoryModifyBean, turned into JSON and passed to the view model;
     * this branch does not dismiss the popup. If JSON conversion throws, only the stack trace is
     * printed.
     */
    private void saveStatus() {
        KLog.e("saveStatus isChannelMoveChange " + isChannelMoveChange);
        rootView.setBackgroundColor(mContext.getResources().getColor(R.color.translucent));
        if (isChannelMoveChange
                && attentionViewModel != null) {
            List<CategoryModifyBean.DataBean> list = new ArrayList<>();
            int sort = 1;
            for (CateryBean bean : itemDragAdapter.getData()) {
                list.add(new CategoryModifyBean.DataBean(bean.getId(), bean.getName(), sort));
                sort++;
            }
            CategoryModifyBean categoryModifyBean = new CategoryModifyBean(list);

            try {
                attentionViewModel.requestCategoryModifyNetWork(JSONToBeanHandler.toJsonString(categoryModifyBean));
            } catch (JSONFormatExcetion e) {
                e.printStackTrace();
            }
        } else {
            // With no change or no view model, the listener gets the flag and the popup closes.
            if (onFragmentUpdateListener != null) {
                onFragmentUpdateListener.onUpdate(isChannelMoveChange);
            }
            commonPopupWindow.getPopupWindow().dismiss();
        }
    }

    /**
     * Reports the current change flag, then closes; the non-edit tap path uses it when nothing was
     * changed before.
     */
    public void setDismiss() {
        if (onFragmentUpdateListener != null) {
            onFragmentUpdateListener.onUpdate(isChannelMoveChange);
        }
        commonPopupWindow.getPopupWindow().dismiss();
    }

    public void setOnFragmentUpdateListener(OnFragmentUpdateListener onFragmentUpdateListener) {
        this.onFragmentUpdateListener = onFragmentUpdateListener;
    }
}
