/*
 * Finds the sign-in activity rule that applies to a page scene, loads that activity's sign-in
 * info, and builds the H5 page address for a sign-in activity. fetchSignInRule downloads the rule
 * list from an environment-specific address and findRuleByScene picks a rule. fetchSignInInfo then
 * requests the info for the activity id and the rule id. Both requests run on the IO scheduler and
 * report on the main thread. The callback receives either the info with its rule or two nulls, and
 * no result is delivered once the context's lifecycle has ended.
 */
package com.dravator.basic.dao.utils;

import android.content.Context;
import android.text.TextUtils;

import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.model.response.user.ActivitySignInRuleBean;
import com.dravator.basic.dao.model.response.user.SignInActivityResponse;

import app.api.ApiService;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import java.util.List;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
public class SignInActivityHelper {

    /**
     * TYPE_NONE and TYPE_UNDEFINED are left at Java's default value of 0.
     */
    public static int TYPE_NONE;
    public static int TYPE_NORMAL = 1;
    public static int TYPE_REPAIR = 2;
    public static int TYPE_UNDEFINED;
    /**
     * An activity's currentSign when today's sign-in is done; its page then opens with type 1.
     */
    public static int TYPE_OUTLINK = 1;

    private static final String URL_PRODUCTION =
            "https://cdn-prod.example/sign/activity//publish/index.json";
    private static final String URL_TEST =
            "https://cdn-staging.example/sign/activity//publish/index.json";
    private static final String SIGN_INFO_URL =
            "https://checkin-api.example/signapi/sign/getSimpleInfoById ";
    private static final String SIGN_H5_BASE =
            "https://h5-portal.example/statics/cloud-signIn-h5/index.html#/?";

    /**
     * Receives results on the main thread. Both arguments are null when no rule matched, when
     * either request failed, or when the info was null.
     */
    public interface SignInCallback {
        void onResult(SignInActivityResponse response, ActivitySignInRuleBean rule);
    }

    public static void fetchSignInRule(final Context context,
                                       final String activityId,
                                       final String sceneCode,
                                       final SignInCallback callback) {
        // Non-production environments read the rule list from the staging host
        String url = (AppConfigUtils.isTestServer() || AppConfigUtils.isDevServer()
                || AppConfigUtils.isStagingServer()) ? URL_TEST : URL_PRODUCTION;
        // bindToContext throws IllegalArgumentException at this point when the context is not a
        // LifecycleProvider, so the request is never sent. If the lifecycle ends first, the stream
        // completes and the callback is not called.
        RetrofitManager.getInstance().create(ApiService.class)
                .getActivitySignInRules(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleHelper.bindToContext(context))
                .subscribe(new Observer<List<ActivitySignInRuleBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(List<ActivitySignInRuleBean> list) {
                        // A match starts the second request, so in that case the callback is
                        // reached only from fetchSignInInfo.
                        ActivitySignInRuleBean matched = matchRule(sceneCode, list);
                        if (matched != null) {
                            loadSignInInfo(context, activityId, matched, callback);
                        } else {
                            callback.onResult(null, null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onResult(null, null);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Takes a raw List and passes it on unchecked. Its elements must be ActivitySignInRuleBean, or
     * the loop in findRuleByScene throws ClassCastException.
     */
    public static ActivitySignInRuleBean matchRule(String sceneCode,
                                                   List list) {
        return findRuleByScene(sceneCode, list);
    }

    public static void loadSignInInfo(final Context context,
                                      final String activityId,
                                      final ActivitySignInRuleBean rule,
                                      final SignInCallback callback) {
        fetchSignInInfo(context, activityId, rule, callback);
    }

    /**
     * Returns the first rule, in list order, whose share-info scene list holds a scene with the
     * given code, compared with TextUtils.equals. Rules without share info or without scenes are
     * skipped. An empty sceneCode, or a null or empty list, gives null, which also keeps
     * list.get(0) below from failing.
     */
    public static ActivitySignInRuleBean findRuleByScene(String sceneCode,
                                                         List<ActivitySignInRuleBean> list) {
        if (TextUtils.isEmpty(sceneCode) || list == null || list.size() <= 0) {
            return null;
        }

        for (ActivitySignInRuleBean rule : list) {
            if (rule.getShareInfo() != null) {
                List<ActivitySignInRuleBean.SceneBean> scenes = rule.getShareInfo().getSceneList();
                if (scenes != null) {
                    for (ActivitySignInRuleBean.SceneBean scene : scenes) {
                        if (TextUtils.equals(sceneCode, scene.getCode())) {
                            return rule;
                        }
                    }
                }
            }
        }

        // The personal center falls back to the first rule when no scene matches
        if (TextUtils.equals(sceneCode, "personalCenter")) {
            return list.get(0);
        }

        return null;
    }

    public static String buildSignInUrl(int type, String activityId) {
        return buildSignInUrlForType(type, activityId, null);
    }

    /**
     * For example, type 2 with activityId "42" and repairDate "R" gives the base followed by
     * activityId=42&cid=&type=2&repairDate=R. Type 1 drops repairDate, and type 3 ignores
     * activityId and adds showOutlinkMenu=0. Any other type returns the address with an empty cid
     * and no type.
     */
    public static String buildSignInUrlForType(int type, String activityId, String repairDate) {
        String baseUrl = SIGN_H5_BASE + "activityId=" + activityId + "&cid=";
        if (type == 1) {
            return baseUrl + "&type=" + type;
        } else if (type == 2) {
            return baseUrl + "&type=" + type + "&repairDate=" + repairDate;
        } else if (type == 3) {
            return SIGN_H5_BASE + "cid=&type=" + type + "&showOutlinkMenu=0";
        }
        return baseUrl;
    }

    public static void fetchSignInInfo(final Context context,
                                       final String activityId,
                                       final ActivitySignInRuleBean rule,
                                       final SignInCallback callback) {
        // The rule's id is sent with the activity id. rule must not be null here, and
        // fetchSignInRule ensures this by calling only with a matched rule.
        RetrofitManager.getInstance().create(ApiService.class)
                .getSignInActivity(SIGN_INFO_URL, activityId, rule.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleHelper.bindToContext(context))
                .subscribe(new Observer<SignInActivityResponse>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(SignInActivityResponse info) {
                        // A null response is reported as no result. A request error is also
                        // reported as no result.
                        if (info != null) {
                            callback.onResult(info, rule);
                        } else {
                            callback.onResult(null, null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onResult(null, null);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
