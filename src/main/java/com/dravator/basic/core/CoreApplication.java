/*
 * Application subclass that publishes itself as a static singleton and holds process-wide state
 * for the live, broadcast and on-demand screens: selected tab positions, the current program
 * beans, a content id and its position. onCreate runs startup in a fixed order: register the
 * night-mode callbacks, start X5 in the main process, then SDK models, scan host, third-party
 * services, notification channels and the daily analytics-cache check. agreeSensitiveCheckSDK
 * repeats the X5 and third-party steps after the superclass has run. Several steps act only when
 * isDisableSensitiveApi() returns true.
 */
package com.dravator.basic.core;

import app.config.AuthInterceptor;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;
import android.provider.Settings;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ProcessUtils;
import com.blankj.utilcode.util.RomUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.http.bean.AddressInfo;
import com.dravator.basic.common.service.XuanChengService;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.common.utils.DensityUtils;
import com.dravator.basic.common.utils.SpUtils;
import com.dravator.basic.dao.model.response.news.RadioTelevisionBean;
import com.dravator.basic.dao.model.response.rtf.RTFLiveBean;
import com.dravator.basic.dao.model.response.rtf.VodProgramBean;
import com.dravator.basic.dao.utils.SiteConfigHelper;
import com.dravator.basic.dao.utils.DeviceAppIdHelper;
import com.dravator.basic.dao.utils.AppFeatureConfig;
import com.dravator.client.ClientUtils;

import java.util.Date;
import java.util.HashMap;

import location.LocationHelper;

import mk.MiniProgramManager2;

import app.nightmode.NightModeLifecycle;

import app.ui.AnalyticsCache;
import app.ui.AnalyticsManager;
import app.ui.X5CoreInitializer;

import notification.NotificationChannelFactory;

import stats.AdStatsManager;

/**
 * 应用的基础类
 class ： CoreApplication
 */
public class CoreApplication extends BaseApplication {
    /**
     * Null until set; removeMsg replaces all three beans with fresh empty instances rather than
     * null, so the getters return non-null objects after a reset.
     */
    public RTFLiveBean rtfLiveBean;
    public RadioTelevisionBean radioTelevisionBean;
    public VodProgramBean vodProgramBean;
    /**
     * Both start at 0. removeMsg resets only rftOutLiveSelectPos, so mainPageSelectPos survives a
     * reset.
     */
    public int mainPageSelectPos, rftOutLiveSelectPos; //主页选中位置 和 外链直播选中位置

    /**
     * Null until set, and removeMsg sets it to an empty string, not null.
     */
    public String contentId;//转播间  文稿id

    public long currentPosition = 0;//转播间--当前文稿位置

    /**
     * removeMsg leaves this untouched.
     */
    public String currentLiveId;//记录当前 直播间频道 code

    public boolean systemSettingPageBackForStatistic;

    /**
     * True while a media account's detail screen (and its news lists) is open.
     */
    public boolean mediaDetailNewsListData;

    /**
     * Assigned at the start of onCreate's own work; instance() and getGsInstance() both return
     * null before that.
     */
    public static CoreApplication gsInstance;
    /**
     * Created and registered at most once in onCreate, and unregistered in onTerminate.
     */
    public NightModeLifecycle activityLifecycleCallbacks;

    public static CoreApplication instance() {
        return gsInstance;
    }

    /**
     * Runs in every process, since onCreate calls it without the process-name check used for X5.
     */
    public final void initSdkModels() {
        MiniProgramManager2.INSTANCE.init(this);
    }

    /**
     * After the superclass handling, re-runs initX5 and initThirdPartyServices. Here initX5 has no
     * main-process check; each method still applies its own guards.
     */
    @Override
    public void agreeSensitiveCheckSDK() {
        super.agreeSensitiveCheckSDK();
        initX5();
        initThirdPartyServices();
    }

    public String getContentId() {
        return contentId;
    }

    public String getCurrentLiveId() {
        return currentLiveId;
    }

    public long getCurrentPosition() {
        return currentPosition;
    }

    public int getMainPageSelectPos() {
        return mainPageSelectPos;
    }

    public RadioTelevisionBean getRadioTelevisionBean() {
        return radioTelevisionBean;
    }

    public int getRftOutLiveSelectPos() {
        return rftOutLiveSelectPos;
    }

    public RTFLiveBean getRtfLiveBean() {
        return rtfLiveBean;
    }

    public static void setGsInstance(CoreApplication gsInstance) {
        CoreApplication.gsInstance = gsInstance;
    }

    public static CoreApplication getGsInstance() {
        return gsInstance;
    }

    public VodProgramBean getVodProgramBean() {
        return vodProgramBean;
    }

    /**
     * Sets the mobile_id common parameter only when isDisableSensitiveApi() is true; otherwise
     * does nothing.
     */
    @Override
    public void initAnalyticsOther() {
        if (isDisableSensitiveApi()) {
            AdStatsManager.getInstance().setCommonParam("mobile_id", DeviceAppIdHelper.getAppId());
        }
    }

    /**
     * The superclass runs first. The params map stays empty when no address was saved, and it is
     * still recorded. Coordinates are turned into strings by concatenation with "".
     */
    @Override
    public void initStatistic() {
        super.initStatistic();
        if (isDisableSensitiveApi()) {
            HashMap<String, String> params = new HashMap<>();
            AddressInfo addressInfo = LocationHelper.INSTANCE.loadSavedAddress();
            if (addressInfo != null) {
                params.put("location_address", addressInfo.getAddress());
                params.put("location_latitude", addressInfo.getLatitude() + "");
                params.put("location_longitude", addressInfo.getLongitude() + "");
            }
            AppStatisticUtils.getInstance().recordWithContext(this, params);
        }
    }

    public void initX5() {
        if (isDisableSensitiveApi()) {
            X5CoreInitializer.INSTANCE.startInit(this);
        }
    }

    public boolean isSystemSettingPageBackForStatistic() {
        return systemSettingPageBackForStatistic;
    }


    /**
     * Does nothing when the analytics key is invalid. When the stored time is not today, the
     * analytics cache is cleared and the current time is written back under the same key.
     */
    public final void recordAnalyticsCacheTime() {
        if (!AnalyticsManager.isKeyValid()) return;
        long lastLoginTime = SpUtils.getLong(this, "AnalyticsCacheKey");
        // After the write below, later calls on the same day skip the clear, so the cache is
        // cleared at most once per calendar day.
        if (!TimeUtils.isToday(lastLoginTime)) {
            AnalyticsCache.clear();
            // Stored with putLong and read back above with getLong.
            SpUtils.putLong(this, "AnalyticsCacheKey", new Date().getTime());
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        setGsInstance(this);
        // The null check keeps a single registration of the night-mode callbacks.
        if (activityLifecycleCallbacks == null) {
            activityLifecycleCallbacks = new NightModeLifecycle();
            registerActivityLifecycleCallbacks(activityLifecycleCallbacks);
        }
        // X5 starts here only in the main process; the other steps below run in every process.
        String cp = DensityUtils.getProcessName(this.getApplicationContext());
        if (isMainProcess(cp)) {
            initX5();
        }
        initSdkModels();
        configureScanHost();
        initThirdPartyServices();
        createNotificationChannels();
        recordAnalyticsCacheTime();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        if (activityLifecycleCallbacks != null) {
            unregisterActivityLifecycleCallbacks(activityLifecycleCallbacks);
        }
    }

    /**
     * Channels exist only on API 26 and up. The "message" channel is always created there;
     * "im_channel" also needs IM enabled and a Huawei ROM. Both use high importance, public
     * lock-screen visibility, the default notification sound, and a vibration pattern of 200 ms
     * wait and 200 ms buzz, repeated twice.
     */
    public final void createNotificationChannels() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = NotificationChannelFactory.createChannel("message", "消息通知", NotificationManager.IMPORTANCE_HIGH);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            channel.enableVibration(true);
            channel.setVibrationPattern(new long[]{200, 200, 200, 200});
            channel.setSound(Settings.System.DEFAULT_NOTIFICATION_URI, Notification.AUDIO_ATTRIBUTES_DEFAULT);
            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(channel);
        }
        if (SiteConfigHelper.isImEnabled() && RomUtils.isHuawei() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = NotificationChannelFactory.createChannel("im_channel", "im通道", NotificationManager.IMPORTANCE_HIGH);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            channel.enableVibration(true);
            channel.setVibrationPattern(new long[]{200, 200, 200, 200});
            channel.setSound(Settings.System.DEFAULT_NOTIFICATION_URI, Notification.AUDIO_ATTRIBUTES_DEFAULT);
            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(channel);
        }
    }

    /**
     * Acts only in the main process and when the site config enables the service. The auth
     * interceptor is added to the shared Retrofit manager before the service starts. The service
     * comes from ARouter and is null when none is registered; openPolicy always runs, openHome
     * only when isDisableSensitiveApi() is true.
     */
    public final void initThirdPartyServices() {
        if (ProcessUtils.isMainProcess() && SiteConfigHelper.isXuanChengEnabled()) {
            RetrofitManager.getInstance().addInterceptor2(new AuthInterceptor());
            XuanChengService service = ARouter.getInstance().navigation(XuanChengService.class);
            if (service != null) {
                service.openPolicy(this);
                if (isDisableSensitiveApi()) {
                    service.openHome(this);
                }
            }
        }
    }

    public void setRadioTelevisionBean(RadioTelevisionBean radioTelevisionBean) {
        this.radioTelevisionBean = radioTelevisionBean;
    }

    public void setRftOutLiveSelectPos(int rftOutLiveSelectPos) {
        this.rftOutLiveSelectPos = rftOutLiveSelectPos;
    }

    public void setRtfLiveBean(RTFLiveBean rtfLiveBean) {
        this.rtfLiveBean = rtfLiveBean;
    }

    public void setSystemSettingPageBackForStatistic(boolean pageBackForStatistic) {
        this.systemSettingPageBackForStatistic = pageBackForStatistic;
    }

    public void setVodProgramBean(VodProgramBean vodProgramBean) {
        this.vodProgramBean = vodProgramBean;
    }

    public void setMainPageSelectPos(int mainPageSelectPos) {
        this.mainPageSelectPos = mainPageSelectPos;
    }

    public void setCurrentLiveId(String currentLiveId) {
        this.currentLiveId = currentLiveId;
    }

    /**
     * Clears the live-room state (content id, position, beans, outside-live position).
     * mainPageSelectPos, currentLiveId and mediaDetailNewsListData keep their values.
     */
    public void removeMsg() {
        this.contentId = "";
        this.currentPosition = 0;
        this.rtfLiveBean = new RTFLiveBean();
        this.radioTelevisionBean = new RadioTelevisionBean();
        this.vodProgramBean = new VodProgramBean();
        this.rftOutLiveSelectPos = 0;
    }

    /**
     * Pushes the configured cloud O2O base URL into ClientUtils on every start.
     */
    public final void configureScanHost() {
        ClientUtils.setScan020Host(AppFeatureConfig.getCloudO2OLocalBaseUrl());
    }

    public void setMediaDetailNewsListData(boolean mediaDetailNewsListData) {
        this.mediaDetailNewsListData = mediaDetailNewsListData;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setCurrentPosition(long currentPosition) {
        this.currentPosition = currentPosition;
    }
}
