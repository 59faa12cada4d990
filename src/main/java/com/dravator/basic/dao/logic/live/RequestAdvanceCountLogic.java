/*
 * Fetches the advance booking count from NewsDataManager, with no parameters. The fetch runs in a
 * ConcurrentTask that invokeLogic submits with defaultCallBack.
 */
package com.dravator.basic.dao.logic.live;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.response.live.GetAdvanceCountResponse;

import concurrent.ConcurrentTask;

public class RequestAdvanceCountLogic extends LogicTask {
    /**
     * The bundle goes to LogicTask but nothing here reads it, because getAdvanceCount takes no
     * arguments.
     */
    public RequestAdvanceCountLogic(Context context, Messenger m,Bundle bundle) {
        super(context, m, bundle);
    }

    public RequestAdvanceCountLogic(Context context, RemoteCallbackList messengers, Bundle bundle) {
        super(context, messengers, bundle);
    }

    @Override
    public void invokeLogic() {
        this.fireConcurrenceTask(new ConcurrentTask<GetAdvanceCountResponse>(this.defaultCallBack) {

            // call returns Object, so GetAdvanceCountResponse is not checked by the compiler
            // against getAdvanceCount's result.
            @Override
            public Object call() {
                return NewsDataManager.getInstance(context)
                        .getAdvanceCount();
            }
        });
    }
}
