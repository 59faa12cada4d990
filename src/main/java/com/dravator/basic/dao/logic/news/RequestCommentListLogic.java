/*
 * Fetches a comment list using CommentListParams and reports the CommentListResult through
 * defaultCallBack. Each instance carries exactly one parameter object, taken at construction. The
 * NewsDataManager call runs inside the ConcurrentTask fired from invokeLogic.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.news.CommentListParams;
import com.dravator.basic.dao.model.response.news.CommentListResult;

import concurrent.ConcurrentTask;

public class RequestCommentListLogic extends LogicTask {

    private CommentListParams params;

    public RequestCommentListLogic(Context context, Messenger remote, Bundle bundle) {
        super(context, remote, bundle);
        params = getCommonParams();
    }
    /**
     * Same setup as the Messenger constructor, but replies are routed through a
     * RemoteCallbackList.
     */
    public RequestCommentListLogic(Context context, RemoteCallbackList remoteCallback, Bundle param) {
        super(context, remoteCallback, param);
        params = getCommonParams();
    }


    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<CommentListResult>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsDataManager.getInstance(context).getCommentList(params);
            }
        });
    }
}
