/*
 * Abstract DialogFragment base that inflates a layout chosen by the subclass, hands it to the
 * subclass through a caching ViewHolder, and sizes and places the dialog window each time it
 * starts. The configuration setters return this so calls can chain. They only store values, which
 * initParams reads during onStart, so a change takes effect at the next start.
 * show(FragmentManager) builds a tag from the current time, while the overriding show(manager,
 * tag) adds the fragment with commitAllowingStateLoss. An optional dismiss listener is called from
 * onDismiss before the superclass handles it.
 */
package com.news.tigerobo.view.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.news.tigerobo.R;
import com.zallevik.meldanex.tigerobobaselib.utils.KLog;

import java.io.Serializable;

public abstract class BaseDialog extends DialogFragment {

    private Context mContext;
    protected View rootView;
    private boolean mShowBottomEnable;
    private boolean mShowTopEnable;

    /**
     * Copied to the window's dimAmount in initParams, where 0 means no dimming and 1 means fully
     * dark.
     */
    private float mDimAmount = 0.6f;

    /**
     * Width and height are in dp, and 0 selects the defaults in initParams: screen width minus
     * margins, and wrap-content height.
     */
    private int mWidth;
    private int mHeight;
    /**
     * Horizontal margin in dp on each side, used only when mWidth is 0.
     */
    private int mMargin = 0;
    /**
     * Window animation style resource, where 0 keeps the theme's animation.
     */
    private int mAnimStyle = 0;
    private boolean mOutCancel = true;

    /**
     * Cached from setUpLayoutId in onCreate, and 0 makes onCreateView return no view.
     */
    protected int mLayoutResId;
    private boolean heightMathParent;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate, before the dialog is built, so the no-title style and
        // R.style.BaseDialog apply to it.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BaseDialog);
        mLayoutResId = setUpLayoutId();


    }

    public abstract int setUpLayoutId();

    /**
     * Called each time the view is created, with the freshly inflated root wrapped in a
     * ViewHolder, so subclasses bind their text and listeners here.
     */
    public abstract void convertView(ViewHolder holder, final BaseDialog dialog);
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (mLayoutResId == 0)
            return null;
        rootView = inflater.inflate(mLayoutResId, container, false);
        ViewHolder viewHolder = ViewHolder.create(rootView);
        convertView(viewHolder, this);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so setter changes made after showing apply the next time the dialog
        // starts.
        initParams();
    }

    private void initParams() {
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.dimAmount = mDimAmount;
            // If both bottom and top are enabled, top wins because it is assigned last, and with
            // neither the style's gravity stays.
            if (mShowBottomEnable) {
                //底部显示
                params.gravity = Gravity.BOTTOM;
            }
            if (mShowTopEnable) {
                //顶部显示
                params.gravity = Gravity.TOP;
            }
            // Example: a 1080px screen at density 3.0 with a 16dp margin gives 1080 - 2 * 48 =
            // 984px.
            if (mWidth == 0) {
                params.width = getScreenWidth(getContext()) - 2 * dp2px(getContext(), mMargin);
            } else {
                params.width = dp2px(getContext(), mWidth);
            }
            // Match-parent height overrides any height given to setSize.
            if (heightMathParent){
                params.height=WindowManager.LayoutParams.MATCH_PARENT;
            }else {
                if (mHeight == 0) {
                    params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                } else {
                    params.height = dp2px(getContext(), mHeight);
                }
            }
            if (mAnimStyle != 0) {
                window.setWindowAnimations(mAnimStyle);
            }
            window.setAttributes(params);
        }

        // Decides whether back press and outside touches cancel the dialog.
        setCancelable(mOutCancel);
    }

    public BaseDialog setDismissListener(OnDismissListener listener) {
        this.onDismissListener = listener;
        return this;
    }

    public BaseDialog setDimAmout(float dimAmount) {
        this.mDimAmount = dimAmount;
        return this;
    }

    public BaseDialog setShowBottom(boolean showBootom) {
        this.mShowBottomEnable = showBootom;
        return this;
    }
    public BaseDialog setShowTop(boolean showTop) {
        this.mShowTopEnable = showTop;
        return this;
    }

    /**
     * Values are dp and are converted in initParams, and passing 0 for either keeps its default.
     */
    public BaseDialog setSize(int widthDp, int heightDp) {
        this.mWidth = widthDp;
        this.mHeight = heightDp;
        return this;
    }

    public BaseDialog setHeightMatchParent(boolean heightMathParent) {
        this.heightMathParent = heightMathParent;
        return this;
    }

    public BaseDialog setMargin(int margin) {
        mMargin = margin;
        return this;
    }

    public BaseDialog setAnimStyle(int animStyle) {
        this.mAnimStyle = animStyle;
        return this;
    }

    public BaseDialog setOutCancel(boolean cancel) {
        this.mOutCancel = cancel;
        return this;
    }

    public BaseDialog show(FragmentManager manager) {
        // super.show goes straight to DialogFragment.show, not to the override at the end of this
        // class.
        String sfa=String.valueOf(System.currentTimeMillis());
        super.show(manager, sfa);
        VdsAgent.showDialogFragment(this,manager,sfa);
        return this;
    }

    public static class ViewHolder {

        /**
         * Views found by id are cached here, but a lookup that returned null is stored as null, so
         * the same id is searched again next time.
         */
        private SparseArray<View> views;
        private View convertView;

        private ViewHolder(View convertView) {
            this.convertView = convertView;
            views = new SparseArray<>();
        }

        public static ViewHolder create(View itemView) {
            ViewHolder viewHolder =new ViewHolder(itemView);
            return viewHolder;
        }

        /**
         * The cast is unchecked, so asking for the wrong view type fails with ClassCastException
         * at the caller's assignment.
         */
        public <T extends View> T getView(int viewId) {
            View view = views.get(viewId);
            if (view == null) {
                view = convertView.findViewById(viewId);
                views.put(viewId, view);
            }
            return (T) view;
        }

        public void setText(int viewId, String str) {
            TextView tv = getView(viewId);
            tv.setText(str);
        }

        public void setTextColor(int viewid, int color) {
            TextView tv = getView(viewid);
            tv.setTextColor(color);
        }

        public void setBackgroundResource(int viewid, int resid) {
            View v = getView(viewid);
            v.setBackgroundResource(resid);

        }

        public void setImageResource(int viewid, int resid) {
            ImageView v = getView(viewid);
            v.setImageResource(resid);
        }

        public void setBackgroundColor(int viewId, int color) {
            View v = getView(viewId);
            v.setBackgroundColor(color);
        }

        public void setOnClickListener(int viewId, View.OnClickListener listener){
            View v = getView(viewId);
            v.setOnClickListener(listener);

        }

    }

    //convert自定义监听
    public interface ViewConvertListener extends Serializable{
        void convertView(ViewHolder holder, final BaseDialog dialog);
    }
    /**
     * Set through setDismissListener and called from onDismiss.
     */
    private OnDismissListener onDismissListener;
    ///消失监听
    public interface OnDismissListener {
        void onDismiss();
    }
    //获取屏幕宽度
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
    /**
     * 根据手机的分辨率从dp 的单位转成为px
     */
    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds positive values to the nearest integer: 10dp at
        // density 2.75 is 27.5 + 0.5 = 28.
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {

        KLog.e("onDismiss");

        // The listener runs before super.onDismiss, and a null listener is skipped.
        if (onDismissListener!=null){
            onDismissListener.onDismiss();
        }
        super.onDismiss(dialog);
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        FragmentTransaction ft = manager.beginTransaction();
        // ft.add is evaluated as an argument, so the fragment is added and the same transaction is
        // reported to VdsAgent. commitAllowingStateLoss lets the show go ahead even after the
        // activity has saved its state, though that state may then not be restored.
        VdsAgent.onFragmentTransactionAdd(ft,this,tag,ft.add(this, tag));
        ft.commitAllowingStateLoss();

    }
}
