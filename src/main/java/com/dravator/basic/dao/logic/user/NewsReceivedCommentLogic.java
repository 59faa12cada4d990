/*
 * Fetches the comments the user has received on news as a LogicTask. It takes the same
 * MyCommentsParams as MediaReceivedCommentLogic but calls NewsDataManager.getMyComments directly
 * and expects a CommentListResult. The call runs inside a ConcurrentTask whose result goes to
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
import com.dravator.basic.dao.model.response.news.CommentListResult;

import concurrent.ConcurrentTask;

public class NewsReceivedCommentLogic extends LogicTask {
    /**
     * Cast from getCommonParams() in both constructors, so either callback style yields the same
     * request.
     */
    private MyCommentsParams params;

    public NewsReceivedCommentLogic(Context context, Messenger callback,
                                    Bundle data) {
        super(context, callback, data);
        params = (MyCommentsParams) getCommonParams();
    }

    public NewsReceivedCommentLogic(Context context, RemoteCallbackList myCallbackList,
                                    Bundle data) {
        super(context, myCallbackList, data);
        params = (MyCommentsParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<CommentListResult>(
                defaultCallBack) {

            @Override
            public Object call() {
                // Unlike most tasks here, this skips the media manager and calls NewsDataManager
                // itself.
                return NewsDataManager.getInstance(context).getMyComments(params);
            }
        });
    }

}
