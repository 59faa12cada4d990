/*
 * Loads the user's collected articles. MineCollectionParams, a class from the subscribe params
 * package, are cast at construction. They are passed to the media manager's getCollectionList from
 * a ConcurrentTask typed CollectionResponse.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.subscribe.MineCollectionParams;
import com.dravator.basic.dao.model.response.user.CollectionResponse;

import concurrent.ConcurrentTask;

/**
 * Loads one page of the articles the user collected.
 */
public class CollectionListByUserLogic extends LogicTask {

    /**
     * The same MineCollectionParams class drives the media-collection request, which differs only
     * in its manager method and result type.
     */
    private MineCollectionParams params;

    public CollectionListByUserLogic(Context context, Messenger callback, Bundle data) {
        super(context, callback, data);
        params = (MineCollectionParams) getCommonParams();
    }

    public CollectionListByUserLogic(Context context, RemoteCallbackList listeners, Bundle data) {
        super(context, listeners, data);
        params = (MineCollectionParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<CollectionResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // Values inside params are sent as the caller set them; this class never changes
                // them.
                return NewsDataManager.getInstance(context).getMediaManager().getCollectionList(params);
            }
        });
    }
}
