/*
 * Renders subtitle sentences as rows built in code, with an English WordView above a Chinese
 * TextView. captionMode picks which lines show, and each sentence's current flag picks bright or
 * dimmed text. playing decides whether English words can be picked. setMode and setPlaying rebind
 * every row. Word picks go to OnWordSelectListener with the row position, and taps on the Chinese
 * line go to the adapter's child click listener.
 */
package com.news.tigerobo.video.adapter;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.news.tigerobo.R;
import com.news.tigerobo.video.model.VideoCaptionBean;
import com.news.tigerobo.view.WordView;

/**
 * 视频字幕列表：每句英文原文加中文翻译，按字幕模式只显示英文、只显示中文或双语，
 * 正在播的一句高亮。暂停时可点英文单词查词，播放时点字幕只切换播放/暂停。
 */
public class VideoCaptionAdater extends BaseQuickAdapter<VideoCaptionBean.ResultBean.SentencesBean, BaseViewHolder> {

    /** 字幕模式：0 英文，1 中文，2 中英双语 */
    private int captionMode;
    private boolean playing;
    private OnWordSelectListener onWordSelectListener;

    public VideoCaptionAdater() {
        // Layout id 0 is never inflated, because getItemView builds each row in code.
        super(0);
    }

    /**
     * singleMode（只显示当前一句）时列表由页面隐藏，这里只按字幕模式显示
     */
    public void setMode(int captionMode, boolean singleMode) {
        this.captionMode = captionMode;
        notifyDataSetChanged();
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
        notifyDataSetChanged();
    }

    public void setOnWordSelectListener(OnWordSelectListener onWordSelectListener) {
        this.onWordSelectListener = onWordSelectListener;
    }

    /**
     * 一句字幕：英文原文（可点词）在上，中文翻译在下
     */
    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        LinearLayout item = new LinearLayout(parent.getContext());
        item.setOrientation(LinearLayout.VERTICAL);
        // 10 dp in pixels; at density 3 that gives 30 px vertical and 60 px horizontal padding.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, parent.getResources().getDisplayMetrics());
        item.setPadding(padding * 2, padding, padding * 2, padding);
        item.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        WordView enTv = new WordView(parent.getContext());
        // The ids let convert find these views through the holder, as it would with an inflated
        // layout.
        enTv.setId(R.id.en_tv);
        enTv.setBackground(null);
        enTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        TextView chTv = new TextView(parent.getContext());
        chTv.setId(R.id.ch_tv);
        chTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        item.addView(enTv);
        item.addView(chTv);
        return item;
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoCaptionBean.ResultBean.SentencesBean item) {
        WordView enTv = helper.getView(R.id.en_tv);
        TextView chTv = helper.getView(R.id.ch_tv);
        enTv.setText(item.getText());
        chTv.setText(item.getChineseText());
        // Mode 1 hides English and mode 0 hides Chinese; mode 2, or any other value, shows both
        // lines.
        enTv.setVisibility(captionMode == 1 ? View.GONE : View.VISIBLE);
        chTv.setVisibility(captionMode == 0 ? View.GONE : View.VISIBLE);

        int color = mContext.getResources().getColor(item.isCurrentFlag() ? R.color.white : R.color.white_translucent60);
        enTv.setTextColor(color);
        chTv.setTextColor(color);

        // Word selection is enabled only while playback is paused.
        enTv.setSelect(!playing);
        // The listener is replaced on every bind. The position is read at the moment a word is
        // picked, so it reflects where the row sits then.
        enTv.setOnWordSelectListener((xAxisLeft, yAxisBottom, word) -> {
            if (onWordSelectListener != null) {
                onWordSelectListener.onWordSelect(word, helper.getAdapterPosition());
            }
        });
        helper.addOnClickListener(R.id.ch_tv);
    }

    public interface OnWordSelectListener {
        void onWordSelect(String word, int position);
    }
}
