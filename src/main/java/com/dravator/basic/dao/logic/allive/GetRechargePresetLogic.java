/*
 * Fetches the recharge presets through a task: either constructor casts the common parameters to
 * RechargePresetParams, and invokeLogic hands fireConcurrenceTask a ConcurrentTask built with
 * defaultCallBack.
 */
package com.dravator.basic.dao.logic.allive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.allive.RechargePresetParams;
import com.dravator.basic.dao.model.response.allive.RechargePresetResponse;

import concurrent.ConcurrentTask;

/**
 * Loads the top-up amounts offered for buying gifts.
 */
public class GetRechargePresetLogic extends LogicTask {

    private RechargePresetParams params;

    /**
     * The cast runs only after super has returned. If getCommonParams yields any other class,
     * construction fails with ClassCastException.
     */
    public GetRechargePresetLogic(Context context, Messenger callback, Bundle data) {
        super(context, callback, data);
        params = (RechargePresetParams) getCommonParams();
    }

    public GetRechargePresetLogic(Context context, RemoteCallbackList listeners, Bundle data) {
        super(context, listeners, data);
        params = (RechargePresetParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<RechargePresetResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // NewsDataManager.getInstance is asked again each time call runs, and the audio
                // manager's result is returned unchanged.
                return NewsDataManager.getInstance(context).getAudioManager().getRechargePreset(params);
            }
        });
    }
}
