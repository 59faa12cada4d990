/*
 * Decides whether a logged-in user may still earn points for a content code and, if so, fetches
 * the remote rule list to find the matching active rule. requestIntegralTask runs the local check
 * in canAddIntegral first and only goes to the network when it passes. Both paths report through
 * the same callback, where null means no task.
 */
package com.dravator.basic.dao.utils;

import android.content.Context;
import android.text.TextUtils;

import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.utils.AppUtils;
import com.dravator.basic.dao.manager.LocalDataManager;
import com.dravator.basic.dao.model.response.integral.IntegralTaskData;
import com.dravator.basic.dao.model.response.integral.IntegralTaskResponse;
import com.dravator.basic.dao.model.response.news.AddIntegralResponse;

import app.api.MainApi;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.functions.Function1;
import app.session.UserManager;

import java.util.List;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
public class IntegralTaskHelper {

    /**
     * Returns false when logged out. Otherwise it reads the stored record for code: no record, a
     * record without a time, or a record whose first ten characters differ from those of the
     * current date-time all allow points. A same-day record with power 0 blocks. Any other
     * same-day record allows points only if getAddIntegralWithDate finds nothing for this clickId
     * and code.
     */
    public static boolean canAddIntegral(String clickId, String code) {
        if (!UserManager.getInstance().isLoggedIn()) {
            return false;
        }
        LocalDataManager dataManager = new LocalDataManager(AppUtils.getAppContext());
        AddIntegralResponse addIntegral = dataManager.getAddIntegral(code);
        boolean canAdd = true;
        if (addIntegral != null) {
            if (!TextUtils.isEmpty(addIntegral.getTime())) {
                String currentDate = DateUtils2.getCurrentDateTime().substring(0, 10);
                String addDate = addIntegral.getTime().substring(0, 10);
                if (!currentDate.equals(addDate)) {
                    return true;
                }
                if (addIntegral.getPower() == 0) {
                    // invalid integral
                    return false;
                }
            } else {
                return true;
            }
        } else {
            return true;
        }
        if (new LocalDataManager(AppUtils.getAppContext()).getAddIntegralWithDate(clickId, code) != null) {
            canAdd = false;
        }
        return canAdd;
    }

    public static void requestIntegralTask(Context context, String clickId, final String code, final Function1<IntegralTaskData, Void> function) {
        if (canAddIntegral(clickId, code)) {
            fetchIntegralRule(context, code, function);
        } else {
            function.invoke(null);
        }
    }

    /**
     * The request runs on the io scheduler, delivers on the main thread and is bound to the
     * lifecycle of context. The callback fires once for each list entry whose code matches and
     * whose power is 1, so it may fire several times or not at all. Only a failed request yields
     * null.
     */
    public static void fetchIntegralRule(Context context, final String code, final Function1<IntegralTaskData, Void> function) {
        RetrofitManager.getInstance().create(MainApi.class)
                .fetchIntegralTasks("https://news.example/json/integral/rule.json")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleHelper.bindToContext(context))
                .subscribe(new Observer<IntegralTaskResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(IntegralTaskResponse value) {
                        if (value != null) {
                            List<IntegralTaskData> list = value.getList();
                            if (list != null) {
                                for (IntegralTaskData data : list) {
                                    if (TextUtils.equals(code, data.getCode()) && data.getPower() == 1) {
                                        function.invoke(data);
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        function.invoke(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


}
