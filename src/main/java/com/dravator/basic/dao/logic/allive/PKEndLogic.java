/*
 * Ends a PK session. Each constructor casts the task's common params to PKEndParams, and
 * invokeLogic submits a ConcurrentTask whose call() sends them to the audio manager's
 * endPkSession. defaultCallBack receives the result, typed as CommonResponse.
 */
package com.dravator.basic.dao.logic.allive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.allive.PKEndParams;

import concurrent.ConcurrentTask;

/**
 * pk结束
 */
public class PKEndLogic extends LogicTask {
    private PKEndParams params;

    public PKEndLogic(Context context, Messenger messenger, Bundle data) {
        super(context, messenger, data);
        // super runs first, so getCommonParams reads state the base task already holds. An object
        // of another type throws ClassCastException here, while null leaves params null.
        params = (PKEndParams) getCommonParams();
    }

    public PKEndLogic(Context context, RemoteCallbackList recipients, Bundle data) {
        super(context, recipients, data);
        params = (PKEndParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<CommonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // context and params are read from the enclosing instance when call() runs, not
                // when the task object is created.
                return NewsDataManager.getInstance(context).getAudioManager().endPkSession(params);
            }
        });
    }
}
