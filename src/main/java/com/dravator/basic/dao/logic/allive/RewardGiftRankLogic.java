/*
 * Fetches the gift ranking. The constructors cast the common params to RewardGiftRankParams, and
 * invokeLogic submits a ConcurrentTask that calls queryRewardGiftRank on the audio manager. Its
 * RewardGiftRankResponse-typed result goes to defaultCallBack.
 */
package com.dravator.basic.dao.logic.allive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.allive.RewardGiftRankParams;
import com.dravator.basic.dao.model.response.allive.RewardGiftRankResponse;

import concurrent.ConcurrentTask;

/**
 * 礼物排行
 */
public class RewardGiftRankLogic extends LogicTask {
    private RewardGiftRankParams params;

    /**
     * Single-Messenger form. super(context, messenger, data) must come first, and getCommonParams
     * can be called only after it.
     */
    public RewardGiftRankLogic(Context context, Messenger messenger, Bundle data) {
        super(context, messenger, data);
        params = (RewardGiftRankParams) getCommonParams();
    }

    public RewardGiftRankLogic(Context context, RemoteCallbackList recipients, Bundle data) {
        super(context, recipients, data);
        params = (RewardGiftRankParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<RewardGiftRankResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // params is a field of the outer instance, so a change to it before call() runs
                // would be seen by the request.
                return NewsDataManager.getInstance(context).getAudioManager().queryRewardGiftRank(params);
            }
        });
    }
}
