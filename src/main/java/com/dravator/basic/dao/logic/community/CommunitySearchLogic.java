/*
 * Searches communities: unlike the other tasks here it reads its CommunitySearchParams straight
 * from the bundle under "logic_param_key", then queues the user manager's searchCommunity with a
 * CommunityListBean result type.
 */
package com.dravator.basic.dao.logic.community;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.community.CommunitySearchParams;
import com.dravator.basic.dao.model.response.community.CommunityListBean;

import concurrent.ConcurrentTask;

/**
 * 搜索接口
 */
public class CommunitySearchLogic extends LogicTask {

    private CommunitySearchParams params;

    public CommunitySearchLogic(Context context, Messenger msgCallback, Bundle dataBundle) {
        super(context, msgCallback, dataBundle);
        // No cast is written because getParcelable is generic; a missing key yields null, a
        // Parcelable of another type under the key throws ClassCastException on assignment, and a
        // null dataBundle throws here.
        params = dataBundle.getParcelable("logic_param_key");
    }

    public CommunitySearchLogic(Context context,
            RemoteCallbackList callBacks, Bundle dataBundle) {
        super(context, callBacks, dataBundle);
        params = dataBundle.getParcelable("logic_param_key");
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<CommunityListBean>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsDataManager.getInstance(context).getUserManager().searchCommunity(params);
            }
        });
    }

}
