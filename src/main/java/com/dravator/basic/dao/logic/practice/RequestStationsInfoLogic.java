/*
 * Fetches station info: the constructor casts the common params to StationInfoParams, and
 * invokeLogic wraps a fetchStation call on the record manager in a ConcurrentTask built with
 * defaultCallBack and handed to fireConcurrenceTask.
 */
package com.dravator.basic.dao.logic.practice;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.practice.StationInfoParams;
import com.dravator.basic.dao.model.response.practice.StationBean;

import concurrent.ConcurrentTask;

public class RequestStationsInfoLogic extends LogicTask {

    private StationInfoParams params;

    public RequestStationsInfoLogic(Context context, Messenger callback,
                                    Bundle data) {
        super(context, callback, data);
        // A common params object of any other class makes this cast throw ClassCastException
        // during construction, so the caller must supply data whose common params are
        // StationInfoParams.
        params = (StationInfoParams) getCommonParams();
    }

    public RequestStationsInfoLogic(Context context, RemoteCallbackList listeners,
                                    Bundle data) {
        super(context, listeners, data);
        params = (StationInfoParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<StationBean>(defaultCallBack) {
            @Override
            public Object call() {
                // call() returns Object, so the compiler does not check the StationBean type
                // argument against fetchStation's return type.
                return NewsDataManager.getInstance(context).getRecordManager().fetchStation(
                        params);
            }
        });
    }
}
