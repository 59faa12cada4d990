/*
 * Requests a programme's chat history through the subscribe manager rather than the audio manager.
 * The MessageListParams cast at construction are passed to fetchMessageHistory inside a
 * ConcurrentTask.
 */
package com.dravator.basic.dao.logic.rtf;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.rft.MessageListParams;
import com.dravator.basic.dao.model.response.rtf.MessageListResult;

import concurrent.ConcurrentTask;

/**
 * Loads the earlier chat messages of a programme.
 */
public class RequestProgramHistoryLogic extends LogicTask {

    /**
     * Holds the very object getCommonParams returned; no copy is made here.
     */
    private MessageListParams params;

    public RequestProgramHistoryLogic(Context context, Messenger callback, Bundle data) {
        super(context, callback, data);
        params = (MessageListParams) getCommonParams();
    }

    public RequestProgramHistoryLogic(Context context, RemoteCallbackList listeners, Bundle data) {
        super(context, listeners, data);
        params = (MessageListParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        // fireConcurrenceTask receives the task, and the request itself happens only when call
        // runs.
        fireConcurrenceTask(new ConcurrentTask<MessageListResult>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsDataManager.getInstance(context).getSubscribeManager().fetchMessageHistory(params);
            }
        });
    }
}
