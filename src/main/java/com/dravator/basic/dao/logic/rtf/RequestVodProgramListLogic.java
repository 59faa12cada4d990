/*
 * Fetches an on-demand programme's episodes. The VodProgramListParams cast at construction are
 * sent to the subscribe manager's fetchVodProgramList from inside a ConcurrentTask typed
 * VodProgramListResult.
 */
package com.dravator.basic.dao.logic.rtf;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.rft.VodProgramListParams;
import com.dravator.basic.dao.model.response.rtf.VodProgramListResult;

import concurrent.ConcurrentTask;

/**
 * Loads the episodes of an on-demand programme.
 */
public class RequestVodProgramListLogic extends LogicTask {

    /**
     * Set in both constructors right after super. A wrong parameter class throws
     * ClassCastException there rather than when the request runs.
     */
    private VodProgramListParams params;

    public RequestVodProgramListLogic(Context context, Messenger callback, Bundle data) {
        super(context, callback, data);
        params = (VodProgramListParams) getCommonParams();
    }

    public RequestVodProgramListLogic(Context context, RemoteCallbackList listeners, Bundle data) {
        super(context, listeners, data);
        params = (VodProgramListParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<VodProgramListResult>(defaultCallBack) {
            @Override
            public Object call() {
                // The snippet request returns the same VodProgramListResult type, but through
                // fetchVodSnippets with its own parameter class.
                return NewsDataManager.getInstance(context).getSubscribeManager().fetchVodProgramList(params);
            }
        });
    }
}
