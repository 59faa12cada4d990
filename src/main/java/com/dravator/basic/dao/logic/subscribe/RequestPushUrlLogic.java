/*
 * Obtains a push URL. Each constructor passes its Messenger or RemoteCallbackList to LogicTask and
 * keeps the common params as RequestPushUrlParams. invokeLogic sends fetchPushUrl's result through
 * a ConcurrentTask typed for GetPushUrlResult to defaultCallBack.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.subscribe.RequestPushUrlParams;
import com.dravator.basic.dao.model.response.subscribe.GetPushUrlResult;

import concurrent.ConcurrentTask;

public class RequestPushUrlLogic extends LogicTask {

	/**
	 * Stays null only if getCommonParams returned null, and in that case fetchPushUrl receives
	 * null.
	 */
	private RequestPushUrlParams params;

	public RequestPushUrlLogic(Context context, Messenger messenger,
			Bundle commonParams) {
		super(context, messenger, commonParams);
		params = (RequestPushUrlParams) getCommonParams();
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<GetPushUrlResult>(
				defaultCallBack) {
			@Override
			public Object call() {
				// Runs inside the task, so params must already be set by the constructor.
				return NewsDataManager.getInstance(context).getFollowManager().fetchPushUrl(params);
			}

		});
	}

	public RequestPushUrlLogic(Context context, RemoteCallbackList list,
			Bundle commonParams) {
		super(context, list, commonParams);
		params = (RequestPushUrlParams) getCommonParams();
	}

}
