/*
 * Enters a PK. Either constructor stores the common params as PKIntoParams, and invokeLogic passes
 * a ConcurrentTask to fireConcurrenceTask. Its call() returns the audio manager's enterPk result,
 * which goes to defaultCallBack as a CommonResponse.
 */
package com.dravator.basic.dao.logic.allive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.allive.PKIntoParams;

import concurrent.ConcurrentTask;

/**
 * pk进入
 */
public class PKIntoLogic extends LogicTask {
    private PKIntoParams params;

    public PKIntoLogic(Context context, Messenger messenger, Bundle data) {
        super(context, messenger, data);
        params = (PKIntoParams) getCommonParams();
    }

    /**
     * Variant for a RemoteCallbackList of recipients instead of one Messenger. The cast is the
     * same, so both paths need PKIntoParams in the common params.
     */
    public PKIntoLogic(Context context, RemoteCallbackList recipients, Bundle data) {
        super(context, recipients, data);
        params = (PKIntoParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<CommonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // The manager is looked up through NewsDataManager.getInstance on each call rather
                // than kept in a field.
                return NewsDataManager.getInstance(context).getAudioManager().enterPk(params);
            }
        });
    }
}
