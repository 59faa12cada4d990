/*
 * Asks whether an account merge is needed, through a task. The IsNeedMergeParams cast in either
 * constructor go to the media manager's isNeedMerge inside a ConcurrentTask typed
 * IsNeedMergeResult.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.user.IsNeedMergeParams;
import com.dravator.basic.dao.model.response.user.IsNeedMergeResult;

import concurrent.ConcurrentTask;

/**
 * Asks whether binding the phone number would merge another account.
 */
public class IsNeedMergeLogic extends LogicTask {

    /**
     * Assigned right after super in both constructors and read only inside call.
     */
    private IsNeedMergeParams params;

    public IsNeedMergeLogic(Context context, Messenger callback, Bundle data) {
        super(context, callback, data);
        params = (IsNeedMergeParams) getCommonParams();
    }

    public IsNeedMergeLogic(Context context, RemoteCallbackList listeners, Bundle data) {
        super(context, listeners, data);
        params = (IsNeedMergeParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        // The answer leaves this class only through the task built here; invokeLogic itself
        // returns nothing.
        fireConcurrenceTask(new ConcurrentTask<IsNeedMergeResult>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsDataManager.getInstance(context).getMediaManager().isNeedMerge(params);
            }
        });
    }
}
