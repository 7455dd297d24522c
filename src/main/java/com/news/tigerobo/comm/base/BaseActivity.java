/*
 * Provides a base for activities that pair a data-binding layout with a lifecycle-aware view
 * model. onCreate reads the stored dark-mode flag and calls initParam. It then creates the view
 * model from initViewModel or, failing that, from the second generic argument, inflates the
 * layout, binds the view model to it and registers it as a lifecycle observer. Only after that do
 * initData, initListener and initViewObservable run. The base observer on errorCode hands codes to
 * jumpLogin. Helpers cover a reused loading dialog, an empty-data view, activity starts and a
 * music control fragment in the bottom container.
 */
package com.news.tigerobo.comm.base;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.news.tigerobo.BR;
import com.news.tigerobo.R;
import com.news.tigerobo.app.TigerApplication;
import com.news.tigerobo.comm.statusbar.StatusBarUtil;
import com.news.tigerobo.databinding.CommEmptyLayoutBinding;
import com.news.tigerobo.login.view.LoginDialogFragment;
import com.news.tigerobo.login.view.LoginInputPhoneActivity;
import com.news.tigerobo.ui.music.fragment.MusicQuickControlFragment;
import com.news.tigerobo.utils.language.MultiLanguageUtil;
import com.news.tigerobo.utils.rx.RxAppCompaFixActivity;
import com.zallevik.meldanex.tigerobobaselib.bus.Messenger;
import com.zallevik.meldanex.tigerobobaselib.utils.KLog;
import com.zallevik.meldanex.tigerobobaselib.utils.SPUtils;
import com.zallevik.meldanex.tigerobobaselib.view.CommLoadingDialog;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends RxAppCompaFixActivity implements IBaseActivity {
    public V binding;
    public VM viewModel;
    /**
     * Set from the stored "dark_mode" preference in onCreate and stays false until then.
     */
    public boolean darkMode = false;
    private CommLoadingDialog commLoadingDialog;

    /**
     * When true, onCreate makes the root view fit the system windows and switches the status bar
     * text to dark. A subclass must change it before onCreate reaches that check, for example in a
     * field initializer.
     */
    public boolean fitsSystem = true;
    protected boolean isFirst = true;

    /**
     * Created lazily by the first showQuickControl(true) and kept for later show and hide calls.
     */
    private MusicQuickControlFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        darkMode = SPUtils.getInstance().getBoolean("dark_mode");
        PushAgent.getInstance(this).onAppStart();
        // initParam runs before the binding and view model exist, so it must not touch them. The
        // hooks called after initViewDataBinding may use both.
        initParam();
        initViewDataBinding(savedInstanceState);
        //使状态栏透明
        StatusBarUtil.setTranslucentStatus(this);
        if (fitsSystem) {
            StatusBarUtil.setRootViewFitsSystemWindows(this, true);
            //状态栏文字深色
            StatusBarUtil.setStatusBarTextColorDark(this, true);
        }
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
            if (darkMode){
                getWindow().setNavigationBarColor(getResources().getColor(R.color.dark_bg));
            }else{
                getWindow().setNavigationBarColor(getResources().getColor(R.color.dark_bg));
            }
        }
        initData();
        initListener();
        initViewObservable();
        updateDarkMode();


    }

    /**
     * @return 返回xml的布局资源
     */
    public abstract int initContentView(Bundle savedInstanceState);

    /**
     * @return 返回BR的id
     */
    public abstract int initVariableId();

    /**
     * 初始化ViewModel
     *
     * @return 继承BaseViewModel的ViewModel
     */
    public VM initViewModel() {
        return null;
    }

    /**
     * 初始化ViewModel与DataBinding
     */
    private void initViewDataBinding(Bundle savedInstanceState) {
        //DataBindingUtil类需要在project的build中配置 dataBinding {enabled true }, 同步后会自动关联android.databinding包
        viewModel = initViewModel();
        // Reflection fallback: for a subclass declared as extends
        // BaseActivity<ActivityMainBinding, MainViewModel>, type argument index 1 is
        // MainViewModel. A direct superclass without type arguments yields BaseViewModel instead.
        if (viewModel == null) {
            //如果没有指定泛型参数，则默认使用BaseViewModel
            Type type = getClass().getGenericSuperclass();
            Class modelClass = type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getActualTypeArguments()[1] : BaseViewModel.class;
            // Obtained through ViewModelProviders scoped to this activity, so the same instance
            // comes back for this activity across configuration changes.
            viewModel = (VM) createViewModel(this, modelClass);
        }
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        // The id returned by initVariableId must name a variable declared in the layout. Otherwise
        // setVariable does not bind the view model.
        binding.setVariable(initVariableId(), viewModel);
        //让ViewModel拥有View的生命周期感应
        getLifecycle().addObserver(viewModel);
        //注入RxLifecycle生命周期
        viewModel.injectLifecycleProvider(this);

    }

    /**
     * Rebinds the current view model to the layout variable. It does nothing once onDestroy has
     * cleared viewModel.
     */
    public void refreshLayout() {
        if (viewModel != null) {
            binding.setVariable(initVariableId(), viewModel);
        }
    }

    /**
     * 初始化参数
     */
    @Override
    public void initParam() {

    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {

    }


    /**
     * 初始化界面观察者的监听
     */
    @Override
    public void initViewObservable() {
        // Subclasses that override this method should call super. Without it, error codes from the
        // view model no longer reach jumpLogin.
        viewModel.errorCode.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer code) {
                jumpLogin(code);
            }
        });
    }

    /**
     * 注册ViewModel与View的契约UI回调事件
     */
    public void initListener() {

    }
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        // Exceptions from the superclass pause or the analytics call are logged and swallowed
        // instead of propagating.
        try {
            super.onPause();
            MobclickAgent.onPause(this);
        } catch (Exception e) {
            KLog.e("e "+e);
        }

    }

    @Override
    protected void attachBaseContext(Context newBase) {
        KLog.e("attachBaseContext ");
        // The incoming context goes through MultiLanguageUtil before the activity attaches to it.
        super.attachBaseContext(MultiLanguageUtil.attachBaseContext(newBase));
    }

    @Override
    public Resources getResources() {
        // Every call builds a default Configuration and applies it to the resources before
        // returning them.
        Resources res = super.getResources();
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }

    /**
     * 创建ViewModel
     *
     * @param cls
     * @param <T>
     * @return
     */
    public <T extends ViewModel> T createViewModel(FragmentActivity activity, Class<T> cls) {
        // ViewModelProviders keys the instance by class within the activity's store, so repeated
        // calls with the same class return the same object.
        return ViewModelProviders.of(activity).get(cls);
    }

    /**
     * 返回空数据提示布局，文字颜色随夜间模式变化
     * @return
     */
    public View getEmptyView() {
        // Inflated without a parent. The tip text colour is set directly from
        // TigerApplication.isDarkMode(), on top of the isDark binding variable.
        View layout = LayoutInflater.from(this).inflate(R.layout.comm_empty_layout, null);
        CommEmptyLayoutBinding binding = DataBindingUtil.bind(layout);
        binding.setVariable(BR.isDark, TigerApplication.darkMode);
        binding.commTips.setTextColor(TigerApplication.isDarkMode() ? getResources().getColor(R.color.text_one_night) : getResources().getColor(R.color.text_one));
        return layout;
    }

    /**
     * Code 99 clears the stored token and opens LoginInputPhoneActivity. Code 780 shows
     * LoginDialogFragment from the bottom with BottomUpDialogAnim. Any other code does nothing
     * here.
     */
    public void jumpLogin(int code) {
        if (code == 99) {
            SPUtils.getInstance().put("token", "");
            startActivity(LoginInputPhoneActivity.class);
        }else if (code==780){
            LoginDialogFragment.newInstance()
                    .setAnimStyle(R.style.BottomUpDialogAnim)
                    .setShowBottom(true)
                    .show(getSupportFragmentManager());
        }
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(this, clz);
        // Extras are copied into the intent only when bundle is non-null.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void startActivity(Class<?> clz) {
        startActivity(new Intent(this, clz));
    }

    public void showDialog() {
        showDialog("\u8bf7\u7a0d\u540e...");
    }

    public void showDialog(String title) {

        // The dialog is created on first use, and the same instance is shown on every later call.
        if (commLoadingDialog != null) {
            commLoadingDialog.show();
        } else {
            commLoadingDialog = new CommLoadingDialog(this);
            commLoadingDialog.show();
        }
    }

    protected void showQuickControl(boolean isShow) {
        KLog.e("showQuickControl show " + isShow);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // The first show adds the fragment to R.id.bottom_container, which the activity's layout
        // must contain. Later calls show or hide the same fragment and toggle its video-play
        // state. commitAllowingStateLoss lets the transaction run even after the activity's state
        // has been saved.
        if (isShow) {
            if (fragment == null) {

                fragment = MusicQuickControlFragment.Companion.newInstance();
                ft.add(R.id.bottom_container, fragment).commitAllowingStateLoss();
            } else {
                ft.show(fragment).commitAllowingStateLoss();
                fragment.showVideoPlay(true);
            }

        } else {

            // Asking to hide before any show leaves the begun transaction uncommitted and changes
            // nothing.
            if (fragment != null) {
                ft.hide(fragment).commitAllowingStateLoss();
                fragment.showVideoPlay(false);
            }

        }
    }

    public void dismissDialog() {

        // Does nothing when no dialog was ever created or when it is not currently showing.
        if (commLoadingDialog != null && commLoadingDialog.isShowing()) {
            commLoadingDialog.dismiss();
        }
    }

    public void updateDarkMode() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases what onCreate set up: unregisters from Messenger, stops the view model
        // observing this lifecycle and unbinds the layout. Nulling viewModel turns refreshLayout
        // into a no-op.
        Messenger.getDefault().unregister(this);
        getLifecycle().removeObserver(viewModel);
        viewModel = null;
        binding.unbind();
    }
}
