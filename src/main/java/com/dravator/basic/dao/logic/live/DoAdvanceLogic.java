/*
 * Sends the booking request of the advance pair. DoAdvanceParams from LogicTask's common params
 * are given to a NewsDataManager method inside a ConcurrentTask, which invokeLogic passes to
 * fireConcurrenceTask with defaultCallBack. The params are read once, when the instance is built,
 * after LogicTask has handled the bundle.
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

public class DoAdvanceLogic extends LogicTask {
    /**
     * If the common params are of any other type, this cast throws ClassCastException, and so does
     * the constructor; a null passes through.
     */
    DoAdvanceParams params = (DoAdvanceParams) this.getCommonParams();

    public DoAdvanceLogic(Context context, Messenger mMessenger,
                                Bundle mLogicParamsBundle) {
        super(context, mMessenger, mLogicParamsBundle);
    }

    public DoAdvanceLogic(Context context,
                          RemoteCallbackList mMessengers,
                          Bundle mLogicParamsBundle) {
        super(context, mMessengers, mLogicParamsBundle);
    }

    @Override
    public void invokeLogic() {
        // call returns Object, so the compiler does not check the result against DoAdvanceResult.
        this.fireConcurrenceTask(new ConcurrentTask<DoAdvanceResult>(defaultCallBack) {

            @Override
            public Object call() {
                // Books the live (doAdvance); CancelAdvanceLogic cancels it with the same params type.
                return NewsDataManager.getInstance(context).doAdvance(params);
            }
        });
    }
}
