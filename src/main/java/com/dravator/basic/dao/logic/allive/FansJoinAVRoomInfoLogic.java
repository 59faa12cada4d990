/*
 * Joins an AV room as a fan through the audio manager's joinAvRoomAsFan, as a LogicTask.
 * FansJoinAVRoomParams come from getCommonParams, and the request is wrapped in a ConcurrentTask
 * with defaultCallBack and passed to fireConcurrenceTask.
 */
package com.dravator.basic.dao.logic.allive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.allive.FansJoinAVRoomParams;

import concurrent.ConcurrentTask;

public class FansJoinAVRoomInfoLogic extends LogicTask {

    /**
     * This is evaluated after LogicTask's constructor, so getCommonParams() sees what the
     * superclass stored. A value of another type fails this cast when the task is created.
     */
    private FansJoinAVRoomParams params = (FansJoinAVRoomParams) getCommonParams();

    /**
     * The two constructors differ only in the reply channel, a Messenger or a RemoteCallbackList,
     * and both pass it through to LogicTask.
     */
    public FansJoinAVRoomInfoLogic(Context context, Messenger outMessenger, Bundle bundle) {
        super(context, outMessenger, bundle);
    }

    public FansJoinAVRoomInfoLogic(Context context, RemoteCallbackList outCallbacks, Bundle bundle) {
        super(context, outCallbacks, bundle);
    }


    @Override
    public void invokeLogic() {
            fireConcurrenceTask(new ConcurrentTask<CommonResponse>(defaultCallBack) {
                @Override
                public Object call() {
                    return NewsDataManager.getInstance(context).getAudioManager().joinAvRoomAsFan(params);
                }
            });

    }
}
