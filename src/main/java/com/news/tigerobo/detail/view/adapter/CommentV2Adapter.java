/*
 * Binds one top-level comment row: author, text, relative time, support count, grade badge, and an
 * inline block of child replies. On each bind, the reply container is rebuilt from scratch by
 * inflating one child view per ChildCommentBean, and each reply's text is built as a styled span
 * through FontUtils. Taps on reply, like and report go through BaseQuickAdapter's child-click
 * mechanism. Taps on a nested reply go to the OnClickChildListener given to setChildListener. The
 * darkMode flag is fixed at construction and chooses colours and icons throughout.
 */
package com.news.tigerobo.detail.view.adapter;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.news.tigerobo.R;
import com.news.tigerobo.app.TigerApplication;
import com.news.tigerobo.comm.utils.ViewUtil;
import com.news.tigerobo.detail.model.ArticleCommentListBean;
import com.news.tigerobo.detail.model.ChildCommentBean;
import com.news.tigerobo.utils.FontUtils;
import com.news.tigerobo.utils.GradeUtil;
import com.news.tigerobo.utils.ImageLoaderUtils;
import com.news.tigerobo.utils.TimeUtils;

import java.util.List;

public class CommentV2Adapter extends BaseQuickAdapter<ArticleCommentListBean.DataBean.CommentListBean, BaseViewHolder> {
    private Typeface typeface;
    /**
     * darkMode is only set here, so a theme change needs a new adapter instance.
     */
    public CommentV2Adapter(List<ArticleCommentListBean.DataBean.CommentListBean> data,boolean darkMode) {
        super(R.layout.item_comment, data);
        this.darkMode = darkMode;
        typeface = FontUtils.getFontNum();
    }

    @Override
    protected void convert(BaseViewHolder helper, ArticleCommentListBean.DataBean.CommentListBean item) {
        // Prefixing "" converts the support count to text. The addOnClickListener ids are reported
        // to the adapter's item-child-click listener.
        helper.setText(R.id.name, item.getNickname())
                .setText(R.id.comment_content, item.getContent())
                .setText(R.id.time, TimeUtils.duration(item.getPublishTime()))
                .setText(R.id.like, ""+item.getSupport())
                .setVisible(R.id.img_position, TigerApplication.translateEdit)
                .addOnClickListener(R.id.replay)
                .addOnClickListener(R.id.like)
                .addOnClickListener(R.id.report_item_tv);
        ImageLoaderUtils.displayCenterImage(GradeUtil.getGradePositionUrl(item.getGrade()), helper.getView(R.id.img_position));
        //如果是认证的话replay字体加粗
        TextView replayTv = helper.getView(R.id.replay);
        replayTv.setText(replayTv.getResources().getString(R.string.replay));
        replayTv.setTextColor(mContext.getResources().getColor(R.color.text_one));
        // Bold is set in both directions because recycled holders keep the previous state. Any
        // non-zero verified value makes it bold.
        replayTv.getPaint().setFakeBoldText(item.getVerified() != 0);
        ImageLoaderUtils.displayImage(item.getAvatar(), helper.getView(R.id.avatar));


        TextView likeTv = helper.getView(R.id.like);
        // A haveSupport of 0 shows the plain like icon and a mode-dependent colour. Any other
        // value shows the liked icon in the theme colour, using the same night icon in both modes.
        if(item.getHaveSupport() ==0){
            Drawable liveDrawable = likeTv.getResources().getDrawable(darkMode?R.mipmap.like_icon_night:R.mipmap.like_icon);
            likeTv.setCompoundDrawablesWithIntrinsicBounds(null,null,liveDrawable,null);
            if(darkMode){
                likeTv.setTextColor(TigerApplication.getTigerApplication().getResources().getColor(R.color.text_one_night));
            }else {
                likeTv.setTextColor(TigerApplication.getTigerApplication().getResources().getColor(R.color.text_three));
            }
        }else{
            Drawable likedDrawable = likeTv.getResources().getDrawable(R.mipmap.liked_icon_night);
            likeTv.setCompoundDrawablesWithIntrinsicBounds(null,null,likedDrawable,null);
            likeTv.setTextColor(TigerApplication.getTigerApplication().getResources().getColor(R.color.theme_color));
        }
        likeTv.setTypeface(typeface);

        LinearLayout showTv = helper.getView(R.id.ll_reply);

        // getChildList must not be null, because its size is read directly.
        if (item.getChildList().size() > 0) {
            // Holders are recycled, so reply views from a previous bind must be removed before new
            // ones are added.
            if (showTv.getChildCount() > 0) {
                showTv.removeAllViews();
            }
            helper.setVisible(R.id.ll_reply, true);

            for (int i = 0; i < item.getChildList().size(); i++) {
                ChildCommentBean bean = item.getChildList().get(i);
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_comment_child, showTv, false);
                TextView contentTv = view.findViewById(R.id.tv_child_content);
                if(darkMode){
                    contentTv.setTextColor(mContext.getResources().getColor(R.color.text_one_night));
                }else{
                    contentTv.setTextColor(mContext.getResources().getColor(R.color.text_one));
                }
                SpannableString span = new SpannableString("");
                String tempStr = mContext.getResources().getString(R.string.comment_sub_check);
                // A replyId of 0 gives the form "nickname: content". Otherwise the form is
                // "nickname + replay_to + reply nickname: content".
                if(bean.getReplyId()==0){
                    if(bean.getVerified()==1){
                        String nickname = bean.getNickname() + ": " + bean.getContent();
                        // For example, nickname "Ann" and content "hi" give "Ann: hi", with the
                        // styled range 0 to 3 covering the nickname.
                        span =FontUtils.setStringType(0, bean.getNickname().length(), nickname);
                        contentTv.setText(span);
                    }else{
                        // Unverified authors get the comment_sub_check text after the colon. The
                        // second range passed runs from nickname length + 1 to nickname length + 2
                        // + that text's length, with detail_check_origin as its colour.
                        String to = bean.getNickname() + ": " + tempStr + " " + bean.getContent();
                        span  =FontUtils.setStringTypeTwo(0, bean.getNickname().length(), bean.getNickname().length()+1, bean.getNickname().length()+2+ tempStr.length(), to,
                                mContext.getResources().getColor(R.color.detail_check_origin));
                        contentTv.setText(span);
                    }
                }else{
                    if(bean.getVerified()==1){
                        String to_str = bean.getNickname() + mContext.getResources().getString(R.string.replay_to) + bean.getReplyUserNickname() + ": " + bean.getContent();
                        // The second range starts at nickname length + 2 and spans the reply
                        // nickname's length. It lines up with the reply nickname when the
                        // replay_to string is two characters long.
                        span  =FontUtils.setStringTypeTwo(0, bean.getNickname().length(), bean.getNickname().length()+2, bean.getNickname().length()+2+bean.getReplyUserNickname().length(), to_str);
                        contentTv.setText(span);
                    }else{
                        String to = bean.getNickname() + mContext.getResources().getString(R.string.replay_to) + bean.getReplyUserNickname();
                        String to_str = to + ": " + tempStr + " " + bean.getContent();
                        // Here the offsets are measured from the whole "nickname replay_to reply
                        // nickname" prefix, not just the author's nickname.
                        span  =FontUtils.setStringTypeTwo(0, to.length(), to.length()+1, to.length()+2+ tempStr.length(), to_str,
                                mContext.getResources().getColor(R.color.detail_check_origin));
                        contentTv.setText(span);
                    }
                }

                // Copies the loop index into a final local so the click lambda captures this
                // reply's index.
                final int childPosition = i;
                view.setOnClickListener(v -> {
                    // Reports the click to the GrowingIO agent before the listener is called.
                    VdsAgent.lambdaOnClick(v);
                    if (mListener != null) {
                        // The parent's position is read when the click happens, not when the row
                        // is bound, so it reflects later inserts or removals.
                        mListener.setOnClickChildListener(helper.getAdapterPosition(), bean, childPosition);
                    }
                });
                showTv.addView(view);
            }
        } else {
            // With no replies, the container is emptied and removed from layout with GONE.
            showTv.removeAllViews();
            showTv.setVisibility(View.GONE);
        }

        ViewUtil.setViewMargin(helper.getView(R.id.comment_content),true,10,0,7,7);

        //暗黑模式
        if (darkMode) {
            // Colours are only overridden in dark mode.
            helper.setTextColor(R.id.name, mContext.getResources().getColor(R.color.text_one_night))
                    .setTextColor(R.id.comment_content, mContext.getResources().getColor(R.color.text_one_night))
                    .setTextColor(R.id.time, mContext.getResources().getColor(R.color.dark_detail_comment_time_item))
                    .setTextColor(R.id.replay, mContext.getResources().getColor(R.color.dark_detail_comment_replay_item))
                    .setBackgroundRes(R.id.ll_reply, R.drawable.bg_33000000_radius_8dp);
        }
    }
    /**
     * Optional. While it is null, taps on nested replies are ignored.
     */
    private OnClickChildListener mListener;

    public void setChildListener(OnClickChildListener listener) {
        mListener = listener;
    }

    private boolean darkMode;

    /**
     * Receives the parent row's adapter position, the tapped reply bean (despite the parameter
     * name) and the reply's index within that row.
     */
    public interface OnClickChildListener {
        void setOnClickChildListener(int position, ChildCommentBean parent, int childLocation);
    }
}
