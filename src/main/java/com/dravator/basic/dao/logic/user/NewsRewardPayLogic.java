/*
 * Submits a reward payment for a news item as a LogicTask. Each constructor casts the common
 * params to RewardPayParams. invokeLogic runs the media manager's newsRewardPay in a
 * ConcurrentTask whose PayResponse is handed to defaultCallBack.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.user.RewardPayParams;
import com.dravator.basic.dao.model.response.user.PayResponse;

import concurrent.ConcurrentTask;

public class NewsRewardPayLogic extends LogicTask {
    private RewardPayParams params;

    public NewsRewardPayLogic(Context context, Messenger callback,
                              Bundle data) {
        super(context, callback, data);
        // Must be a RewardPayParams, the same type MediaRewardPayLogic casts to.
        params = (RewardPayParams) getCommonParams();
    }

    public NewsRewardPayLogic(Context context, RemoteCallbackList myCallbackList,
                              Bundle data) {
        super(context, myCallbackList, data);
        params = (RewardPayParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<PayResponse>(
                defaultCallBack) {

            @Override
            public Object call() {
                // call() is declared to return Object, so the compiler does not check that
                // newsRewardPay yields a PayResponse.
                return NewsDataManager.getInstance(context).getMediaManager().newsRewardPay(params);
            }
        });
    }
}
