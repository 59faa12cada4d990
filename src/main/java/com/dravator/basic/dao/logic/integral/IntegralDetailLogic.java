/*
 * Requests integral detail data from NewsDataManager's live manager, passing the
 * IntegralDetailParams taken from LogicTask's common params. A constructor lets LogicTask set up
 * from the bundle, then the params field is filled. invokeLogic submits a ConcurrentTask that
 * makes the call and is wired to defaultCallBack.
 */
package com.dravator.basic.dao.logic.integral;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.user.IntegralDetailParams;
import com.dravator.basic.dao.model.response.integral.IntegralDetailResponse;

import concurrent.ConcurrentTask;

public class IntegralDetailLogic extends LogicTask{

    /**
     * Java runs this initializer after the LogicTask constructor returns, so getCommonParams sees
     * what that constructor set up. The cast throws ClassCastException if the common params are
     * another type, and a null stays null.
     */
    private IntegralDetailParams params = (IntegralDetailParams) this.getCommonParams();

    public IntegralDetailLogic(Context context, Messenger mMessenger, Bundle mLogicParamsBundle) {
        super(context, mMessenger, mLogicParamsBundle);
    }

    public IntegralDetailLogic(Context context, RemoteCallbackList messengers, Bundle bundle) {
        super(context, messengers, bundle);
    }


    @Override
    public void invokeLogic() {
        this.fireConcurrenceTask(new ConcurrentTask<IntegralDetailResponse>(this.defaultCallBack) {

            @Override
            public Object call() {
                return NewsDataManager.getInstance(context).getLiveManager()
                        .getIntegralDetail(params);
            }
        });
    }

}
