/*
 * Requests channel information. A ChannelInfoParams object is taken from the inherited
 * getCommonParams in either constructor, and invokeLogic fires a ConcurrentTask that passes it to
 * the live manager's getChannelInfo, with defaultCallBack handed to the task.
 */
package com.dravator.basic.dao.logic.main;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.main.ChannelInfoParams;
import com.dravator.basic.dao.model.response.main.ChannelInfoResponse;

import concurrent.ConcurrentTask;

public class RequestChannelInfoLogic extends LogicTask {

	private ChannelInfoParams params;

	public RequestChannelInfoLogic(Context context, Messenger messager,
			Bundle params) {
		super(context, messager, params);
		// The cast accepts null but throws ClassCastException if getCommonParams returns any other
		// params type.
		this.params = (ChannelInfoParams) getCommonParams();
	}

    @SuppressWarnings("rawtypes")
	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<ChannelInfoResponse>(
				defaultCallBack) {
			@Override
			public Object call() {
				return NewsDataManager.getInstance(context).getLiveManager().getChannelInfo(params);
			}
		});

	}

	public RequestChannelInfoLogic(Context context, RemoteCallbackList callbackList, Bundle bundle) {
		super(context, callbackList, bundle);
		this.params = (ChannelInfoParams) getCommonParams();
	}

}
