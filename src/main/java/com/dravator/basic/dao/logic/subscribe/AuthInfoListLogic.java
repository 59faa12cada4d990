/*
 * Fetches auth info by passing the request's AuthInfoParams to the follow manager's fetchAuthInfo
 * within a ConcurrentTask typed for AuthInfoResponse.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.subscribe.AuthInfoParams;
import com.dravator.basic.dao.model.response.subscribe.AuthInfoResponse;

import concurrent.ConcurrentTask;

public class AuthInfoListLogic extends LogicTask {

	/**
	 * This logic uses its own AuthInfoParams rather than the CommonParams shared by the
	 * neighbouring auth and audit logics.
	 */
	private AuthInfoParams params = (AuthInfoParams) getCommonParams();

	public AuthInfoListLogic(Context context, Messenger clientMessenger,
			Bundle bundle) {
		super(context, clientMessenger, bundle);
	}

	public AuthInfoListLogic(Context context,
			RemoteCallbackList remoteListener, Bundle bundle) {
		super(context, remoteListener, bundle);
	}

	@Override
	public void invokeLogic() {
		// The generic argument names the expected response type, while call() itself is declared
		// to return Object.
		fireConcurrenceTask(new ConcurrentTask<AuthInfoResponse>(defaultCallBack) {
			@Override
			public Object call() {
				return NewsDataManager.getInstance(context).getFollowManager().fetchAuthInfo(params);
			}
		});
	}

}
