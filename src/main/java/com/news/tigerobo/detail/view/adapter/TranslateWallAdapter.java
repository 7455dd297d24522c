/*
 * Shows one translation entry per list row: the author's name, time, translation text, grade icon
 * and avatar, plus a status button. The status button's look depends on the entry. For the
 * viewer's own entry it becomes a share button. For anyone else's entry it shows a count, or the
 * agree label when the count is zero, in either the liked or the not-liked style. The payload
 * overload of onBindViewHolder redraws only that button: one payload code plays a one-second
 * highlight and then settles on the liked state, and the other restores the not-liked state.
 * TigerApplication.vote and isHaveTwo decide which counts are shown.
 */
package com.news.tigerobo.detail.view.adapter;

import android.graphics.Typeface;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.news.tigerobo.R;
import com.news.tigerobo.app.TigerApplication;
import com.news.tigerobo.detail.model.TranslateWallbean;
import com.news.tigerobo.utils.FontUtils;
import com.news.tigerobo.utils.GradeUtil;
import com.news.tigerobo.utils.ImageLoaderUtils;
import com.news.tigerobo.utils.TimeUtils;
import com.zallevik.meldanex.tigerobobaselib.utils.KLog;
import com.zallevik.meldanex.tigerobobaselib.view.ShapeView;

import java.util.List;

public class TranslateWallAdapter extends BaseQuickAdapter<TranslateWallbean, BaseViewHolder> {

    /**
     * Payload codes that the payload overload of onBindViewHolder compares against each payload to
     * choose a partial update.
     */
    public static int  UPDATE_TRANSLATE_WALL_SUPPORT   = 1;
    public static int  UPDATE_TRANSLATE_WALL_CANCEL    = 2;

    private Typeface typeface;

    public TranslateWallAdapter() {
        super(R.layout.adapter_translate_wall);
        // The typeface is loaded once here and reused for every row's status view.
        typeface = FontUtils.getFontNum();
    }



    @Override
    protected void convert(BaseViewHolder helper, TranslateWallbean item) {

        helper.setText(R.id.user_name_tv,item.getNickname())
                .setText(R.id.comment_time_tv, TimeUtils.formatCommentDayTime(item.getCreateTime()))
                .setText(R.id.translate_content_tv,item.getTranslate())
                .setImageResource(R.id.position_iv, GradeUtil.getGradePositionRes(item.getGrade()));

        ImageLoaderUtils.displayImage(item.getAvatar(), (ImageView) helper.getView(R.id.user_avatar_iv));



        // Holders are recycled, so both branches set the fill colour, text, text colour and end
        // drawable, and nothing carries over from a previous entry.
        ShapeView shapeView = helper.getView(R.id.status_tv);
        shapeView.setTypeface(typeface);
        if (item.isSelf()) {
            shapeView.setTextColor(shapeView.getResources().getColor(TigerApplication.isDarkMode()?R.color.text_one_night:R.color.text_one));

            shapeView.setSv_fillColor(shapeView.getResources().getColor(TigerApplication.isDarkMode()?R.color.bg_one_night:R.color.bg_one));
            shapeView.setText(shapeView.getResources().getString(R.string.share));
            shapeView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0,
                    TigerApplication.isDarkMode()? R.mipmap.share_nvb_icon_night:R.drawable.share_icon, 0);
        } else {

            shapeView.setSv_fillColor(shapeView.getResources().getColor(TigerApplication.isDarkMode()?R.color.bg_one_night:R.color.bg_one));

            String supprot;
            long score;
            // Chooses the count: getScore in vote mode, otherwise getSupport, and the sum of both
            // whenever isHaveTwo holds. For example, score 5 and support 3 gives 5 with vote on, 3
            // with vote off, and 8 if isHaveTwo.
            if (TigerApplication.vote) {
                score = item.getScore();
            } else {
                score = item.getSupport();

            }
            if (item.isHaveTwo()) {
                score = item.getScore() + item.getSupport();
            }

            // A zero count shows the agree label instead of the digit 0.
            if(score==0){
                supprot = shapeView.getResources().getString(R.string.translate_agree);
            }else{
                supprot = String.valueOf(score);
            }

            shapeView.setText(supprot);
            if (item.isHaveSupport()) {
                shapeView.setTextColor(shapeView.getResources().getColor(R.color.theme_color));

                shapeView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0,
                        R.drawable.translate_liked_icon, 0);
            } else {
                shapeView.setTextColor(shapeView.getResources().getColor(TigerApplication.isDarkMode()?R.color.text_three_night:R.color.text_three));

                shapeView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0,
                        R.drawable.translate_like_icon, 0);
            }

        }

        // Only dark mode overrides the name, time and content text colours and the divider here.
        if(TigerApplication.isDarkMode()){
            helper.setTextColor(R.id.user_name_tv, helper.getView(R.id.user_name_tv).getResources().getColor(R.color.text_two_night))
                    .setTextColor(R.id.comment_time_tv,helper.getView(R.id.user_name_tv).getResources().getColor(R.color.text_two_night))
                    .setTextColor(R.id.translate_content_tv,helper.getView(R.id.user_name_tv).getResources().getColor(R.color.text_one_night))
                    .setBackgroundRes(R.id.line,R.color.view_line_night);
        }
        // Registers the status view for the adapter's child-click callback, so a tap on it is
        // reported to the host.
        helper.addOnClickListener(R.id.status_tv);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        // With no payloads the full bind runs; otherwise only the status view is touched.
        if (payloads == null || payloads.size() < 1) {
            onBindViewHolder(holder, position);
        } else {
            // Each payload is checked in turn, and anything other than the two Integer codes is
            // ignored.
            for (Object o : payloads) {
                if (o instanceof Integer && (int) o == UPDATE_TRANSLATE_WALL_SUPPORT) {
                    ShapeView status = holder.getView(R.id.status_tv);
                    // Reads the entry from the adapter's current list at this position, so the
                    // bean must already hold the updated counts.
                    TranslateWallbean data = getData().get(position);
                    // In vote mode the highlight shows the entry's getAddScore, for example +2;
                    // otherwise it always shows +1.
                    if (TigerApplication.vote) {
                        status.setText("+" + data.getAddScore());
                    } else {
                        status.setText("+1");

                    }
                    // The highlight swaps colours: a theme-coloured fill, text in bg_one, and the
                    // icon at the start edge.
                    status.setTextColor(status.getResources().getColor(R.color.bg_one));
                    status.setSv_fillColor(status.getResources().getColor(R.color.theme_color));
                    status.setCompoundDrawablesRelativeWithIntrinsicBounds(TigerApplication.vote ? R.drawable.translate_wall_vote_right_icon : R.drawable.translate_wall_liked_icon, 0, 0, 0);
                    // After 1000 ms the icon moves back to the end edge and the final count
                    // appears. For example, with vote on, score 10 and addScore 2, the text
                    // changes from +2 to 12; with isHaveTwo it shows score plus support instead.
                    status.postDelayed(() -> {
                        status.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0,
                                R.drawable.translate_liked_icon, 0);
                        if(data.isHaveTwo()){
                            status.setText(String.valueOf(data.getScore()+data.getSupport()));
                        }else {
                            status.setText(String.valueOf(TigerApplication.vote ? (data.getScore() + data.getAddScore()) : data.getSupport()));
                        }
                        status.setTextColor(status.getResources().getColor(R.color.theme_color));
                        status.setSv_fillColor(status.getResources().getColor( TigerApplication.isDarkMode()?R.color.bg_one_night:R.color.bg_one));
                    }, 1000);
                } else if (o instanceof Integer && (int) o == UPDATE_TRANSLATE_WALL_CANCEL) {
                    ShapeView status = holder.getView(R.id.status_tv);
                    status.setTextColor(status.getResources().getColor(TigerApplication.isDarkMode()?R.color.text_three_night:R.color.text_three));
                    status.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0,
                            R.drawable.translate_like_icon, 0);
                    TranslateWallbean data = getData().get(position);
                    try {

                        // Count order for cancel: isHaveTwo gives score plus support, vote off
                        // gives support, and vote on gives score plus addScore. A zero result
                        // shows the agree label.
                        long score = 0;
                        if(data.isHaveTwo()){
                            score =data.getScore()+ data.getSupport();
                        }else if(!TigerApplication.vote) {
                            score = data.getSupport();
                        }else{
                            score =  data.getScore() + data.getAddScore();
                        }

                        status.setText((score==0)?status.getResources().getString(R.string.translate_agree): String.valueOf(score));
                    } catch (Exception e) {
                        KLog.e(e.toString());
                    }
                }
            }
        }
    }
}
