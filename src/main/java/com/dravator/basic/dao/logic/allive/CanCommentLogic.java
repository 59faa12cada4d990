/*
 * Checks whether commenting is allowed, through the audio manager's checkCanComment, as a
 * LogicTask. CanCommentParams come from getCommonParams, and the call is wrapped in a
 * ConcurrentTask with defaultCallBack and handed to fireConcurrenceTask.
 */
package com.dravator.basic.dao.logic.allive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.allive.CanCommentParams;

import concurrent.ConcurrentTask;

public class CanCommentLogic extends LogicTask {

    /**
     * This is cast once, when the task is built, after the super constructor; params of another
     * type fail here.
     */
    private CanCommentParams params = (CanCommentParams) getCommonParams();

    public CanCommentLogic(Context context, Messenger outMessenger, Bundle bundle) {
        super(context, outMessenger, bundle);
    }

    public CanCommentLogic(Context context, RemoteCallbackList outCallbacks, Bundle bundle) {
        super(context, outCallbacks, bundle);
    }


    @Override
    public void invokeLogic() {
            // The CommonResponse type argument only labels the task. call() returns Object, so
            // whatever checkCanComment gives back is passed on without a compile-time type check.
            fireConcurrenceTask(new ConcurrentTask<CommonResponse>(defaultCallBack) {
                @Override
                public Object call() {
                    return NewsDataManager.getInstance(context).getAudioManager().checkCanComment(params);
                }
            });

    }
}
