/*
 * Runs publishPaipai on NewsDataManager: the constructor casts the common params to
 * PublishPaipaiParams, and invokeLogic wraps that call in a ConcurrentTask with defaultCallBack,
 * typed for the shared CommonResponse rather than a dedicated response class.
 */
package com.dravator.basic.dao.logic.record;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.alrecord.PublishPaipaiParams;

import concurrent.ConcurrentTask;

public class PublishPaiPaiLogic extends LogicTask {

    private PublishPaipaiParams params;

    /**
     * The two constructors differ only in the reply target passed to super, a single Messenger or
     * a RemoteCallbackList of listeners; both then cast the same params, so any change here must
     * be made in both.
     */
    public PublishPaiPaiLogic(Context context, Messenger callback,
                              Bundle data) {
        super(context, callback, data);
        params = (PublishPaipaiParams) getCommonParams();
    }

    public PublishPaiPaiLogic(Context context, RemoteCallbackList listeners,
                              Bundle data) {
        super(context, listeners, data);
        params = (PublishPaipaiParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<CommonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsDataManager.getInstance(context).publishPaipai(
                        params);
            }
        });
    }
}
