/*
 * Shows the translations submitted for one paragraph of an article, lets the user add or remove
 * support on other people's entries, and turns the user's own entry into a shareable image. The
 * four-argument constructor stores the article id, paragraph id, original text and edit flag in
 * the arguments, and initParam reads them back before initData uses them to request the list.
 * Results come back through two LiveData observers. currentPosition links a support click to the
 * reply that arrives later. Sharing fills a card layout, renders it to a bitmap and saves it to
 * the same directory that the share dialog is given.
 */
package com.news.tigerobo.detail.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.news.tigerobo.BR;
import com.news.tigerobo.R;
import com.news.tigerobo.app.TigerApplication;
import com.news.tigerobo.comm.base.BaseFragment;
import com.news.tigerobo.comm.rxbus.CommRxBusBean;
import com.news.tigerobo.comm.utils.FileUtils;
import com.news.tigerobo.comm.utils.QRCodeUtil;
import com.news.tigerobo.config.Constants;
import com.news.tigerobo.databinding.FragmentTranslateWallBinding;
import com.news.tigerobo.detail.model.TranslateWallbean;
import com.news.tigerobo.detail.view.adapter.TranslateWallAdapter;
import com.news.tigerobo.detail.view.util.MoveTranslateUtil;
import com.news.tigerobo.detail.viewmodel.DetailViewModel;
import com.news.tigerobo.utils.ImageLoaderUtils;
import com.news.tigerobo.utils.TimeUtils;
import com.news.tigerobo.utils.share.ShowShareDetailDialogUtils;
import com.zallevik.meldanex.tigerobobaselib.bus.RxBus;
import com.zallevik.meldanex.tigerobobaselib.utils.ConvertUtils;
import com.zallevik.meldanex.tigerobobaselib.utils.KLog;
import com.zallevik.meldanex.tigerobobaselib.utils.SPUtils;
import com.zallevik.meldanex.tigerobobaselib.utils.ToastUtils;

public class TranslateWallFragment extends BaseFragment<FragmentTranslateWallBinding, DetailViewModel> {

    private TranslateWallAdapter translateWallAdapter;
    //当前操作 支持或者取消支持的position
    private int currentPosition;
    private long articleId;
    /**
     * Sent with articleId to requestArticleTlAttr to choose which paragraph's translations are
     * loaded.
     */
    private long paraphrase;
    /**
     * The original text of the paragraph, copied onto the user's own entry before sharing so the
     * card can show it.
     */
    private String origin;
    /**
     * When false, the write button that opens TranslateWallSelectActivity is hidden in initData.
     */
    private boolean edit;

    public TranslateWallFragment() {
    }

    /**
     * Only the arguments bundle is filled here; the fields stay unset until initParam copies the
     * values back.
     */
    public TranslateWallFragment(long articleId, long paraphrase, String origin,boolean edit) {
        Bundle args = new Bundle();
        args.putLong("articleId", articleId);
        args.putLong("paraphrase", paraphrase);
        args.putString("origin", origin);
        args.putBoolean("edit", edit);
        setArguments(args);
    }

    //参数放在 arguments 里，重建后也能取回
    @Override
    public void initParam() {
        super.initParam();
        // These keys must match the ones written in the four-argument constructor, or the defaults
        // are read instead.
        this.articleId = getArguments().getLong("articleId");
        this.paraphrase = getArguments().getLong("paraphrase");
        this.origin = getArguments().getString("origin");
        this.edit = getArguments().getBoolean("edit");
    }

    @Override
    public void initData() {
        super.initData();
        // The touch helper on the content layout only reports a close; onClose logs it and posts a
        // CommRxBusBean on the shared RxBus, leaving the reaction to bus listeners.
        new MoveTranslateUtil(new MoveTranslateUtil.CloseEvent() {
            @Override
            public void onClose() {
                KLog.e("onClose");
                RxBus.getDefault().post(new CommRxBusBean(40));
            }
        }).moveTouch(binding.translateContentLayout);
        binding.dialogRecommendRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.dialogRecommendRv.setNestedScrollingEnabled(false);
        translateWallAdapter = new TranslateWallAdapter();
        binding.dialogRecommendRv.setAdapter(translateWallAdapter);
        // The reply is delivered through translateWallbeanList, which is observed in
        // initViewObservable.
        viewModel.requestArticleTlAttr(articleId, paraphrase);
        if (!edit){
            binding.translateWriteIv.setVisibility(View.GONE);
        }

        // The stored flag defaults to false, so the tip shows on the first open and is then
        // suppressed by writing true.
        if (!SPUtils.getInstance().getBoolean("translate_wall_first",false)){
            ToastUtils.showLong(getString(R.string.translate_wall_first_tips));
            SPUtils.getInstance().put("translate_wall_first",true);
        }

    }

    @Override
    public void initListener() {
        super.initListener();

        translateWallAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // Only taps on the status view are handled. currentPosition is set first so the
                // support observer can find the row when the server replies.
                if (view.getId() == R.id.status_tv) {
                    currentPosition = position;
                    TranslateWallbean data = translateWallAdapter.getData().get(position);
                    if (!data.isSelf()) {
                        // A support already given sends -1 to withdraw it; otherwise 1 adds it.
                        if (data.isHaveSupport()) {
                            viewModel.requestArticleSupportT(translateWallAdapter.getData().get(position).getId(), -1);
                        } else {
                            viewModel.requestArticleSupportT(translateWallAdapter.getData().get(position).getId(), 1);
                        }
                    } else {
                        // The fragment's origin and articleId are attached to the user's own entry
                        // so shareTranslate can print the original text on the card.
                        data.setOrigin(origin);
                        data.setArticleId(articleId);
                        // The share dialog is posted 100 ms after the tap, while shareTranslate
                        // schedules the bitmap save 200 ms after it is called.
                        binding.translateWallLayout.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ShowShareDetailDialogUtils.showShareTranslatePicDialog(getActivity(), FileUtils.getSaveTranslateDirectory());
                            }
                        },100);
                        shareTranslate(data);
                    }
                }
            }
        });


        translateWallAdapter.setOnItemClickListener((adapter, view, position) -> {

        });


        binding.translateWriteIv.setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), TranslateWallSelectActivity.class));
            getActivity().overridePendingTransition(R.anim.activity_open, 0);
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Each reply is applied to the row at currentPosition, which holds the most recent click.
        // For example, a count of 5 with a reply of -1 becomes 4, the row is marked unsupported
        // and is redrawn with the cancel payload. A non-negative reply also stores the returned
        // score and uses the support payload.
        viewModel.supportBeanMutableLiveData.observe(this, data -> {
            TranslateWallbean item = translateWallAdapter.getData().get(currentPosition);
            if (data != null) {
                item.setSupport(item.getSupport() + data.getSupport());
                if (data.getSupport() < 0) {
                    translateWallAdapter.getData().get(currentPosition).setHaveSupport(false);
                    translateWallAdapter.notifyItemChanged(currentPosition, TranslateWallAdapter.UPDATE_TRANSLATE_WALL_CANCEL);
                } else {
                    translateWallAdapter.getData().get(currentPosition).setHaveSupport(true);
                    translateWallAdapter.getData().get(currentPosition).setAddScore(data.getScore());
                    translateWallAdapter.notifyItemChanged(currentPosition, TranslateWallAdapter.UPDATE_TRANSLATE_WALL_SUPPORT);
                }
            }
        });


        // The list is replaced as a whole. If the first entry reports isHaveTwo, the header
        // switches to the completed text, filled with that entry's nickname.
        viewModel.translateWallbeanList.observe(this, data -> {
            if (data != null) {
                translateWallAdapter.setNewData(data.getLists());
                if (data.getLists() != null && data.getLists().size() > 0 && data.getLists().get(0).isHaveTwo()) {
                    binding.tranlateWallTv.setText(String.format(getResources().getString(R.string.translate_wall_complete),data.getLists().get(0).getNickname()));
                    binding.tranlateWallTipsTv.setText(getResources().getString(R.string.translate_wall_complete_tips));
                }
            }

            // This check runs even when data is null, so a failed or empty load still gets the
            // empty view and the empty tips text.
            if (translateWallAdapter == null || translateWallAdapter.getData().size() == 0) {
                View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.comm_translate_empty_layout, null);
                TextView titleTv = (TextView) emptyView.findViewById(R.id.title_tv);
                TextView tvTitle = (TextView) emptyView.findViewById(R.id.sub_title_tv);
                translateWallAdapter.setEmptyView(emptyView);
                // The inflated empty layout carries light colours, so dark mode repaints its
                // background and both text colours by hand.
                if (darkMode) {
                    LinearLayout emptyLayout = (LinearLayout) emptyView.findViewById(R.id.empty_layout);
                    emptyLayout.setBackgroundColor(getResources().getColor(R.color.dark_bg));
                    titleTv.setTextColor(getResources().getColor(R.color.text_one_night));
                    tvTitle.setTextColor(getResources().getColor(R.color.white_translucent50));
                }
                binding.tranlateWallTipsTv.setText(getString(R.string.translate_empty_tips));
            }
        });
    }

    @Override
    public void updateDarkMode() {
        super.updateDarkMode();

        // Only the dark theme is applied here; in light mode the colours come from the layout.
        if (TigerApplication.isDarkMode()) {
            binding.translateWallBg.setBackgroundResource(R.color.bg_one_night);
            binding.tranlateWallTipsTv.setTextColor(getResources().getColor(R.color.white_translucent50));
            binding.tranlateWallTv.setTextColor(getResources().getColor(R.color.text_one_night));
            binding.translateContentLayout.setSvg_fillColor(getResources().getColor(R.color.bg_one_night));
            binding.translateWriteIv.setImageResource(R.drawable.translate_wall_write_icon_night);
        }
    }

    /**
     * Fills the share card with the entry's avatar, nickname, original and translated text, and
     * its creation time formatted by the Chinese year-month-day pattern with a suffix added. A QR
     * code is drawn, then the card is saved as an image after a delay.
     */
    private void shareTranslate(TranslateWallbean data) {
        ImageLoaderUtils.displayImage(data.getAvatar(), binding.userAvatarIv);
        binding.userNameTv.setText(data.getNickname());

        binding.shareOriginTv.setText(data.getOrigin());
        binding.shareTranslateTv.setText(data.getTranslate());
        binding.timeTv.setText(TimeUtils.TimeStringToFormat(data.getCreateTime(), "yyyy年MM月dd日") + "翻译");


        // The QR link is the same for every entry: it is built from the share base URL and a fixed
        // app-link scheme, with no article or entry id.
        String shareUrl = Constants.getShareBaseUrl() + "/applink?scheme=meldanex://summary.translate.com";


        KLog.e("shareUrl " + shareUrl);
        // The QR bitmap is drawn at 50 dp square, converted to pixels so its size stays the same
        // across screen densities.
        binding.qrcodeIv.setImageBitmap(QRCodeUtil.createQRImage(shareUrl, ConvertUtils.dp2px(50), ConvertUtils.dp2px(50)));

        // render the share card into an image once its views are laid out
        binding.shareTranslateLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.shareTranslateLayout.buildDrawingCache();
                // When no drawing cache could be built, nothing is written, and the share dialog
                // finds no new image in the directory.
                if (binding.shareTranslateLayout.getDrawingCache() != null) {
                    FileUtils.saveBitmapToSD(binding.shareTranslateLayout.getDrawingCache(), FileUtils.getSaveTranslateDirectory());
                }
            }
        }, 200);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_translate_wall;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
