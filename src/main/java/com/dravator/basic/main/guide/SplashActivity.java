/*
 * Runs the launch screen: it may refuse emulators, checks the package signature and asks for
 * privacy consent once per version name, then loads site configuration and shows date-filtered
 * splash ads before routing onward. Site info arrives through SplashAdLoader's callback, where a
 * push payload or deep-link URI skips the ads; otherwise requestSplashAd fetches ads off the main
 * thread and handleAppAd inflates a ViewStub into one of two display modes. In pager mode the skip
 * view counts down the total of all ads while adTimerTask steps the pager through adDurations; in
 * recycler mode the skip view counts down each ad and advances the pager itself. goToNextPage
 * picks the guide, selection, navigation, main or elder-edition route, and navigateWhenReady
 * delays it by 100 ms unless the main activity is the base of the top task. For the start-video
 * flavor, setAdProcessingNode holds the ad request until both site info and the video have
 * finished.
 */
package com.dravator.basic.main.guide;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Configuration;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import io.reactivex.Observable;
import io.reactivex.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.service.MkService;
import com.dravator.basic.common.utils.AppUtils;
import com.dravator.basic.common.utils.ColorUtils;
import com.dravator.basic.common.utils.EmulatorUtils;
import com.dravator.basic.common.utils.RepeatClickGuard;
import com.dravator.basic.common.utils.SessionManager;
import com.dravator.basic.common.utils.SpUtils;
import com.dravator.basic.common.utils.StateHolder;
import com.dravator.basic.common.utils.ToastUtils2;
import com.dravator.basic.core.widget.web.microapp.MicroAppManager;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.manager.LocalDataManager;
import com.dravator.basic.dao.model.notification.PushBean;
import com.dravator.basic.dao.model.notification.PushCustomBean;
import com.dravator.basic.dao.model.others.NotifyMessage;
import com.dravator.basic.dao.model.params.main.RequestSplashADParam;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.main.RequestSiteInfoResult;
import com.dravator.basic.dao.model.response.main.SplashADBean;
import com.dravator.basic.dao.model.response.main.SplashADResult;
import com.dravator.basic.dao.utils.AdvertManager;
import com.dravator.basic.dao.utils.AppFeatureConfig;
import com.dravator.basic.dao.utils.ChannelUtil;
import com.dravator.basic.dao.utils.SiteConfigHelper;
import com.dravator.basic.dao.utils.SiteThemeHelper;
import com.dravator.basic.main.NavImageLoader;
import com.dravator.basic.main.R;
import com.dravator.basic.main.activity.MainActivity;
import com.dravator.basic.main.widget.SplashSkipTextView;
import com.dravator.carousel.ScrollableViewPager;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.GridItemDivider;

import navigation.NavigationCallback;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;

import app.adapter2.IndicatorAdapter;
import app.adapter2.SplashAdPagerAdapter;

import app.fragment.SplashAdFragment;

import app.ui.RouteNavigator;
import app.ui.SplashAdFilter;
import app.ui.SplashAdLoader;
import app.ui.StatusBarHelper;

import app.json.JsonUtils;

import app.session.AppConfig;

import app.ui2.TitleConfirmPopup;

import app.ui3.MessageDialog;
import app.ui3.PrivacyPopup;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import security.SignatureHelper;

/**
 * Splash activity — manages the app launch sequence.
 * Responsible for privacy consent dialog, loading site config,
 * displaying advertisements (image or video), and routing to the main activity.
 * Supports push notification deep-linking and scheme URIs.
 */
@Route(path = "/main/SplashActivity")
public class SplashActivity extends FragmentActivity implements View.OnClickListener, SplashAdFragment.SplashAdListener {

    /** Default ad display duration in milliseconds */
    public static final long AD_TIME = 5000L;
    /** Total countdown duration for skip timer */
    public long totalDuration = 5000;

    /** ViewStub for the ad layout */
    public ViewStub splashStub;
    /** ViewPager for advertisement carousel */
    public ScrollableViewPager adPager;
    /** Skip / countdown text view overlay */
    public SplashSkipTextView skipView;
    /** SplashADResult model containing ad list */
    public SplashADResult adResult;
    /** Handler for auto-advancing ad pager */
    public Handler splashHandler;
    /** Current index of the displayed ad */
    public int adIndex = 0;
    /** List of individual ad display durations in milliseconds */
    public final ArrayList<Long> adDurations = new ArrayList<>();
    /** Whether skip is supported based on ad config */
    public boolean skipSupported = true;
    /** Media player for video playback */
    public MediaPlayer mediaPlayer;
    /** Voice-control toggle state */
    public boolean muted;
    /** Saved playback position for restoring after pause */
    public int savedPosition;
    /** Root ad view after inflation */
    public View adView;
    /** Raw push notification message data */
    public String pushMessage;
    /** Parsed notification message object */
    public NotifyMessage notifyMessage;
    /** Privacy agreement popup window */
    public PrivacyPopup privacyPopup;

    /** Splash ad video view for full-screen video ads */
    public VideoView videoView;
    /** Scheme URI from deep link for navigation after splash */
    public String schemeUri;
    /** Whether cloud H5 conflict was detected */
    public boolean cloudH5Conflict = false;
    public ImageView voiceIcon;

    public final String countDownText = "   %d s   ";
    public final String skipText = " 跳过 %d s ";

    /** First step finished before the ad request: 1 = site info loaded, 2 = start video finished */
    public int processingNode = 0;

    /** Whether a video ad's duration is unknown until the video is prepared */
    public boolean syncInShow = false;

    /** Advances the ad pager each time the current ad's duration elapses */
    public Runnable adTimerTask = new Runnable() {

        @Override
        public void run() {

            // Runs on splashHandler, which uses the main looper, so runOnUiThread below executes
            // at once; the index is bumped first so the page shown and the next delay both refer
            // to the ad that is now current.
            adIndex++;
            runOnUiThread(() -> showCurrentItem());

            // Reschedules itself with the new ad's own duration until the index reaches the list
            // size. Example: adDurations [3000, 5000] moves to page 1 after 3000 ms and posts
            // again for 5000 ms; the second run sets the index to 2 and posts nothing more,
            // leaving the exit to the skip view's countdown.
            if (adIndex < adDurations.size()) {
                if (null != splashHandler) {
                    splashHandler.postDelayed(this, adDurations.get(adIndex));
                }
            }
        }

        private void showCurrentItem() {
            // adPager is only assigned in showAdsInPager, so in recycler mode this does nothing.
            if (adPager == null) return;
            adPager.setCurrentItem(adIndex);
        }
    };

    /**
     * Converts the hold time from seconds to milliseconds, falling back to 2000 ms when it is zero
     * or negative; a hold time of 3 gives 3000.
     */
    public static long getHoldTimeMillis(SplashADBean adBean) {
        return adBean.getHoldTime() <= 0 ? 2000L : adBean.getHoldTime() * 1000L;
    }

    /**
     * Show type 2 is sized by getVideoDurationMillis with a 2000 ms fallback; every other type
     * uses the hold time.
     */
    public static long resolveAdDuration(SplashADBean adBean) {
        return adBean.getShowAdType() == 2 ? getVideoDurationMillis(adBean, 2000L) : getHoldTimeMillis(adBean);
    }

    /**
     * Display type 1 reuses the hold time (seconds times 1000); otherwise the reported video
     * duration is used unchanged. A non-positive value yields the fallback, which showAdsInPager
     * passes as 0 to mark a duration that is only known once the video is prepared.
     */
    public static long getVideoDurationMillis(SplashADBean adBean, long fallback) {
        if (1 == adBean.getVideoDisplayType()) {
            return adBean.getHoldTime() > 0 ? 1000L * adBean.getHoldTime() : fallback;
        }
        return adBean.getVideoDuration() > 0 ? adBean.getVideoDuration() : fallback;
    }

    /**
     * Looks only at the most recent task from getRunningTasks(1) and compares its base activity
     * with the class registered for the /main/main route; an unregistered route, an empty task
     * list or a different base all give false.
     */
    public static boolean isMainActivityRunning(Context mContext) {
        Class<?> activityClass = RouteNavigator.getDestinationClass("/main/main");
        if (activityClass == null) {
            return false;
        }
        ActivityManager am = (ActivityManager) mContext
                .getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(1);
        if (list == null || list.isEmpty()) {
            return false;
        }
        for (ActivityManager.RunningTaskInfo info : list) {
            if (TextUtils.equals(activityClass.getName(),
                    info.baseActivity.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 验证签名
     *
     * @return 验证是否成功
     */
    private boolean checkPackageSign() {
        // 判断是否启用
        if (!TextUtils.isEmpty("")) {
            String str = "";
            PackageManager pm = getPackageManager();
            PackageInfo pi = null;
            try {
                pi = pm.getPackageInfo(this.getPackageName(),
                        PackageManager.GET_SIGNATURES);
                // Takes the first signing certificate, turns it into its character-string form and
                // hashes it with SignatureHelper before the comparison below; a
                // NameNotFoundException counts as a failed check.
                Signature[] signs = pi.signatures;
                Signature sign = signs[0];
                str = sign.toCharsString();
                str = SignatureHelper.hash(str);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                return false;
            }
            if (str.equals("")) {
                // 签名正确
                return true;
            }
            // 签名错误
            return false;
        }
        return true;
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Font scale starts at 1 and only the elder-mode branch can raise it: when elder mode is
        // supported, the stored KEY_AGING_VERSION flag picks 1.15 instead of 1, and a context
        // built from the adjusted configuration becomes the base context.
        float fontSize = 1;
        if (AppFeatureConfig.isNeedElderMode()) {
            if (SpUtils.getBooleanOrDefault(newBase, "KEY_AGING_VERSION", false)) {
                fontSize = 1.15f;
            }
            Configuration configuration = newBase.getResources().getConfiguration();
            configuration.fontScale = fontSize;
            Context context = newBase.createConfigurationContext(configuration);
            super.attachBaseContext(context);
            return;
        }
        // Outside elder mode, sites other than variant I2 keep the system font scale; variant I2
        // falls through and is pinned to a scale of 1, ignoring the user's font size setting.
        if (useDefaultFontContext()) {
            super.attachBaseContext(newBase);
            return;
        }
        Configuration configuration = newBase.getResources().getConfiguration();
        configuration.fontScale = fontSize;
        Context context = newBase.createConfigurationContext(configuration);
        super.attachBaseContext(context);
    }

    private boolean useDefaultFontContext() {
        return !SiteConfigHelper.isVariantI2();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent is adopted only when RepeatClickGuard does not report a repeat, so
        // getIntent() in initData and tryHandlePushIntent reads the last accepted intent.
        if (!RepeatClickGuard.isRepeatClick())
            setIntent(intent);
        else return;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On variant U2 an emulator gets a blocking popup whose right button exits the process,
        // and the rest of initialisation is skipped.
        if (SiteConfigHelper.isVariantU2() && EmulatorUtils.isEmulator(this)) {
            new TitleConfirmPopup(this, "禁止在模拟器上使用", getString(R.string.sure),
                    new TitleConfirmPopup.DualButtonListener() {
                        @Override
                        public void onRightClick() {
                            System.exit(0);
                        }

                        @Override
                        public void onLeftClick() {

                        }
                    }).showPopupWindow();
            return;
        }
        // A launcher MAIN intent reaching a splash that is not the task root means the app already
        // runs in an existing task; instead of restarting the launch flow, it brings a live call
        // screen forward if there is one and closes itself.
        if (!isTaskRoot()) {
            Intent mainIntent = getIntent();
            if (mainIntent != null && mainIntent.hasCategory(Intent.CATEGORY_LAUNCHER)) {
                String action = mainIntent.getAction();
                if (Intent.ACTION_MAIN.equals(action)) {
                    launchXyCallIfActive();
                    finish();
                    return;
                }
            }
        }
        StatusBarHelper.setTranslucentStatusBar(this);
        // The signature check runs before any loading, so a failed check finishes the activity
        // without touching site config or consent state.
        if (!checkPackageSign()) {
            ToastUtils2.show(getString(R.string.package_sign_error, getString(R.string.app_name)));
            finish();
            return;
        }
        initData();
    }

    public final void launchXyCallIfActive() {
        // Finds the first open activity whose class is the one registered for the call route. If
        // it is not in picture-in-picture mode, it is brought up again through ARouter with
        // FLAG_ACTIVITY_NEW_TASK; a call in picture-in-picture is left alone. The loop stops at
        // the first match either way.
        Class targetClass = RouteNavigator.getDestinationClass("/xiaoyu/XyCallActivity");
        if (targetClass == null || BaseApplication.instance() == null) {
            return;
        }
        List<Activity> list = BaseApplication.instance().getActivityList();
        if (list == null || list.isEmpty()) {
            return;
        }
        for (Activity activity : list) {
            String clsName = activity.getClass().getName();
            if (TextUtils.equals(targetClass.getName(), clsName)) {
                if (!activity.isInPictureInPictureMode()) {
                    ARouter.getInstance()
                            .build("/xiaoyu/XyCallActivity")
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .navigation();
                }
                break;
            }
        }
    }

    /**
     * 跳过广告与声音开关按钮响应
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        int i = v.getId();
        // The tap skips only when the current ad result allows skipping; otherwise it is ignored
        // and the countdown decides when to leave.
        if (i == R.id.tv_skip) {
            if (skipSupported) {
                goToNextPage();
            }

        } else if (i == R.id.voice_control) {
            if (mediaPlayer != null) {
                // Volume and icon are set from the current value of muted before it is flipped, so
                // each tap alternates between full volume and silence. Nothing happens until
                // onVideoPrepared has stored the player.
                if (!muted) {
                    mediaPlayer.setVolume(1.0f, 1.0f);
                    voiceIcon.setBackgroundResource(R.drawable.ic_splash_voice_normal);
                } else {
                    mediaPlayer.setVolume(0, 0);
                    voiceIcon.setBackgroundResource(R.drawable.ic_splash_voice_mute);
                }
                muted = !muted;
            }
        }
    }

    /**
     * Back is swallowed, so the launch flow can only end through navigation or an explicit
     * finish().
     */
    @Override
    public void onBackPressed() {

    }

    public void initData() {
        // Safe mode is cleared on every call, including the rerun after privacy consent.
        SpUtils.putBoolean(BaseApplication.instance(), "KEY_IS_OPEN_SAFE_MODE", false);
        // Three exclusive paths: basic-function mode skips consent and ads; a missing consent flag
        // for the current version name shows the privacy popup, so each new version asks again;
        // otherwise the full launch runs.
        if (AppFeatureConfig.isFirstBasicFunction(this)) {
            scheduleOpenBasicFunctions();
        } else if (!SpUtils.getBoolean(this, "FIRST_INSTALL_PRIVACY" + AppUtils.getVersionName(this))) {
            MainActivity.isFirstEnterApp = true;

            // 隐私协议
            showPrivacyPopup();

            //微应用APP初始化
            MicroAppManager.INSTANCE.extractBundledApps(this);

        } else {
            skipSupported = true;
            // KEY_SKIP_ADVERT is passed on as requestSiteInfo: when true, site info is still
            // loaded but its callback goes straight to goToNextPage, and the early return below
            // also skips channel preloading, the guide config and the periodic ad refresh.
            boolean requestSiteInfo = getIntent().getBooleanExtra("KEY_SKIP_ADVERT", false);
            // The start video begins before site info is requested, so both run in parallel;
            // setAdProcessingNode joins them later.
            if (AppFeatureConfig.isFlavorU()) {
                showVideoAd();
            }
            loadSiteInfo(requestSiteInfo);
            AppConfig.fetchRemoteConfig(this);
            if (requestSiteInfo) {
                return;
            }
            // News channels are preloaded only when this is not the first entry; isFirstEnterApp
            // is set to true on the consent path above.
            if (!MainActivity.isFirstEnterApp) {
                ChannelUtil.preloadNewsChannels(this);
            }
            ChannelUtil.loadGuideConfig();
            AdvertManager.getInstance().startPeriodicRefresh();
        }
    }

    public final void loadSiteInfo(boolean requestSiteInfo) {
        // Runs once site info is available. Theme and gray state are applied first, then a push or
        // deep-link intent wins over ads, and only then is the ad request issued, directly or, for
        // flavor U, through setAdProcessingNode(1).
        Function1 next = new Function1<RequestSiteInfoResult, Void>() {
            @Override
            public Void invoke(RequestSiteInfoResult requestSiteInfoResult) {
                handleSiteInfo(requestSiteInfoResult);
                if (requestSiteInfo) {
                    goToNextPage();
                    return null;
                }
                if (tryHandlePushIntent()) {
                    return null;
                }
                if (AppFeatureConfig.isFlavorU()) {
                    setAdProcessingNode(1);
                } else {
                    requestSplashAd();
                }
                return null;
            }
        };
        SplashAdLoader.INSTANCE.loadSiteInfo(this, next);
    }

    public void handleSiteInfo(RequestSiteInfoResult requestSiteInfoResult) {
        // Theme version and site info are applied before the gray flags are read. Gray is forced
        // by the solemn display mode and enabled by the solemn home display mode, and both
        // settings are then applied to this window.
        SiteThemeHelper.checkThemeVersion(requestSiteInfoResult);
        SiteThemeHelper.applySiteInfo(this, requestSiteInfoResult);
        SessionManager.getInstance().setGrayForced(isSplashThemeEnabled());
        SessionManager
                .getInstance().setGrayEnabled(
                        AppThemeInstance.getInstance().isSolemnHomeDisplayMode());
        SessionManager.getInstance().applyGrayIfEnabled(getWindow());
        SessionManager.getInstance().applyGrayIfForced(getWindow());
        preloadHpbResource();
        ChannelUtil.applyDefaultChannel();
    }

    private void preloadHpbResource() {
        AppTheme theme = AppThemeInstance.getInstance().getAppTheme();
        // Glide is given the application context, so the banner preload is not cancelled when this
        // splash finishes.
        if (NavImageLoader.hasHpbBanner(theme)) {
            Glide.with(AppUtils.getAppContext())
                    .load(theme.getHpbUrl())
                    .preload();
        }
    }

    public final boolean tryHandlePushIntent() {
        // A push payload in the data extra takes precedence over the intent's data URI. If data is
        // present but does not parse into a PushBean with a custom part, the data URI is not
        // consulted and false is returned.
        String data = getIntent().getStringExtra("data");
        String dataString = getIntent().getDataString();
        if (!TextUtils.isEmpty(data)) {
            PushBean pushBean = JsonUtils.fromJsonSafely(data, PushBean.class);
            if (pushBean != null && pushBean.getCustom() != null) {
                PushCustomBean custom = pushBean.getCustom();
                // Special pushes are forwarded as the raw JSON string; all others are flattened
                // into a NotifyMessage, and goToNextPage passes either one on.
                if (custom.isSpecial()) {
                    this.pushMessage = data;
                } else {
                    String id = custom.getId();
                    int contentType = custom.getContentType();
                    // When a conflicting cloud H5 page is open, the splash has already finished
                    // itself and cloudH5Conflict turns goToNextPage into a no-op; false is
                    // returned without building a message.
                    if (closeConflictingH5(contentType)) {
                        return false;
                    }
                    String listPattern = custom.getmListpattern();
                    // Content type 30000 takes the push's url field; every other type uses pubUrl.
                    String url = contentType == 30000 ? custom.getUrl() : custom.getPubUrl();
                    String isChild = custom.getIsChild();
                    String msgCode = custom.getMsgCode();
                    String content = pushBean.getContent();
                    String msgType = custom.getMsgType();
                    String messageId = custom.getMessageId();
                    String type = custom.getType();
                    String createTime = custom.getCreateTime();
                    String pushId = custom.getPushId();
                    this.notifyMessage = new NotifyMessage();
                    this.notifyMessage.setId(id);
                    this.notifyMessage.setContentType(contentType);
                    // List pattern and isChild arrive as strings and are parsed only when
                    // non-empty; a non-numeric value makes Integer.parseInt throw
                    // NumberFormatException out of this method.
                    if (!TextUtils.isEmpty(listPattern)) {
                        this.notifyMessage.setListpattern(Integer.parseInt(listPattern));
                    }
                    if (!TextUtils.isEmpty(isChild)) {
                        this.notifyMessage.setIsChild(Integer.parseInt(isChild));
                    }
                    this.notifyMessage.setTitle(pushBean.getTitle());
                    this.notifyMessage.setPubUrl(url);
                    this.notifyMessage.setMsgType(msgType);
                    this.notifyMessage.setMsgCode(msgCode);
                    this.notifyMessage.setMessageId(messageId);
                    this.notifyMessage.setContent(content);
                    this.notifyMessage.setType(type);
                    this.notifyMessage.setCreatetime(createTime);
                    this.notifyMessage.setPushId(pushId);
                }
                // Returning true tells the site-info callback that navigation is scheduled, so no
                // splash ad is requested.
                navigateWhenReady();
                return true;
            }
        } else if (!TextUtils.isEmpty(dataString)) {
            this.schemeUri = getIntent().getDataString();
            navigateWhenReady();
            return true;
        }
        return false;
    }

    public final boolean closeConflictingH5(int contentType) {
        // Only content type 2001 is checked. Any open UrlActivity whose URL contains the
        // cloud-ydsg-h5 marker makes the splash record the conflict and finish.
        if (contentType != 2001) {
            return false;
        }
        List<Activity> acList = BaseApplication.instance().getActivityList();
        if (acList == null || acList.isEmpty()) {
            return false;
        }
        for (Activity activity : acList) {
            if (activity instanceof UrlActivity) {
                UrlActivity act = (UrlActivity) activity;
                String url = act.getUrl();
                if (!TextUtils.isEmpty(url) && url.contains("cloud-ydsg-h5")) {
                    this.cloudH5Conflict = true;
                    finish();
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The Observable.timer(…, SECONDS) call introduces a delay set by the Anqing flag, and the fetch
     * runs on the Schedulers.io() scheduler. A failed fetch leaves the splash without showing an
     * ad.
     */
    public final void requestSplashAd() {
        // When the timer fires, the map step runs fetchSplashAd off the main thread; observeOn
        // brings the result back to the main thread, and any exception thrown by the fetch reaches
        // onError.
        Observable.timer(AppFeatureConfig.getAnqingFlag(), TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .map(value -> fetchSplashAd(value))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SplashADResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SplashADResult splashADResult) {
                        // View work in handleAppAd happens here on the main thread.
                        handleAppAd(splashADResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // On error the splash still moves on through navigateWhenReady rather than
                        // waiting on this screen.
                        navigateWhenReady();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public final SplashADResult fetchSplashAd(Long value) throws Exception {
        // A result already held by AdvertManager is returned as it is; only the locally loaded
        // result goes through filterValidAds.
        SplashADResult result = AdvertManager.getInstance().getSplashAd();
        if (result != null) {
            return result;
        }
        RequestSplashADParam param = new RequestSplashADParam();
        LocalDataManager localDataManager = new LocalDataManager(this);
        result = localDataManager.getSplashAd(param);
        // A null local result becomes an empty SplashADResult, so the caller always receives a
        // non-null result.
        if (result == null) {
            result = new SplashADResult();
        }
        return filterValidAds(result);
    }

    public void handleAppAd(SplashADResult adResult) {
        if (adResult == null) {
            navigateWhenReady();
            return;
        }
        // adView doubles as the inflated-once flag: the layout is set and the stub looked up only
        // before the first inflation, because a ViewStub can be inflated only once.
        if (adView == null) {
            setContentView(R.layout.activity_splash);
            splashStub = findViewById(R.id.view_stub);
        }
        this.adResult = adResult;
        // The skip permission follows the latest result, overriding the true set in initData.
        skipSupported = adResult.isSupportSkip();
        List<SplashADBean> adList = new ArrayList<>();
        // Video ads are placed before picture ads, so index 0 is a video whenever a valid video
        // exists; onOnPrepared writes into that slot.
        List<SplashADBean> videoList = SplashAdFilter.filterValidSplashAds(adResult.getVideoList());
        List<SplashADBean> picList = SplashAdFilter.filterValidSplashAds(adResult.getPicList());
        adList.addAll(videoList);
        adList.addAll(picList);
        if (!adList.isEmpty()) {
            if (adView == null) {
                splashStub.setLayoutResource(R.layout.layout_splash_pzh_advert);
                // The inflate listener fires inside inflate(), before adView is assigned, and
                // hands the freshly inflated view to the chosen display mode; an inflation failure
                // moves on without ads.
                splashStub.setOnInflateListener((stub, inflated) -> onAdViewInflated(adList, stub, inflated));
                try {
                    adView = splashStub.inflate();
                } catch (Exception e) {
                    e.printStackTrace();
                    navigateWhenReady();
                }
            } else {
                // Later calls reuse the existing view; AdvertManager.isAdvertEnabled() selects the
                // per-ad countdown of showAdsWithRecycler or the single total countdown of
                // showAdsInPager.
                if (AdvertManager.isAdvertEnabled())
                    showAdsWithRecycler(adList, adView);
                else
                    showAdsInPager(adList, adView);
            }
        } else {
            navigateWhenReady();
        }
    }

    public boolean isSplashThemeEnabled() {
        return AppThemeInstance.getInstance().isSolemnDisplayMode();
    }

    public final void onAdViewInflated(List<SplashADBean> adList, ViewStub stub, View inflated) {
        if (AdvertManager.isAdvertEnabled()) {
            showAdsWithRecycler(adList, inflated);
        } else {
            showAdsInPager(adList, inflated);
        }
    }

    public final boolean isWithinTimeRange(String startTime, String endTime) {
        boolean afterStart = false;
        boolean beforeEnd = false;
        // Both bounds use the yyyy-MM-dd HH:mm:ss pattern in the device time zone; an empty bound
        // counts as open, and the comparison is strict, so a time exactly equal to a bound fails.
        // A parse error leaves the remaining flags false, so the ad is rejected.
        try {
            Date currentTime = new Date();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            if (TextUtils.isEmpty(startTime)) {
                afterStart = true;
            } else {
                Date startDate = sdf.parse(startTime);
                afterStart = currentTime.after(startDate);
            }

            if (TextUtils.isEmpty(endTime)) {
                beforeEnd = true;
            } else {
                Date endDate = sdf.parse(endTime);
                beforeEnd = currentTime.before(endDate);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return afterStart && beforeEnd;
    }

    public final void showAdsInPager(List<SplashADBean> adBeanList, View inflated) {
        RecyclerView recyclerView = inflated.findViewById(R.id.recycler_view);
        // The page indicator row is shown only when there is more than one ad.
        if (adBeanList.size() > 1) {
            recyclerView.setVisibility(View.VISIBLE);
        }
        // syncInShow is recomputed on each call; any video whose duration resolves to 0 sets it.
        syncInShow = false;
        long duration = 0;
        // Each ad is recorded as shown and its duration appended in page order. Example: a video
        // with display type 1 and hold time 4 plus a picture with hold time 0 give adDurations
        // [4000, 2000] and totalDuration 6000; a video with unknown duration adds 0 and defers the
        // countdown.
        for (SplashADBean splashADBean : adBeanList) {
            AdvertManager.getInstance().recordShow(splashADBean.getAdvertBean());
            if (splashADBean.getShowAdType() == 2) {
                // Video splash display duration depends on display mode.
                long videoDuration = getVideoDurationMillis(splashADBean, 0);
                    duration += videoDuration;
                    adDurations.add(videoDuration);
                if (videoDuration == 0) {
                    syncInShow = true;
                }
            } else {
                long holdTime = getHoldTimeMillis(splashADBean);
                duration += holdTime;
                adDurations.add(holdTime);
            }
        }
        totalDuration = duration;
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(manager);
        // The divider is added only once, so a repeated call on the same view does not stack
        // spacing.
        if (recyclerView.getItemDecorationCount() == 0) {
            GridItemDivider divider = new GridItemDivider.Builder(this)
                    .sizeRes(R.dimen.size_8)
                    .colorRes(R.color.trans)
                    .showFirstDivider().showLastDivider().build();
            recyclerView.addItemDecoration(divider);
        }

        IndicatorAdapter adapter = new IndicatorAdapter(this, adBeanList.size());
        recyclerView.setAdapter(adapter);

        // adPager is kept in a field because adTimerTask moves it.
        adPager = inflated.findViewById(R.id.view_pager);
        adPager.setVisibility(View.VISIBLE);
        adPager.setScrollable(true);
        adPager.setOverScrollMode(View.OVER_SCROLL_NEVER);
        skipView = inflated.findViewById(R.id.tv_skip);
        skipView.setSupportSkipAD(skipSupported);
        skipView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (skipSupported) {
                    goToNextPage();
                }
            }
        });
        int statusBarHeight = StatusBarHelper.getStatusBarHeight(this);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)
                skipView.getLayoutParams();
        // Places the skip button 10 dp below the translucent status bar.
        layoutParams.topMargin = statusBarHeight + SizeUtils.dp2px(10.0F);
        skipView.setLayoutParams(layoutParams);

        // With every duration known, the skip view appears after 200 ms and counts down the whole
        // total; otherwise both wait for onOnPrepared.
        if (!syncInShow) {
            skipView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    skipView.setVisibility(View.VISIBLE);
                }
            }, 200);

            skipView.setCountdownDuration(totalDuration);
        }
        skipView.setOnCountDownFinishListener(new SplashSkipTextView.OnCountDownFinishListener() {
            @Override
            public void onFinish2() {
                goToNextPage();
            }
        });
        // 设置VP适配器
        SplashAdPagerAdapter adAdapter = new SplashAdPagerAdapter(getSupportFragmentManager(),
                adBeanList);
        adPager.setAdapter(adAdapter);

        // Every page is kept alive offscreen, so no ad page is destroyed and recreated while the
        // timer steps through them.
        adPager.setOffscreenPageLimit(adBeanList.size());

        adPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                adapter.setSelectedPosition(position);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The per-page timer starts with the countdown, and both use the same durations, so the
        // last page is reached as the total countdown runs out.
        if (!syncInShow) {
            startAdCountdown();
        }
    }

    public final void goToNextPage() {
        // A detected cloud H5 conflict means the splash already finished itself and must not open
        // another screen.
        if (cloudH5Conflict) {
            return;
        }
        // State 1 is set before any route is chosen, on every path below.
        StateHolder.getInstance().setState(1);
        // The guide is shown on the first launch of this version name when the theme enables it;
        // the guide, MkService, selection page and navigation page checks run in that order, so an
        // earlier match wins.
        if (!SpUtils.getBoolean(this, "FIRST_INSTALL" + AppUtils.getVersionName(this)) && AppThemeInstance.getInstance().isOpenGuide()) {
            openGuide();
        } else {
            // Variant T hands off to MkService when it is enabled and finishes without opening the
            // main route.
            if (SiteConfigHelper.isVariantT() && ARouter.getInstance().navigation(MkService.class).isEnabled()) {
                ARouter.getInstance().navigation(MkService.class).initMk(this);
                finish();
            } else {
                // 首次安装时先进入首页类型选择页
                if ((SiteConfigHelper.isVariantG() || SiteConfigHelper.isVariantG2()) &&
                        !SpUtils.getBoolean(this, "FIRST_INSTALL" + AppUtils.getVersionName(this)) && !AppThemeInstance.getInstance().isAndroidStoreCheck(this)) {
                    // Stores the default home index before routing the first launch on variants G
                    // and G2, outside the store check, to the home-type selection page.
                    SpUtils.putInt(this, "selectFragmentType", AppFeatureConfig.getHomePageDefaultIndex());
                    ARouter.getInstance().build("/main/SelectFirstActivity").navigation(this, new NavigationCallback(this));
                    return;
                }
                // The navigation page is used only on a plain launch; a push, notification or
                // scheme URI goes to the main route, which receives them as extras.
                if (SiteConfigHelper.isVariantI2() && AppFeatureConfig.isSkipNavPage() && pushMessage == null && notifyMessage == null && TextUtils.isEmpty(schemeUri)) {
                    ARouter.getInstance().build("/main/QinLaiNagivationActivity").navigation(this, new NavigationCallback(this));
                    return;
                }
                // KEY_AGING_VERSION picks between /main/main and an elder-edition route, which
                // differs for variant R; push, notification and scheme extras travel with either.
                String path = SiteConfigHelper.isVariantR() ? "/main/JYQHElderEditionMainActivity" : "/main/ElderEditionMainActivity";
                ARouter.getInstance()
                        .build(!SpUtils.getBooleanOrDefault(this, "KEY_AGING_VERSION", false) ? "/main/main" : path)
                        .withString("PushMessage", pushMessage)
                        .withParcelable("NotifyMessage", notifyMessage)
                        .withString("schemeUri", schemeUri)
                        .withTransition(0, R.anim.fade_out).navigation(this, new NavigationCallback(this));

            }

        }

    }

    public final void navigateWhenReady() {
        // When the main activity is the base of the top task, navigation happens at once;
        // otherwise it is posted 100 ms later through a Handler on the calling thread's looper.
        boolean isRunning = isMainActivityRunning(this);
        if (isRunning) {
            goToNextPage();
        } else {
            new Handler().postDelayed(this::goToNextPage, 100L);
        }
    }

    public final SplashADResult filterValidAds(SplashADResult splashADBean) {
        // Mutates the passed result: both lists are replaced with new lists holding only ads whose
        // start and end times bracket the present, and a null list becomes an empty one.
        List<SplashADBean> videoList = new ArrayList<>();
        List<SplashADBean> videoList2 = splashADBean.getVideoList();
        if (null != videoList2) {
            for (SplashADBean adBean : videoList2) {
                boolean matchDate = isWithinTimeRange(adBean.getStarttime(), adBean.getEndtime());
                if (matchDate) {
                    videoList.add(adBean);
                }
            }
        }
        splashADBean.setVideoList(videoList);

        List<SplashADBean> contentList = new ArrayList<>();
        List<SplashADBean> contentList2 = splashADBean.getPicList();
        if (null != contentList2) {
            for (SplashADBean adBean : contentList2) {
                boolean matchDate = isWithinTimeRange(adBean.getStarttime(), adBean.getEndtime());
                if (matchDate) {
                    contentList.add(adBean);
                }
            }
        }
        splashADBean.setPicList(contentList);
        return splashADBean;
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Playback resumes only when the privacy popup is not on screen and a player was prepared;
        // the position saved in onPause is restored after start().
        if (!RepeatClickGuard.isRepeatClick()) {
            // 隐私弹窗显示时不恢复播放
            if (privacyPopup == null || !privacyPopup.isShowing()) {
                //加载视频
                if (mediaPlayer != null) {
                    videoView.start();
                    videoView.seekTo(savedPosition);
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The position is saved only while the video plays, so savedPosition otherwise keeps its
        // earlier value.
        if (videoView != null && videoView.isPlaying()) {
            savedPosition = videoView.getCurrentPosition();
            videoView.pause();
        }
        if (null != skipView) {
            // Pausing here and resuming in onResume stops the skip countdown from running out
            // while the splash is in the background.
            skipView.pauseCountDown();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (null != skipView) {
            skipView.resumeCountDown();
        }
    }

    public final void startAdCountdown() {
        // Only the first delay is posted here; adTimerTask chains the rest. The handler is created
        // lazily on the main looper and kept, so onAdVideoPlayError can remove the pending task.
        if (adDurations != null && adDurations.size() > 0) {
            // 开始展示广告
            if (null == splashHandler) {
                splashHandler = new Handler(getMainLooper());
            }
            splashHandler.postDelayed(adTimerTask, adDurations.get(0));
        }
    }

    public final void showAdsWithRecycler(List<SplashADBean> adBeanList, View inflated) {
        RecyclerView recyclerView = inflated.findViewById(R.id.recycler_view);
        if (adBeanList.size() > 1) {
            recyclerView.setVisibility(View.VISIBLE);
        }
        // Unlike showAdsInPager, this mode neither fills adDurations nor starts adTimerTask; the
        // skip view counts down one ad at a time.
        for (SplashADBean splashADBean : adBeanList) {
            AdvertManager.getInstance().recordShow(splashADBean.getAdvertBean());
        }

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(manager);
        if (recyclerView.getItemDecorationCount() == 0) {
            GridItemDivider divider = new GridItemDivider.Builder(this)
                    .sizeRes(R.dimen.size_8)
                    .colorRes(R.color.trans)
                    .showFirstDivider().showLastDivider().build();
            recyclerView.addItemDecoration(divider);
        }

        IndicatorAdapter adapter = new IndicatorAdapter(this, adBeanList.size());
        recyclerView.setAdapter(adapter);

        ScrollableViewPager viewPager = inflated.findViewById(R.id.view_pager);
        viewPager.setVisibility(View.VISIBLE);
        viewPager.setScrollable(true);
        viewPager.setOverScrollMode(View.OVER_SCROLL_NEVER);

        skipView = inflated.findViewById(R.id.tv_skip);
        skipView.setSupportSkipAD(skipSupported);
        int statusBarHeight = StatusBarHelper.getStatusBarHeight(this);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)
                skipView.getLayoutParams();
        layoutParams.topMargin = statusBarHeight + SizeUtils.dp2px(10.0F);
        skipView.setLayoutParams(layoutParams);

        skipView.postDelayed(new Runnable() {
            @Override
            public void run() {
                skipView.setVisibility(View.VISIBLE);
            }
        }, 200);

        skipView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (skipSupported) {
                    goToNextPage();
                }
            }
        });


        // Example: ads with hold times 3 and 0 first count 3000 ms; on finish the pager moves to
        // page 1 and counts 2000 ms, and when the last page finishes goToNextPage runs.
        // setCurrentItem also triggers onPageSelected, which resets and sets the same duration.
        skipView.setCountdownDuration(resolveAdDuration(adBeanList.get(0)));
        skipView.setOnCountDownFinishListener(() -> {
            int currentItem = viewPager.getCurrentItem();
            if (currentItem < adBeanList.size() - 1) {
                SplashADBean splashADBean = adBeanList.get(currentItem + 1);
                viewPager.setCurrentItem(currentItem + 1);
                long duration = resolveAdDuration(splashADBean);
                skipView.setCountdownDuration(duration);
            } else {
                goToNextPage();
            }
        });
        // 设置VP适配器
        SplashAdPagerAdapter adAdapter = new SplashAdPagerAdapter(getSupportFragmentManager(),
                adBeanList);
        viewPager.setAdapter(adAdapter);

        viewPager.setOffscreenPageLimit(adBeanList.size());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Tracks the previously selected page; it starts at 0 to match the pager's initial
            // page.
            private int lastPosition = 0;

            @Override
            public void onPageSelected(int position) {
                Log.d("SplashAdFragment", "onPageSelected:" + position + ",lastPosition:" + lastPosition);
                // Leaving a page stops and rewinds that page's video before the countdown restarts
                // with the new ad's duration, so manual swipes and automatic advances behave
                // alike.
                if (lastPosition != position) {
                    SplashAdFragment fragment = (SplashAdFragment) adAdapter.getItem(lastPosition);
                    fragment.stopAndResetVideo();
                }
                lastPosition = position;
                SplashADBean adBean = adBeanList.get(position);
                long duration = resolveAdDuration(adBean);
                skipView.resetCountDown();
                skipView.setCountdownDuration(duration);
                adapter.setSelectedPosition(position);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public final void openAdLink(SplashADBean adBean) {
        // A null ad is ignored. Otherwise the click is recorded even when the ad has no URL, in
        // which case nothing is opened.
        if (adBean == null) {
            return;
        }
        AdvertManager.getInstance().recordClick(adBean.getAdvertBean());
        String url = adBean.getUrl();

        if (!TextUtils.isEmpty(url)) {
            try {
                // UTF-8 is always supported by the Java platform, so the empty catch is not
                // expected to run. The encoded link becomes the redirect_url query parameter of an
                // https URI with authority h5, stored as schemeUri for goToNextPage to forward.
                url = URLEncoder.encode(url, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                ;
            }
            Uri.Builder builder = new Uri.Builder();
            builder.scheme("https")
                    .authority("h5")
                    .appendQueryParameter("redirect_url", url);
            this.schemeUri = builder.build().toString();
            navigateWhenReady();

        }
    }

    @Override
    public void onAdClicked(SplashADBean adBean) {
        openAdLink(adBean);
    }

    @Override
    public void onAdVideoPlayError() {
        // Cancels the pending auto-advance before leaving, so adTimerTask does not move the pager
        // of a finishing splash.
        if (null != splashHandler && null != adTimerTask) {
            splashHandler.removeCallbacks(adTimerTask);
        }
        navigateWhenReady();
    }

    public final void showPrivacyPolicy() {
        // Second chance after the privacy popup is declined: confirming stores consent for this
        // version name and reruns initData, which then skips the consent branch; cancelling opens
        // the basic-function screen.
        new MessageDialog(this).setListener(new MessageDialog.Listener() {
            @Override
            public void onConfirm() {
                SpUtils.putBoolean(SplashActivity.this, "FIRST_INSTALL_PRIVACY" + AppUtils.getVersionName(SplashActivity.this), true);
                BaseApplication.instance().agreeSensitiveCheckSDK();
                initData();
            }

            @Override
            public void onCancel() {
                openBasicFunctions();
            }
        }).show();
    }

    public final void showVideoAd() {
        // Replaces the content view and inflates the start-video layout; adView stays null, so
        // handleAppAd later sets the splash layout again before inflating the ad layout.
        setContentView(R.layout.activity_splash);
        splashStub = findViewById(R.id.view_stub);
        splashStub.setLayoutResource(R.layout.layout_splash_start_video);
        View video = splashStub.inflate();

        videoView = video.findViewById(R.id.player);
        videoView.setBackgroundColor(Color.TRANSPARENT);
        // Z-order on top draws the video surface above the window content.
        videoView.setZOrderOnTop(true);
        // Completion and error both report node 2 to setAdProcessingNode, so the ad request goes
        // ahead whether or not the video plays.
        videoView.setOnCompletionListener(mediaPlayer -> onVideoCompletion(mediaPlayer));
        videoView.setOnPreparedListener(mp -> onVideoPrepared(mp));
        videoView.setOnErrorListener((mp, what, extra) -> onVideoError(mp, what, extra));
        videoView.setVideoPath(ColorUtils.getSplashVideoPath(this));
        videoView.start();
    }

    public final boolean onVideoError(MediaPlayer mp, int what, int extra) {
        videoView.stopPlayback();
        setAdProcessingNode(2);
        // Returning true marks the error as handled, so VideoView shows no error dialog and does
        // not also call the completion listener.
        return true;
    }

    public final void onVideoPrepared(MediaPlayer mediaPlayer) {
        this.mediaPlayer = mediaPlayer;
        int screenWidth = ScreenUtils.getScreenWidth();
        int screenHeight = ScreenUtils.getScreenHeight();
        float videoWidth = mediaPlayer.getVideoWidth();
        // Scales the view evenly on both axes: a video wider than the screen's aspect ratio is
        // enlarged until its fitted height fills the screen, otherwise the scale is 1. Example: on
        // a 1080x1920 screen a 1920x1080 video has ratio 1.78 against 0.5625, fits at 607 px high
        // and gets scale 1920/607, about 3.16.
        float widthRatio = videoWidth / mediaPlayer.getVideoHeight();
        float v = (float) screenHeight / (int) ((float) screenWidth / widthRatio);
        float scalX = (float) screenWidth / (float) screenWidth;
        float scale = widthRatio > (float) screenWidth / (float) screenHeight ? v : scalX;
        videoView.setScaleX(scale);
        videoView.setScaleY(scale);
        // Full volume is set on each prepare, whatever the muted flag holds.
        mediaPlayer.setVolume(1f, 1f);
    }

    public final void onVideoCompletion(MediaPlayer mediaPlayer) {
        setAdProcessingNode(2);
    }


    public final void openBasicFunctions() {
        // Sets the same state value as goToNextPage before leaving for the basic-function screen.
        StateHolder.getInstance().setState(1);
        ARouter.getInstance()
                .build("/main/BasicFunctionsActivity")
                .withTransition(0, R.anim.fade_out)
                .navigation(SplashActivity.this, new NavigationCallback(this));
    }
    public final void scheduleOpenBasicFunctions() {
        // Navigation is posted 100 ms later through the decor view instead of running directly
        // inside initData.
        getWindow().getDecorView().postDelayed(this::openBasicFunctions, 100);
    }
    private void openGuide() {
        ARouter.getInstance()
                .build("/main/GuideActivity")
                .withTransition(R.anim.fade_in, R.anim.fade_out)
                .navigation(SplashActivity.this, new NavigationCallback(this));
    }


    /**
     * 显示[同意、取消]弹窗
     */
    public final void showPrivacyPopup() {
        // A popup already on screen is not created again, so rerunning initData cannot stack
        // dialogs.
        if (privacyPopup != null && privacyPopup.isShowing()) {
            return;
        }
        int screenWidth = ScreenUtils.getScreenWidth();
        int screenHeight = ScreenUtils.getScreenHeight();
        // Example: on a 1080x2340 screen the popup is 810 px wide, and 1080 px high when the
        // Anqing section is shown (6/13 of the height) or 1170 px otherwise.
        int width = 3 * screenWidth / 4;
        int height = AppFeatureConfig.shouldShowAnqingSection()
                ? screenHeight * 6 / 13
                : screenHeight / 2;
        privacyPopup = new PrivacyPopup(this, width, height);
        privacyPopup.setPopupGravity(Gravity.CENTER);
        // Outside touches do not dismiss it, so the user must choose one of the two buttons.
        privacyPopup.setOutSideDismiss(false);
        privacyPopup.showDimmed(this);
        privacyPopup.setListener(new PrivacyPopup.PrivacyListener() {
            @Override
            public void onConfirm() {
                // Consent is stored under the current version name before initData reruns, so the
                // rerun skips the consent branch.
                SpUtils.putBoolean(SplashActivity.this, "FIRST_INSTALL_PRIVACY" + AppUtils.getVersionName(SplashActivity.this), true);
                BaseApplication.instance().agreeSensitiveCheckSDK();
                privacyPopup.dismissDimmed(SplashActivity.this);
                initData();
            }

            @Override
            public void onCancel() {
                privacyPopup.dismissDimmed(SplashActivity.this);
                // With multi-site login a policy dialog offers a second choice; otherwise
                // declining closes the splash.
                if (AppFeatureConfig.hasMultiSiteLogin()) {
                    showPrivacyPolicy();
                } else {
                    finish();
                }
            }
        });
    }

    public void setAdProcessingNode(int node) {
        // Joins two steps: whichever of site-info loading (node 1) and the start video (node 2)
        // finishes first only records its node, and the second call, seeing a nonzero node, issues
        // the ad request. Example: the video completes first and stores 2; when site info then
        // calls with 1, requestSplashAd runs.
        if (processingNode != 0) {
            requestSplashAd();
            return;
        }
        processingNode = node;
    }

    @Override
    public void onOnPrepared(long duration) {
        // Acts only when showAdsInPager deferred the countdown. The prepared duration replaces
        // slot 0, where handleAppAd places the first video, and the total is recomputed. Example:
        // adDurations [0, 3000] and a prepared duration of 8000 give [8000, 3000] and a total
        // countdown of 11000 ms, after which the skip view appears and adTimerTask is scheduled.
        if (syncInShow) {
            if (adDurations.size() == 0) {
                adDurations.add(duration);
            } else {
                adDurations.set(0, duration);
            }
            long totalDuration = 0;
            for (Long mduration : adDurations) {
                totalDuration += mduration;
            }
            this.totalDuration = totalDuration;
            if (skipView != null) {
                skipView.setVisibility(View.VISIBLE);
                skipView.setCountdownDuration(this.totalDuration);
            }
            startAdCountdown();
        }
    }


}
