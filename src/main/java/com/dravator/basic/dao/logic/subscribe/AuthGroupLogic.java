/*
 * Fetches the auth group list through the follow manager's fetchAuthGroupList, using the request's
 * CommonParams in a ConcurrentTask typed for AuthGroupListBean.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.subscribe.CommonParams;
import com.dravator.basic.dao.model.response.subscribe.AuthGroupListBean;

import concurrent.ConcurrentTask;

public class AuthGroupLogic extends LogicTask {

	/**
	 * The cast sits in a field initializer, so it runs for either constructor once super(...) has
	 * returned.
	 */
	private CommonParams params = (CommonParams) getCommonParams();

	public AuthGroupLogic(Context context, Messenger clientMessenger,
			Bundle bundle) {
		super(context, clientMessenger, bundle);
	}

	public AuthGroupLogic(Context context,
			RemoteCallbackList remoteListener, Bundle bundle) {
		super(context, remoteListener, bundle);
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<AuthGroupListBean>(defaultCallBack) {
			@Override
			public Object call() {
				// Nothing is checked or transformed between getCommonParams() and this call; the
				// params are passed as received.
				return NewsDataManager.getInstance(context)
						.getFollowManager().fetchAuthGroupList(params);
			}
		});
	}

}
