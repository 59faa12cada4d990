/*
 * Fetches leader news content. LeaderNewsContentParams come from the inherited getCommonParams,
 * and invokeLogic fires a ConcurrentTask whose call() passes them to the live manager's
 * getLeaderNewsContent, expecting a NewsContentResult.
 */
package com.dravator.basic.dao.logic.main;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.main.LeaderNewsContentParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;

import concurrent.ConcurrentTask;

public class RequestLeaderNewsContentLogic extends LogicTask {

	private LeaderNewsContentParams params;

	public RequestLeaderNewsContentLogic(Context context, Messenger messager,
			Bundle params) {
		super(context, messager, params);
		// The cast runs after the superclass constructor. It throws ClassCastException for any
		// other params type and keeps null as null.
		this.params = (LeaderNewsContentParams) getCommonParams();
	}

	@SuppressWarnings("rawtypes")
	@Override
	public void invokeLogic() {
		// defaultCallBack is the inherited callback given to the task, and the type argument only
		// records the expected result type.
		fireConcurrenceTask(new ConcurrentTask<NewsContentResult>(
				defaultCallBack) {
			@Override
			public Object call() {
				return NewsDataManager.getInstance(context).getLiveManager().getLeaderNewsContent(params);
			}
		});

	}

	public RequestLeaderNewsContentLogic(Context context, RemoteCallbackList callbackList, Bundle bundle) {
		super(context, callbackList, bundle);
		this.params = (LeaderNewsContentParams) getCommonParams();
	}

}
