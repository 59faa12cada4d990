/*
 * Calls the follow manager's fetchCanPaiPai with the request's CommonParams inside a
 * ConcurrentTask typed for CanPaiPaiResponse.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.subscribe.CommonParams;
import com.dravator.basic.dao.model.response.subscribe.CanPaiPaiResponse;

import concurrent.ConcurrentTask;

public class CanPaiPaiMediaLogic extends LogicTask {

	/**
	 * This is assigned after super(...) completes. If getCommonParams() returns an object that is
	 * not a CommonParams, constructing this logic throws ClassCastException.
	 */
	private CommonParams params = (CommonParams) getCommonParams();

	public CanPaiPaiMediaLogic(Context context, Messenger clientMessenger,
			Bundle bundle) {
		super(context, clientMessenger, bundle);
	}

	public CanPaiPaiMediaLogic(Context context,
			RemoteCallbackList remoteListener, Bundle bundle) {
		super(context, remoteListener, bundle);
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<CanPaiPaiResponse>(defaultCallBack) {
			@Override
			public Object call() {
				// There is one manager call per task, and its result, null included, becomes
				// call()'s return value.
				return NewsDataManager.getInstance(context).getFollowManager().fetchCanPaiPai(params);
			}
		});
	}

}
