/*
 * Runs the who-is-living request off the calling code: either constructor casts the bundle's
 * common params to WhoIsLivingParams, and invokeLogic hands the audio manager's whoIsLiving call
 * to fireConcurrenceTask.
 */
package com.dravator.basic.dao.logic.allive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.allive.WhoIsLivingParams;

import concurrent.ConcurrentTask;

public class WhoIsLivingLogic extends LogicTask {

    /**
     * Set once in either constructor from getCommonParams and read later, when the task's call
     * runs.
     */
    private WhoIsLivingParams params;

    public WhoIsLivingLogic(Context context, Messenger msgCallback, Bundle dataBundle) {
        super(context, msgCallback, dataBundle);
        // The cast throws ClassCastException if the bundle carries params of another type.
        params = (WhoIsLivingParams) getCommonParams();
    }

    public WhoIsLivingLogic(Context context, RemoteCallbackList callBacks,
            Bundle dataBundle) {
        super(context, callBacks, dataBundle);
        params = (WhoIsLivingParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<CommonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsDataManager.getInstance(context).getAudioManager()
                        .whoIsLiving(params);
            }
        });
    }

}
