/*
 * Fetches live comments through NewsDataManager.getTxLiveComments on a concurrent task. The
 * params, cast to GetLiveCommentParams after super(...), are held in a field that the task's
 * call() reads; invokeLogic builds that task with the default callback and fires it.
 */
package com.dravator.basic.dao.logic.txlive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.txlive.GetLiveCommentParams;
import com.dravator.basic.dao.model.response.txlive.CommentListResponse;

import concurrent.ConcurrentTask;

public class GetCommentlLogic extends LogicTask {
    private GetLiveCommentParams params;

    public GetCommentlLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        params = (GetLiveCommentParams) getCommonParams();
    }

    /**
     * Pairs with the Messenger constructor; only the reply target differs, and both cast to the
     * same params type.
     */
    public GetCommentlLogic(Context context, RemoteCallbackList callbackList, Bundle bundle) {
        super(context, callbackList, bundle);
        params = (GetLiveCommentParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        ConcurrentTask<CommentListResponse> concurrentTask = new ConcurrentTask<CommentListResponse>(
                defaultCallBack) {

            @Override
            public Object call() {
                return NewsDataManager.getInstance(context).getTxLiveComments(params);
            }

        };
        fireConcurrenceTask(concurrentTask);
    }

}
