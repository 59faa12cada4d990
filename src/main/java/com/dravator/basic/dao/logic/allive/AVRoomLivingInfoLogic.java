/*
 * Requests room living info through the audio manager's getAvRoomLivingInfo, as a LogicTask. The
 * request parameters come from the task's common params. invokeLogic wraps the call in a
 * ConcurrentTask that carries defaultCallBack and passes it to fireConcurrenceTask.
 */
package com.dravator.basic.dao.logic.allive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.allive.RoomLiveINfoParams;

import concurrent.ConcurrentTask;

public class AVRoomLivingInfoLogic extends LogicTask {

    /**
     * Field initialisers run after the super constructor returns, so getCommonParams() sees the
     * state LogicTask has already set up. A params object of another type fails this cast when the
     * task is constructed.
     */
    private RoomLiveINfoParams params = (RoomLiveINfoParams) getCommonParams();

    public AVRoomLivingInfoLogic(Context context, Messenger outMessenger, Bundle bundle) {
        super(context, outMessenger, bundle);
    }

    public AVRoomLivingInfoLogic(Context context, RemoteCallbackList outCallbacks, Bundle bundle) {
        super(context, outCallbacks, bundle);
    }


    @Override
    public void invokeLogic() {
            fireConcurrenceTask(new ConcurrentTask<CommonResponse>(defaultCallBack) {
                @Override
                public Object call() {
                    return NewsDataManager.getInstance(context).getAudioManager().getAvRoomLivingInfo(params);
                }
            });

    }
}
