/*
 * Fetches the comments received on the user's media as a LogicTask. Both constructors cast the
 * common params to MyCommentsParams. invokeLogic submits a ConcurrentTask whose call() passes them
 * straight to NewsDataManager.getMyMediaComments, without a sub-manager, and returns the result to
 * defaultCallBack.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.user.MyCommentsParams;
import com.dravator.basic.dao.model.response.subscribe.MediaCommentListResponse;

import concurrent.ConcurrentTask;

public class MediaReceivedCommentLogic extends LogicTask {
    /**
     * Same params type as NewsReceivedCommentLogic; only the NewsDataManager method called and the
     * response type differ.
     */
    private MyCommentsParams params;

    public MediaReceivedCommentLogic(Context context, Messenger callback,
                                     Bundle data) {
        super(context, callback, data);
        params = (MyCommentsParams) getCommonParams();
    }

    public MediaReceivedCommentLogic(Context context,
                                     RemoteCallbackList myCallbackList, Bundle data) {
        super(context, myCallbackList, data);
        params = (MyCommentsParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<MediaCommentListResponse>(
                defaultCallBack) {

            @Override
            public Object call() {
                // The result is expected to be a MediaCommentListResponse, matching the task's
                // type argument.
                return NewsDataManager.getInstance(context).getMyMediaComments(params);
            }
        });
    }

}
