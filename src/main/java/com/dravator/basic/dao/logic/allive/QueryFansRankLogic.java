/*
 * Queries the fans ranking. Both constructors cast the task's common params to
 * QueryFansRankParams, and invokeLogic hands fireConcurrenceTask a ConcurrentTask. Its call()
 * returns the audio manager's queryFansRank result for defaultCallBack, typed as
 * QueryFansRankResponse.
 */
package com.dravator.basic.dao.logic.allive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.allive.QueryFansRankParams;
import com.dravator.basic.dao.model.response.allive.QueryFansRankResponse;

import concurrent.ConcurrentTask;

/**
 * 查询粉丝排行
 */
public class QueryFansRankLogic extends LogicTask {
    private QueryFansRankParams params;

    public QueryFansRankLogic(Context context, Messenger messenger, Bundle data) {
        super(context, messenger, data);
        params = (QueryFansRankParams) getCommonParams();
    }

    /**
     * Recipients come as a RemoteCallbackList here rather than one Messenger. The parameter
     * handling matches the other constructor.
     */
    public QueryFansRankLogic(Context context, RemoteCallbackList recipients, Bundle data) {
        super(context, recipients, data);
        params = (QueryFansRankParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<QueryFansRankResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // Whatever queryFansRank returns is passed back from call() unchanged. This class
                // adds no handling of its own.
                return NewsDataManager.getInstance(context).getAudioManager().queryFansRank(params);
            }
        });
    }
}
