/*
 * Enters an IM room through the audio manager's enterImRoom, as a LogicTask. EnterIMRoomParams
 * come from getCommonParams, and the call goes through fireConcurrenceTask in a ConcurrentTask
 * typed for EnterIMRoomResponse with defaultCallBack.
 */
package com.dravator.basic.dao.logic.allive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.allive.EnterIMRoomParams;
import com.dravator.basic.dao.model.response.allive.EnterIMRoomResponse;

import concurrent.ConcurrentTask;

public class EnterIMRoomLogic extends LogicTask {

    /**
     * This is cast once, when the task is built, after the super constructor. A params object of
     * any other type throws ClassCastException there.
     */
    private EnterIMRoomParams params = (EnterIMRoomParams) getCommonParams();

    public EnterIMRoomLogic(Context context, Messenger outMessenger, Bundle bundle) {
        super(context, outMessenger, bundle);
    }

    public EnterIMRoomLogic(Context context, RemoteCallbackList outCallbacks, Bundle bundle) {
        super(context, outCallbacks, bundle);
    }


    @Override
    public void invokeLogic() {
            // call() returns Object, so the compiler does not check the manager's result against
            // EnterIMRoomResponse.
            fireConcurrenceTask(new ConcurrentTask<EnterIMRoomResponse>(defaultCallBack) {
                @Override
                public Object call() {
                    return NewsDataManager.getInstance(context).getAudioManager().enterImRoom(params);
                }
            });

    }
}
