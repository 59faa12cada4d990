/*
 * Fetches live comments with LiveCommentListParams and delivers the LiveCommentListResult to
 * defaultCallBack. The constructor stores the parameters, and invokeLogic wraps the
 * NewsDataManager call in a ConcurrentTask. The fetch is therefore triggered by invokeLogic, not
 * by construction.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.live.LiveCommentListParams;
import com.dravator.basic.dao.model.response.live.LiveCommentListResult;

import concurrent.ConcurrentTask;

public class RequestLiveCommentListLogic extends LogicTask {

    private LiveCommentListParams params;

    public RequestLiveCommentListLogic(Context context, Messenger remote, Bundle bundle) {
        super(context, remote, bundle);
        params = getCommonParams();
    }
    /**
     * Variant for callers that reply through a RemoteCallbackList instead of a Messenger; params
     * ends up set the same way.
     */
    public RequestLiveCommentListLogic(Context context, RemoteCallbackList remoteCallback, Bundle param) {
        super(context, remoteCallback, param);
        params = getCommonParams();
    }


    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<LiveCommentListResult>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsDataManager.getInstance(context).getLiveComments(params);
            }
        });
    }
}
