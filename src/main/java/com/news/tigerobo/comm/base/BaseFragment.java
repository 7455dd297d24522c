/*
 * Gives fragments the same binding and view-model setup as the activity base, spread over the
 * fragment lifecycle. onCreate reads the dark-mode flag and calls initParam, onCreateView builds
 * the view model and binding, and onViewCreated runs the init hooks. Lazy loading runs
 * lazyFetchData and updateDarkMode once per created view, after both the view exists and the
 * user-visible hint is true, whichever happens last. The view model is scoped to this fragment.
 * errorCode is observed through the view's lifecycle so that jumpLogin receives the codes.
 */
package com.news.tigerobo.comm.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.news.tigerobo.BR;
import com.news.tigerobo.R;
import com.news.tigerobo.app.TigerApplication;
import com.news.tigerobo.databinding.CommEmptyLayoutBinding;
import com.news.tigerobo.login.view.LoginDialogFragment;
import com.news.tigerobo.login.view.LoginInputPhoneActivity;
import com.zallevik.meldanex.tigerobobaselib.bus.Messenger;
import com.zallevik.meldanex.tigerobobaselib.utils.KLog;
import com.zallevik.meldanex.tigerobobaselib.utils.SPUtils;
import com.trello.rxlifecycle2.components.support.RxFragment;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends RxFragment implements IBaseActivity {
    public V binding;
    public VM viewModel;
    //是否第一次加载
    protected boolean isFirst = true;
    protected boolean updateUI;
    /**
     * isViewPrepared is true between onCreateView and onDestroyView. hasFetchData records whether
     * lazyFetchData has already run for the current view.
     */
    protected boolean isViewPrepared;
    public boolean hasFetchData;

    protected boolean darkMode=false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        darkMode = SPUtils.getInstance().getBoolean("dark_mode");
        initParam();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Messenger.getDefault().unregister(getContext());
        getLifecycle().removeObserver(viewModel);
        viewModel = null;
        binding.unbind();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //DataBindingUtil类需要在project的build中配置 dataBinding {enabled true }, 同步后会自动关联android.databinding包
        viewModel = initViewModel();
        if (viewModel == null) {
            //如果没有指定泛型参数，则默认使用BaseViewModel
            Type type = getClass().getGenericSuperclass();
            // Uses the same reflection as the activity base: type argument index 1 is the
            // view-model class, falling back to BaseViewModel when the direct superclass has no
            // type arguments.
            Class modelClass = type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getActualTypeArguments()[1] : BaseViewModel.class;
            // Scoped to this fragment rather than to its activity, so fragments do not share a
            // view model through this path.
            viewModel = (VM) createViewModel(this, modelClass);
        }
        // Inflated with attachToParent set to false, because the returned root is attached by the
        // fragment manager.
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
        binding.setVariable(initVariableId(), viewModel);
        //让ViewModel拥有View的生命周期感应
        getLifecycle().addObserver(viewModel);
        //注入RxLifecycle生命周期
        viewModel.injectLifecycleProvider(this);
        isViewPrepared = true;
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing both flags means the next view created for this fragment fetches again once it
        // is visible.
        isViewPrepared = false;
        hasFetchData = false;

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        /*此时初始化数据*/
        initData();
        initListener();
        initViewObservable();
        // Covers the case where setUserVisibleHint(true) arrived before the view existed and was
        // therefore deferred.
        lazyFetchDataIfPrepared();

    }
    public void refreshLayout() {
        if (viewModel != null) {
            binding.setVariable(initVariableId(), viewModel);
        }
    }

    private void lazyFetchDataIfPrepared() {
        KLog.e("getUserVisibleHint() "+getUserVisibleHint()+" hasFetchData "+hasFetchData+" isViewPrepared "+isViewPrepared);
        // Example: a visible hint before onCreateView does nothing because isViewPrepared is
        // false. onViewCreated then fetches and sets hasFetchData. A later
        // setUserVisibleHint(true) is ignored until onDestroyView clears the flag.
        if (getUserVisibleHint() && !hasFetchData && isViewPrepared) {
            hasFetchData = true;
            lazyFetchData();
            updateDarkMode();

        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Losing visibility never undoes a fetch; only a hint of true is acted on.
        if (isVisibleToUser) {
            lazyFetchDataIfPrepared();
        }
    }

    /**
     * @return 返回xml的布局资源
     */
    public abstract int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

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

    public void lazyFetchData() {

    }

    /**
     * 初始化界面观察者的监听
     */
    @Override
    public void initViewObservable() {
        // getViewLifecycleOwner removes this observer when the view is destroyed, so observers
        // from older views do not pile up across view recreations.
        viewModel.errorCode.observe(getViewLifecycleOwner(), new Observer<Integer>() {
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

    public void setUpdateUI(boolean updateUI) {
        this.updateUI = updateUI;
    }

    public void refreshUI() {

    }
    public boolean onBackPressed(){
        return false;
    }


    /**
     * 创建ViewModel
     *
     * @param cls
     * @param <T>
     * @return
     */
    public <T extends ViewModel> T createViewModel(Fragment fragment, Class<T> cls) {
        return ViewModelProviders.of(fragment).get(cls);
    }

    /**
     * 返回空数据提示布局，文字颜色随夜间模式变化
     *
     * @return
     */
    public View getEmptyView() {
        // Inflated from the host activity, so this needs the fragment to be attached.
        View layout = LayoutInflater.from(getActivity()).inflate(R.layout.comm_empty_layout, null);
        CommEmptyLayoutBinding binding=DataBindingUtil.bind(layout);
        binding.setVariable(BR.isDark, TigerApplication.darkMode);
        binding.commTips.setTextColor(TigerApplication.isDarkMode()?getResources().getColor(R.color.text_one_night):getResources().getColor(R.color.text_one));
        return layout;
    }
    public void startActivity(Class<?> clz) {
        startActivity(new Intent(getContext(), clz));
    }
    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(getContext(), clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void jumpLogin(int code) {
        // Unlike the activity version, -1 is handled like 99: the token is cleared and
        // LoginInputPhoneActivity is opened. 780 shows the login dialog through the child fragment
        // manager.
        if (code == 99||code==-1) {
            SPUtils.getInstance().put("token", "");
            startActivity(LoginInputPhoneActivity.class);
        }else if (code==780){
            LoginDialogFragment.newInstance()
                    .setAnimStyle(R.style.BottomUpDialogAnim)
                    .setShowBottom(true)
                    .show(getChildFragmentManager());
        }
    }
    public void updateDarkMode(){

    }
}
