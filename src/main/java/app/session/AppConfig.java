/*
 * Keeps one process-wide JSON configuration object, filled either from text stored in shared
 * preferences under "appConfig" or from a remote JSON file. fetchRemoteConfig downloads on an IO
 * thread and handles the result on the main thread. A body that parses to a JSON object replaces
 * both the stored text and the in-memory config, while every failure path calls init, which
 * reloads the stored text. getConfig loads the stored text on first use and otherwise falls back
 * to an empty object.
 */
package app.session;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.utils.AppUtils;
import com.dravator.basic.common.utils.SpUtils;
import com.dravator.basic.dao.utils.LogUtils;

import io.reactivex.disposables.Disposable;

import app.api.MainApi;

import retrofit2.Response;

import okhttp3.ResponseBody;

import io.reactivex.Observer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 应用全局配置管理
 */
public class AppConfig {

    /**
     * Created eagerly when the class loads; all the static methods write into this single instance
     * through getInstance.
     */
    public static final AppConfig instance = new AppConfig();

    /**
     * Null until stored or downloaded text parses; read it through getConfig, which fills it in.
     */
    public JsonObject appConfig;

    /**
     * Reads only the local store and makes no network call, so callers who want fresh values must
     * also call fetchRemoteConfig.
     */
    public static void init(Context context) {
        loadCachedConfig(context);
    }

    public static AppConfig getInstance() {
        return instance;
    }

    /**
     * 从服务器获取配置信息
     */
    public static void fetchRemoteConfig(Context context) {
        // The request runs on an IO thread and the observer below runs on the main thread, so
        // setConfig and the fallback to init both happen on the main thread.
        MainApi mainService = RetrofitManager.getInstance().getRetrofit().create(MainApi.class);
        mainService.fetchWrappedBody("https://news.example/json/AndroidAppConfig.json")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<ResponseBody>>() {
                    @Override
                    public void onSubscribe(Disposable d) {}

                    @Override
                    public void onNext(Response<ResponseBody> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            try {
                                // The body can be read only once. The raw text is cached only
                                // after it parses, so text that is not a JSON object leaves the
                                // cached config as it was.
                                String jsonString = response.body().string();
                                JsonObject config = JsonParser.parseString(jsonString).getAsJsonObject();
                                SpUtils.putString(context, "appConfig", jsonString);
                                AppConfig.getInstance().setConfig(config);
                                LogUtils.logDebug("AppConfig-加载成功：" + jsonString);
                            } catch (Exception e) {
                                LogUtils.logError("AppConfig-读取 JSON 失败：" + e.getMessage());
                                // A body that is not a JSON object falls back to the stored text,
                                // so a bad download does not clear a config that is already held.
                                AppConfig.init(context);
                            }
                        } else {
                            LogUtils.logError("AppConfig-请求失败，code：" + response.code());
                            // A non-2xx status or an empty body takes the same fallback to the
                            // stored text.
                            AppConfig.init(context);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or transport failures end here without onNext and also fall back
                        // to the stored text.
                        AppConfig.init(context);
                    }

                    @Override
                    public void onComplete() {}
                });
    }

    public static void loadCachedConfig(Context context) {
        String cachedJson = SpUtils.getString(context, "appConfig");
        // TextUtils.isEmpty treats null and "" alike, so a missing key and an empty stored value
        // both skip parsing.
        if (!TextUtils.isEmpty(cachedJson)) {
            try {
                // getAsJsonObject throws for valid JSON that is not an object, such as an array,
                // and that is caught below like malformed text; the current config is then left
                // unchanged.
                JsonObject config = JsonParser.parseString(cachedJson).getAsJsonObject();
                AppConfig.getInstance().setConfig(config);
                LogUtils.logDebug("AppConfig-使用缓存：" + cachedJson);
            } catch (Exception e) {
                LogUtils.logError("AppConfig-解析缓存失败：" + e.getMessage());
            }
        } else {
            LogUtils.logError("AppConfig-没有可用缓存");
        }
    }

    /** 获取配置 */
    public JsonObject getConfig() {
        // No context is passed in, so the lazy load uses the application context.
        if (appConfig == null) {
            loadCachedConfig(AppUtils.getAppContext());
        }
        // Once the empty object is stored here, appConfig is no longer null, so later calls return
        // that same object and do not try the store again until setConfig replaces it.
        if (appConfig == null) {
            appConfig = new JsonObject();
        }
        return appConfig;
    }

    /** 设置配置 */
    public void setConfig(JsonObject config) {
        // Null is accepted; the next getConfig then tries the stored text again.
        this.appConfig = config;
    }
}
