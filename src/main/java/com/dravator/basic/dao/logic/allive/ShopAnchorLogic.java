/*
 * Loads a live room's product list. LiveShopListParams is cast from the common params, and
 * invokeLogic's ConcurrentTask calls getLiveShopList on the audio manager. The
 * ShopListResponse-typed result is handed to defaultCallBack.
 */
package com.dravator.basic.dao.logic.allive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.allive.LiveShopListParams;
import com.dravator.basic.dao.model.response.allive.ShopListResponse;

import concurrent.ConcurrentTask;

/**
 * 直播间商品列表
 */
public class ShopAnchorLogic extends LogicTask {
    /**
     * Same params type as ShopCustomerLogic. The two differ only in which manager method they
     * call.
     */
    private LiveShopListParams params;

    public ShopAnchorLogic(Context context, Messenger messenger, Bundle data) {
        super(context, messenger, data);
        params = (LiveShopListParams) getCommonParams();
    }

    public ShopAnchorLogic(Context context, RemoteCallbackList recipients, Bundle data) {
        super(context, recipients, data);
        params = (LiveShopListParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<ShopListResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // Calls getLiveShopList here, whereas ShopCustomerLogic calls getShopListForLive
                // with the same params type.
                return NewsDataManager.getInstance(context).getAudioManager().getLiveShopList(params);
            }
        });
    }
}
