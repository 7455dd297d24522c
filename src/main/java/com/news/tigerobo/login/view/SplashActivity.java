/*
 * Decides what the launch screen does before the main screen opens. If privacy consent is stored
 * it shows an advert, otherwise it opens the privacy agreement screen. With consent, it fetches
 * config domains in the background and resolves an ad, from a cached JSON bean that is checked for
 * freshness or from a fresh request. dealWithAd starts a countdown and shows an image or muted
 * video. Skip, click, timer end, video end or video error all lead to toMain or clickDetail, and
 * every exit first cancels the shared countDownTimer. Ad show, skip and click actions are reported
 * to the ad server, and skip or click navigate only once that report succeeds or fails.
 */
package com.news.tigerobo.login.view;

import com.news.tigerobo.login.model.ConfigDomainBean;
import io.reactivex.functions.Consumer;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.news.tigerobo.BR;
import com.news.tigerobo.R;
import com.news.tigerobo.app.TigerApplication;
import com.news.tigerobo.comm.CommViewModel;
import com.news.tigerobo.comm.base.BaseActivity;
import com.news.tigerobo.comm.base.CommRouterActivity;
import com.news.tigerobo.databinding.ActivitySplashBinding;
import com.news.tigerobo.home.MainActivity;
import com.news.tigerobo.home.PrivacyAgreementActivity;
import com.news.tigerobo.login.model.AdBean;
import com.news.tigerobo.login.model.LoginServices;
import com.news.tigerobo.track.GrowingIOTrack;
import com.news.tigerobo.utils.ImageLoaderUtils;
import com.news.tigerobo.utils.client.NetWorkAdRequestClient;
import com.news.tigerobo.utils.client.NetWorkDomainRequestClient;
import com.news.tigerobo.view.banner.WeakHandler;
import com.news.tigerobo.view.video.SampleVideo;
import com.zallevik.meldanex.tigerobobaselib.http.ResponseSubscriber;
import com.zallevik.meldanex.tigerobobaselib.http.ResponseThrowable;
import com.zallevik.meldanex.tigerobobaselib.utils.KLog;
import com.zallevik.meldanex.tigerobobaselib.utils.RxUtils;
import com.zallevik.meldanex.tigerobobaselib.utils.SPUtils;
import com.zallevik.meldanex.tigerobobaselib.utils.StringUtils;
import com.zallevik.meldanex.tigerobobaselib.utils.ToastUtils;
import com.zallevik.meldanex.tigerobobaselib.utils.json.JSONFormatExcetion;
import com.zallevik.meldanex.tigerobobaselib.utils.json.JSONToBeanHandler;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.HashMap;

import okhttp3.RequestBody;

import org.json.JSONObject;

public class SplashActivity extends BaseActivity<ActivitySplashBinding, CommViewModel> {

    /**
     * Read once from stored preferences in initData. It picks the splash/ad path and the target
     * activity for toMain and clickDetail.
     */
    private boolean privacyAgreementFlag;
    private boolean loginNotFirst;
    /**
     * advertId and resourceId stay 0 until dealWithAd fills them, so a skip or click before any ad
     * loads reports zeros.
     */
    private long advertId;
    private long resourceId;
    /**
     * Only one timer is held at a time; cancelCountDownTimer nulls it so repeated cancels from
     * several exit paths are harmless.
     */
    private CountDownTimer countDownTimer;
    private TextView jumpAdTv;
    private ImageView adTopIv, dayCardIv;
    private String linkUrl;
    private AdBean.DataBean dataBean;
    /**
     * Set first in onDestroy so an ad response arriving after the activity is gone skips loading
     * the image into a dead view.
     */
    private boolean isDestroy;
    private String tag;
    private RelativeLayout adLayout;
    /**
     * Holds the 1.5-second fallback posted by splashDelay when no ad can be shown.
     */
    private WeakHandler weakHandler = new WeakHandler();

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // Clears the base class flag before the layout id is handed back to it.
        fitsSystem = false;
        return R.layout.activity_splash;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        privacyAgreementFlag = SPUtils.getInstance().getBoolean("privacy_agreement", false);
        loginNotFirst = SPUtils.getInstance().getBoolean("login_not_first", false);
        adTopIv = (ImageView) findViewById(R.id.ad_top_iv);
        dayCardIv = (ImageView) findViewById(R.id.day_card_iv);
        jumpAdTv = (TextView) findViewById(R.id.jump_ad_tv);
        adLayout = (RelativeLayout) findViewById(R.id.ad_layout);

        if (Build.VERSION.SDK_INT >= 21) {
            //虚拟按键的背景颜色
            getWindow().setNavigationBarColor(getResources().getColor(R.color.dark_bg));
        }
        // Without stored consent the agreement screen is started and none of the ad, domain or
        // listener setup below runs.
        if (!privacyAgreementFlag) {
            startActivity(new Intent(SplashActivity.this, PrivacyAgreementActivity.class));
        } else {
            GrowingIOTrack.track("splash");
            viewModel.getTranckEvent("test", "splash", 10);

            // Runs alongside the ad lookup; its result only updates stored domains and does not
            // affect navigation.
            getDomain();
            String adJson = SPUtils.getInstance().getString("ad_bean");
            if (!TextUtils.isEmpty(adJson)) {
                KLog.e("adString " + adJson);
                AdBean.DataBean bean = null;
                try {
                    bean = JSONToBeanHandler.fromJsonString(adJson, AdBean.DataBean.class);
                    dataBean = bean;
                    // A cached ad is revalidated by id instead of being shown directly, so stale
                    // creatives are replaced. Unparseable or empty JSON falls back to a fresh
                    // request.
                    if (dataBean != null)
                        getAdCheck(dataBean.getId());
                    else
                        getAd();
                } catch (JSONFormatExcetion jsonFormatExcetion) {
                    jsonFormatExcetion.printStackTrace();
                    getAd();
                }
            } else {
                getAd();
            }
            // action type 0: skip
            jumpAdTv.setOnClickListener(v -> {
                cancelCountDownTimer();
                // Navigation after a skip waits for the report callback in getAdAction, which
                // calls toMain on both success and error.
                getAdAction(0, advertId, resourceId);
            });
            // action type 2: click
            adLayout.setOnClickListener(v -> {
                KLog.e("adLayout onClick");
                cancelCountDownTimer();
                getAdAction(2, advertId, resourceId);
            });
            // Video end and playback errors both leave for the main screen, while a tap on the
            // video is treated like a click on the ad layout.
            binding.coverVideo.setVideoAutoCompletionListener(new SampleVideo.VideoAutoCompletionListener() {
                @Override
                public void onAutoCompletion() {
                    toMain();
                }

                @Override
                public void onError() {
                    toMain();
                }

                @Override
                public void onClick() {
                    cancelCountDownTimer();
                    getAdAction(2, advertId, resourceId);
                }
            });
        }
    }

    /**
     * Shared exit used by the timer, video callbacks and skip. The target depends on
     * privacyAgreementFlag, and finish removes the splash from the back stack.
     */
    private void toMain() {
        cancelCountDownTimer();
        // Pausing only applies when a video ad made the player visible; image ads leave it gone.
        if (binding.coverVideo.getVisibility() == View.VISIBLE) {
            binding.coverVideo.onVideoPause();
        }
        startActivity(new Intent(SplashActivity.this, privacyAgreementFlag ? MainActivity.class : PrivacyAgreementActivity.class));
        finish();
    }

    private void splashDelay() {
        // Fallback when no ad is available: wait 1500 ms, then go to the main screen.
        weakHandler.postDelayed(() -> {
            toMain();
        }, 1500);
    }

    /**
     * Reports an ad action: 0 skip, 1 show, 2 click.
     */
    private void getAdAction(int type, long advertId, long resourceId) {
        KLog.e("getAdAction");
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("user_id", SPUtils.getInstance().getLong("user_id", 0));
        params.put("advert_id", advertId);
        params.put("resource_id", resourceId);
        params.put("platform", "8");
        params.put("product_token", "YOUR_PRODUCT_TOKEN");
        RequestBody requestBody = RequestBody.create(null, new JSONObject(params).toString());
        NetWorkAdRequestClient.getInstance().create(LoginServices.class).getAdAction(requestBody).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer()).compose(RxUtils.dataTransformerAD()).subscribe(new ResponseSubscriber<Long>() {
            @Override
            public void onResult(Long updated) {
                KLog.e("linkUrl " + linkUrl);
                // Outcomes, identical on success and error: type 2 with a non-empty linkUrl opens
                // the link, type 1 only logs, and type 0, or type 2 without a link, goes to the
                // main screen.
                if (type == 2 && !TextUtils.isEmpty(linkUrl)) {
                    clickDetail();
                } else {
                    if (type == 1) {
                        KLog.e("getAdAction AD_TYPE_SHOW");
                    } else {
                        toMain();
                    }
                }
                KLog.e("getAdAction " + updated);
            }

            @Override
            public void onError(ResponseThrowable t) {
                KLog.e(t.message);
                if (type == 2 && !TextUtils.isEmpty(linkUrl)) {
                    clickDetail();
                } else {
                    if (type == 1) {
                        KLog.e("getAdAction AD_TYPE_SHOW");
                    } else {
                        toMain();
                    }
                }
                KLog.e("getAdAction " + t.getMessage());
            }
        });
    }

    private void clickDetail() {
        // The link is passed as the intent data URI to the router activity, which resolves it.
        // This also finishes the splash.
        Intent intent = new Intent(this, privacyAgreementFlag ? CommRouterActivity.class : PrivacyAgreementActivity.class);
        intent.setData(Uri.parse(linkUrl));
        startActivity(intent);
        finish();
    }

    private void getAd() {
        KLog.e("getAd");
        HashMap<String, Object> params = new HashMap<>();
        params.put("platform", "8");
        params.put("product_token", "YOUR_PRODUCT_TOKEN");
        params.put("position_token", "YOUR_POSITION_TOKEN");
        RequestBody requestBody = RequestBody.create(null, new JSONObject(params).toString());
        NetWorkAdRequestClient.getInstance().create(LoginServices.class).getAdGet(requestBody).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer()).compose(RxUtils.dataTransformerAD()).subscribe(new ResponseSubscriber<AdBean.DataBean>() {
            @Override
            public void onResult(AdBean.DataBean bean) {
                // A null bean or a bean with no resources triggers the 1.5-second fallback. Only
                // the first resource is ever shown.
                if (bean != null) {
                    if (bean.getResources() != null && bean.getResources().size() > 0) {
                        AdBean.DataBean.ResourcesBean resourcesBean = bean.getResources().get(0);
                        dataBean = bean;
                        dealWithAd(resourcesBean);
                    } else {
                        splashDelay();
                    }
                    // The whole bean, including one with an empty resource list, is cached for the
                    // next launch's getAdCheck.
                    String adString = null;
                    try {
                        adString = JSONToBeanHandler.toJsonString(bean);
                        if (!TextUtils.isEmpty(adString)) {
                            SPUtils.getInstance().put("ad_bean", adString);
                        }
                    } catch (JSONFormatExcetion jsonFormatExcetion) {
                        jsonFormatExcetion.printStackTrace();
                    }
                } else {
                    splashDelay();
                }
            }

            @Override
            public void onError(ResponseThrowable t) {
                t.printStackTrace();
                KLog.e(t.message);
                splashDelay();
            }
        });
    }

    /**
     * 检查广告是否有更新
     *
     * @param id
     */
    private void getAdCheck(long id) {
        KLog.e("getAdCheck");
        NetWorkAdRequestClient.getInstance().create(LoginServices.class).getAdCheck(id).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer()).compose(RxUtils.dataTransformerAD()).subscribe(new ResponseSubscriber<Long>() {
            @Override
            public void onResult(Long updated) {
                // The server returns the ad's current updated stamp. If the cached bean has the
                // same stamp, for example 42 equals 42, and has resources, the cached first
                // resource is shown without downloading again. Otherwise getAd fetches a new bean.
                if (dataBean != null && dataBean.getUpdated() == updated.longValue() && dataBean.getResources() != null && dataBean.getResources().size() > 0) {
                    AdBean.DataBean.ResourcesBean resourcesBean = dataBean.getResources().get(0);
                    dealWithAd(resourcesBean);
                } else {
                    getAd();
                }
            }

            @Override
            public void onError(ResponseThrowable t) {
                t.printStackTrace();
                KLog.e(t.message);
                // A failed freshness check does not try getAd; the splash simply leaves after 1.5
                // seconds.
                splashDelay();
            }
        });
    }

    private void getDomain() {
        KLog.e("getDomain");
        HashMap<String, Object> params = new HashMap<>();
        RequestBody requestBody = RequestBody.create(null, new JSONObject(params).toString());
        NetWorkDomainRequestClient.getInstance().create(LoginServices.class).getConfigDomain(requestBody).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer()).subscribe((Consumer<ConfigDomainBean>) resultBean -> {
            // Only code 0 applies the result. The three domains are stored for later launches and
            // also written to TigerApplication statics for the running process.
            if (resultBean.getCode() == 0) {
                SPUtils.getInstance().put("articleShareDomain", resultBean.getData().getArticleShare());
                SPUtils.getInstance().put("apiDomain", resultBean.getData().getApi());
                SPUtils.getInstance().put("shareDomain", resultBean.getData().getShare());
                TigerApplication.apiDomain = resultBean.getData().getApi();
                TigerApplication.shareDomain = resultBean.getData().getShare();
                TigerApplication.shareArticleDomain = resultBean.getData().getArticleShare();
            }
        }, (Consumer<ResponseThrowable>) error -> {
            // A domain failure only shows a toast and leaves previously stored domains untouched.
            ToastUtils.showShort(error.message);
            error.printStackTrace();
        });
    }

    private void dealWithAd(AdBean.DataBean.ResourcesBean resourcesBean) {
        // A null resource leaves all ad state untouched and starts no timer.
        if (resourcesBean != null) {
            advertId = dataBean.getId();
            resourceId = resourcesBean.getId();
            linkUrl = resourcesBean.getLink();
            tag = resourcesBean.getTag();
            // The wait is in seconds on the bean, so a wait of 5 gives a 5000 ms countdown. The
            // countdown and the show report start before the type is checked, even for an unknown
            // type that exits at once.
            countDownTimerStart(dataBean.getWait() * 1000);
            // Type 1 is an image shown in adTopIv, type 2 is a video in coverVideo, and any other
            // type goes straight to the main screen.
            if (resourcesBean.getType() == 1) {
                binding.coverVideo.setVisibility(View.GONE);
                if (!isDestroy)
                    ImageLoaderUtils.displayImage(resourcesBean.getUrl(), adTopIv);
            } else if (resourcesBean.getType() == 2) {
                adLayout.setVisibility(View.VISIBLE);
                binding.coverVideo.setVisibility(View.VISIBLE);
                initVideo(resourcesBean.getUrl());
            } else {
                toMain();
            }
        }
    }

    private void initVideo(String url) {
        KLog.e("initVideo videoUrl " + url);
        // A blank URL skips player setup, leaving the countdown to drive navigation.
        if (StringUtils.isBlank(url)) {
            return;
        }

        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageResource(R.drawable.splash_bg);

        // Playback is muted, looped and untouchable; splash_bg fills the player until the first
        // frame renders.
        GSYVideoManager.instance().setNeedMute(true);
        binding.coverVideo.setThumbImageView(imageView);
        binding.coverVideo.setLooping(true);
        binding.coverVideo.setIsTouchWiget(false);
        binding.coverVideo.setUp(url, true, "开屏视频");
        binding.coverVideo.startPlayLogic();
    }

    private void countDownTimerStart(int time) {
        // Every countdown start reports a show action (type 1) for the current advertId and
        // resourceId, which dealWithAd sets just before this call.
        getAdAction(1, advertId, resourceId);
        adLayout.setVisibility(View.VISIBLE);
        KLog.e("time " + time);
        // Ticks every 100 ms.
        countDownTimer = new CountDownTimer(time, 100) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The label rounds the remaining seconds up: 2950 ms shows 2950/1000+1 = 3, and
                // 450 ms would show 1.
                jumpAdTv.setText(String.format(getString(R.string.jump_ad), millisUntilFinished / 1000 + 1));
                // Leaves at the first tick under 500 ms instead of waiting for onFinish, so with a
                // 3000 ms wait the splash closes near 2.5 seconds. toMain cancels the timer.
                if (millisUntilFinished < 500) {
                    toMain();
                }
            }

            @Override
            public void onFinish() {
                toMain();
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        // Set before the remaining teardown so late ad callbacks see it. The timer is cancelled
        // and every player released so no tick or video callback navigates after destruction.
        isDestroy = true;
        super.onDestroy();
        cancelCountDownTimer();
        GSYVideoManager.releaseAllVideos();
    }

    private void cancelCountDownTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
