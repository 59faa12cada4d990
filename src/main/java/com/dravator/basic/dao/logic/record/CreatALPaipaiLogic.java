/*
 * Runs createPaipai: the constructor casts the common params to CreatALPaipaiParams, and
 * invokeLogic calls createPaipai on NewsDataManager itself, with no sub-manager, inside a
 * ConcurrentTask tied to defaultCallBack.
 */
package com.dravator.basic.dao.logic.record;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.alrecord.CreatALPaipaiParams;
import com.dravator.basic.dao.model.response.alrecord.CreatPaipaiResponse;

import concurrent.ConcurrentTask;

public class CreatALPaipaiLogic extends LogicTask {

    private CreatALPaipaiParams params;

    public CreatALPaipaiLogic(Context context, Messenger callback,
                              Bundle data) {
        super(context, callback, data);
        // A common params object of any other class makes this cast throw ClassCastException, so
        // the caller must supply data whose common params are CreatALPaipaiParams.
        params = (CreatALPaipaiParams) getCommonParams();
    }

    public CreatALPaipaiLogic(Context context, RemoteCallbackList listeners,
                              Bundle data) {
        super(context, listeners, data);
        params = (CreatALPaipaiParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<CreatPaipaiResponse>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsDataManager.getInstance(context).createPaipai(
                        params);
            }
        });
    }
}
