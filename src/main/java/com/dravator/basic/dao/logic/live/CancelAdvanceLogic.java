/*
 * Issues the cancel request of the advance pair. DoAdvanceParams from LogicTask's common params go
 * straight to a NewsDataManager method, not through one of its sub-managers. The reply is typed
 * DoAdvanceResult, the same as the booking reply. The work runs in a ConcurrentTask that is handed
 * to fireConcurrenceTask with defaultCallBack.
 */
package com.dravator.basic.dao.logic.live;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.live.DoAdvanceParams;
import com.dravator.basic.dao.model.response.live.DoAdvanceResult;

import concurrent.ConcurrentTask;

public class CancelAdvanceLogic extends LogicTask {
    /**
     * This is filled after the LogicTask constructor. The bundle must carry DoAdvanceParams, or
     * construction throws ClassCastException; a null passes the cast.
     */
    DoAdvanceParams params = (DoAdvanceParams) this.getCommonParams();

    public CancelAdvanceLogic(Context context, Messenger mMessenger,
                                Bundle mLogicParamsBundle) {
        super(context, mMessenger, mLogicParamsBundle);
    }

    public CancelAdvanceLogic(Context context,
                                RemoteCallbackList mMessengers,
                                Bundle mLogicParamsBundle) {
        super(context, mMessengers, mLogicParamsBundle);
    }

    @Override
    public void invokeLogic() {
        // call returns Object, so the DoAdvanceResult type argument is not enforced by the
        // compiler.
        this.fireConcurrenceTask(new ConcurrentTask<DoAdvanceResult>(defaultCallBack) {

            @Override
            public Object call() {
                // Cancels the booking (doAdvanceOther sends cancelAdvance); DoAdvanceLogic books with
                // the same params type.
                return NewsDataManager.getInstance(context).doAdvanceOther(params);
            }
        });
    }
}
