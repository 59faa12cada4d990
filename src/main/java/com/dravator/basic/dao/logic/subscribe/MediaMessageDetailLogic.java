/*
 * Fetches a message detail by passing MediaMessageDetailParams to the follow manager's
 * fetchMessageDetail inside a ConcurrentTask. The task is typed with QueryQuestionDetailResponse
 * and has defaultCallBack as its callback.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.subscribe.MediaMessageDetailParams;
import com.dravator.basic.dao.model.response.subscribe.QueryQuestionDetailResponse;

import concurrent.ConcurrentTask;

public class MediaMessageDetailLogic extends LogicTask {

    /**
     * Assigned in the constructor and read only in call().
     */
    private MediaMessageDetailParams params;

    /**
     * Both constructors pass the context, the reply channel (one Messenger or a
     * RemoteCallbackList) and the bundle to LogicTask before casting the common params.
     */
    public MediaMessageDetailLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        params = (MediaMessageDetailParams) getCommonParams();
    }

    public MediaMessageDetailLogic(Context context, RemoteCallbackList list, Bundle bundle) {
        super(context, list, bundle);
        params = (MediaMessageDetailParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<QueryQuestionDetailResponse>(defaultCallBack) {

            @Override
            public Object call() {
                return NewsDataManager.getInstance(context).getFollowManager()
                        .fetchMessageDetail(params);
            }

        });
    }
}
