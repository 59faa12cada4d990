/*
 * Loads one advertisement's detail from NewsDataManager's news manager, using a LiveAdListParams
 * read from LogicTask's common params. invokeLogic wraps the call in a ConcurrentTask bound to
 * defaultCallBack and passes it to fireConcurrenceTask.
 */
package com.dravator.basic.dao.logic.live;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.live.LiveAdListParams;
import com.dravator.basic.dao.model.response.live.ADDetailResponse;

import concurrent.ConcurrentTask;

public class AdDetailLogic extends LogicTask {
    /**
     * This uses the same params type as LiveAdListLogic, so one bundle shape serves both the list
     * request and the detail request. It is set after the LogicTask constructor, so
     * getCommonParams has its data.
     */
    private LiveAdListParams params = (LiveAdListParams) this.getCommonParams();

    public AdDetailLogic(Context context, Messenger mMessenger, Bundle mLogicParamsBundle) {
        super(context, mMessenger, mLogicParamsBundle);
    }

    public AdDetailLogic(Context context, RemoteCallbackList messengers, Bundle bundle) {
        super(context, messengers, bundle);
    }

    @Override
    public void invokeLogic() {
        this.fireConcurrenceTask(new ConcurrentTask<ADDetailResponse>(this.defaultCallBack) {

            // call is declared to return ADDetailResponse, so the compiler checks getAdDetail's
            // result against the task's type argument.
            @Override
            public ADDetailResponse call() {
                return NewsDataManager.getInstance(context).getNewsManager()
                        .getAdDetail(params);
            }
        });
    }

}
