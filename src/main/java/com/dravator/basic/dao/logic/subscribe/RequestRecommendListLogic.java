/*
 * Fetches the recommend list with no request parameters. The constructors only forward the
 * context, the Messenger or RemoteCallbackList, and the Bundle to LogicTask. invokeLogic fires a
 * ConcurrentTask whose call returns fetchRecommendList's result to defaultCallBack.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.response.subscribe.SubscribeRecommendListResult;

import concurrent.ConcurrentTask;

public class RequestRecommendListLogic extends LogicTask {

	public RequestRecommendListLogic(Context context, Messenger messenger,
			Bundle commonParams) {
		// No params field is cast here, so this class never reads the Bundle's contents itself.
		super(context, messenger, commonParams);
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<SubscribeRecommendListResult>(
				defaultCallBack) {
			@Override
			public Object call() {
				return NewsDataManager.getInstance(context).getFollowManager().fetchRecommendList();
			}

		});
	}

	public RequestRecommendListLogic(Context context, RemoteCallbackList list,
			Bundle commonParams) {
		super(context, list, commonParams);
	}

}
