/*
 * Sends a gift during a PK live. PKLiveSendGiftParams is taken from the base task at construction,
 * and invokeLogic runs a ConcurrentTask typed for SendGiftResponse. Its call() forwards the params
 * to the audio manager's sendPkGift, and the outcome is handed to defaultCallBack.
 */
package com.dravator.basic.dao.logic.allive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.allive.PKLiveSendGiftParams;
import com.dravator.basic.dao.model.response.allive.SendGiftResponse;

import concurrent.ConcurrentTask;

/**
 * pk直播发送礼物
 */
public class PKLiveSendGiftLogic extends LogicTask {

    /**
     * Only assigned in the constructors. call() reads it later, so it is always set before
     * invokeLogic can run.
     */
    private PKLiveSendGiftParams params;

    public PKLiveSendGiftLogic(Context context, Messenger messenger, Bundle data) {
        super(context, messenger, data);
        params = (PKLiveSendGiftParams) getCommonParams();
    }

    public PKLiveSendGiftLogic(Context context, RemoteCallbackList recipients, Bundle data) {
        super(context, recipients, data);
        params = (PKLiveSendGiftParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<SendGiftResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // Uses sendPkGift, not the sendGift path of SendGiftLogic, and takes a different
                // parameter type.
                return NewsDataManager.getInstance(context).getAudioManager().sendPkGift(params);
            }
        });
    }

}
