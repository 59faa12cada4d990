/*
 * Checks the outcome of a news payment as a LogicTask. Each constructor casts the common params to
 * CheckPayResultParams. invokeLogic runs the media manager's checkNewsPayResult in a
 * ConcurrentTask and reports a CommonResponse through defaultCallBack.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.user.CheckPayResultParams;

import concurrent.ConcurrentTask;

public class NewsCheckPayResultLogic extends LogicTask {
    /**
     * Cast once at construction; a wrong params type fails there with ClassCastException, before
     * any task is fired.
     */
    private CheckPayResultParams params;

    public NewsCheckPayResultLogic(Context context, Messenger callback,
                                   Bundle data) {
        super(context, callback, data);
        params = (CheckPayResultParams) getCommonParams();
    }

    public NewsCheckPayResultLogic(Context context, RemoteCallbackList myCallbackList,
                                   Bundle data) {
        super(context, myCallbackList, data);
        params = (CheckPayResultParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<CommonResponse>(
                defaultCallBack) {

            @Override
            public Object call() {
                // No retry happens here: the result of one checkNewsPayResult call is returned as
                // is.
                return NewsDataManager.getInstance(context).getMediaManager().checkNewsPayResult(params);
            }
        });
    }
}
