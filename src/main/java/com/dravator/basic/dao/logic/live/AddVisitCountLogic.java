/*
 * Sends an add-visit-count request to NewsDataManager's news manager, passing AddVisitCountParams
 * from LogicTask's common params. The reply is typed as a plain CommonResponse. Construction
 * passes the reply target and bundle to LogicTask and then fills params. invokeLogic runs the call
 * inside a ConcurrentTask given defaultCallBack.
 */
package com.dravator.basic.dao.logic.live;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.live.AddVisitCountParams;

import concurrent.ConcurrentTask;

public class AddVisitCountLogic extends LogicTask {
    /**
     * This is read after super(...) returns. If the params are the wrong type, construction fails
     * with ClassCastException.
     */
    AddVisitCountParams params = (AddVisitCountParams) this.getCommonParams();

    public AddVisitCountLogic(Context context, Messenger mMessenger,
                             Bundle mLogicParamsBundle) {
        super(context, mMessenger, mLogicParamsBundle);
    }

    public AddVisitCountLogic(Context context,
                              RemoteCallbackList mMessengers,
                              Bundle mLogicParamsBundle) {
        super(context, mMessengers, mLogicParamsBundle);
    }

    @Override
    public void invokeLogic() {
        this.fireConcurrenceTask(new ConcurrentTask<CommonResponse>(defaultCallBack) {

            // call is declared to return Object, so the CommonResponse type argument is not
            // checked against what addVisitCount returns.
            @Override
            public Object call() {
                return NewsDataManager.getInstance(context).getNewsManager()
                         .addVisitCount(params);
            }
        });
    }
}
