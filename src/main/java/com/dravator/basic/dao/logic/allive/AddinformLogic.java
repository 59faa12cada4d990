/*
 * Submits an inform request through the audio manager's addInform, as a LogicTask. Alongside the
 * params it also passes the inherited uploadProcessCallback. The task is typed for a
 * CommentResponse and is handed to fireConcurrenceTask with defaultCallBack.
 */
package com.dravator.basic.dao.logic.allive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.allive.ALAddInformParams;
import com.dravator.basic.dao.model.response.shot.CommentResponse;

import concurrent.ConcurrentTask;

public class AddinformLogic extends LogicTask {

    /**
     * This runs after the super constructor, so getCommonParams() reads state LogicTask has
     * already set. A value that is not ALAddInformParams fails this cast at construction.
     */
    private ALAddInformParams params = (ALAddInformParams) getCommonParams();

    public AddinformLogic(Context context, Messenger outMessenger, Bundle bundle) {
        super(context, outMessenger, bundle);
    }

    public AddinformLogic(Context context, RemoteCallbackList outCallbacks, Bundle bundle) {
        super(context, outCallbacks, bundle);
    }


    @Override
    public void invokeLogic() {
            fireConcurrenceTask(new ConcurrentTask<CommentResponse>(defaultCallBack) {
                @Override
                public Object call() {
                    // Both the params and uploadProcessCallback come from this task. call()
                    // returns the manager's result as Object, so the compiler does not check it
                    // against the CommentResponse type argument.
                    return NewsDataManager.getInstance(context).getAudioManager().addInform(params,uploadProcessCallback);
                }
            });

    }
}
