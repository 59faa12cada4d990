/*
 * Sends a live invitation. SendInviteParams is read from the base task when it is constructed, and
 * invokeLogic fires a ConcurrentTask whose call() runs the audio manager's sendInvite. The result,
 * typed as InvitationResponse, is handed to defaultCallBack.
 */
package com.dravator.basic.dao.logic.allive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.allive.SendInviteParams;
import com.dravator.basic.dao.model.response.allive.InvitationResponse;

import concurrent.ConcurrentTask;

/**
 * 发送直播邀请
 */
public class SendInvitedLiveLogic extends LogicTask {

    private SendInviteParams params;

    public SendInvitedLiveLogic(Context context, Messenger messenger, Bundle data) {
        super(context, messenger, data);
        params = (SendInviteParams) getCommonParams();
    }

    /**
     * For a RemoteCallbackList of recipients instead of a single Messenger. It is otherwise
     * identical to the Messenger constructor.
     */
    public SendInvitedLiveLogic(Context context, RemoteCallbackList recipients, Bundle data) {
        super(context, recipients, data);
        params = (SendInviteParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<InvitationResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // params is read from the enclosing task at the moment call() runs.
                return NewsDataManager.getInstance(context).getAudioManager().sendInvite(params);
            }
        });
    }

}
