/*
 * Loads the user's account details as a LogicTask. The common params are cast to MyAccountParams
 * at construction. invokeLogic submits a ConcurrentTask whose call() asks the media manager's
 * getMyAccount for an AccountDetailResponse.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.user.MyAccountParams;
import com.dravator.basic.dao.model.response.user.AccountDetailResponse;

import concurrent.ConcurrentTask;

public class MyAccountLogic extends LogicTask {
    /**
     * MyAccountParams is also the input type of PaySetLogic, so one params object fits both the
     * account query and the payment-settings query.
     */
    private MyAccountParams params;

    public MyAccountLogic(Context context, Messenger callback,
                          Bundle data) {
        super(context, callback, data);
        params = (MyAccountParams) getCommonParams();
    }

    public MyAccountLogic(Context context, RemoteCallbackList myCallbackList,
                          Bundle data) {
        super(context, myCallbackList, data);
        params = (MyAccountParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<AccountDetailResponse>(
                defaultCallBack) {

            @Override
            public Object call() {
                // NewsDataManager.getInstance(context) is looked up on each call rather than
                // cached in a field.
                return NewsDataManager.getInstance(context).getMediaManager().getMyAccount(params);
            }
        });
    }
}
