/*
 * Fetches one neighbour item: NeighborDetailedParams from the bundle go to the user manager's
 * getNeighborDetailed, run on a ConcurrentTask whose result type is CommunityListBean.
 */
package com.dravator.basic.dao.logic.community;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.community.NeighborDetailedParams;
import com.dravator.basic.dao.model.response.community.CommunityListBean;

import concurrent.ConcurrentTask;

/**
 * 获取某条信息接口
 */
public class NeighborDetailedLogic extends LogicTask {

    /**
     * Not the comment params type; NeighborDetailedCommentLogic casts to its own
     * NeighborDetailedCommentParams.
     */
    private NeighborDetailedParams params;

    public NeighborDetailedLogic(Context context, Messenger msgCallback, Bundle dataBundle) {
        super(context, msgCallback, dataBundle);
        params = (NeighborDetailedParams) getCommonParams();
    }

    public NeighborDetailedLogic(Context context,
            RemoteCallbackList callBacks, Bundle dataBundle) {
        super(context, callBacks, dataBundle);
        params = (NeighborDetailedParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        // The single item is typed as CommunityListBean, the same result type the circle list and
        // search tasks use, not NeighborDetailedBean.
        fireConcurrenceTask(new ConcurrentTask<CommunityListBean>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsDataManager.getInstance(context).getUserManager()
                        .getNeighborDetailed(params);
            }
        });
    }

}
