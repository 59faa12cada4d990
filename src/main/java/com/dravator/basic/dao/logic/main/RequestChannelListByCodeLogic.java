/*
 * Requests a channel list through resolveChannelList with a false flag, unlike
 * RequestChannelListLogic, which uses getChannelList with the same ChannelListParams type. Params
 * come from getCommonParams, and the call runs inside a ConcurrentTask given defaultCallBack.
 */
package com.dravator.basic.dao.logic.main;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.response.ChannelListResult;

import concurrent.ConcurrentTask;

public class RequestChannelListByCodeLogic extends LogicTask {

	private ChannelListParams params;

	public RequestChannelListByCodeLogic(Context context, Messenger messager,
			Bundle params) {
		super(context, messager, params);
		this.params = (ChannelListParams) getCommonParams();
	}

    @SuppressWarnings("rawtypes")
	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<ChannelListResult>(
				defaultCallBack) {
			@Override
			public Object call() {
				// The second argument is fixed at false, and no bundle value controls it.
				return NewsDataManager.getInstance(context).getLiveManager().resolveChannelList(params, false);
			}
		});

	}

	public RequestChannelListByCodeLogic(Context context, RemoteCallbackList callbackList, Bundle bundle) {
		super(context, callbackList, bundle);
		// Uses the same params source as the Messenger constructor, so both constructors fill
		// params the same way.
		this.params = (ChannelListParams) getCommonParams();
	}

}
