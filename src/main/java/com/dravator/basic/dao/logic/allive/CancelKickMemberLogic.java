/*
 * Sends KickMemberParams to the audio manager's removeMember, as a LogicTask. The params come from
 * getCommonParams, and the request is passed to fireConcurrenceTask inside a ConcurrentTask that
 * carries defaultCallBack.
 */
package com.dravator.basic.dao.logic.allive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.allive.KickMemberParams;

import concurrent.ConcurrentTask;

public class CancelKickMemberLogic extends LogicTask {

    /**
     * This is cast once, at construction, after the super constructor has run. Params of any other
     * type throw ClassCastException there, so invokeLogic is never reached.
     */
    private KickMemberParams params = (KickMemberParams) getCommonParams();

    /**
     * Each constructor only forwards its reply channel, a Messenger or a RemoteCallbackList, to
     * LogicTask.
     */
    public CancelKickMemberLogic(Context context, Messenger outMessenger, Bundle bundle) {
        super(context, outMessenger, bundle);
    }

    public CancelKickMemberLogic(Context context, RemoteCallbackList outCallbacks, Bundle bundle) {
        super(context, outCallbacks, bundle);
    }


    @Override
    public void invokeLogic() {
            fireConcurrenceTask(new ConcurrentTask<CommonResponse>(defaultCallBack) {
                @Override
                public Object call() {
                    return NewsDataManager.getInstance(context).getAudioManager().removeMember(params);
                }
            });

    }
}
