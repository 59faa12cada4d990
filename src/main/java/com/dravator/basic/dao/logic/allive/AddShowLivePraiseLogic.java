/*
 * Sends a live praise through the audio manager's addLivePraise, as a LogicTask. The params come
 * from getCommonParams, and the manager call is wrapped in a ConcurrentTask that carries
 * defaultCallBack and is passed to fireConcurrenceTask.
 */
package com.dravator.basic.dao.logic.allive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.allive.AddShowLivePraiseParams;

import concurrent.ConcurrentTask;

public class AddShowLivePraiseLogic extends LogicTask {

    /**
     * The cast happens once, when the task is created, so params of any other type throw
     * ClassCastException there rather than inside invokeLogic.
     */
    private AddShowLivePraiseParams params = (AddShowLivePraiseParams) getCommonParams();

    /**
     * The two constructors differ only in the reply channel, a single Messenger or a
     * RemoteCallbackList, and both pass it straight to LogicTask.
     */
    public AddShowLivePraiseLogic(Context context, Messenger outMessenger, Bundle bundle) {
        super(context, outMessenger, bundle);
    }

    public AddShowLivePraiseLogic(Context context, RemoteCallbackList outCallbacks, Bundle bundle) {
        super(context, outCallbacks, bundle);
    }


    @Override
    public void invokeLogic() {
            fireConcurrenceTask(new ConcurrentTask<CommonResponse>(defaultCallBack) {
                @Override
                public Object call() {
                    return NewsDataManager.getInstance(context).getAudioManager().addLivePraise(params);
                }
            });

    }
}
