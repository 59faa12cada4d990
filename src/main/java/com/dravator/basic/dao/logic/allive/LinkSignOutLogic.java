/*
 * Leaves a co-host link through a task. invokeLogic passes the LinkSignOutParams cast at
 * construction to the audio manager's linkSignOut, and call returns its result.
 */
package com.dravator.basic.dao.logic.allive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.allive.LinkSignOutParams;
import com.dravator.basic.common.base.CommonResponse;

import concurrent.ConcurrentTask;

/**
 * Leaves the co-host link of a live.
 */
public class LinkSignOutLogic extends LogicTask {

    private LinkSignOutParams params;

    /**
     * The field is assigned after super returns, so nothing running in the superclass constructor
     * can see it set.
     */
    public LinkSignOutLogic(Context context, Messenger callback, Bundle data) {
        super(context, callback, data);
        params = (LinkSignOutParams) getCommonParams();
    }

    public LinkSignOutLogic(Context context, RemoteCallbackList listeners, Bundle data) {
        super(context, listeners, data);
        params = (LinkSignOutParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        // Typed with the shared CommonResponse rather than a request-specific response class.
        fireConcurrenceTask(new ConcurrentTask<CommonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsDataManager.getInstance(context).getAudioManager().linkSignOut(params);
            }
        });
    }
}
