/*
 * Requests a channel list. A ChannelListParams object comes from the inherited getCommonParams,
 * and invokeLogic fires a ConcurrentTask whose call() hands it to the live manager's
 * getChannelList, expecting a ChannelListResult.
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

public class RequestChannelListLogic extends LogicTask {

	private ChannelListParams params;

	public RequestChannelListLogic(Context context, Messenger messager,
			Bundle params) {
		super(context, messager, params);
		// Assigned after super returns. A params object of another type makes this cast throw
		// ClassCastException, while null passes through to getChannelList.
		this.params = (ChannelListParams) getCommonParams();
	}

    @SuppressWarnings("rawtypes")
	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<ChannelListResult>(
				defaultCallBack) {
			@Override
			public Object call() {
				return NewsDataManager.getInstance(context).getLiveManager().getChannelList(params);
			}
		});

	}

	public RequestChannelListLogic(Context context, RemoteCallbackList callbackList, Bundle bundle) {
		super(context, callbackList, bundle);
		this.params = (ChannelListParams) getCommonParams();
	}

}
