/*
 * A floating toggle button that opens a popup panel with three rows: reading, translate and
 * bilingual. Tapping the toggle flips isMenuOpen and runs two animations at once: ainimMenu
 * rotates the button and fades the panel, while animMenuSetting scales and fades the panel in or
 * out. Tapping a row reports position 0, 1 or 2 to the item listener, plays a pulse on that row
 * and flips the menu state again. isPlayAnim is set when an open or close starts and cleared when
 * the panel's scaleX animator ends, so the toggle ignores taps in between. Builder gathers
 * settings and pushes them into the enclosing menu in creat, and updateLanguageTranslate shows the
 * check mark of the selected row.
 */
package com.news.tigerobo.view.satelmenu;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.news.tigerobo.R;
import com.news.tigerobo.app.TigerApplication;
import com.zallevik.meldanex.tigerobobaselib.utils.KLog;
import com.zallevik.meldanex.tigerobobaselib.utils.ScreenUtils;
import com.zallevik.meldanex.tigerobobaselib.utils.ToastUtils;

import java.util.List;

public class SatelliteMenu extends RelativeLayout implements View.OnClickListener {

    //菜单项的名字
    private List<String> nameMenuItem;
    private List<TextView> textViews;

    /**
     * Holds the state the menu is in, or is animating toward; the animation methods read this
     * field rather than a parameter, so callers flip it before animating.
     */
    private boolean isMenuOpen = false;
    /**
     * Set by perfomMenuAnim; cleared only when animMenuSetting's scaleX animator ends, 200 ms
     * after an open and 100 ms after a close.
     */
    private boolean isPlayAnim = false;
    private Context mContext;
    //菜单打开合并方向 展开或关闭
    private int flag = 1;

    //close menu button
    private ImageView ivAdd;
    private RelativeLayout viewMenuItem;
    private int mPostion;
    private float mRadius;
    private float mMenuImageWidth;//关闭按钮的宽度

    private float mMenuItemTextSize;
    private float mMenuItemImageWidth;//菜单项的宽度
    private int mMenuItemTextColor;

    private OnMenuItemClickListener mOnMenuItemClickListener;//菜单项点击监听
    private OnMenuClickListener mOnMenuClickListener;//关闭按钮点击监听
    /**
     * Converted from 80 dp to pixels once, when the field is initialised, so a density of 2 gives
     * 160.
     */
    private int animalHeight = (int) ScreenUtils.dip2px(80) ;//动画常量

    public void setNameMenuItem(List<String> nameMenuItem) {
        this.nameMenuItem = nameMenuItem;
    }

    public SatelliteMenu(Context context) {
        super(context);
        initView(context, null);
    }

    public SatelliteMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public SatelliteMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    /**
     * 获取builder类
     */
    public Builder getmBuilder() {
        // Builder is a non-static inner class, so each builder made here writes back into this
        // menu when creat is called.
        return new Builder(mContext);
    }

    /**
     * Removes the bilingual row from the panel's layout, not just from view, so it takes no space.
     */
    public void setBilingualLayoutGone(){
        bilingualLayout.setVisibility(GONE);
        VdsAgent.onSetViewVisibility(bilingualLayout, GONE);
    }

    private RelativeLayout rootView;
    private RelativeLayout readingLayout;
    private RelativeLayout translateLayout;
    private RelativeLayout bilingualLayout;
    private ImageView readingSelectIv;
    private ImageView translateSelectIv;
    private ImageView bilingualSelectIv;
    private ImageView readingIv;
    private ImageView translateIv;
    private ImageView bilingualIv;

    private TextView readingTv;
    private TextView translateTv;
    private TextView bilinguaTv;

    /**
     * 初始化View
     */
    private void initView(final Context context, AttributeSet attributeSet) {
        mContext = context;
        LayoutInflater li = LayoutInflater.from(context);
        // Passing this as the root attaches the inflated layout directly to this RelativeLayout,
        // so every findViewById below searches this menu's own children.
        View view = li.inflate(R.layout.layout_satel_menu, this);
        viewMenuItem = view.findViewById(R.id.viewMenuItem);
        rootView= view.findViewById(R.id.rootView);
        ivAdd = (ImageView) view.findViewById(R.id.ivAdd);
        readingLayout = view.findViewById(R.id.reading_layout);
        translateLayout = view.findViewById(R.id.translate_layout);
        bilingualLayout = view.findViewById(R.id.bilingual_layout);
        readingSelectIv = view.findViewById(R.id.reading_select_iv);
        translateSelectIv = view.findViewById(R.id.translate_select_iv);
        bilingualSelectIv = view.findViewById(R.id.bilingual_select_iv);
        readingIv = view.findViewById(R.id.reading_iv);
        translateIv = view.findViewById(R.id.translate_iv);
        bilingualIv = view.findViewById(R.id.bilingual_iv);
        readingTv = view.findViewById(R.id.reading_tv);
        translateTv = view.findViewById(R.id.translate_tv);
        bilinguaTv = view.findViewById(R.id.bilingual_tv);
        // Dark mode is read once at construction, so recolouring the divider lines, panel
        // background, check marks and row texts does not follow a later theme change.
        if(TigerApplication.isDarkMode()){
            View line1 =  view.findViewById(R.id.line_1);
            line1.setBackgroundColor(TigerApplication.getTigerApplication().getResources().getColor(R.color.dark_detail_translate_content_line));
            View line2 =  view.findViewById(R.id.line);
            line2.setBackgroundColor(TigerApplication.getTigerApplication().getResources().getColor(R.color.dark_detail_translate_content_line));
            viewMenuItem.setBackgroundResource(R.drawable.bg_3a3e43_radius_12dp);
            translateSelectIv.setImageResource(R.drawable.language_detail_select_night);
            readingSelectIv.setImageResource(R.drawable.language_detail_select_night);
            bilingualSelectIv.setImageResource(R.drawable.language_detail_select_night);
            bilingualIv.setImageResource(R.drawable.article_bilingua_icon_night);
            readingTv.setTextColor(TigerApplication.getTigerApplication().getResources().getColor(R.color.dark_detail_translate_content));
            translateTv.setTextColor(TigerApplication.getTigerApplication().getResources().getColor(R.color.dark_detail_translate_content));
            bilinguaTv.setTextColor(TigerApplication.getTigerApplication().getResources().getColor(R.color.dark_detail_translate_content));
        }
        // The toggle and all three rows share one listener; onClick tells them apart by view id.
        ivAdd.setOnClickListener(this);
        readingLayout.setOnClickListener(this);
        translateLayout.setOnClickListener(this);
        bilingualLayout.setOnClickListener(this);

        // Attributes are read by index within the SatelliteMenu styleable, with a fallback when
        // one is absent, for example a radius of 200 and widths of 45. The array must be recycled
        // once every value has been read.
        TypedArray array = context.obtainStyledAttributes(attributeSet, R.styleable.SatelliteMenu);
        mRadius = array.getDimension(5, 200.0f);
        mPostion = array.getInteger(4, 0);
        mMenuImageWidth = array.getDimension(0, 45);
        mMenuItemImageWidth = array.getDimension(1, 45);
        mMenuItemTextSize = array.getDimension(3, 16f);
        mMenuItemTextColor = array.getColor(2, 65535);
        array.recycle();
    }

    private boolean isOnlyChinese;

    /**
     * When set, every tap on the toggle or a row only shows a toast and does nothing else;
     * clickClose is not affected.
     */
    public void setIsOnlyChinese(boolean onlyChinese) {
        isOnlyChinese = onlyChinese;
    }

    /**
     * 设置菜单项点击监听
     */
    public void setOnMenuItemClickListener(OnMenuItemClickListener onMenuItemClickListener) {
        this.mOnMenuItemClickListener = onMenuItemClickListener;
    }

    /**
     * 设置主按钮点击回调
     */
    public void setOnMenuClickListener(OnMenuClickListener onMenuClickListener) {
        this.mOnMenuClickListener = onMenuClickListener;
    }

    /**
     * 点击关闭
     */
    public void clickClose(){
        // Toggles the menu in code, like a tap on the toggle button, but skips the enable and
        // isOnlyChinese checks that onClick applies. A call made while an animation runs is
        // dropped.
        if (isPlayAnim)
            return;
        isMenuOpen = !isMenuOpen;
        perfomMenuAnim(isMenuOpen);
        if (mOnMenuClickListener != null) {
            mOnMenuClickListener.onClick(isMenuOpen);
        }
    }

    private boolean enable = true;

    @Override
    public void onClick(View v) {
        // VdsAgent is called before any check, so every tap reaches it, even one that is then
        // ignored.
        VdsAgent.onClick(this, v);
        if(!enable){
            return;
        }
        if (isOnlyChinese) {
            ToastUtils.showLong("\u76ee\u524d\u5168\u4e2d\u8d44\u8baf\u4e0d\u652f\u6301\u53cc\u8bed\u9605\u8bfb");
            return;
        }
        // Toggle branch: a tap during an open or close animation is dropped, so the state cannot
        // flip twice before isPlayAnim clears. The listener gets the state after the flip.
        if (v.getId() == ivAdd.getId()) {
            if (isPlayAnim)
                return;

            isMenuOpen = !isMenuOpen;
            perfomMenuAnim(isMenuOpen);
            if (mOnMenuClickListener != null) {
                mOnMenuClickListener.onClick(isMenuOpen);
            }
            return;

        }

        //如果有Item被点击
        if(mOnMenuItemClickListener == null){
            return;
        }

        // Maps the tapped row to its index: reading 0, translate 1, bilingual 2. This is the order
        // updateLanguageTranslate uses, and an unknown id keeps 0.
        int position = 0;
        switch (v.getId()){
            case R.id.translate_layout:
                position = 1;
                break;
            case R.id.bilingual_layout:
                position = 2;
                break;
            case R.id.reading_layout:
                position = 0;
                break;
        }
        // The listener runs before any animation starts. The state is then flipped and the panel
        // animation replayed for the new state, which closes the menu when it was open.
        mOnMenuItemClickListener.onClick(v,position);
        menuClickAnim(v);
        isMenuOpen = !isMenuOpen;
        perfomMenuAnim(isMenuOpen);
    }

    public void setEnableClick(boolean enableClick){
        enable = enableClick;
    }

    /**
     * 菜单动画
     */
    private void perfomMenuAnim(boolean isOpen) {
        // Marks the animation as running before the animators start; animMenuSetting's end
        // listener clears it.
        isPlayAnim = true;
        if (isOpen) {
            flag = 1;
            // Only opening changes the toggle icon, choosing the night drawable in dark mode.
            // Closing leaves the icon as it was.
            if(TigerApplication.isDarkMode()){
                ivAdd.setImageResource(R.drawable.translate_closed_pressed_icon_night);
            }else{
                ivAdd.setImageResource(R.drawable.translate_closed_pressed_icon);
            }
        } else{
            flag = -1;
        }
        ainimMenu();
        animMenuSetting();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean isChanged, int l, int t, int r, int b) {
        super.onLayout(isChanged, l, t, r, b);
    }

    /**
     * 展开和关闭菜单动画
     */
    private void animMenuSetting() {
        KLog.e("isMenuOpen " + isMenuOpen);
        float toX = -animalHeight;
        float fromX = -animalHeight / 5f;
        ObjectAnimator objectAnimatorX = null;
        ObjectAnimator objectAnimatoY = null;
        ObjectAnimator objectAnimatorTranX = null;
        ObjectAnimator objectAnimatorTranY = null;
        ObjectAnimator alphaAnimator = null;

        // The pivot is set only when opening, so a close shrinks toward the point set by the last
        // open.
        if (isMenuOpen) {
            viewMenuItem.setPivotX(ScreenUtils.dip2px(156));
            viewMenuItem.setPivotY(ScreenUtils.dip2px(178));
            objectAnimatorX = ObjectAnimator.ofFloat(viewMenuItem, "scaleX", 0f, 1f);
            objectAnimatoY = ObjectAnimator.ofFloat(viewMenuItem, "scaleY", 0f, 1f);
            objectAnimatorTranX = ObjectAnimator.ofFloat(viewMenuItem, "translationX", 0f, fromX);
            objectAnimatorTranY = ObjectAnimator.ofFloat(viewMenuItem, "translationY", 0f, toX);
            alphaAnimator = ObjectAnimator.ofFloat(viewMenuItem, "alpha", 0f, 1f);
        } else {
            objectAnimatorX = ObjectAnimator.ofFloat(viewMenuItem, "scaleX", 1f, 0f);
            objectAnimatoY = ObjectAnimator.ofFloat(viewMenuItem, "scaleY", 1f, 0f);
            objectAnimatorTranX = ObjectAnimator.ofFloat(viewMenuItem, "translationX", fromX, 0f);
            objectAnimatorTranY = ObjectAnimator.ofFloat(viewMenuItem, "translationY", toX, 0f);
            alphaAnimator = ObjectAnimator.ofFloat(viewMenuItem, "alpha", 1f, 0f);
        }

        objectAnimatorX.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                // The panel is made visible at the start of each run, so an opening panel that was
                // GONE can be seen growing from scale 0.
                viewMenuItem.setVisibility(VISIBLE);
                VdsAgent.onSetViewVisibility(viewMenuItem, VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // After a close finishes, alpha is put back to 1 in zero time and the panel is set
                // GONE. The panel is then fully opaque but out of layout until the next open,
                // which animates alpha from 0 again.
                if (!isMenuOpen) {

                    /**恢复到原做置**/
                    ObjectAnimator restoreAnimator = ObjectAnimator.ofFloat(viewMenuItem, "alpha", 0f, 1f);
                    restoreAnimator.setDuration(0);
                    restoreAnimator.start();

                    viewMenuItem.setVisibility(GONE);
                    VdsAgent.onSetViewVisibility(viewMenuItem, GONE);
                }
                // The only place the toggle guard is released; it runs when the scaleX animator
                // ends, which happens together with the rest of the set.
                isPlayAnim = false;
            }
            @Override
            public void onAnimationCancel(Animator animator) {
            }
            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });

        AnimatorSet animatorSet = new AnimatorSet();
        // Only alpha and the two scale animators are played; they all share the duration and
        // linear interpolator set below.
        animatorSet.playTogether(alphaAnimator, objectAnimatorX, objectAnimatoY);

        if (isMenuOpen) {
            animatorSet.setDuration(200);
        } else {
            animatorSet.setDuration(100);
        }
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.start();
    }

    /**
     * 主menu 动画
     */
    private void ainimMenu() {
        ObjectAnimator alphaAnimatorBottom;
        ObjectAnimator alphaAnimatorRotate;

        if (isMenuOpen) {
            // When opening, panel alpha is held at 1 for 100 ms, alongside animMenuSetting's own 0
            // to 1 alpha on the same view. When closing, this fades it from 1 to 0.
            alphaAnimatorBottom = ObjectAnimator.ofFloat(viewMenuItem, "alpha", 1f, 1f);
            // The toggle turns a quarter turn counter-clockwise when the menu opens and turns back
            // to 0 when it closes.
            alphaAnimatorRotate = ObjectAnimator.ofFloat(ivAdd, "rotation", 0f, -90f);
        }else{
            alphaAnimatorBottom = ObjectAnimator.ofFloat(viewMenuItem, "alpha", 1f, 0f);
            alphaAnimatorRotate = ObjectAnimator.ofFloat(ivAdd, "rotation", -90f, 0f);
        }

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(alphaAnimatorBottom, alphaAnimatorRotate);
        if (isMenuOpen) {
            animatorSet.setDuration(100);
        } else {
            animatorSet.setDuration(100);
        }
        animatorSet.setInterpolator(new AccelerateInterpolator());
        animatorSet.start();
    }

    /**
     * 菜单項 点击动画
     */
    private void menuClickAnim(final View view) {
        ObjectAnimator alphaAnimator;
        ObjectAnimator scaleAnimatorX;
        ObjectAnimator scalAnimatorY;
        // The tapped row fades out while growing to 1.5 times its size over 250 ms; the end
        // listener then snaps it back in one step.
        alphaAnimator = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f);
        scaleAnimatorX = ObjectAnimator.ofFloat(view, "scaleX", 1f, 1.5f);
        scalAnimatorY = ObjectAnimator.ofFloat(view, "scaleY", 1f, 1.5f);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(alphaAnimator, scaleAnimatorX, scalAnimatorY);
        animatorSet.setDuration(250);
        animatorSet.setInterpolator(new AccelerateInterpolator());
        animatorSet.start();

        // The listener is added just after start(), but the set ends on a later frame, so
        // onAnimationEnd is still delivered.
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                ObjectAnimator alphaAnimator;
                ObjectAnimator scaleAnimatorX;
                ObjectAnimator scalAnimatorY;
                // The zero-duration set puts alpha back to 1 and scale back to 1, so the row looks
                // normal the next time the panel opens.
                alphaAnimator = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f);
                scaleAnimatorX = ObjectAnimator.ofFloat(view, "scaleX", 1.5f, 1f);
                scalAnimatorY = ObjectAnimator.ofFloat(view, "scaleY", 1.5f, 1f);

                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.playTogether(alphaAnimator, scaleAnimatorX, scalAnimatorY);
                animatorSet.setDuration(0);
                animatorSet.start();
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
    }

    /**
     * Sets the toggle's image; perfomMenuAnim replaces it again each time the menu opens.
     */
    public void setMenuImage(int image) {
        ivAdd.setImageResource(image);
    }

    public void updateLanguageTranslate(int translateStatus) {
        KLog.e("updateLanguageTranslate " + translateStatus);
        // Shows exactly one check mark for 0 (reading), 1 (translate) or 2 (bilingual), matching
        // the positions onClick reports. Any other value leaves the check marks as they were.
        switch (translateStatus){

            case 0:
                translateSelectIv.setVisibility(GONE);
                readingSelectIv.setVisibility(VISIBLE);
                bilingualSelectIv.setVisibility(GONE);
                break;
            case 1:
                translateSelectIv.setVisibility(VISIBLE);
                readingSelectIv.setVisibility(GONE);
                bilingualSelectIv.setVisibility(GONE);
                break;
            case 2:
                translateSelectIv.setVisibility(GONE);
                readingSelectIv.setVisibility(GONE);
                bilingualSelectIv.setVisibility(VISIBLE);
                break;

        }

    }

    /**
     * 菜单项被点击监听
     */
    public interface OnMenuItemClickListener {
        /**
         * position is 0 for reading, 1 for translate and 2 for bilingual, as onClick maps them.
         */
        void onClick(View view, int position);
    }

    /**
     * 主按钮点击回调
     */
    public interface OnMenuClickListener {
        /**
         * Receives the menu state after the flip: true when it is opening.
         */
        void onClick(Boolean isOpen);
    }

    /**
     * Collects settings and applies them only in creat; setters that are never called leave their
     * defaults, which creat still applies.
     */
    public class Builder {
        private Context mContext;
        private SatelliteMenu mSatelliteMenu;
        private List<String> menuItemName;
        private List<Integer> imageMenuItemImageResource;
        private int menuImageResource;
        private int translateStatus;

        private OnMenuItemClickListener mOnMenuItemClickListener;
        private OnMenuClickListener mOnMenuClickListener;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setMenuImage(int imageMenu) {
            menuImageResource = imageMenu;
            return this;
        }

        public Builder setTranslateStatus(int translateStatus) {
            this.translateStatus = translateStatus;
            return this;
        }

        public Builder setMenuItemNameTexts(List<String> strMenuItem) {
            menuItemName = strMenuItem;
            return this;
        }

        public Builder setOnMenuItemClickListener(OnMenuItemClickListener onMenuItemClickListener) {
            mOnMenuItemClickListener = onMenuItemClickListener;
            return this;
        }

        public Builder setOnMenuClickListener(OnMenuClickListener onMenuClickListener) {
            mOnMenuClickListener = onMenuClickListener;
            return this;
        }

        /**
         * Applies every collected value to the enclosing menu, defaults included. An unset
         * translateStatus of 0 marks the reading row, an unset image passes 0 to setMenuImage, and
         * unset listeners replace any listeners already set with null.
         */
        public void creat() {

            SatelliteMenu.this.setNameMenuItem(menuItemName);
            SatelliteMenu.this.setMenuImage(menuImageResource);
            SatelliteMenu.this.setOnMenuItemClickListener(mOnMenuItemClickListener);
            SatelliteMenu.this.setOnMenuClickListener(mOnMenuClickListener);
            SatelliteMenu.this.updateLanguageTranslate(translateStatus);

        }
    }
}
