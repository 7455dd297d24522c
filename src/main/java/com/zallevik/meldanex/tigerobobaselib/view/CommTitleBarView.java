/*
 * A reusable title bar: a FrameLayout that inflates a fixed layout holding a back button, a title
 * and subtitle, two right-side menu buttons, a bottom line and two containers for caller-supplied
 * views. Every constructor funnels into initView, which reads the styled attributes, inflates,
 * looks up the children, wires click and touch handling, and then applies the icons and texts. The
 * icon and text setters share state through fields (backText, menuText, menuText2 and the three
 * drawables), so each setter can choose compound drawable padding based on whether both text and
 * icon are present. Back and first-menu clicks go to a specific listener first and then to the
 * combined listener. Every visibility change made here is followed by VdsAgent.onSetViewVisibility
 * with the same value.
 */
package com.zallevik.meldanex.tigerobobaselib.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zallevik.meldanex.tigerobobaselib.R;
import com.zallevik.meldanex.tigerobobaselib.utils.ConvertUtils;
import com.zallevik.meldanex.tigerobobaselib.utils.StringUtils;

/**
 * Implements OnClickListener itself, so one onClick handles all three buttons and tells them apart
 * by view id.
 */
public class CommTitleBarView extends FrameLayout implements View.OnClickListener {
    /**
     * Set as this view's tag in initView, so other code can find the bar with findViewWithTag.
     */
    public static final String COMM_TITLE_BAR_TAG = "comm_titlebar";

    private Context mContext;
    private Resources mResources;

    private CharSequence backText;
    private CharSequence titleText;
    private CharSequence menuText;
    private CharSequence menuText2;

    private Drawable backIconDrawable;
    private Drawable menuIconDrawable;
    private Drawable menuIconDrawable2;

    private boolean isHideBack;

    private TextView backView;
    private TextView menuView;
    private TextView menuView2;

    private TextView mTitleView;
    private TextView mSubTitleView;


    /**
     * Both paddings are raw pixel values until initView replaces them with dp2px(10) and dp2px(8).
     * menuDrawablePadding is used for the back button and the second menu;
     * menuRightDrawablePadding is used only for the first menu.
     */
    private int menuDrawablePadding = 0;
    private int menuRightDrawablePadding = 2;

    /**
     * Both kinds of listener may be set at once. onClick calls the specific menu or back listener
     * first and the combined one second.
     */
    private CommTitleBarListener commTitleBarListener;
    private CommTitleBarMenuListener commTitleBarMenuListener;

    private CommTitleBarBackListener commTitleBarBackListener;



    public void setCommTitleBarListener(CommTitleBarListener listener) {
        this.commTitleBarListener = listener;
    }


    public void setCommTitleBarMenuListener(CommTitleBarMenuListener commTitleBarMenuListener) {
        this.commTitleBarMenuListener = commTitleBarMenuListener;
    }

    public void setCommTitleBarBackListener(CommTitleBarBackListener commTitleBarBackListener) {
        this.commTitleBarBackListener = commTitleBarBackListener;
    }



    private RelativeLayout rootView;


    private View bottomLine;
    /**
     * Only delegates to super and adds no behaviour.
     */
    @Override
    public void dispatchWindowVisibilityChanged(int visibility) {
        super.dispatchWindowVisibilityChanged(visibility);
    }

    public CommTitleBarView(Context context) {
        super(context);
        initView(context, null);
    }

    public CommTitleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public CommTitleBarView(Context context, AttributeSet attrs,
                            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private RelativeLayout skinTitlebarRoot;
    private FrameLayout mCustomViewContainer;
    private FrameLayout mCustomCenterViewContainer;
    private View mCustomView;


    /**
     * Order matters here. Attributes are read and the TypedArray is recycled before the layout is
     * inflated. Children must be looked up before the icon and text setters run, because those
     * setters touch backView and menuView directly. A missing icon attribute yields -1, which the
     * int setters treat as "no icon".
     */
    private void initView(Context context, AttributeSet attrs) {
        mContext = context;
        mResources = context.getResources();
        TypedArray ta = mContext.obtainStyledAttributes(attrs,
                R.styleable.CommTitleBarView);
        int backIconId = ta.getResourceId(
                R.styleable.CommTitleBarView_backIconRes, -1);
        int menuIconId = ta.getResourceId(
                R.styleable.CommTitleBarView_menuIconRes, -1);
        int menuIconId2 = ta.getResourceId(
                R.styleable.CommTitleBarView_menuIconRes2, -1);

        titleText = ta.getText(R.styleable.CommTitleBarView_titleText);
        menuText = ta.getText(R.styleable.CommTitleBarView_menuText);
        menuText2 = ta.getText(R.styleable.CommTitleBarView_menuText2);
        // getDimension returns pixels as a float, and the cast truncates it, so 48.7 becomes 48. A
        // value of 0 means the attribute was absent, and the layout's own height is kept.
        int height = (int) ta.getDimension(R.styleable.CommTitleBarView_titleBarViewHeight, 0);

        ta.recycle();

        this.setTag(COMM_TITLE_BAR_TAG);

        LayoutInflater.from(mContext).inflate(R.layout.comm_view_titlebar, this);

        rootView = (RelativeLayout) findViewById(R.id.comm_titlebar_root);
        bottomLine = findViewById(R.id.comm_titlebar_buttom_line);
        // Paints the inner RelativeLayout white by default; setBackgroundColor below also targets
        // rootView rather than this FrameLayout.
        rootView.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        if(height != 0){
            // rootView is a direct child of this FrameLayout, which is why its params can be cast
            // to FrameLayout.LayoutParams.
            FrameLayout.LayoutParams rootParams = (LayoutParams) rootView.getLayoutParams();
            rootParams.height = height;
            rootView.setLayoutParams(rootParams);
        }
        bottomLine.setBackgroundColor(mContext.getResources().getColor(R.color.listview_line_1));
        mCustomCenterViewContainer = this.findViewById(R.id.comm_custom_center_layout);
        mCustomViewContainer = this.findViewById(R.id.comm_custom_layout);
        backView = (TextView) findViewById(R.id.comm_titlebar_back);
        skinTitlebarRoot = (RelativeLayout) findViewById(R.id.comm_titlebar_root);
        // These replace the field defaults, so every padding decision from here on uses 10dp and
        // 8dp converted to pixels.
        menuDrawablePadding = ConvertUtils.dp2px(10);
        menuRightDrawablePadding = ConvertUtils.dp2px(8);
        menuView = (TextView) findViewById(R.id.comm_collect_titlebar_menu_tv);
        menuView2 = (TextView) findViewById(R.id.comm_titlebar_menu2);
        backView.setOnClickListener(this);
        menuView.setOnClickListener(this);
        menuView2.setOnClickListener(this);

        //设置右边按钮触摸监听
        menuView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    menuView.setPressed(false);
                    menuView.performClick();
                } else {
                    menuView.setPressed(true);
                }
                return true;
            }
        });

        //设置右边按钮触摸监听
        menuView2.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    menuView2.setPressed(false);
                    menuView2.performClick();
                } else {
                    menuView2.setPressed(true);
                }
                return true;
            }
        });

        // An icon from the attributes wins. Otherwise the default back icon is shown unless
        // isHideBack is set, in which case the button is hidden.
        if (backIconId != -1) {
            setBackIcon(backIconId);
        } else {
            if(!isHideBack) {
                backIconDrawable = mResources.getDrawable(R.mipmap.comm_back_icon);
                setBackIcon(backIconDrawable);
            }else {
                hideBackButton();
            }
        }
        // Called with -1 when no attribute was given; these calls then do nothing and the buttons
        // keep the layout's initial state.
        setMenuIcon(menuIconId);
        setMenuIcon2(menuIconId2);

        // Runs after the icons are set, so setMenuText sees the stored drawable and adds icon
        // padding only when both text and icon exist.
        if (menuText != null) {
            setMenuText(menuText);
        }
        if(menuText2 != null){
            setMenuText2(menuText2);
        }
        mTitleView = (TextView) findViewById(R.id.comm_titlebar_title);
        // Title text is applied only when the attribute was given; otherwise the layout's own text
        // stays.
        if (mTitleView != null) {
            if (titleText != null) {
                mTitleView.setText(titleText);
            }
        }
        mSubTitleView = findViewById(R.id.comm_titlebar_sub_title);
    }

    public RelativeLayout getSkinTitlebarRoot() {
        return skinTitlebarRoot;
    }

    /**
     * The argument is stored as isHideBack, so passing true means hide. It is read only inside
     * initView.
     */
    public void setIsShowBack(boolean isHideBack){
        this.isHideBack = isHideBack;
    }

    /**
     * -1 is the "no resource" marker from initView, and it is ignored instead of being passed to
     * getDrawable.
     */
    public void setBackIcon(int backIconId) {
        if (backIconId != -1) {
            setBackIcon(getResources().getDrawable(backIconId));
        }
    }

    /**
     * 设置回退按钮icon
     *
     * @param drawable
     */
    public void setBackIcon(Drawable drawable) {
        // The drawable goes into the right-hand compound slot. Once initView has run, both padding
        // branches produce 10dp. A null drawable clears all four slots and hides the button when
        // its text is empty.
        if (drawable != null) {
            backView.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    drawable, null);
            if (backText != null && !"".equals(backText)) {
                backView.setCompoundDrawablePadding(menuDrawablePadding);
            } else {
                backView.setCompoundDrawablePadding(ConvertUtils.dp2px(10));
            }
            backView.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(backView, View.VISIBLE);
        } else {
            backView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            int visibility = StringUtils.isEmpty(backView.getText().toString()) ? View.GONE : View.VISIBLE;
            backView.setVisibility(visibility);
            VdsAgent.onSetViewVisibility(backView, visibility);
        }
        // Stored so that a later setBackText can decide whether text and icon need padding between
        // them.
        backIconDrawable = drawable;
    }


    /**
     * 设置回退文字
     *
     * @param text
     */
    public void setBackText(CharSequence text) {
        // Makes the button visible even when text is null or empty. Icon padding is applied only
        // when both text and a stored icon exist. The 20dp left padding replaces whatever left
        // padding the layout gave.
        this.backText = text;
        backView.setText(backText);
        if (this.backText == null || "".equals(backText) || backIconDrawable == null) {
            backView.setCompoundDrawablePadding(0);
        } else {
            backView.setCompoundDrawablePadding(menuDrawablePadding);
        }
        backView.setPadding(ConvertUtils.dp2px(20), 0, 0, 0);
        backView.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(backView, View.VISIBLE);
    }

    public TextView getTitleView(){
        return mTitleView;
    }

    /**
     * Only sets GONE; the stored text and icon stay, so a later setBackIcon or setBackText makes
     * it visible again.
     */
    public void hideBackButton() {
        backView.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(backView, View.GONE);
    }

    /**
     * 设置右边按钮图标
     *
     * @param menuIconId
     */
    public void setMenuIcon(int menuIconId) {
        if (menuIconId != -1) {
            setMenuIcon(getResources().getDrawable(menuIconId));
        }
    }

    /**
     * 设置右边按钮2图标
     *
     * @param menuIconId
     */
    public void setMenuIcon2(int menuIconId) {
        if (menuIconId != -1) {
            setMenuIcon2(getResources().getDrawable(menuIconId));
        }
    }

    /**
     * 设置右边按钮图标
     *
     * @param drawable
     */
    public void setMenuIcon(Drawable drawable) {
        // With an icon the text size is 14sp; without one it is 16sp. With no text, the padding
        // between icon and text is 0 and the view gets 5dp right padding, which replaces all four
        // paddings. With a null drawable the button stays visible only if it already shows text.
        if (drawable != null) {
            menuView.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    drawable, null);
            if (menuText == null || "".equals(menuText)) {
                menuView.setCompoundDrawablePadding(0);
                menuView.setPadding(0,0,ConvertUtils.dp2px(5),0);
            } else {
                menuView.setCompoundDrawablePadding(menuRightDrawablePadding);
            }
            menuView.setTextSize(14);

            menuView.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(menuView, View.VISIBLE);

        } else {
            menuView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            menuView.setTextSize(16);
            int visibility = StringUtils.isEmpty(menuView.getText().toString()) ? View.GONE : View.VISIBLE;
            menuView.setVisibility(visibility);
            VdsAgent.onSetViewVisibility(menuView, visibility);
        }
        menuIconDrawable = drawable;
    }

    /**
     * 设置右边按钮图标(应用样式)
     *
     * @param drawable
     */
    public void setMenuIconTheme(Drawable drawable) {
        if (drawable != null) {
            menuView.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    drawable, null);
            if (menuText == null || "".equals(menuText)) {
                menuView.setCompoundDrawablePadding(0);
            } else {
                menuView.setCompoundDrawablePadding(menuRightDrawablePadding);
            }

            menuView.setTextSize(14);
        } else {
            menuView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            menuView.setTextSize(16);
        }
        menuIconDrawable = drawable;
    }

    /**
     * 设置右边按钮2图标
     *
     * @param drawable
     */
    public void setMenuIcon2(Drawable drawable) {
        if (drawable != null) {
            menuView2.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    drawable, null);
            if (menuText2 == null || "".equals(menuText2)) {
                menuView2.setCompoundDrawablePadding(0);
            } else {
                menuView2.setCompoundDrawablePadding(menuDrawablePadding);
            }
            menuView2.setTextSize(14);
            menuView2.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(menuView2, View.VISIBLE);
        } else {
            menuView2.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            menuView2.setTextSize(16);
            int visibility = StringUtils.isEmpty(menuView2.getText().toString()) ? View.GONE : View.VISIBLE;
            menuView2.setVisibility(visibility);
            VdsAgent.onSetViewVisibility(menuView2, visibility);
        }
        menuIconDrawable2 = drawable;
    }

    /**
     * 设置右边按钮2图标(应用样式)
     *
     * @param drawable
     */
    public void setMenuIcon2Theme(Drawable drawable) {
        if (drawable != null) {
            menuView2.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    drawable, null);
            if (menuText2 == null || "".equals(menuText2)) {
                menuView2.setCompoundDrawablePadding(0);
            } else {
                menuView2.setCompoundDrawablePadding(menuDrawablePadding);
            }
            menuView2.setTextSize(14);
        } else {
            menuView2.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            menuView2.setTextSize(17);
        }
        menuIconDrawable2 = drawable;
    }
    /**
     * 设置右边按钮文值
     *
     * @param text
     */
    public void setMenuText(CharSequence text) {
        this.menuText = text;
        menuView.setText(menuText);
        if (menuText == null || "".equals(menuText) || menuIconDrawable == null) {
            menuView.setCompoundDrawablePadding(0);
        } else {
            menuView.setCompoundDrawablePadding(menuRightDrawablePadding);
        }
        menuView.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(menuView, View.VISIBLE);
    }

    /**
     * 设置右边按钮2文值
     *
     * @param text
     */
    public void setMenuText2(CharSequence text) {
        this.menuText2 = text;
        menuView2.setText(menuText2);
        if (menuText2 == null || "".equals(menuText2) || menuIconDrawable2 == null) {
            menuView2.setCompoundDrawablePadding(0);
        } else {
            menuView2.setCompoundDrawablePadding(menuDrawablePadding);
        }
        menuView2.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(menuView2, View.VISIBLE);
    }

    /**
     * 设置右边按钮可见性
     *
     * @param flag
     */
    public void setMenuVisible(int flag) {
        menuView.setVisibility(flag);
        VdsAgent.onSetViewVisibility(menuView, flag);
    }

    /**
     * 设置右边按钮2可见性
     *
     * @param flag
     */
    public void setMenu2Visible(int flag) {
        menuView2.setVisibility(flag);
        VdsAgent.onSetViewVisibility(menuView2, flag);
    }

    public void setMenuEnabled(boolean flag) {
        menuView.setEnabled(flag);
    }

    public void setMenu2Enabled(boolean flag) {
        menuView2.setEnabled(flag);
    }

    public boolean isMenuEnabled() {
        return menuView.isEnabled();
    }

    public boolean isMenu2Enabled() {
        return menuView2.isEnabled();
    }

    /**
     * Selected state is not used by this class; it only affects drawable state lists on the view.
     */
    public void setMenuSelected(boolean flag) {
        menuView.setSelected(flag);
    }

    public void setMenu2Selected(boolean flag) {
        menuView2.setSelected(flag);
    }

    public boolean isMenuSelected() {
        return menuView.isSelected();
    }

    public boolean isMenu2Selected() {
        return menuView2.isSelected();
    }

    /**
     * 设置标题
     *
     * @param title
     */
    public void setTitleBarText(String title) {
        // A null title is ignored, so the previous text stays; an empty string does clear the
        // title.
        if (mTitleView != null && title != null) {
            mTitleView.setText(title);
        }
    }

    /**
     * Looks the line up by id each time; it is the same view held in bottomLine.
     */
    public void setButtomLineVisibility(int visibility) {
        View line = findViewById(R.id.comm_titlebar_buttom_line);
        line.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(line, visibility);
    }



    /**
     * VdsAgent is told about the click before dispatch. The back and first-menu branches call the
     * specific listener and then the combined one; either may be null. The second menu's branch
     * calls no listener.
     */
    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        int viewId = v.getId();
        if (viewId == R.id.comm_titlebar_back) {
            if (commTitleBarBackListener != null) {
                commTitleBarBackListener.backListener(v);
            }
            if (commTitleBarListener != null) {
                commTitleBarListener.backListener(v);
            }
        } else if (viewId == R.id.comm_collect_titlebar_menu_tv) {
            if (commTitleBarMenuListener != null) {
                commTitleBarMenuListener.menuListener(v);
            }
            if (commTitleBarListener != null) {
                commTitleBarListener.menuListener(v);
            }
        } else if (viewId == R.id.comm_titlebar_menu2) {
        }
    }

    /**
     * The view fills the container in both directions.
     */
    public void setCustomView(View view) {
        setCustomView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    /**
     * Removes any previous child first, so the container holds at most one custom view, which is
     * also kept in mCustomView. Nothing happens if the layout lacks the container id. The
     * container is not made visible here; showCustomView does that.
     */
    public void setCustomView(View view, FrameLayout.LayoutParams lp) {
        if (mCustomViewContainer != null) {
            int childCount = mCustomViewContainer.getChildCount();
            if (childCount > 0) {
                mCustomViewContainer.removeAllViews();
            }
            mCustomViewContainer.addView(view, lp);
            mCustomView = view;
        }
    }

    /**
     * Replaces any earlier center view like setCustomView does, but keeps no reference to it, so
     * there is no getter for it.
     */
    public void setCustomCenterView(View view, FrameLayout.LayoutParams lp) {
        if (mCustomCenterViewContainer != null) {
            int childCount = mCustomCenterViewContainer.getChildCount();
            if (childCount > 0) {
                mCustomCenterViewContainer.removeAllViews();
            }
            mCustomCenterViewContainer.addView(view, lp);
        }
    }

    /**
     * The title becomes INVISIBLE rather than GONE, so it keeps its layout space and the
     * surrounding views do not shift.
     */
    public void showCustomCenterView(){
        mCustomCenterViewContainer.setVisibility(VISIBLE);
        VdsAgent.onSetViewVisibility(mCustomCenterViewContainer, VISIBLE);
        mTitleView.setVisibility(INVISIBLE);
        VdsAgent.onSetViewVisibility(mTitleView, INVISIBLE);
    }

    /**
     * Reverses showCustomCenterView, and the container keeps its child. The title is made visible
     * even if showCustomView is still showing its container.
     */
    public void hideCustomCenterView(){
        mCustomCenterViewContainer.setVisibility(INVISIBLE);
        VdsAgent.onSetViewVisibility(mCustomCenterViewContainer, INVISIBLE);
        mTitleView.setVisibility(VISIBLE);
        VdsAgent.onSetViewVisibility(mTitleView, VISIBLE);
    }

    /**
     * Overrides View.getRootView, which normally returns the top of the view hierarchy; here it
     * returns the inner RelativeLayout instead.
     */
    @Override
    public View getRootView(){
        return rootView;
    }

    public View getBottomLine(){
        return bottomLine;
    }

    public View getCustomView() {
        return mCustomView;
    }

    public void showCustomView(){
        mCustomViewContainer.setVisibility(VISIBLE);
        VdsAgent.onSetViewVisibility(mCustomViewContainer, VISIBLE);
        mTitleView.setVisibility(INVISIBLE);
        VdsAgent.onSetViewVisibility(mTitleView, INVISIBLE);
    }
    public void hideCustomView(){
        mCustomViewContainer.setVisibility(INVISIBLE);
        VdsAgent.onSetViewVisibility(mCustomViewContainer, INVISIBLE);
        mTitleView.setVisibility(VISIBLE);
        VdsAgent.onSetViewVisibility(mTitleView, VISIBLE);
    }



    /**
     * Combined callback for both buttons; it is called after any specific listener for the same
     * click.
     */
    public interface CommTitleBarListener {
        void backListener(View v);
        void menuListener(View v);
    }

    /**
     * Used for the first menu button only.
     */
    public interface CommTitleBarMenuListener {
        void menuListener(View v);
    }

    /**
     * Used for the back button only.
     */
    public interface CommTitleBarBackListener {
        void backListener(View v);
    }
    public void setTitleTextColor(int color){
        mTitleView.setTextColor(color);
    }

    /**
     * TextView.setTextSize(float) uses sp units, so 18 means 18sp; setSubTitle later overwrites
     * this size.
     */
    public void setTitleTextSize(int size){
        mTitleView.setTextSize(size);
    }

    public void setMenuTextColor(int color){
        menuView.setTextColor(color);
    }

    public void setBackTextColor(int color){
        backView.setTextColor(color);
    }

    /**
     * An empty or null subtitle hides the subtitle view and sets the title to 20sp. Otherwise the
     * title shrinks to 16sp to make room for the visible subtitle.
     */
    public void setSubTitle(String subTitle) {
        if(StringUtils.isEmpty(subTitle)){
            mSubTitleView.setVisibility(GONE);
            VdsAgent.onSetViewVisibility(mSubTitleView, GONE);
            mTitleView.setTextSize(20);
        } else {
            mTitleView.setTextSize(16);
            mSubTitleView.setVisibility(VISIBLE);
            VdsAgent.onSetViewVisibility(mSubTitleView, VISIBLE);
            mSubTitleView.setText(subTitle);
        }
    }

    /**
     * Paints only rootView, so the bar's color comes from the inner layout while this
     * FrameLayout's own background stays unchanged.
     */
    @Override
    public void setBackgroundColor(int color) {
        rootView.setBackgroundColor(color);
    }

    public void setBottomLineColor(int color){
        bottomLine.setBackgroundColor(color);
    }
    /**
     * Looks the view up by id; it returns the same TextView held in menuView.
     */
    public TextView getMenuView(){
        return (TextView) this.findViewById(R.id.comm_collect_titlebar_menu_tv);
    }


}
