/*
 * Builds a settings-style row with an icon, two titles, a hint text, a red dot or red badge text,
 * and a trailing image that is either a "more" arrow or a tappable switch. The constructors read
 * the XML attributes once, inflate the row layout into this RelativeLayout and cache every child
 * view, so all later setters rely on initView having run. Switch mode is fixed at construction.
 * Only in that mode does the trailing image get a click listener, and onClick and setSwitch report
 * the new state to the single OnSwitchChangeListener.
 */
package com.news.tigerobo.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.news.tigerobo.R;
import com.news.tigerobo.app.TigerApplication;
import com.news.tigerobo.utils.ImageLoaderUtils;
import com.zallevik.meldanex.tigerobobaselib.utils.ConvertUtils;
import com.zallevik.meldanex.tigerobobaselib.utils.StringUtils;

public class CommFuctionEntryBar extends RelativeLayout implements View.OnClickListener {

    private ImageView ivIcon;
    private TextView tvRedMessage;
    private View tvRedPoint;
    private TextView tvTitle;
    private TextView tvTitle2;
    private TextView tvHintMessage;
    private RelativeLayout rootView;


    private ImageView redpointTitleImg;
    private ImageView arrowImg;

    /**
     * Set once in initView from the switch attribute; decides whether the trailing image acts as a
     * switch and whether setDarkMode may replace its drawable.
     */
    private boolean bSwitchMode;

    /**
     * Single receiver of switch changes; cleared in onDetachedFromWindow, so a row attached again
     * must have it set again.
     */
    private OnSwitchChangeListener onSwitchChangeListener;


    /**
     * Only stored and returned; nothing in this class reads it.
     */
    private int moreId;

    public CommFuctionEntryBar(Context context) {
        this(context, null);
    }

    public CommFuctionEntryBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public CommFuctionEntryBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context,attrs);
    }

    /**
     * Reads attributes by index, so the numbers must match the attribute order in the styleable.
     * The defaults are no icon, a 15dp icon margin, icon and arrow shown, selected, and switch
     * mode off.
     */
    private void initView(Context context, AttributeSet attrs){

        // attribute indices within R.styleable.CommFuctionEntryBar
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CommFuctionEntryBar);
        // -1 marks that no icon was given; it is checked before setImageResource below.
        int iconId = a.getResourceId(0, -1);


        CharSequence textTitle = a.getText(6);
        CharSequence textTitle2 = a.getText(7);
        boolean selected = a.getBoolean(4, true);
        boolean showIcon = a.getBoolean(3, true);
        boolean showArrow = a.getBoolean(2, true);
        boolean showSwitch = a.getBoolean(5, false);
        bSwitchMode = showSwitch;
        // getDimension returns pixels as a float and the cast truncates, so the 15dp default at
        // density 2.0 gives 30.
        int iconMargin = (int) a.getDimension(1, ConvertUtils.dp2px(15));

        // Every attribute is read before recycling, because the TypedArray must not be used after
        // this call.
        a.recycle();

        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated without a parent, so the inflated root's own layout params are dropped; addView
        // then makes it fill this bar.
        View inflate = inflater.inflate(R.layout.comm_view_fuction_entry_bar, null);
        addView(inflate, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        rootView = findViewById(R.id.root_view);
        ivIcon = findViewById(R.id.comm_fuction_icon);
        // The margin is written into the existing params object before the first layout pass, so
        // no setLayoutParams call is needed here.
        RelativeLayout.LayoutParams layoutParams = (LayoutParams) ivIcon.getLayoutParams();
        layoutParams.leftMargin = iconMargin;
        tvTitle = findViewById(R.id.comm_fuction_title);
        tvTitle2 = findViewById(R.id.comm_fuction_title2);
        tvRedPoint = findViewById(R.id.comm_fuction_redpoint);
        tvRedMessage = findViewById(R.id.comm_fuction_redMessage);
        redpointTitleImg = findViewById(R.id.comm_fuction_redpoint_title_img);
        tvHintMessage = findViewById(R.id.comm_fuction_hint_messsage);
        arrowImg = findViewById(R.id.comm_fuction_arrow);

        // Only switch mode gives the image a click listener, so the arrow branch in onClick is
        // reached only then.
        if (bSwitchMode) {
            arrowImg.setImageDrawable(getResources().getDrawable(R.drawable.comm_fuction_switch));
            arrowImg.setOnClickListener(this);
        } else {
            arrowImg.setImageDrawable(getResources().getDrawable(com.news.tigerobo.R.mipmap.general_more_small_icon));
        }

        ivIcon.setVisibility(showIcon ? View.VISIBLE : View.GONE);

        // INVISIBLE rather than GONE keeps the space the arrow takes up.
        arrowImg.setVisibility(showArrow ? View.VISIBLE : View.INVISIBLE);

        if (iconId != -1){
            ivIcon.setImageResource(iconId);
        }
        if (textTitle != null){
            tvTitle.setText(textTitle);
        }

        if (textTitle2 != null) {
            tvTitle2.setText(textTitle2);
        }



        // Selected defaults to true, so a row is selected unless the attribute says false; false
        // does not clear the state.
        if (selected){
            setSelected(true);
        }


    }

    /**
     * Null is ignored. Otherwise the second title is shown in a fixed color that overrides any
     * color from setTitleColor.
     */
    public void setTvTitle2(String tvTitle2Str) {
        if (tvTitle2Str != null) {
            tvTitle2.setVisibility(VISIBLE);
            tvTitle2.setText(tvTitle2Str);
            tvTitle2.setTextColor(Color.parseColor("#ff97a9"));
        }
    }

    public ImageView getArrowImg() {
        return arrowImg;
    }

    public void setTvHintMessage(String hideStr){
        tvHintMessage.setVisibility(VISIBLE);
        tvHintMessage.setText(hideStr);
    }

    public void setTvHintColor(int color) {
        tvHintMessage.setTextColor(color);
    }


    /**
     * Makes the hint visible as a side effect of returning it.
     */
    public TextView getTvHintMessage() {
        tvHintMessage.setVisibility(VISIBLE);
        return tvHintMessage;
    }

    public void setIcon(Drawable icon){
        ivIcon.setImageDrawable(icon);
    }

    public void setIcon(String picUrl) {
        if (!StringUtils.isEmpty(picUrl))
            ImageLoaderUtils.displayImage(picUrl, ivIcon);
    }

    /**
     * The margin is applied whether or not an icon is given. With a null icon, the drawables are
     * cleared, the text size is reset to 14sp and the title is hidden if its text is empty: ""
     * gives GONE, while "VIP" stays visible.
     */
    public void setTvTitleTwoIcon(Drawable icon, int leftMargin) {
        LayoutParams layoutParams = (LayoutParams) tvTitle2.getLayoutParams();
        layoutParams.leftMargin = leftMargin;
        tvTitle2.setLayoutParams(layoutParams);
        if (icon != null) {
            tvTitle2.setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null);
            tvTitle2.setVisibility(View.VISIBLE);
        } else {
            tvTitle2.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            tvTitle2.setTextSize(14);
            tvTitle2.setVisibility(StringUtils.isEmpty(tvTitle2.getText().toString()) ? View.GONE : View.VISIBLE);
        }
    }

    public void setIconSize(int h, int w) {
        LayoutParams layoutParams = (LayoutParams) ivIcon.getLayoutParams();
        layoutParams.height = h;
        layoutParams.width = w;
        ivIcon.setLayoutParams(layoutParams);
    }

    public ImageView getIvIcon() {
        return ivIcon;
    }

    public void showTitleRedPoint(){
        redpointTitleImg.setVisibility(VISIBLE);
    }

    /**
     * The red dot and the red message take turns: this hides the message, and showRedMessage hides
     * the dot.
     */
    public void showRedPoint(){
        tvRedMessage.setVisibility(GONE);
        tvRedPoint.setVisibility(VISIBLE);
    }


    /**
     * Shows the dot and hides the message before returning the dot, like showRedPoint.
     */
    public View getRedPoint() {
        tvRedMessage.setVisibility(GONE);
        tvRedPoint.setVisibility(VISIBLE);
        return tvRedPoint;
    }

    public void hideTitleRedPoint(){
        redpointTitleImg.setVisibility(GONE);
    }

    public void hideRedPoint(){
        tvRedPoint.setVisibility(GONE);
    }

    /**
     * Changes only the text; visibility stays as it is until showRedMessage or hideRedMessage is
     * called.
     */
    public void setRedMessage(String value){
        tvRedMessage.setText(value);
    }

    public CharSequence getRedMessage(){
        return tvRedMessage.getText();
    }

    public void showRedMessage(String value){
        tvRedPoint.setVisibility(GONE);
        tvRedMessage.setVisibility(VISIBLE);
        tvRedMessage.setText(value);
    }
    public void hideRedMessage(){
        tvRedMessage.setVisibility(GONE);
    }

    public void setTitleColor(int color){
        tvTitle.setTextColor(color);
        tvTitle2.setTextColor(color);

    }
    public void setTitle(CharSequence title){
        tvTitle.setText(title);
    }

    public CharSequence getTitle(){
        return tvTitle.getText();
    }

    /**
     * Just forwards the flag to setSelected, so it only changes the bar's selected state.
     */
    public void setShowTopLine(boolean isShowBottomLine){
        setSelected(isShowBottomLine);
    }

    public int getMoreId() {
        return moreId;
    }

    public void setMoreId(int moreId) {
        this.moreId = moreId;
    }

    @Override
    public void dispatchWindowVisibilityChanged(int visibility) {
        super.dispatchWindowVisibilityChanged(visibility);


    }

    /**
     * v is the arrow image here. Toggling writes the opposite of its old state, and v.isSelected()
     * then reads the new one: a switch that was off (false) becomes true, and the listener gets
     * true.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.comm_fuction_arrow) {
            arrowImg.setSelected(!v.isSelected());
            if (onSwitchChangeListener != null) {
                onSwitchChangeListener.onSwitchChange(this, v.isSelected());
            }
        }
    }

    /**
     * Clearing both listeners on detach drops references to outside code; a click listener on the
     * bar or a switch listener must be set again after reattaching.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        setOnClickListener(null);
        onSwitchChangeListener = null;
    }

    public void setOnSwitchChangeListener(OnSwitchChangeListener listener) {
        onSwitchChangeListener = listener;
    }

    /**
     * Notifies the listener even for programmatic changes and when the state does not change, so
     * listener code must tolerate repeated values.
     */
    public void setSwitch(boolean isOpen) {
        arrowImg.setSelected(isOpen);
        if (onSwitchChangeListener != null) {
            onSwitchChangeListener.onSwitchChange(this, isOpen);
        }
    }

    public void setArrowImg(boolean visible) {
        arrowImg.setVisibility(visible ? VISIBLE : INVISIBLE);
    }

    public interface OnSwitchChangeListener {
        void onSwitchChange(View view, boolean isOpen);
    }

    /**
     * Colors come from the application's resources, not this view's context. In switch mode the
     * trailing drawable is left as is, so the switch image is kept. The second title and the red
     * views are not recolored.
     */
    public void setDarkMode(boolean isDark){
        if (isDark){
            rootView.setBackgroundColor(TigerApplication.getTigerApplication().getResources().getColor(R.color.translucent));
            tvTitle.setTextColor(TigerApplication.getTigerApplication().getResources().getColor(R.color.text_one_night));
            tvHintMessage.setTextColor(TigerApplication.getTigerApplication().getResources().getColor(R.color.text_one_night));
            if (!bSwitchMode) arrowImg.setImageResource(R.mipmap.dark_general_more_small_icon);
        }else {
            rootView.setBackgroundColor(TigerApplication.getTigerApplication().getResources().getColor(R.color.light_bg));
            tvTitle.setTextColor(TigerApplication.getTigerApplication().getResources().getColor(R.color.text_one));
            tvHintMessage.setTextColor(TigerApplication.getTigerApplication().getResources().getColor(R.color.text_one));
            if (!bSwitchMode) arrowImg.setImageResource(R.mipmap.general_more_small_icon);

        }

    }




}
