/*
 * Loads on-demand programmes by category. The constructors cast the common parameters to
 * ChoiceListParams. invokeLogic fires a ConcurrentTask that calls the subscribe manager's
 * fetchVodChoiceInfo and is typed with VodProgramBaseResult.
 */
package com.dravator.basic.dao.logic.rtf;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.rft.ChoiceListParams;
import com.dravator.basic.dao.model.response.rtf.VodProgramBaseResult;

import concurrent.ConcurrentTask;

/**
 * Loads the on-demand programmes grouped by category.
 */
public class RequestVodCategoryListLogic extends LogicTask {

    /**
     * ChoiceListParams is also the parameter class of the uncategorised list request, so the same
     * object shape serves both.
     */
    private ChoiceListParams params;

    public RequestVodCategoryListLogic(Context context, Messenger callback, Bundle data) {
        super(context, callback, data);
        params = (ChoiceListParams) getCommonParams();
    }

    public RequestVodCategoryListLogic(Context context, RemoteCallbackList listeners, Bundle data) {
        super(context, listeners, data);
        params = (ChoiceListParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<VodProgramBaseResult>(defaultCallBack) {
            @Override
            public Object call() {
                // Whatever fetchVodChoiceInfo returns, null included, becomes the call result
                // unchanged.
                return NewsDataManager.getInstance(context).getSubscribeManager().fetchVodChoiceInfo(params);
            }
        });
    }
}
