/*
 * Unsubscribes from an activity. Each constructor forwards its Messenger or RemoteCallbackList to
 * LogicTask and casts the common params to UnsubscribeActivityParams. invokeLogic runs
 * unsubscribeActivity in a ConcurrentTask typed for CommonResponse and reports the result to
 * defaultCallBack.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.subscribe.UnsubscribeActivityParams;

import concurrent.ConcurrentTask;

public class UnSubscribeActivityLogic extends LogicTask {
	
	/**
	 * Passing SubscribeActivityParams instead makes the constructor's cast throw
	 * ClassCastException.
	 */
	private UnsubscribeActivityParams params;
	public UnSubscribeActivityLogic(Context context, Messenger messenger,
			Bundle commonParams) {
		super(context, messenger, commonParams);
		params = (UnsubscribeActivityParams)getCommonParams();
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<CommonResponse>(defaultCallBack) {
			@Override
			public Object call() {
				// params is read when call runs, not when the task is created.
				return NewsDataManager.getInstance(context).getFollowManager().unsubscribeActivity(params);
			}

		});
	}

	public UnSubscribeActivityLogic(Context context, RemoteCallbackList list,
			Bundle commonParams) {
		super(context, list, commonParams);
		params = (UnsubscribeActivityParams)getCommonParams();
	}

}
