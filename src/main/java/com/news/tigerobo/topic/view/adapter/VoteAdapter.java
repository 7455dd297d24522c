/*
 * Shows award nominees with a picture, a name and a vote button whose look depends on whether the
 * user has already voted. Clicks on the picture and on the button are only registered here;
 * handling them is left to whatever child-click listener is set on the adapter.
 */
package com.news.tigerobo.topic.view.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.news.tigerobo.R;
import com.news.tigerobo.topic.model.AwardBean;
import com.news.tigerobo.utils.ImageLoaderUtils;
import com.zallevik.meldanex.tigerobobaselib.view.ShapeView;

public class VoteAdapter extends BaseQuickAdapter<AwardBean,BaseViewHolder> {

    public VoteAdapter() {
        super(R.layout.adatpter_topic_vote);
    }

    @Override
    protected void convert(BaseViewHolder helper, AwardBean item) {

        ImageView peopleIv = helper.getView(R.id.people_iv);
        ImageLoaderUtils.displayImage(peopleIv,item.getPic(),4);
        helper.setText(R.id.name_tv,item.getName());

        ShapeView shapeView = helper.getView(R.id.vote_sv);
        // Voted items show their count through the votes format string on a muted fill; unvoted
        // items show the vote label in white on the theme colour.
        if (item.getVoted()){
            shapeView.setText( String.format(helper.itemView.getResources().getString(R.string.votes),item.getVotes()));
            shapeView.setTextColor(helper.itemView.getResources().getColor(R.color.text_one));
            shapeView.setSv_fillColor(helper.itemView.getResources().getColor(R.color.text_three_30));
        }else {
            shapeView.setText(helper.itemView.getResources().getString(R.string.vote));
            shapeView.setTextColor(helper.itemView.getResources().getColor(R.color.white));
            shapeView.setSv_fillColor(helper.itemView.getResources().getColor(R.color.theme_color));
        }

        helper.addOnClickListener(R.id.people_iv).addOnClickListener(R.id.vote_sv);

    }
}
