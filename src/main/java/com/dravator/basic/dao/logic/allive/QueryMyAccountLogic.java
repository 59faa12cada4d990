/*
 * Queries the user's own account. The common params are stored as RechargePresetParams, and
 * invokeLogic submits a ConcurrentTask whose call() passes them to the audio manager's
 * queryMyAccount. defaultCallBack gets a result typed as QueryMyAccountResponse.
 */
package com.dravator.basic.dao.logic.allive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.allive.RechargePresetParams;
import com.dravator.basic.dao.model.response.allive.QueryMyAccountResponse;

import concurrent.ConcurrentTask;

/**
 * 查询个人账户
 */
public class QueryMyAccountLogic extends LogicTask {

    /**
     * Typed as RechargePresetParams, so the Bundle given to either constructor must yield that
     * class from getCommonParams or the cast throws.
     */
    private RechargePresetParams params;

    public QueryMyAccountLogic(Context context, Messenger messenger, Bundle data) {
        super(context, messenger, data);
        params = (RechargePresetParams) getCommonParams();
    }

    public QueryMyAccountLogic(Context context, RemoteCallbackList recipients, Bundle data) {
        super(context, recipients, data);
        params = (RechargePresetParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<QueryMyAccountResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // Follows the same routing as the other tasks here: the NewsDataManager singleton,
                // then its audio manager.
                return NewsDataManager.getInstance(context).getAudioManager().queryMyAccount(params);
            }
        });
    }
}
