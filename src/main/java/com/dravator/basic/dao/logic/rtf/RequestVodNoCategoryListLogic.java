/*
 * Loads the on-demand programmes of an uncategorised channel. The constructors cast the common
 * parameters to ChoiceListParams. invokeLogic fires a ConcurrentTask whose call forwards them to
 * fetchChoiceItems on the subscribe manager.
 */
package com.dravator.basic.dao.logic.rtf;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.rft.ChoiceListParams;
import com.dravator.basic.dao.model.response.rtf.ChoiceListResult;

import concurrent.ConcurrentTask;

/**
 * Loads the on-demand programmes of a channel that has no categories.
 */
public class RequestVodNoCategoryListLogic extends LogicTask {

    /**
     * Uses the same parameter class as the categorised request. This class, however, calls
     * fetchChoiceItems instead of fetchVodChoiceInfo and expects ChoiceListResult.
     */
    private ChoiceListParams params;

    public RequestVodNoCategoryListLogic(Context context, Messenger callback, Bundle data) {
        super(context, callback, data);
        params = (ChoiceListParams) getCommonParams();
    }

    public RequestVodNoCategoryListLogic(Context context, RemoteCallbackList listeners, Bundle data) {
        super(context, listeners, data);
        params = (ChoiceListParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        // Built with defaultCallBack; this class adds no handling of its own to the result.
        fireConcurrenceTask(new ConcurrentTask<ChoiceListResult>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsDataManager.getInstance(context).getSubscribeManager().fetchChoiceItems(params);
            }
        });
    }
}
