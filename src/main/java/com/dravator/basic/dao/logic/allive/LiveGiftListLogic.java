/*
 * Fetches the gift list. The params object cast in either constructor is read by an anonymous
 * ConcurrentTask, whose call asks the audio manager's getGiftList and returns the result typed as
 * GiftListResponse.
 */
package com.dravator.basic.dao.logic.allive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.allive.GetGiftListParams;
import com.dravator.basic.dao.model.response.allive.GiftListResponse;

import concurrent.ConcurrentTask;

/**
 * Loads the gifts a viewer can send in a live.
 */
public class LiveGiftListLogic extends LogicTask {

    private GetGiftListParams params;

    public LiveGiftListLogic(Context context, Messenger callback, Bundle data) {
        super(context, callback, data);
        params = (GetGiftListParams) getCommonParams();
    }

    /**
     * The two constructors differ only in how the caller is reached, through a single Messenger or
     * a RemoteCallbackList. Each performs the same cast.
     */
    public LiveGiftListLogic(Context context, RemoteCallbackList listeners, Bundle data) {
        super(context, listeners, data);
        params = (GetGiftListParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<GiftListResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // Each invokeLogic builds a new task that reads the same params field.
                return NewsDataManager.getInstance(context).getAudioManager().getGiftList(params);
            }
        });
    }
}
