/*
 * Submits a reward payment for media content as a LogicTask. The constructor for either callback
 * kind casts the common params to RewardPayParams. invokeLogic hands fireConcurrenceTask a
 * ConcurrentTask whose call() runs the media manager's mediaRewardPay and returns a PayResponse.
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

public class MediaRewardPayLogic extends LogicTask {
    /**
     * Same params type as NewsRewardPayLogic; the two differ only in calling mediaRewardPay versus
     * newsRewardPay.
     */
    private RewardPayParams params;

    public MediaRewardPayLogic(Context context, Messenger callback,
                               Bundle data) {
        super(context, callback, data);
        // A ClassCastException here means the common params were built for a different task type.
        params = (RewardPayParams) getCommonParams();
    }

    public MediaRewardPayLogic(Context context, RemoteCallbackList myCallbackList,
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
                return NewsDataManager.getInstance(context).getMediaManager().mediaRewardPay(params);
            }
        });
    }
}
