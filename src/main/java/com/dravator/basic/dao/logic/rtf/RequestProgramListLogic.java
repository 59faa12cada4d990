/*
 * Loads a page of programmes. Either constructor casts the common parameters to ProgramListParams.
 * invokeLogic then fires a ConcurrentTask whose call forwards them to the subscribe manager's
 * fetchFilteredPrograms and returns the result.
 */
package com.dravator.basic.dao.logic.rtf;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.rft.ProgramListParams;
import com.dravator.basic.dao.model.response.rtf.ProgramListResult;

import concurrent.ConcurrentTask;

/**
 * Loads one page of a channel's programmes.
 */
public class RequestProgramListLogic extends LogicTask {

    private ProgramListParams params;

    /**
     * A common-parameter object of any other class makes this cast throw ClassCastException, so
     * construction fails.
     */
    public RequestProgramListLogic(Context context, Messenger callback, Bundle data) {
        super(context, callback, data);
        params = (ProgramListParams) getCommonParams();
    }

    public RequestProgramListLogic(Context context, RemoteCallbackList listeners, Bundle data) {
        super(context, listeners, data);
        params = (ProgramListParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<ProgramListResult>(defaultCallBack) {
            @Override
            public Object call() {
                // The params are sent as they are; nothing here changes them between calls.
                return NewsDataManager.getInstance(context).getSubscribeManager().fetchFilteredPrograms(params);
            }
        });
    }
}
