/*
 * Application base class that sets up app-wide services. A static block registers default header
 * and footer creators for SmartRefreshLayout. attachBaseContext creates an AppDelegate that
 * receives lifecycle calls and supplies the AppComponent. onCreate stores the singleton, forwards
 * to the delegate and then runs init, which sets up toasts, Stetho, the X5 web view, load-state
 * callbacks, Bugly, an optional crash handler, a background-toast monitor and a root warning. The
 * boolean hook methods return fixed defaults that subclasses override to switch these features.
 */
package com.dravator.xinhuasdk.base;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.multidex.MultiDexApplication;

import com.facebook.stetho.Stetho;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.TbsListener;
import com.tencent.smtt.sdk.WebView;
import com.dravator.xinhuasdk.R;
import com.dravator.xinhuasdk.smartrefresh.footer.XHClassicsFooter;
import com.dravator.xinhuasdk.utils.DeviceUtils;
import com.dravator.xinhuasdk.utils.HToast;
import com.dravator.xinhuasdk.widget.emptyLoadEngine.callback.ErrorCallback;
import com.dravator.xinhuasdk.widget.emptyLoadEngine.callback.NoDataCallback;
import com.dravator.xinhuasdk.widget.emptyLoadEngine.callback.NoNetWorkCallback;
import com.dravator.basic.common.widget.empty.XYProgressCallback;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import app.di.AppComponent;

import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

/**
 * Meets AppComponentProvider by passing the call on to the lifecycle delegate.
 */
public class HBaseApplication  extends MultiDexApplication implements app.core.AppComponentProvider {

    static {
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            @NonNull
            public RefreshHeader createRefreshHeader(@NonNull Context context, @NonNull RefreshLayout layout) {
                // Sets the colors on each layout as it gets its header.
                layout.setPrimaryColorsId(R.color.colorPrimary, android.R.color.white);//全局设置主题颜色
                // SpinnerStyle.Translate is passed to every header and footer created by the static creators, which
                // are registered before any refresh layout exists.
                return new ClassicsHeader(context).setSpinnerStyle(SpinnerStyle.Translate);//指定为经典Header
            }
        });
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            @NonNull
            public RefreshFooter createRefreshFooter(@NonNull Context context, @NonNull RefreshLayout layout) {
                //指定为经典Footer
                XHClassicsFooter footer = new XHClassicsFooter(context);
                // Uses the same Translate style as the default header.
                footer.setSpinnerStyle(SpinnerStyle.Translate);
                return footer;
            }
        });
    }
    /**
     * Assigned in onCreate, so it is null during attachBaseContext.
     */
    public static HBaseApplication instance;

    public static HBaseApplication getInstance(){
        return instance;
    }

    public static HBaseApplication getApp() {
        return instance;
    }

    /**
     * Created in attachBaseContext, and every lifecycle call after that is passed to it.
     */
    public applifecycle.AppLifecycles lifecycle;


    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // The delegate must exist before onCreate, which calls lifecycle.onCreate, and before
        // getAppComponent, which casts it to AppComponentProvider.
        lifecycle = new applifecycle.AppDelegate(base);
        lifecycle.attachBaseContext(base);
    }



    /**
     * These hooks feed initBugly and initX5WebView, and subclasses override them to change the
     * defaults.
     */
    public boolean isUploadDeviceId(){
        return false;
    }

    public boolean isBuglyEnabled(){
        return true;
    }

    public boolean isDownloadWithoutWifi(){
        return false;
    }

    public boolean isSpeedyClassloader(){
        return false;
    }

    public boolean isDexLoaderService(){
        return false;
    }

    /**
     * Works only after attachBaseContext has run, because lifecycle is null before then.
     */
    @Override
    public AppComponent getAppComponent() {
        // Throws ClassCastException if the delegate does not implement AppComponentProvider.
        return ((app.core.AppComponentProvider) lifecycle).getAppComponent();
    }

    public boolean isX5Enabled(){
        return true;
    }

    /**
     * 初始化加载提示
     */
    public void initLoadingCallbacks() {
        // Registers global views for the loading, empty, error and retry states.
        ui.loadservice.LoadService.newConfigBuilder()
                .setLoadingCallback(new XYProgressCallback())
                .setEmptyCallback(new NoDataCallback())
                .setErrorCallback(new ErrorCallback())
                .setRetryCallback(new NoNetWorkCallback())
                .setDefaultStatus(4)
                .apply();
    }


    /**
     * Called from onCreate after the delegate's onCreate, so getAppComponent is ready here and
     * inside the listeners this method registers.
     */
    public void init(){
        HToast.init(this);
        Stetho.initializeWithDefaults(this);
        initX5WebView();
        initLoadingCallbacks();
        initBugly();
        // Off by default because isOpenCrashHint returns false.
        if(isOpenCrashHint()){
            app.core.CrashHandler.getInstance().init(this);
        }
        if(isOpenActivityHijack()){
            AppStateMonitor.getInstance(this).addListener(new AppStateMonitor.OnAppStatusListener() {
                @Override
                public void onBackground(Activity activity) {
                    // Shows the hint only while the session manager still holds activities, so the
                    // app went to the background instead of closing.
                    int count = getAppComponent().getSessionManager().getActivityList().size();
                    if(count > 0) {
                        Toast.makeText(getApp(), getString(R.string.background_status_hint, getString(R.string.app_name)), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onForeground(Activity activity) {

                }
            });

        }
        if (DeviceUtils.isDeviceRooted()) {
            Toast.makeText(this, R.string.root_warn, Toast.LENGTH_LONG).show();
        }


    }

    public boolean isOpenActivityHijack(){
        return true;
    }

    public boolean isOpenCrashHint(){
        return false;
    }



    public void initBugly() {
        if (!isBuglyEnabled()) {
            return;
        }
        // Reads BUGLY_APPID from the app's meta-data. If it is missing or empty, Bugly is skipped
        // entirely.
        String BUGLY_APPID = DeviceUtils.getMetaData(this, "BUGLY_APPID");
        if (!TextUtils.isEmpty(BUGLY_APPID)) {
            Context context = getApplicationContext();
            // 获取当前包名
            String packageName = context.getPackageName();
            // 获取当前进程名
            String processName = DeviceUtils.getProcessName(android.os.Process.myPid());
            CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
            strategy.setCrashHandleCallback(new CrashReport.CrashHandleCallback() {

                @Override
                public synchronized Map<String, String> onCrashHandleStart(int crashType, String errorType,String errorMessage, String errorStack) {
                    LinkedHashMap<String, String> map = new LinkedHashMap<>();
                    //X5内核单独的crash捕获栈，如果使用X5内核的话，可以增加此项用于监控X5内核的crash
                    String x5crashInfo = WebView.getCrashExtraMessage(HBaseApplication.getApp());
                    map.put("x5crashInfo", x5crashInfo);
                    return map;
                }

                @Override
                public synchronized byte[] onCrashHandleStart2GetExtraDatas(int crashType, String errorType,String errorMessage, String errorStack) {
                    try {
                        // UTF-8 is always supported, so the null branch is reached only on an
                        // unexpected exception.
                        return "Extra data.".getBytes("UTF-8");
                    } catch (Exception e) {
                        return null;
                    }
                }
            });
            if(isUploadDeviceId()){
                // A new random UUID each launch, so the id is not stable across starts.
                strategy.setDeviceID(UUID.randomUUID().toString());
            }
            // 设置是否为上报进程
            strategy.setUploadProcess(processName == null || processName.equals(packageName));
            // 初始化Bugly
            CrashReport.initCrashReport(this, BUGLY_APPID, false, strategy);

        }

    }



    /**
     * TBS settings, the download policy and the listener are set before initX5Environment starts
     * the kernel load. Its callbacks only log the result.
     */
    public void initX5WebView(){
        if(!isX5Enabled()){
            return;
        }
        //x5内核初始化接口
        //设置 TBS SDK 初始化优化加载方案
        HashMap<String, Object> map = new HashMap<String, Object>();
        //是否使用Speedy classloader加载内核逻辑
        map.put("use_speedy_classloader", isSpeedyClassloader());
        //是否使用DexLoader Service 加载内核逻辑
        map.put("use_dexloader_service", isDexLoaderService());
        // The map keys are TBS option names, and their values come from the overridable hooks.
        QbSdk.initTbsSettings(map);
        /**
         * 设置是否允许移动网络下进行内核下载
         */
        QbSdk.setDownloadWithoutWifi(isDownloadWithoutWifi());
        /**
         * 设置TbsListener监听回掉函数
         */
        QbSdk.setTbsListener(new TbsListener() {

            @Override
            public void onDownloadFinish(int i) {
                Log.i("initX5WebView", "onDownloadFinished: "+i);
            }

            @Override
            public void onInstallFinish(int i) {
                Log.i("initX5WebView", "onInstallFinished: "+i);
            }

            @Override
            public void onDownloadProgress(int i) {
                Log.i("initX5WebView", "Core Downloading: "+i);
            }
        });
        /* SDK内核初始化回调 */
        QbSdk.initX5Environment(this, new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {
            }
            @Override
            public void onViewInitFinished(boolean isX5) {
                // x5内核初始化完成回调，isX5 表示是否加载了x5内核
                Log.i("initX5WebView", "onViewInitFinished-isX5: "+isX5);
            }
        });
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // instance is set before the delegate and init run, so getApp returns this app inside
        // them.
        instance = this;
        lifecycle.onCreate(this);
        init();
    }



    @Override
    public void onTerminate() {
        super.onTerminate();
        // Android calls onTerminate only in emulated processes. The null check covers a delegate
        // that was never created.
        if (lifecycle != null)
            lifecycle.onTerminate(this);
    }


}
