/*
 * Posts a comment. The constructors keep the common params as SendCommentParams, and invokeLogic
 * submits a ConcurrentTask whose call() forwards them to the audio manager's sendComment.
 * defaultCallBack receives a plain CommonResponse.
 */
package com.dravator.basic.dao.logic.allive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.allive.SendCommentParams;

import concurrent.ConcurrentTask;

/**
 * 发送评论
 */
public class SendCommentLogic extends LogicTask {

    /**
     * Filled only by the constructors from getCommonParams. A null there reaches sendComment as
     * null.
     */
    private SendCommentParams params;

    public SendCommentLogic(Context context, Messenger messenger, Bundle data) {
        super(context, messenger, data);
        params = (SendCommentParams) getCommonParams();
    }

    public SendCommentLogic(Context context, RemoteCallbackList recipients, Bundle data) {
        super(context, recipients, data);
        params = (SendCommentParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        // The task is typed CommonResponse, so no comment-specific response class is expected
        // back.
        fireConcurrenceTask(new ConcurrentTask<CommonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsDataManager.getInstance(context).getAudioManager().sendComment(params);
            }
        });
    }

}
