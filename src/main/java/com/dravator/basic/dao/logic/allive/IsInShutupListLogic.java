/*
 * Checks the mute list through a task. The params field is cast from the common parameters when
 * the object is built. It is passed unchanged to the audio manager's isInShutupList inside the
 * ConcurrentTask that invokeLogic fires.
 */
package com.dravator.basic.dao.logic.allive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.allive.IsInShutupListParams;
import com.dravator.basic.dao.model.response.allive.IsInShutupListResponse;

import concurrent.ConcurrentTask;

/**
 * Asks whether the user is muted in the live room.
 */
public class IsInShutupListLogic extends LogicTask {

    /**
     * Written only in the constructors and read in call. If getCommonParams returned null, the
     * manager receives null.
     */
    private IsInShutupListParams params;

    public IsInShutupListLogic(Context context, Messenger callback, Bundle data) {
        super(context, callback, data);
        params = (IsInShutupListParams) getCommonParams();
    }

    /**
     * Used when replies go to a RemoteCallbackList instead of a single Messenger. The parameter
     * handling is identical.
     */
    public IsInShutupListLogic(Context context, RemoteCallbackList listeners, Bundle data) {
        super(context, listeners, data);
        params = (IsInShutupListParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<IsInShutupListResponse>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsDataManager.getInstance(context).getAudioManager().isInShutupList(params);
            }
        });
    }
}
