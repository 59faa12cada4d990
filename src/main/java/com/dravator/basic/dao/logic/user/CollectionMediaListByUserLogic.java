/*
 * Loads the user's collected media-account contents. The constructors cast the common parameters
 * to MineCollectionParams. invokeLogic fires a ConcurrentTask that calls the media manager's
 * getMediaCollectionList and is typed CollectionMediaResponse.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.subscribe.MineCollectionParams;
import com.dravator.basic.dao.model.response.user.CollectionMediaResponse;

import concurrent.ConcurrentTask;

/**
 * Loads one page of the media account contents the user collected.
 */
public class CollectionMediaListByUserLogic extends LogicTask {

    /**
     * Shares its parameter class with the article collection request, so the types allow the same
     * object to be passed to both.
     */
    private MineCollectionParams params;

    public CollectionMediaListByUserLogic(Context context, Messenger callback, Bundle data) {
        super(context, callback, data);
        params = (MineCollectionParams) getCommonParams();
    }

    public CollectionMediaListByUserLogic(Context context, RemoteCallbackList listeners, Bundle data) {
        super(context, listeners, data);
        params = (MineCollectionParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<CollectionMediaResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // Returned as Object, so the compiler does not check it against the
                // CollectionMediaResponse type argument.
                return NewsDataManager.getInstance(context).getMediaManager().getMediaCollectionList(params);
            }
        });
    }
}
