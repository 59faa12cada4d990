/*
 * Signs out of a live. SignOutParams are taken from the base task's common params, and invokeLogic
 * fires a ConcurrentTask whose call() runs the audio manager's signOut. defaultCallBack gets a
 * CommonResponse-typed result.
 */
package com.dravator.basic.dao.logic.allive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.allive.SignOutParams;

import concurrent.ConcurrentTask;

/**
 * 直播退出
 */
public class SignOutLiveLogic extends LogicTask {

    private SignOutParams params;

    /**
     * Messenger form. params is assigned after super, so the base task already holds the Bundle.
     */
    public SignOutLiveLogic(Context context, Messenger messenger, Bundle data) {
        super(context, messenger, data);
        params = (SignOutParams) getCommonParams();
    }

    public SignOutLiveLogic(Context context, RemoteCallbackList recipients, Bundle data) {
        super(context, recipients, data);
        params = (SignOutParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<CommonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // Nothing else happens in this task after signOut returns. Its result goes
                // straight back from call().
                return NewsDataManager.getInstance(context).getAudioManager().signOut(params);
            }
        });
    }

}
