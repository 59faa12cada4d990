/*
 * Sends a live gift by passing NewsLiveSendGiftParams, read from LogicTask's common params, to
 * sendLiveGift on NewsDataManager itself. The reply type is SendGiftResponse from the allive
 * packages. invokeLogic runs the send in a ConcurrentTask bound to defaultCallBack.
 */
package com.dravator.basic.dao.logic.live;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.allive.NewsLiveSendGiftParams;
import com.dravator.basic.dao.model.response.allive.SendGiftResponse;

import concurrent.ConcurrentTask;

public class NewsSendGiftLogic extends LogicTask {

    /**
     * This is read once, after super(...). The bundle's common params must be a
     * NewsLiveSendGiftParams, or the constructor throws ClassCastException.
     */
    private NewsLiveSendGiftParams params = (NewsLiveSendGiftParams) this.getCommonParams();

    public NewsSendGiftLogic(Context context, Messenger mMessenger,
                             Bundle mLogicParamsBundle) {
        super(context, mMessenger, mLogicParamsBundle);
    }

    public NewsSendGiftLogic(Context context,
                             RemoteCallbackList mMessengers,
                             Bundle mLogicParamsBundle) {
        super(context, mMessengers, mLogicParamsBundle);
    }

    @Override
    public void invokeLogic() {
        this.fireConcurrenceTask(new ConcurrentTask<SendGiftResponse>(defaultCallBack) {

            // call returns Object, so SendGiftResponse labels the task but is not a checked return
            // type.
            @Override
            public Object call() {
                return NewsDataManager.getInstance(context).sendLiveGift(params);
            }
        });
    }
}
