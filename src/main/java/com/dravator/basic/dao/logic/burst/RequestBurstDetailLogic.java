/*
 * Fetches burst detail in the background: either constructor casts the bundle's common params to
 * BurstDetailParams, and invokeLogic wraps NewsDataManager.getBurstDetail in a ConcurrentTask
 * built with defaultCallBack.
 */
package com.dravator.basic.dao.logic.burst;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.burst.BurstDetailParams;
import com.dravator.basic.dao.model.response.burst.BurstDetailResult;

import concurrent.ConcurrentTask;

/**
 * 微爆点详情
 */
public class RequestBurstDetailLogic extends LogicTask {

    private BurstDetailParams params;

    public RequestBurstDetailLogic(Context context, Messenger msgCallback, Bundle dataBundle) {
        super(context, msgCallback, dataBundle);
        // Assigned only after super returns, so params is ready once construction finishes and
        // invokeLogic should run after that.
        params = (BurstDetailParams) getCommonParams();
    }

    public RequestBurstDetailLogic(Context context,
            RemoteCallbackList callBacks, Bundle dataBundle) {
        super(context, callBacks, dataBundle);
        params = (BurstDetailParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<BurstDetailResult>(defaultCallBack) {
            @Override
            public Object call() {
                // The manager is looked up from the stored context each time the task runs rather
                // than held in a field.
                return NewsDataManager.getInstance(context).getBurstDetail(params);
            }
        });
    }

}
