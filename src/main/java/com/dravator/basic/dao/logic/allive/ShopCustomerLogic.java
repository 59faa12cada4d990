/*
 * Also loads a live room's product list with LiveShopListParams, but its ConcurrentTask calls the
 * audio manager's getShopListForLive. As in ShopAnchorLogic, the ShopListResponse-typed result
 * goes to defaultCallBack.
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
public class ShopCustomerLogic extends LogicTask {
    /**
     * Cast once in either constructor from getCommonParams and read only by call().
     */
    private LiveShopListParams params;

    public ShopCustomerLogic(Context context, Messenger messenger, Bundle data) {
        super(context, messenger, data);
        params = (LiveShopListParams) getCommonParams();
    }

    /**
     * RemoteCallbackList form. super must take the Bundle before the params can be read back.
     */
    public ShopCustomerLogic(Context context, RemoteCallbackList recipients, Bundle data) {
        super(context, recipients, data);
        params = (LiveShopListParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<ShopListResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // Picks getShopListForLive, not getLiveShopList, so swapping this class for
                // ShopAnchorLogic changes the request made.
                return NewsDataManager.getInstance(context).getAudioManager().getShopListForLive(params);
            }
        });
    }
}
