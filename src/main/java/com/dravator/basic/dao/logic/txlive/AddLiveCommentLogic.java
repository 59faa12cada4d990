/*
 * Adds a live comment by calling NewsDataManager.addTxLiveComment directly, not via the share
 * manager used by the topic requests. The constructor takes AddLiveCommentParams from the common
 * params; invokeLogic runs the call on a ConcurrentTask typed as CommonResponse and fires it with
 * the default callback.
 */
package com.dravator.basic.dao.logic.txlive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.txlive.AddLiveCommentParams;

import concurrent.ConcurrentTask;

public class AddLiveCommentLogic extends LogicTask {
    private AddLiveCommentParams params;

    public AddLiveCommentLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        params = (AddLiveCommentParams) getCommonParams();
    }

    public AddLiveCommentLogic(Context context, RemoteCallbackList callbackList, Bundle bundle) {
        super(context, callbackList, bundle);
        params = (AddLiveCommentParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        ConcurrentTask<CommonResponse> concurrentTask = new ConcurrentTask<CommonResponse>(
                defaultCallBack) {

            @Override
            public Object call() {
                // The singleton is fetched with the context inherited from LogicTask each time the
                // task runs.
                return NewsDataManager.getInstance(context).addTxLiveComment(params);
            }

        };
        fireConcurrenceTask(concurrentTask);
    }

}
