/*
 * Publishes a neighbour post: NeighborPublicParams from the bundle and the inherited
 * uploadProcessCallback go to the user manager's publishNeighbor, which runs inside a
 * ConcurrentTask typed for CommonResponse.
 */
package com.dravator.basic.dao.logic.community;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.community.NeighborPublicParams;

import concurrent.ConcurrentTask;

/**
 * 发布街坊信息
 */
public class CommunityUploadfoLogic extends LogicTask {

    /**
     * Read by call through the enclosing instance, so it holds whatever the constructor stored.
     */
    private NeighborPublicParams params;

    public CommunityUploadfoLogic(Context context, Messenger msgCallback, Bundle dataBundle) {
        super(context, msgCallback, dataBundle);
        params = (NeighborPublicParams) getCommonParams();
    }

    public CommunityUploadfoLogic(Context context,
            RemoteCallbackList callBacks, Bundle dataBundle) {
        super(context, callBacks, dataBundle);
        params = (NeighborPublicParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<CommonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // Among the community tasks only this call passes uploadProcessCallback, the same
                // inherited field UploadBurstInfoLogic gives to uploadBurstInfo.
                return NewsDataManager.getInstance(context).getUserManager()
                        .publishNeighbor(params, uploadProcessCallback);
            }
        });
    }

}
