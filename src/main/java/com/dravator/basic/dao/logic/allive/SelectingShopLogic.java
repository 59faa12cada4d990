/*
 * Selects a shop item. SelectingShopParams comes from the base task's common params at
 * construction, and invokeLogic fires a ConcurrentTask whose call() asks the audio manager's
 * selectShop. The result, typed as SelectShopResponse, goes to defaultCallBack.
 */
package com.dravator.basic.dao.logic.allive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.allive.SelectingShopParams;
import com.dravator.basic.dao.model.response.allive.SelectShopResponse;

import concurrent.ConcurrentTask;

/**
 * 选中商品
 */
public class SelectingShopLogic extends LogicTask {
    /**
     * Holds the request parameters for selectShop. It is never reassigned after the constructor.
     */
    private SelectingShopParams params;

    public SelectingShopLogic(Context context, Messenger messenger, Bundle data) {
        super(context, messenger, data);
        params = (SelectingShopParams) getCommonParams();
    }

    public SelectingShopLogic(Context context, RemoteCallbackList recipients, Bundle data) {
        super(context, recipients, data);
        params = (SelectingShopParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<SelectShopResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // The return value is passed back from call() without inspection. No handling of
                // its own is added here.
                return NewsDataManager.getInstance(context).getAudioManager().selectShop(params);
            }
        });
    }
}
