/*
 * Reads the user's payment settings as a LogicTask. Each constructor casts the common params to
 * MyAccountParams, the same type MyAccountLogic uses. invokeLogic runs the media manager's
 * getPaySet in a ConcurrentTask that reports a PaySetResponse.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.user.MyAccountParams;
import com.dravator.basic.dao.model.response.user.PaySetResponse;

import concurrent.ConcurrentTask;

public class PaySetLogic extends LogicTask {
    /**
     * Shares its params type with MyAccountLogic; only the manager method and the response type
     * differ.
     */
    private MyAccountParams params;

    public PaySetLogic(Context context, Messenger callback,
                       Bundle data) {
        super(context, callback, data);
        params = (MyAccountParams) getCommonParams();
    }

    public PaySetLogic(Context context, RemoteCallbackList myCallbackList,
                       Bundle data) {
        super(context, myCallbackList, data);
        params = (MyAccountParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<PaySetResponse>(
                defaultCallBack) {

            @Override
            public Object call() {
                // Distinct from MediaPaySetLogic, which calls setMediaPay with MediaPaySetParams
                // and gets a CommonResponse.
                return NewsDataManager.getInstance(context).getMediaManager().getPaySet(params);
            }
        });
    }
}
