/*
 * Loads the user's own comment list in the background: invokeLogic submits a ConcurrentTask that
 * calls MediaManager.getMyCommentList with the MyCommentsParams from getCommonParams, with
 * defaultCallBack as the task's callback.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.user.MyCommentsParams;
import com.dravator.basic.dao.model.response.news.CommentListResult;

import concurrent.ConcurrentTask;

/**
 * Loads one page of the comments the user wrote.
 */
public class RequestMyCommentListLogic extends LogicTask {

    private MyCommentsParams params;

    public RequestMyCommentListLogic(Context context, Messenger callback, Bundle data) {
        super(context, callback, data);
        params = (MyCommentsParams) getCommonParams();
    }

    /**
     * Serves a RemoteCallbackList of listeners rather than one Messenger. The cast fails with
     * ClassCastException on any other params type.
     */
    public RequestMyCommentListLogic(Context context, RemoteCallbackList listeners, Bundle data) {
        super(context, listeners, data);
        params = (MyCommentsParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<CommentListResult>(defaultCallBack) {
            @Override
            public Object call() {
                // Whatever page the params hold is requested as is, because the task keeps no page
                // state of its own.
                return NewsDataManager.getInstance(context).getMediaManager().getMyCommentList(params);
            }
        });
    }
}
