/*
 * Posts a comment on a neighbour item: CommentParams from the bundle go to the user manager's
 * postComment, queued with defaultCallBack and typed for a CommonResponse result.
 */
package com.dravator.basic.dao.logic.community;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.community.CommentParams;

import concurrent.ConcurrentTask;

/**
 * 街坊--评论
 */
public class NeighborCommentLogic extends LogicTask {

    private CommentParams params;

    public NeighborCommentLogic(Context context, Messenger msgCallback, Bundle dataBundle) {
        super(context, msgCallback, dataBundle);
        // A bundle carrying CommentPraiseParams would fail this cast, since posting and praising
        // use separate params types.
        params = (CommentParams) getCommonParams();
    }

    public NeighborCommentLogic(Context context,
            RemoteCallbackList callBacks, Bundle dataBundle) {
        super(context, callBacks, dataBundle);
        params = (CommentParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<CommonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // The result type is plain CommonResponse, not the NeighborDetailedBean the praise
                // tasks declare.
                return NewsDataManager.getInstance(context).getUserManager()
                        .postComment(params);
            }
        });
    }

}
