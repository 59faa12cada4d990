/*
 * Runs the account detail request through a task. Either constructor casts the common parameters
 * to AccountDetailListParams. invokeLogic then fires a ConcurrentTask whose call passes them to
 * the media manager's getAccountDetailList.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.user.AccountDetailListParams;
import com.dravator.basic.dao.model.response.user.AccountDetailListResponse;

import concurrent.ConcurrentTask;

/**
 * Fetches one page of the O2O account's bookings (新豆明细) through the media manager.
 */
public class AccountDetailListLogic extends LogicTask {
    /**
     * Written only by the constructors and read later when call runs inside the task.
     */
    private AccountDetailListParams params;

    public AccountDetailListLogic(Context context, Messenger callback,
                                  Bundle data) {
        super(context, callback, data);
        params = (AccountDetailListParams) getCommonParams();
    }

    /**
     * Same as the Messenger constructor, except that the base class gets a RemoteCallbackList.
     */
    public AccountDetailListLogic(Context context, RemoteCallbackList myCallbackList,
                                  Bundle data) {
        super(context, myCallbackList, data);
        params = (AccountDetailListParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<AccountDetailListResponse>(
                defaultCallBack) {

            @Override
            public Object call() {
                // The response is returned unchanged. Because call returns Object, the compiler
                // does not check it against the AccountDetailListResponse type argument.
                return NewsDataManager.getInstance(context).getMediaManager().getAccountDetailList(params);
            }
        });
    }
}
