/*
 * Creates an AV room through the audio manager's createAvRoom, as a LogicTask. CreateAVRoomParams
 * come from getCommonParams, and the call runs through fireConcurrenceTask in a ConcurrentTask
 * typed for CreateAVRoomResponse with defaultCallBack.
 */
package com.dravator.basic.dao.logic.allive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.allive.CreateAVRoomParams;
import com.dravator.basic.dao.model.response.allive.CreateAVRoomResponse;

import concurrent.ConcurrentTask;

public class CreateAVRoomInfoLogic extends LogicTask {

    /**
     * This is cast once, when the task is created, after the super constructor has run. Params of
     * another type throw ClassCastException before invokeLogic.
     */
    private CreateAVRoomParams params = (CreateAVRoomParams) getCommonParams();

    public CreateAVRoomInfoLogic(Context context, Messenger outMessenger, Bundle bundle) {
        super(context, outMessenger, bundle);
    }

    public CreateAVRoomInfoLogic(Context context, RemoteCallbackList outCallbacks, Bundle bundle) {
        super(context, outCallbacks, bundle);
    }


    @Override
    public void invokeLogic() {
            // The task carries the inherited defaultCallBack. The CreateAVRoomResponse type
            // argument is not checked against what call() returns, since call() returns Object.
            fireConcurrenceTask(new ConcurrentTask<CreateAVRoomResponse>(defaultCallBack) {
                @Override
                public Object call() {
                    return NewsDataManager.getInstance(context).getAudioManager().createAvRoom(params);
                }
            });

    }
}
