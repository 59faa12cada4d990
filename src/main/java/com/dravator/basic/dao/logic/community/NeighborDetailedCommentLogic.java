/*
 * Fetches the comments of one neighbour item: NeighborDetailedCommentParams from the bundle go to
 * the user manager's getNeighborDetailedComment, queued through fireConcurrenceTask with a
 * NeighborDetailedBean result type.
 */
package com.dravator.basic.dao.logic.community;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.community.NeighborDetailedCommentParams;
import com.dravator.basic.dao.model.response.community.NeighborDetailedBean;

import concurrent.ConcurrentTask;

/**
 * 获取某条信息评论
 */
public class NeighborDetailedCommentLogic extends LogicTask {

    /**
     * Distinct from NeighborDetailedParams, so a bundle built for the single-item lookup will not
     * cast here.
     */
    private NeighborDetailedCommentParams params;

    public NeighborDetailedCommentLogic(Context context, Messenger msgCallback, Bundle dataBundle) {
        super(context, msgCallback, dataBundle);
        params = (NeighborDetailedCommentParams) getCommonParams();
    }

    public NeighborDetailedCommentLogic(Context context,
            RemoteCallbackList callBacks, Bundle dataBundle) {
        super(context, callBacks, dataBundle);
        params = (NeighborDetailedCommentParams) getCommonParams();
    }

    /**
     * Each call creates and queues a new ConcurrentTask, so calling invokeLogic twice sends two
     * requests.
     */
    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<NeighborDetailedBean>(defaultCallBack) {
            @Override
            public Object call() {
                // The task's result type NeighborDetailedBean is the same one both praise tasks
                // declare.
                return NewsDataManager.getInstance(context).getUserManager()
                        .getNeighborDetailedComment(params);
            }
        });
    }

}
