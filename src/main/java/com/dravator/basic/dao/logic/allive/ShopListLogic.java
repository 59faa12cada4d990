/*
 * Fetches a shop's product list. The common params are cast to ShopJsonParams, and invokeLogic
 * submits a ConcurrentTask whose call() runs the audio manager's fetchShopList. The result, typed
 * as ShopListResponse, goes to defaultCallBack.
 */
package com.dravator.basic.dao.logic.allive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.allive.ShopJsonParams;
import com.dravator.basic.dao.model.response.allive.ShopListResponse;

import concurrent.ConcurrentTask;

/**
 * 店铺商品列表
 */
public class ShopListLogic extends LogicTask {

    /**
     * Uses ShopJsonParams, not the LiveShopListParams of the live-room list tasks, so the Bundle
     * must carry this type.
     */
    private ShopJsonParams params;

    public ShopListLogic(Context context, Messenger messenger, Bundle data) {
        super(context, messenger, data);
        params = (ShopJsonParams) getCommonParams();
    }

    public ShopListLogic(Context context, RemoteCallbackList recipients, Bundle data) {
        super(context, recipients, data);
        params = (ShopJsonParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<ShopListResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // Returns the same response type as the live-room list tasks, though the request
                // method and parameters differ.
                return NewsDataManager.getInstance(context).getAudioManager().fetchShopList(params);
            }
        });
    }

}
