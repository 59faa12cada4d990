/*
 * Requests a live praise count by passing LivePraiseCountParams from LogicTask's common params to
 * getLivePraiseCount on NewsDataManager directly. invokeLogic wraps the call in a ConcurrentTask
 * with defaultCallBack and passes it to fireConcurrenceTask.
 */
package com.dravator.basic.dao.logic.live;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.live.LivePraiseCountParams;
import com.dravator.basic.dao.model.response.live.LivePraiseCountResult;

import concurrent.ConcurrentTask;

public class PraiseCountLogic extends LogicTask{
    /**
     * This package-private field is filled after the LogicTask constructor. A mismatched params
     * type throws ClassCastException at construction.
     */
    LivePraiseCountParams params = (LivePraiseCountParams) this.getCommonParams();
    public PraiseCountLogic(Context context, Messenger mMessenger,
                            Bundle mLogicParamsBundle) {
        super(context, mMessenger, mLogicParamsBundle);
    }


    public PraiseCountLogic(Context context,
                            RemoteCallbackList mMessengers,
                            Bundle mLogicParamsBundle) {
        super(context, mMessengers, mLogicParamsBundle);
    }

    @Override
    public void invokeLogic() {
        this.fireConcurrenceTask(new ConcurrentTask<LivePraiseCountResult>(defaultCallBack) {

            // call is declared as Object, so the LivePraiseCountResult type argument is not
            // checked here.
            @Override
            public Object call() {
                return NewsDataManager.getInstance(context).getLivePraiseCount(params);
            }
        });
    }

}
