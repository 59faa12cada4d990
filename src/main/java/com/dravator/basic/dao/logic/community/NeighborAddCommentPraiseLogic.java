/*
 * Sends CommentPraiseParams from the bundle to the user manager's getPraisedNeighborDetailed on a
 * background ConcurrentTask whose result type is NeighborDetailedBean.
 */
package com.dravator.basic.dao.logic.community;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.community.CommentPraiseParams;
import com.dravator.basic.dao.model.response.community.NeighborDetailedBean;

import concurrent.ConcurrentTask;

/**
 * 街坊--添加评论点赞
 */
public class NeighborAddCommentPraiseLogic extends LogicTask {

    /**
     * Same params type as NeighborDelCommentPraiseLogic, so one bundle shape serves both; the two
     * differ in the manager method called.
     */
    private CommentPraiseParams params;

    public NeighborAddCommentPraiseLogic(Context context, Messenger msgCallback, Bundle dataBundle) {
        super(context, msgCallback, dataBundle);
        params = (CommentPraiseParams) getCommonParams();
    }

    public NeighborAddCommentPraiseLogic(Context context,
            RemoteCallbackList callBacks, Bundle dataBundle) {
        super(context, callBacks, dataBundle);
        params = (CommentPraiseParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<NeighborDetailedBean>(defaultCallBack) {
            @Override
            public Object call() {
                // The add path goes through getPraisedNeighborDetailed; the delete task with the
                // same params uses praiseComment instead.
                return NewsDataManager.getInstance(context).getUserManager()
                        .getPraisedNeighborDetailed(params);
            }
        });
    }

}
