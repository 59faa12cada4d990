/*
 * Subscribes to an activity. The constructors keep the common params as SubscribeActivityParams.
 * invokeLogic fires a ConcurrentTask typed for CommonResponse that returns subscribeActivity's
 * result to defaultCallBack.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.subscribe.SubscribeActivityParams;

import concurrent.ConcurrentTask;

public class SubscribeActivityLogic extends LogicTask {
	
	/**
	 * Both constructors assign this. call relies on it and does not check for null.
	 */
	private SubscribeActivityParams params;
	
	public SubscribeActivityLogic(Context context, Messenger messenger,
			Bundle commonParams) {
		super(context, messenger, commonParams);
		params = (SubscribeActivityParams)getCommonParams();
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<CommonResponse>(defaultCallBack) {
			@Override
			public Object call() {
				// UnSubscribeActivityLogic mirrors this step with unsubscribeActivity and its own
				// params type.
				return NewsDataManager.getInstance(context).getFollowManager().subscribeActivity(params);
			}

		});
	}

	public SubscribeActivityLogic(Context context, RemoteCallbackList list,
			Bundle commonParams) {
		super(context, list, commonParams);
		params = (SubscribeActivityParams)getCommonParams();
	}

}
