/*
 * Sends a live gift. The common params are cast to LiveSendGiftParams at construction, and
 * invokeLogic passes fireConcurrenceTask a ConcurrentTask. Its call() returns the audio manager's
 * sendGift result, typed SendGiftResponse, to defaultCallBack.
 */
package com.dravator.basic.dao.logic.allive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.allive.LiveSendGiftParams;
import com.dravator.basic.dao.model.response.allive.SendGiftResponse;

import concurrent.ConcurrentTask;

/**
 * 发送礼物
 */
public class SendGiftLogic extends LogicTask {

    /**
     * The Bundle passed to either constructor must produce exactly LiveSendGiftParams from
     * getCommonParams, or the cast throws.
     */
    private LiveSendGiftParams params;

    public SendGiftLogic(Context context, Messenger messenger, Bundle data) {
        super(context, messenger, data);
        params = (LiveSendGiftParams) getCommonParams();
    }

    public SendGiftLogic(Context context, RemoteCallbackList recipients, Bundle data) {
        super(context, recipients, data);
        params = (LiveSendGiftParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<SendGiftResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // Shares SendGiftResponse with the PK gift task but goes through sendGift with
                // different params.
                return NewsDataManager.getInstance(context).getAudioManager().sendGift(params);
            }
        });
    }

}
