/*
 * Fetches personal integral data as a LogicTask. Each constructor casts the common params to
 * PersonalIntegralParams. invokeLogic calls getPersonalIntegral on the live manager rather than
 * the media manager, inside a ConcurrentTask typed with PersonalIntegralResponse.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.user.PersonalIntegralParams;
import com.dravator.basic.dao.model.response.user.PersonalIntegralResponse;

import concurrent.ConcurrentTask;

public class PersonalIntegralLogic extends LogicTask {
    private PersonalIntegralParams params;

    public PersonalIntegralLogic(Context context, Messenger callback,
                                 Bundle data) {
        super(context, callback, data);
        // The cast in each constructor throws ClassCastException if the common params are of
        // another type.
        params = (PersonalIntegralParams) getCommonParams();
    }

    public PersonalIntegralLogic(Context context, RemoteCallbackList myCallbackList,
                                 Bundle data) {
        super(context, myCallbackList, data);
        params = (PersonalIntegralParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<PersonalIntegralResponse>(
                defaultCallBack) {

            @Override
            public Object call() {
                // The only task in this group routed through getLiveManager().
                return NewsDataManager.getInstance(context).getLiveManager().getPersonalIntegral();
            }
        });
    }
}
