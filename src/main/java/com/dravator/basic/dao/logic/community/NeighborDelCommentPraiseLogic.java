/*
 * Sends CommentPraiseParams from the bundle to the user manager's praiseComment on a background
 * ConcurrentTask whose result type is NeighborDetailedBean.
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
 * 街坊--删除点赞
 */
public class NeighborDelCommentPraiseLogic extends LogicTask {

    /**
     * Shares its params type with NeighborAddCommentPraiseLogic; which manager method runs depends
     * on the task class chosen, not on the params.
     */
    private CommentPraiseParams params;

    public NeighborDelCommentPraiseLogic(Context context, Messenger msgCallback, Bundle dataBundle) {
        super(context, msgCallback, dataBundle);
        params = (CommentPraiseParams) getCommonParams();
    }

    public NeighborDelCommentPraiseLogic(Context context,
            RemoteCallbackList callBacks, Bundle dataBundle) {
        super(context, callBacks, dataBundle);
        params = (CommentPraiseParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<NeighborDetailedBean>(defaultCallBack) {
            @Override
            public Object call() {
                // Returned as Object; the NeighborDetailedBean type argument on the task is the
                // only result type named here.
                return NewsDataManager.getInstance(context).getUserManager()
                        .praiseComment(params);
            }
        });
    }

}
