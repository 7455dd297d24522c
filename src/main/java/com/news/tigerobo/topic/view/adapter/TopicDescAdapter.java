/*
 * Renders the description entries of a topic detail, each with its text and its add time, which is
 * formatted by TimeUtils.getTimeToEn and shown in the number font. setDarkMode stores a flag and
 * rebinds every row so that convert can apply the night text colour.
 */
package com.news.tigerobo.topic.view.adapter;

import android.content.Context;
import android.graphics.Typeface;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.news.tigerobo.R;
import com.news.tigerobo.app.TigerApplication;
import com.news.tigerobo.comm.utils.ViewUtil;
import com.news.tigerobo.topic.model.TopicDetailListBean;
import com.news.tigerobo.utils.FontUtils;
import com.news.tigerobo.utils.TimeUtils;
import com.zallevik.meldanex.tigerobobaselib.utils.KLog;

public class TopicDescAdapter extends BaseQuickAdapter<TopicDetailListBean.DataBean.DescListBean, BaseViewHolder> {

    private final Typeface typeface;
    private Context context;

    public TopicDescAdapter() {
        super(R.layout.adapter_topic_desc_item);
        this.typeface=FontUtils.getFontNum();
    }

    private boolean darkMode;

    public void setDarkMode(boolean darkMode) {
        this.darkMode = darkMode;

        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, TopicDetailListBean.DataBean.DescListBean item) {

        // Margins are set on every bind because holders are recycled. The first row gets 20 in the
        // fourth margin argument and every other row gets all zeros, so a holder reused away from
        // position 0 loses the extra margin.
        if (holder.getAdapterPosition()==0){
            ViewUtil.setViewMargin(holder.itemView,true,0,0,20,0);
        }else {
            ViewUtil.setViewMargin(holder.itemView,true,0,0,0,0);
        }

        holder.setText(R.id.description,item.getDesc());
        KLog.e("item "+item.getDesc());
        holder.setTypeface(R.id.latest_time_tv,typeface);
        holder.setText(R.id.latest_time_tv, TimeUtils.getTimeToEn(item.getAddTime()));

        // The divider after the last entry is hidden; with three entries only position 2 hides it.
        if (holder.getAdapterPosition()==getData().size()-1){
            holder.setVisible(R.id.line,false);
        }else {
            holder.setVisible(R.id.line,true);
        }

        if (darkMode) {
            holder.setTextColor(R.id.description, TigerApplication.getTigerApplication().getResources().getColor(R.color.text_two_night));
        }
    }
}
