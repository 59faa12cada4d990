/*
 * Loads the snippets of an on-demand programme. The constructors cast the common parameters to
 * VodSnippetListParams. invokeLogic fires a ConcurrentTask whose call returns the result of the
 * subscribe manager's fetchVodSnippets.
 */
package com.dravator.basic.dao.logic.rtf;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.rft.VodSnippetListParams;
import com.dravator.basic.dao.model.response.rtf.VodProgramListResult;

import concurrent.ConcurrentTask;

/**
 * Loads the snippets cut from an on-demand programme.
 */
public class RequestVodProgramSnippetListLogic extends LogicTask {

    private VodSnippetListParams params;

    public RequestVodProgramSnippetListLogic(Context context, Messenger callback, Bundle data) {
        super(context, callback, data);
        params = (VodSnippetListParams) getCommonParams();
    }

    /**
     * Takes a RemoteCallbackList and stores params exactly as the Messenger constructor does.
     */
    public RequestVodProgramSnippetListLogic(Context context, RemoteCallbackList listeners, Bundle data) {
        super(context, listeners, data);
        params = (VodSnippetListParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        // Typed VodProgramListResult, the episode-list result type, although its parameter class
        // differs from the episode request's.
        fireConcurrenceTask(new ConcurrentTask<VodProgramListResult>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsDataManager.getInstance(context).getSubscribeManager().fetchVodSnippets(params);
            }
        });
    }
}
